/*
 * Holds two composable slot bodies, chosen by kind. Kind 0 treats content as a state holding a
 * Boolean and draws the fab icon with its localized description. The icon is rotated by an
 * animated value aiming at 90 when the state is true and 0 otherwise. Every other kind treats
 * content as a Function2 and calls it with the composer. In both cases the body is skipped when
 * changed masked with 0x11 equals 16 and F() returns true. The scope parameter is never read.
 */
package com.renbeto.shared.ui

import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.q_2
import generated.Drawables
import generated.Strings

/**
 * Content bodies of two composable slots in one class; [kind] selects which one runs.
 */
class SlotLambda(@JvmField val kind: Int, @JvmField val content: Any) : Function3<Any?, m_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).F()) {
                    composer.S()
                } else {
                    // Icon turned by 90 degrees while the state holds true.
                    val rotation = androidx.compose.animation.core.i.a(
                        if ((content as h0_2<*>).value as Boolean) 90.0f else 0.0f,
                        androidx.compose.animation.core.e_2.m(0.78f, 400.0f, null, 4),
                        null,
                        composer,
                        48,
                        28,
                    )
                    // Icon and description come from the generated resources, and the description
                    // string is resolved through a_2.c0 with the composer.
                    val icon = Drawables.fabIcon.value as org.jetbrains.compose.resources.c_2
                    val description = org.jetbrains.compose.resources.a_2.c0(
                        Strings.fabIconDescription.value as org.jetbrains.compose.resources.z_2,
                        composer,
                    )
                    // The tint is the fixed r_2.d value, not one taken from the theme.
                    val tint = androidx.compose.ui.graphics.r_2.d
                    // The animated value is read as a Number and converted to Float on each run,
                    // so the drawn angle follows the animation; the 24f modifier is applied before
                    // the rotation.
                    org.jetbrains.compose.resources.a_2.f(
                        icon,
                        description,
                        androidx.compose.ui.draw.g_2.g(
                            i0_2.i(androidx.compose.ui.m_2.b, 24f),
                            (rotation.value as Number).toFloat(),
                        ),
                        tint,
                        composer,
                        3072,
                    )
                }
            }
            else -> {
                // content must be a Function2; it always receives 0 rather than the incoming
                // changed flags.
                if ((changed and 0x11) == 16 && (composer as q_2).F()) {
                    composer.S()
                } else {
                    (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
            }
        }
    }
}
