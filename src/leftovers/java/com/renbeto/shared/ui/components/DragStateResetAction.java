/*
 * Returns four shared drag state holders to their idle values on invoke: the key becomes null,
 * both indices -1 and the offset 0.
 */
package com.renbeto.shared.ui.components;

import androidx.compose.runtime.h0_2;

public final class DragStateResetAction implements functions.Action {
    public final h0_2 draggedKey;
    public final h0_2 draggedIndex;
    public final h0_2 targetIndex;
    public final h0_2 dragOffset;

    public DragStateResetAction(h0_2 draggedKey, h0_2 draggedIndex, h0_2 targetIndex, h0_2 dragOffset) {
        this.draggedKey = draggedKey;
        this.draggedIndex = draggedIndex;
        this.targetIndex = targetIndex;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke() {
        draggedKey.setValue(null);
        // -1 is the no-index value; LazyDragEndAction writes the same value and only reports a
        // move when both indices are 0 or more.
        draggedIndex.setValue(-1);
        targetIndex.setValue(-1);
        dragOffset.setValue(0.0f);
        return core.Unit.INSTANCE;
    }
}
