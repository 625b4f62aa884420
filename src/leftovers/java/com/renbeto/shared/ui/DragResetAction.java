/*
 * Ends a drag. It sets isDragging to false and isResized to true, then folds the pending dragDelta
 * into height with clamping against the container and minHeight. Finally it zeroes dragOffset and
 * dragDelta so the next drag starts fresh. containerSize and topOffset are read at each call, so
 * the result follows their latest values.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import base.Unit;
import common.ButtonComposablesKt;
import functions.Action;
import layout.IntSize;

public final class DragResetAction implements Action {
    public final float anchor;
    public final float minHeight;
    public final MutableState isDragging;
    public final MutableState isResized;
    public final MutableState containerSize;
    public final State topOffset;
    public final MutableState height;
    public final MutableState dragDelta;
    public final MutableState dragOffset;

    public DragResetAction(float anchor, float minHeight, MutableState isDragging, MutableState isResized,
            MutableState containerSize, State topOffset, MutableState height, MutableState dragDelta,
            MutableState dragOffset) {
        this.anchor = anchor;
        this.minHeight = minHeight;
        this.isDragging = isDragging;
        this.isResized = isResized;
        this.containerSize = containerSize;
        this.topOffset = topOffset;
        this.height = height;
        this.dragDelta = dragDelta;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.P_2 provider = SharedComposablesKt.defaultProvider;
        Boolean no = Boolean.FALSE;
        isDragging.setValue(no);
        Boolean yes = Boolean.TRUE;
        isResized.setValue(yes);
        State containerSize = this.containerSize;
        // The lower 32 bits of the packed size hold the height.
        int containerHeight = (int) (((IntSize) containerSize.getValue()).packedValue & 0xffffffffL);
        State topOffset = this.topOffset;
        float available = containerHeight - ((Number) topOffset.getValue()).intValue();
        MutableState height = this.height;
        // Example: container height 1000, topOffset 100, height 400, anchor 50 and dragDelta 20
        // give available 900, remaining 500, and a coerceIn input of 430 with bounds 0 and 950.
        // The new height is 1000 - 100 - 430 - 50 = 420, the old height plus dragDelta, unless
        // minHeight is larger.
        float remaining = available - ((Number) height.getValue()).floatValue();
        float anchor = this.anchor;
        MutableState dragDelta = this.dragDelta;
        float clamped = ButtonComposablesKt.coerceIn(remaining - anchor - ((Number) dragDelta.getValue()).floatValue(), 0.0F,
                (int) (((IntSize) containerSize.getValue()).packedValue & 0xffffffffL) - anchor);
        height.setValue(ButtonComposablesKt.coerceAtLeast((int) (0xffffffffL & ((IntSize) containerSize.getValue()).packedValue)
                - ((Number) topOffset.getValue()).intValue() - clamped - anchor, minHeight));
        Float zero = 0.0F;
        // Both drag values are zeroed only after height has used dragDelta; zeroing them first
        // would drop the pending delta.
        dragOffset.setValue(zero);
        dragDelta.setValue(0.0F);
        return Unit.INSTANCE;
    }
}
