/*
 * Draws a menu of four options, each a MenuItems.MenuOption with its own icon, color and localized
 * label, whose click runs a MenuOptionClick holding the shared listener and the option's index, 0
 * to 3. Kind 0 sets up a layout node directly through the composer and then adds the four options
 * in order. Any other kind draws a rounded surface in the theme's background color. That surface's
 * content is a new ButtonRowContent of kind 0 with the same listener, so both kinds show the same
 * options. Both branches skip their body under the same mask test on changed.
 */
package com.renbeto.shared.ui

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.L1_2
import androidx.compose.runtime.O0_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.node.F0_2
import components.CommonStrings
import components.CommonUi
import generated.Drawables
import generated.Strings
import outline.ComposeOutlines
import shapes.CornerShapes
import theme.Palette
import app.theme.ThemeColors
import theme.ThemeLocals

/**
 * Four option rows. Kind 0 lays out the column of options; any other kind wraps that
 * column in a rounded surface.
 */
class ButtonRowContent(
    @JvmField val kind: Int,
    @JvmField val listener: Function1<Any?, Any?>,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                // Only when the low two bits of changed equal 2 (for example changed = 2 or 6) and
                // F() returns true is the body replaced by S(); every other mask builds the full
                // layout.
                if ((changed and 3) == 2 && (composer as q_2).F()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.L_2.k(androidx.compose.ui.m_2.b, 0.0f, 12f, 1)
                    val composerImpl = composer as q_2
                    composerImpl.X(-483455358)
                    val measurePolicy = androidx.compose.foundation.layout.x_2.a(
                        androidx.compose.foundation.layout.h_2.c,
                        androidx.compose.ui.a_2.t,
                        composerImpl,
                    )
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val createNode = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.u_2.j(modifier)
                    // This branch only goes on when composerImpl.a is an F0_2; any other value
                    // ends in s_2.C() and a thrown NullPointerException before any node is set up.
                    if (composerImpl.a !is F0_2) {
                        androidx.compose.runtime.s_2.C()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    // O selects between n(createNode), which takes the factory read from l_2.b,
                    // and l0(); the setter calls below run in both cases.
                    if (composerImpl.O) {
                        composerImpl.n(createNode)
                    } else {
                        composerImpl.l0()
                    }
                    // The measure policy is passed first and the local map from o() second, each
                    // with its own l_2 setter.
                    androidx.compose.runtime.s_2.P(androidx.compose.ui.node.l_2.e, composerImpl, measurePolicy)
                    androidx.compose.runtime.s_2.P(androidx.compose.ui.node.l_2.d, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                    // The hash read from P before the node was set up is written through l_2.f
                    // whenever O is true or N() now returns a different value.
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    // The materialized content from u_2.j(modifier) runs before the first option
                    // is added.
                    ComposeOutlines.invokeMaterializedContent(0, content, O0_2(composerImpl), composerImpl, 2058660585)

                    // Each click handler is remembered until the listener changes.
                    val firstIcon = Drawables.firstOptionIcon.value as org.jetbrains.compose.resources.c_2
                    val firstColor = Palette.firstOptionColor
                    val firstLabel = org.jetbrains.compose.resources.a_2.c0(
                        Strings.firstOptionLabel.value as org.jetbrains.compose.resources.z_2,
                        composerImpl,
                    )
                    composerImpl.X(-1386520602)
                    // The slot read by N() is reused unless f(listener) reports true or the slot
                    // still holds the l_2.a marker; only then is a fresh MenuOptionClick stored
                    // with i0.
                    val firstChanged = composerImpl.f(listener)
                    var firstClick = composerImpl.N()
                    val empty = androidx.compose.runtime.l_2.a
                    if (firstChanged || firstClick === empty) {
                        firstClick = MenuOptionClick(0, listener)
                        composerImpl.i0(firstClick)
                    }
                    composerImpl.s(false)
                    // Index 0 in the stored MenuOptionClick is what tells the listener that this
                    // first option was clicked; each option passes 48 as its flags.
                    MenuItems.MenuOption(48, firstColor, firstClick as Function0<Unit>, composerImpl, firstLabel, firstIcon)

                    val secondIcon = Drawables.secondOptionIcon.value as org.jetbrains.compose.resources.c_2
                    val secondColor = Palette.secondOptionColor
                    val secondLabel = org.jetbrains.compose.resources.a_2.c0(
                        Strings.secondOptionLabel.value as org.jetbrains.compose.resources.z_2,
                        composerImpl,
                    )
                    // Each option brackets its lookup between X with its own constant and
                    // s(false), so these pairs must stay balanced and in this order.
                    composerImpl.X(-1386511927)
                    val secondChanged = composerImpl.f(listener)
                    var secondClick = composerImpl.N()
                    if (secondChanged || secondClick === empty) {
                        // Index 1 identifies the second option to the listener.
                        secondClick = MenuOptionClick(1, listener)
                        composerImpl.i0(secondClick)
                    }
                    composerImpl.s(false)
                    MenuItems.MenuOption(48, secondColor, secondClick as Function0<Unit>, composerImpl, secondLabel, secondIcon)

                    // Unlike the first two options, the third takes its icon from CommonUi and its
                    // label from CommonStrings, not from the generated Drawables and Strings.
                    val thirdIcon = CommonUi.thirdOptionIcon()
                    val thirdColor = Palette.thirdOptionColor
                    val thirdLabel = org.jetbrains.compose.resources.a_2.c0(CommonStrings.thirdOptionLabel(), composerImpl)
                    composerImpl.X(-1386503159)
                    val thirdChanged = composerImpl.f(listener)
                    var thirdClick = composerImpl.N()
                    if (thirdChanged || thirdClick === empty) {
                        // Index 2 identifies the third option.
                        thirdClick = MenuOptionClick(2, listener)
                        composerImpl.i0(thirdClick)
                    }
                    composerImpl.s(false)
                    MenuItems.MenuOption(48, thirdColor, thirdClick as Function0<Unit>, composerImpl, thirdLabel, thirdIcon)

                    val fourthIcon = Drawables.fourthOptionIcon.value as org.jetbrains.compose.resources.c_2
                    // The fourth color comes from the literal passed to A_2.c, not from Palette;
                    // its icon is from Drawables while its label is from CommonStrings.
                    val fourthColor = androidx.compose.ui.graphics.A_2.c(4294942531L)
                    val fourthLabel = org.jetbrains.compose.resources.a_2.c0(CommonStrings.fourthOptionLabel(), composerImpl)
                    composerImpl.X(-1386494038)
                    val fourthChanged = composerImpl.f(listener)
                    var fourthClick = composerImpl.N()
                    if (fourthChanged || fourthClick === empty) {
                        // Index 3 identifies the fourth option.
                        fourthClick = MenuOptionClick(3, listener)
                        composerImpl.i0(fourthClick)
                    }
                    composerImpl.s(false)
                    MenuItems.MenuOption(48, fourthColor, fourthClick as Function0<Unit>, composerImpl, fourthLabel, fourthIcon)

                    // Called once, after all four options, so it must remain the last step of this
                    // branch.
                    ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                }
            }
            else -> {
                // The same mask test as kind 0 decides whether the surface is built at all.
                if ((changed and 3) == 2 && (composer as q_2).F()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.L_2.k(
                        i0_2.c(androidx.compose.ui.m_2.b, 1.0f),
                        32f,
                        0.0f,
                        2,
                    )
                    val shape = CornerShapes.rounded(24f)
                    // The surface color is read from ThemeLocals.localColors through l and cast to
                    // ThemeColors; any other type in that local fails the cast.
                    val localColors = ThemeLocals.localColors
                    // The content lambda from internal.i.b, keyed -303795787, wraps a new
                    // ButtonRowContent of kind 0 with the same listener, so the four options
                    // render inside this shape rounded by 24f.
                    L1_2.a(
                        modifier,
                        shape,
                        ((composer as q_2).l(localColors) as ThemeColors).background,
                        0L,
                        0.0f,
                        0.0f,
                        androidx.compose.runtime.internal.i.b(composer, -303795787, ButtonRowContent(0, listener)),
                        composer,
                        12582918,
                        120,
                    )
                }
            }
        }
    }
}
