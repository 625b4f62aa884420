/*
 * Drag callback that adds each drag delta to two float states. The X delta is added to offsetX and
 * the Y delta is subtracted from offsetY, after change.a() is called on the pointer change.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import base.Unit;
import functions.ComposableContent;
import geometry.Offset;

public final class DragHandler implements ComposableContent {
    public final MutableState offsetX;
    public final MutableState offsetY;

    public DragHandler(MutableState offsetX, MutableState offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object changeArg, Object dragArg) {
        PointerInputChange change = (PointerInputChange) changeArg;
        Offset dragAmount = (Offset) dragArg;
        change.a();
        androidx.compose.runtime.P_2 provider = SharedComposablesKt.defaultProvider;
        MutableState offsetX = this.offsetX;
        float floatValue = ((Number) offsetX.getValue()).floatValue();
        offsetX.setValue(Offset.getX(dragAmount.packedValue) + floatValue);
        MutableState offsetY = this.offsetY;
        // Example: offsetY 10 with a Y delta of 4 becomes 6, while offsetX 10 with an X delta of 4
        // becomes 14.
        offsetY.setValue(((Number) offsetY.getValue()).floatValue() - Offset.getY(dragAmount.packedValue));
        return Unit.INSTANCE;
    }
}
