package com.renbeto.shared.ui.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Wires a reorder drag onto this pointer scope. Drag start records the dragged row, drag end
 * reports the move through currentOnMove, and a cancel only resets the drag state, so a cancel
 * never reports a move.
 */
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
    detectDragGestures(
        onDragStart = LazyItemSelectionSync(
            listState = listState,
            pitchFallbackPx = pitchFallbackPx,
            suppressTap = suppressTap,
            dragPitch = dragPitch,
            draggingKey = draggingKey,
            fromIndex = fromIndex,
            targetIndex = targetIndex,
            initialTop = initialTop,
            draggedDistance = draggedDistance,
        ),
        onDragEnd = LazyDragEndAction(
            listState = listState,
            scope = scope,
            fromIndex = fromIndex,
            targetIndex = targetIndex,
            draggingKey = draggingKey,
            currentOnMove = currentOnMove,
            dragPitch = dragPitch,
            draggedDistance = draggedDistance,
        ),
        onDragCancel = DragStateResetAction(
            draggingKey,
            fromIndex,
            targetIndex,
            draggedDistance,
        ),
        onDrag = StateUpdateAction(draggedDistance, 2),
    )
}
