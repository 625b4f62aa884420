/*
 * Connects drag gestures on a floating button to shared Compose state. invoke runs inside a
 * pointer input scope, builds the four gesture callbacks from the captured states and passes them
 * to detectDragGestures. The states are shared, so what one callback writes the others read later.
 */
package com.renbeto.shared.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 指针输入块：检测拖拽手势并更新悬浮按钮的拖拽状态。
 */
class DragGestureCoroutine(
    private val isDragging: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val fabSizePx: Float,
    private val marginPx: Float,
    private val isOnRight: MutableState<Boolean>,
    private val parentSize: MutableState<Float>,
    private val currentBottomBarHeight: State<Float>,
    private val yAboveBottom: MutableState<Float>,
    private val dragDeltaY: MutableState<Float>,
    private val dragDeltaX: MutableState<Float>
) {
    suspend fun PointerInputScope.invoke() {
        // Through the MutableState overload of CompositeLambda, each drag start sets isDragging to
        // true and expanded to false.
        val onDragStart = CompositeLambda(isDragging, expanded)

        // The end handler gets the sizes, margin, side, parent and bottom-bar values with the
        // position and delta states.
        val onDragEnd = DragResetAction(
            fabSizePx,
            marginPx,
            isDragging,
            isOnRight,
            parentSize,
            currentBottomBarHeight,
            yAboveBottom,
            dragDeltaY,
            dragDeltaX
        )

        // On cancel, isDragging and the two deltas are passed without the layout values.
        val onDragCancel = ComposedAction(isDragging, dragDeltaX, dragDeltaY)

        val onDrag = DragHandler(dragDeltaX, dragDeltaY)

        // detectDragGestures loops over gestures and suspends, so this call returns only when the
        // pointer input block is cancelled.
        detectDragGestures(
            onDragStart = onDragStart,
            onDragEnd = onDragEnd,
            onDragCancel = onDragCancel,
            onDrag = onDrag
        )
    }
}
