/*
 * Places one measured child with x read from offsetState and y computed from both rounded float
 * offsets, so the child's bottom edge sits on that computed line.
 */
package com.renbeto.shared.ui

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class PlaceOffsetBlock(
    private val offsetX: Float,
    private val offsetY: Float,
    private val placeable: Placeable,
    private val offsetState: State<Int>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = scope.run {
        val startPx = offsetX.roundToInt()
        // 纵向位置为两个偏移之和减去自身高度，横向位置取自状态
        val topPx = offsetY.roundToInt() + startPx
        // Example: offsets 3.6 and 10.2 round to 4 and 10, so with height 20 the child's top lands
        // at -6; placeRelative mirrors x in right-to-left layouts.
        placeable.placeRelative(offsetState.value, topPx - placeable.height)
    }
}
