package com.renbeto.shared.ui.components

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.launch

/**
 * Wires a reorder drag onto this pointer scope. Drag start records the dragged row, drag end
 * reports the move through currentOnMove, and a cancel only resets the drag state, so a cancel
 * never reports a move.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.reorderDragGestureHandler(
    listState: androidx.compose.foundation.lazy.LazyListState,
    pitchFallbackPx: Float,
    suppressTap: MutableState<Boolean>,
    dragPitch: MutableState<Float>,
    draggingKey: MutableState<Any?>,
    fromIndex: MutableState<Int>,
    targetIndex: MutableState<Int>,
    initialTop: MutableState<Float>,
    draggedDistance: MutableState<Float>,
    scope: kotlinx.coroutines.CoroutineScope,
    currentOnMove: androidx.compose.runtime.State<(Int, Int) -> Unit>,
) {
    // currentOnMove is read as State, so drag end calls the latest callback rather than one
    // captured earlier.
    val reset = {
        draggingKey.value = null
        fromIndex.value = -1
        targetIndex.value = -1
        draggedDistance.value = 0f
    }
    // A long press starts the drag, so a plain drag still scrolls the list.
    detectDragGesturesAfterLongPress(
        onDragStart = { position ->
            // The first visible row whose span holds the pointer is dragged; with no row there,
            // nothing changes.
            val layoutInfo = listState.layoutInfo
            val y = layoutInfo.viewportStartOffset + position.y
            val visibleItems = layoutInfo.visibleItemsInfo
            val item = visibleItems.firstOrNull { y >= it.offset && y <= it.offset + it.size }
            if (item != null) {
                // The pitch is the distance between the first two visible rows.
                dragPitch.value = if (visibleItems.size >= 2) {
                    (visibleItems[1].offset - visibleItems[0].offset).toFloat()
                } else {
                    pitchFallbackPx
                }
                draggingKey.value = item.key
                fromIndex.value = item.index
                targetIndex.value = item.index
                initialTop.value = item.offset.toFloat()
                draggedDistance.value = 0f
                // Written last; the tap that ends this press must not toggle the row.
                suppressTap.value = true
            }
        },
        onDragEnd = {
            val from = fromIndex.value
            val target = targetIndex.value
            val firstVisible = listState.firstVisibleItemIndex
            // Dropping a row back on its own index reports nothing.
            if (draggingKey.value != null && from >= 0 && target >= 0 && target != from) {
                // The list follows its first visible row's key, so a drop that moves that row would
                // scroll the list; keeping the index shows the rows as the drag left them. A row
                // from above the first visible one is handled below.
                if (from >= firstVisible) {
                    listState.requestScrollToItem(firstVisible, listState.firstVisibleItemScrollOffset)
                }
                currentOnMove.value(from, target)
                if (from < firstVisible && target >= firstVisible) {
                    scope.launch { DragPitchScrollJob(listState, dragPitch)(this) }
                }
            }
            reset()
        },
        onDragCancel = reset,
        onDrag = StateUpdateAction(draggedDistance as MutableState<Any?>, 2),
    )
}
