/*
 * Draws the captured icon, content description and tint with a modifier built by i0_2.i from 22f,
 * as the icon slot of a circular button; the scope parameter is not used.
 */
package com.renbeto.shared.ui

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.q_2

/**
 * Icon content of a circular floating button.
 */
class CircleFabIcon(
    @JvmField val icon: org.jetbrains.compose.resources.c_2,
    @JvmField val contentDescription: String,
    @JvmField val tint: Long,
) : Function3<r_2, m_2, Int, Unit> {
    override fun invoke(scope: r_2, composer: m_2, changed: Int) {
        // The mask 0x11 keeps bits 0 and 4; with changed = 16 or 48 the result is 16, and together
        // with F() true, drawing is skipped.
        if ((changed and 0x11) == 16 && (composer as q_2).F()) {
            composer.S()
        } else {
            val modifier = i0_2.i(androidx.compose.ui.m_2.b, 22f)
            org.jetbrains.compose.resources.a_2.f(icon, contentDescription, modifier, tint, composer, 384)
        }
    }
}
