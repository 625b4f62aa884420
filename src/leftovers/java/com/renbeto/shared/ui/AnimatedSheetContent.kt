/*
 * Renders an input sheet as the body of an animated visibility scope by forwarding the captured
 * title, callbacks, secondary text and secondary action to CommonUi.InputSheet, with null in two
 * of its slots.
 */
package com.renbeto.shared.ui

import androidx.compose.runtime.m_2
import components.CommonUi

/**
 * Sheet content shown inside an animated visibility block.
 */
class AnimatedSheetContent(
    @JvmField val title: String,
    @JvmField val onValueChange: Function1<String, Unit>,
    @JvmField val onConfirm: Function0<Unit>,
    @JvmField val onCancel: Function0<Unit>,
    @JvmField val secondaryText: String,
    @JvmField val secondaryAction: Function0<Unit>,
) : Function3<androidx.compose.animation.p, m_2, Int, Unit> {
    override fun invoke(scope: androidx.compose.animation.p, composer: m_2, changed: Int) {
        // The scope and the incoming changed flags are not used here; InputSheet always receives a
        // literal 0 in their place.
        CommonUi.InputSheet(
            title,
            onValueChange,
            onConfirm,
            onCancel,
            null,
            secondaryText,
            secondaryAction,
            null,
            composer,
            0,
        )
    }
}
