/*
 * Measures the child at the incoming constraints, reports a layout of exactly that size, and
 * leaves all positioning to PlaceOffsetBlock, which reads offsetState only when placement runs.
 */
package com.renbeto.shared.ui

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// 按原尺寸测量，再交给 PlaceOffsetBlock 按偏移量放置
class OffsetLayout(
    private val startOffset: Float,
    private val topOffset: Float,
    private val offsetState: State<Int>,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(measure: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val p = measurable.measure(constraints)
        // No alignment lines are exposed, and the measured Placeable is handed straight to the
        // placement block.
        return measure.layout(p.width, p.height, emptyMap(), PlaceOffsetBlock(startOffset, topOffset, p, offsetState))
    }
}
