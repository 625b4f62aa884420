/*
 * Runs a per-frame loop for the length of a drag in a lazy list: each frame it turns the drag
 * offset into a drop index and, near either viewport edge, scrolls the list. It reads drag state
 * from shared MutableState holders written elsewhere and writes only targetIndex and the scroll
 * position. It ends at a frame check that finds draggingKey null.
 */
package com.renbeto.shared.ui.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

// Once per frame while an item is dragged: updates the drop target index and
// auto-scrolls the list when the dragged item nears the top or bottom edge.
class DragAutoScrollJob(
    private val listState: LazyListState,
    private val maxScrollStepPx: Float,
    private val draggingKey: MutableState<Any?>,
    private val fromIndex: MutableState<Int>,
    private val initialTop: MutableState<Float>,
    private val draggedDistance: MutableState<Float>,
    private val pitchFallbackPx: Float,
    private val currentSites: State<List<Any>>,
    private val targetIndex: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (draggingKey.value == null) return

        while (true) {
            // Suspends until the next frame, so each pass runs at most once per frame and sees
            // drag state written since the last one.
            withFrameNanos { }
            if (draggingKey.value == null) return

            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            // With no visible items the frame is skipped, leaving target index and scroll
            // unchanged.
            if (visibleItems.isNotEmpty()) {
                targetIndex.value = if (visibleItems.isEmpty()) {
                    fromIndex.value
                } else {
                    // Example: initialTop 300, draggedDistance 130, first offset -20, size 100
                    // give center 450; second item at offset 90 gives pitch 110, 450/110 rounds to
                    // 4, plus first.index 3 gives 7, then clamped to the last index.
                    val first = visibleItems.first()
                    // Distance between the dragged item's center and the first visible item's center
                    val center =
                        initialTop.value + draggedDistance.value + first.size / 2f -
                                (first.size / 2f + first.offset)

                    // The pitch is the offset gap between the first two visible items, spacing
                    // included; with one visible item the fallback is used.
                    val pitch = visibleItems
                        .takeIf { it.size >= 2 }
                        ?.let { it[1].offset - it[0].offset }
                        ?.toFloat()
                        ?: pitchFallbackPx

                    ((center / pitch).roundToInt() + first.index)
                        .coerceIn(0, currentSites.value.lastIndex)
                }

                val draggedSize = visibleItems.first().size
                val viewportStart = layoutInfo.viewportStartOffset.toFloat()
                val viewportEnd = layoutInfo.viewportEndOffset.toFloat()

                // coerceAtLeast keeps the upper bound from falling below viewportStart when the
                // item is taller than the viewport, which would make coerceIn throw.
                val draggedTop = (initialTop.value + draggedDistance.value)
                    .coerceIn(viewportStart, (viewportEnd - draggedSize).coerceAtLeast(viewportStart))
                val draggedBottom = draggedTop + draggedSize

                val topAutoScrollEnd = viewportStart + draggedSize * 0.5f

                val bottomAutoScrollEnd = viewportEnd - draggedSize * 0.5f

                // Speed grows linearly with depth into a half-item edge zone: with size 100 and
                // viewportStart 0, a top at 10 gives (50-10)/50 = 0.8, so a step of -0.8 ×
                // maxScrollStepPx.
                val autoScrollDelta = when {
                    // The top zone is tested first, so backward scroll wins if both match.
                    draggedTop <= topAutoScrollEnd && listState.canScrollBackward -> {
                        -((topAutoScrollEnd - draggedTop) / (draggedSize * 0.5f))
                            .coerceIn(0f, 1f) * maxScrollStepPx
                    }

                    draggedBottom >= bottomAutoScrollEnd && listState.canScrollForward -> {
                        ((draggedBottom - bottomAutoScrollEnd) / (draggedSize * 0.5f))
                            .coerceIn(0f, 1f) * maxScrollStepPx
                    }

                    else -> 0f
                }

                if (autoScrollDelta != 0f) {
                    listState.scrollBy(autoScrollDelta)
                }
            }
        }
    }
}
