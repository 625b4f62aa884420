/*
 * Draws one row of the reorderable site list as a SiteEnableRow, reading the drag state that the
 * drag gesture handler writes (dragged key, from and target indices, pitch) and passing the row's
 * offset and visibility to a graphics layer.
 */
package com.renbeto.shared.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.renbeto.shared.ui.localizedSiteName
import settings.SiteEnableRow
import app.sites.AiSite

/**
 * Item content for the reorderable site list: while a row is dragged, the rows
 * between its old and its new position are shifted by one pitch to make room.
 */
class ReorderableItemContent(
    private val items: List<AiSite>,
    private val enabledKeys: Set<String>,
    private val onToggle: (String, Boolean) -> Unit,
    private val suppressTap: MutableState<Boolean>,
    private val draggingKey: MutableState<Any?>,
    private val fromIndex: MutableState<Int>,
    private val targetIndex: MutableState<Int>,
    private val dragPitch: MutableState<Float>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyItemScope, index: Int) {
        val item = items[index]
        // The dragged row is matched by key; it gets no shift, and ReorderItemLayer hides it.
        val isDragging = draggingKey.value == item.key
        val computedShift = if (draggingKey.value != null && !isDragging) {
            // Dragging down from 2 to 5 lifts rows 3 to 5 by one pitch; dragging up from 5 to 2
            // lowers rows 2 to 4; other rows stay put.
            if (fromIndex.value < targetIndex.value && index in (fromIndex.value + 1)..targetIndex.value) {
                -dragPitch.value
            } else if (fromIndex.value > targetIndex.value && index >= targetIndex.value && index < fromIndex.value) {
                dragPitch.value
            } else {
                0f
            }
        } else {
            0f
        }
        val animatedShift = animateFloatAsState(
            computedShift, tween(160),
            label = "reorderShift",
        )
        // With no drag the shift is 0 at once, not the animation's value easing back.
        val shift = if (draggingKey.value != null) animatedShift.value else 0f
        val itemEnabled = item.key in enabledKeys
        val itemName = localizedSiteName(item)
        // A new layer block is made only when shift or isDragging changes.
        val layerBlock = remember(shift, isDragging) { ReorderItemLayer(shift, isDragging) }
        SiteEnableRow(
            item = item, enabled = itemEnabled, name = itemName,
            onToggle = onToggle, suppressTap = suppressTap,
            true, Modifier.graphicsLayer(layerBlock),
        )
    }
}
