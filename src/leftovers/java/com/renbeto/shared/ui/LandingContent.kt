/*
 * Renders a landing card made of several stacked parts: a badge with one character, a title, a
 * message formatted with siteKey, a middle block and a final row with a toggle button and a
 * primary button. The middle block is a progress bar driven by retryIndex when hasError is true,
 * and otherwise a clickable switch row bound to enabledState. One class serves two roles chosen by
 * kind: any non-zero kind builds a surface and passes it a fresh kind-0 instance that carries the
 * same fields. enabledState is shared by the row click, the switch and the toggle button callback,
 * and hasError disables both action buttons.
 */
package com.renbeto.shared.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.v1_2
import androidx.compose.runtime.O0_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.h1_2
import androidx.compose.ui.node.F0_2
import blocking.BlockingCalls
import com.renbeto.shared.ui.components.Components
import outline.LayoutOutlines
import res.ResourceLambda
import res.Strings
import shapes.Shapes
import theme.AppColors
import theme.Palette
import theme.ThemeLocals
import units.TextUnits

import java.util.ArrayList
import java.util.Arrays

// kind 0 lays out the card content; any other kind wraps a kind 0 instance in a surface.
class LandingContent(
    val siteKey: String,
    val hasError: Boolean,
    val retryIndex: Int,
    val enabledState: h0_2,
    val onToggle: (Boolean) -> Unit,
    val onRetry: () -> Unit,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Returns Unit on every path. Both arguments are cast without checks: composerArg must be an
     * m_2 that is also a q_2, and changedFlags must be a Number, or a ClassCastException is
     * thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedFlags: Any?): Any? {
        // Only the value 0 selects the layout below; every other value, such as 1 or -1, takes the
        // surface branch at the end.
        when (kind) {
            0 -> {
                val composerParam = composerArg as androidx.compose.runtime.m_2
                // Only the low two bits of changedFlags are tested. Flags 2 or 6 give 2 and allow
                // the early return when F() is true, while flags 0, 1 or 3 always fall through and
                // emit the content.
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val skipComposer = composerParam as androidx.compose.runtime.q_2
                    if (skipComposer.F()) {
                        skipComposer.S()
                        return Unit
                    }
                }
                // Every size, padding and spacer chain in this branch starts from this one base
                // modifier.
                val modifier = androidx.compose.ui.m_2.b
                val columnModifier = androidx.compose.foundation.layout.L_2.m(modifier, 0.0f, 26f, 0.0f, 0.0f, 13)
                val composer = composerParam as androidx.compose.runtime.q_2
                composer.X(-483455358)
                // The column policy is built from h_2.c and a_2.t. The node it defines holds every
                // child emitted up to the last endLayoutGroups call.
                val columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.h_2.c,
                    androidx.compose.ui.a_2.t, composer,
                )
                composer.X(-1323940314)
                // The key hash is read before the node is created and compared again further down.
                val columnKeyHash = composer.P
                val columnLocals = composer.o()
                val nodeConstructor = androidx.compose.ui.node.l_2.b
                val columnContent = androidx.compose.ui.layout.u_2.j(columnModifier)
                // This check runs once here and is reused for the icon box, the switch row, the
                // actions row and the toggle box. All five nodes therefore require composer.a to
                // be an F0_2.
                val hasNodeApplier = composer.a is F0_2
                if (!hasNodeApplier) {
                    // When the applier is not an F0_2, s_2.C() is called and a
                    // NullPointerException is thrown, so nothing after this point runs.
                    androidx.compose.runtime.s_2.C()
                    throw NullPointerException()
                }
                composer.a0()
                // Exactly one of two calls runs for each node: n(nodeConstructor) when composer.O
                // is true, and l0() otherwise. The same pattern repeats for every node below.
                if (composer.O) {
                    composer.n(nodeConstructor)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.s_2.P(setMeasurePolicy, composer, columnMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.s_2.P(setLocals, composer, columnLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                // The key hash is written through setKeyHash only when composer.O is true or when
                // the value from N() differs from columnKeyHash.
                if (composer.O || composer.N() != columnKeyHash) {
                    LayoutOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                // The constant 2058660585 passed here is the same for every node started in this
                // method.
                LayoutOutlines.startLayoutContent(0, columnContent, O0_2(composer), composer, 2058660585)
                val centerHorizontally = androidx.compose.ui.a_2.u
                // The icon box chain is centred with HorizontalAlignElement, takes 54f through
                // i0_2.i, is clipped to a 17f rounded shape and is filled with the accent brush.
                val iconBoxModifier = androidx.compose.foundation.r_2.c(
                    androidx.compose.ui.draw.g_2.a(
                        i0_2.i(HorizontalAlignElement(centerHorizontally), 54f),
                        Shapes.rounded(17f),
                    ),
                    Components.accentBrush(), null, 6,
                )
                val center = androidx.compose.ui.a_2.o
                composer.X(733328855)
                // The box policy uses the a_2.o alignment; the same center value is reused later
                // for the toggle button box.
                val iconBoxMeasurePolicy = androidx.compose.foundation.layout.n_2.c(center, false, composer)
                composer.X(-1323940314)
                val iconBoxKeyHash = composer.P
                val iconBoxLocals = composer.o()
                val iconBoxContent = androidx.compose.ui.layout.u_2.j(iconBoxModifier)
                if (!hasNodeApplier) {
                    androidx.compose.runtime.s_2.C()
                    throw NullPointerException()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(nodeConstructor)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.s_2.P(setMeasurePolicy, composer, iconBoxMeasurePolicy)
                androidx.compose.runtime.s_2.P(setLocals, composer, iconBoxLocals)
                if (composer.O || composer.N() != iconBoxKeyHash) {
                    LayoutOutlines.updateCompositeKeyHash(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                }
                LayoutOutlines.startLayoutContent(0, iconBoxContent, O0_2(composer), composer, 2058660585)
                // One character, written as a surrogate pair, is drawn at 26 sp inside the icon
                // box.
                Z1_2.b(
                    "\ud83d\ude80", null, 0L, TextUnits.sp(26), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131062,
                )
                // Closes the icon box started above; every endLayoutGroups call in this file
                // passes the same flags (false, true, false, false).
                LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                // A 16f spacer separates the icon box from the title.
                androidx.compose.foundation.layout.L_2.b(composer, i0_2.e(modifier, 16f))
                // Strings.title.value is cast to z_2 before the lookup, so a value of another type
                // throws ClassCastException.
                val title = org.jetbrains.compose.resources.a_2.c0(
                    Strings.title.value as org.jetbrains.compose.resources.z_2,
                    composer,
                )
                // The title is drawn at 19 sp with the bold weight and the theme's titleText
                // color.
                val titleSize = TextUnits.sp(19)
                val bold = androidx.compose.ui.text.font.m_2.p
                val titleColor = (composer.l(ThemeLocals.colors) as AppColors).titleText
                val fullWidth = i0_2.c(modifier, 1.0f)
                val horizontalPadding = 24f
                // The title uses a full-width chain with 24f passed to L_2.k and the style value
                // g_2(3), which the message also uses.
                Z1_2.b(
                    title, androidx.compose.foundation.layout.L_2.k(fullWidth, horizontalPadding, 0.0f, 2), titleColor,
                    titleSize, null, bold, null, 0L, null, androidx.compose.ui.text.style.g_2(3), 0L, 0, false, 0, 0,
                    null, null, composer, 199728, 0, 130512,
                )
                // smallSpacing (10f) is used twice: for the spacer under the title and for the gap
                // between the two action buttons.
                val smallSpacing = 10f
                androidx.compose.foundation.layout.L_2.b(composer, i0_2.e(modifier, smallSpacing))

                // Formatted string resource: the message takes the site key as its only argument.
                val messageResource = Strings.message.value as org.jetbrains.compose.resources.z_2
                // siteKey is the only format argument. Each argument becomes a String through
                // toString() before it reaches the loader, so a key "abc" gives the list ["abc"].
                val formatArgs = arrayOf<Any>(siteKey)
                composer.X(726500669)
                val copiedArgs = Arrays.copyOf(formatArgs, 1)
                composer.X(-217376913)
                val environment = composer.l(org.jetbrains.compose.resources.u_2.b) as org.jetbrains.compose.resources.s_2
                val argStrings = ArrayList<String>(copiedArgs.size)
                for (arg in copiedArgs) {
                    argStrings.add(arg.toString())
                }
                // ResourceLambda(26) is created only when the value read back is the empty
                // sentinel; no input change replaces it.
                composer.X(1773787084)
                var defaultProvider = composer.N()
                val empty = androidx.compose.runtime.l_2.a
                if (defaultProvider === empty) {
                    defaultProvider = ResourceLambda(26)
                    composer.i0(defaultProvider)
                }
                val getDefault = defaultProvider as Function0<*>
                composer.s(false)
                composer.X(1773787404)
                // The G_2 loader is rebuilt when any of the three checks on messageResource,
                // argStrings or environment returns true, or when nothing is stored yet. Otherwise
                // the earlier loader is reused.
                val blockChanged = composer.f(messageResource) or composer.h(argStrings) or composer.h(environment)
                var loader = composer.N()
                if (blockChanged || loader === empty) {
                    loader = org.jetbrains.compose.resources.G_2(messageResource, argStrings, environment, null)
                    composer.i0(loader)
                }
                val block = loader as Function2<Any?, Any?, Any?>
                composer.s(false)
                composer.X(1165507973)
                composer.l(org.jetbrains.compose.resources.q_2.b) as org.jetbrains.compose.resources.p
                // The q_2.b value on the line above is only cast, so a value of another type
                // throws; resourceEnvironment comes from p.a(composer).
                val resourceEnvironment = org.jetbrains.compose.resources.p.a(composer)
                composer.X(406048553)
                // The message holder is recreated under the same rule as the loader, but is keyed
                // on messageResource, argStrings and resourceEnvironment. Recreating it calls
                // BlockingCalls.runBlocking with the load block and passes the result, with
                // c0_2.o, to s_2.H.
                val stateChanged = composer.f(messageResource) or composer.f(argStrings) or composer.f(resourceEnvironment)
                var messageHolder = composer.N()
                if (stateChanged || messageHolder === empty) {
                    val loadBlock = org.jetbrains.compose.resources.w_2(block, resourceEnvironment, null)
                    messageHolder = androidx.compose.runtime.s_2.H(
                        BlockingCalls.runBlocking(kotlin.coroutines.l_2.c, loadBlock),
                        androidx.compose.runtime.c0_2.o,
                    )
                    composer.i0(messageHolder)
                }
                val messageState: g1_2 = messageHolder as h0_2
                // The six X calls from 141 to 170 are matched by six s(false) calls: those at 157
                // and 166 and the four here. Adding or dropping one breaks that count.
                composer.s(false)
                composer.s(false)
                // messageState.value must be a String; anything else throws ClassCastException.
                val message = messageState.value as String
                composer.s(false)
                composer.s(false)

                val messageSize = TextUnits.sp(15)
                val colorsLocal: h1_2 = ThemeLocals.colors
                val bodyColor = (composer.l(colorsLocal) as AppColors).bodyText
                val messageLineHeight = TextUnits.sp(21)
                // The message is drawn at 15 sp with a 21 sp line height in the theme's bodyText
                // color. It uses the same 24f L_2.k value and g_2(3) style as the title.
                Z1_2.b(
                    message, androidx.compose.foundation.layout.L_2.k(i0_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2),
                    bodyColor, messageSize, null, null, null, 0L, null, androidx.compose.ui.text.style.g_2(3),
                    messageLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 129520,
                )
                val centerVertically = androidx.compose.ui.a_2.r
                // hasError chooses the middle block. True gives a progress bar between two 24f
                // spacers; false gives the switch row between two 18f spacers. Each branch opens
                // with its own X key and ends with s(false).
                if (hasError) {
                    composer.X(-542293930)
                    androidx.compose.foundation.layout.L_2.b(composer, i0_2.e(modifier, horizontalPadding))
                    composer.X(675247106)
                    // RetryProgress is rebuilt when d(retryIndex) reports a change or nothing is
                    // stored yet. A retryIndex that moves from 1 to 2 therefore gives the bar a
                    // new provider.
                    val progress = this.retryIndex
                    val progressChanged = composer.d(progress)
                    var progressProvider = composer.N()
                    if (progressChanged || progressProvider === empty) {
                        progressProvider = RetryProgress(progress)
                        composer.i0(progressProvider)
                    }
                    val progressLambda = progressProvider as () -> Float
                    composer.s(false)
                    // The bar takes the Float provider and a full-width chain with 24f passed to
                    // L_2.k, 6f passed to i0_2.e and a 3f rounded clip. It is colored with
                    // Palette.brand and the theme's primary color.
                    v1_2.b(
                        progressLambda,
                        androidx.compose.ui.draw.g_2.a(
                            i0_2.e(
                                androidx.compose.foundation.layout.L_2.k(i0_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2),
                                6f,
                            ),
                            Shapes.rounded(3f),
                        ),
                        Palette.brand, (composer.l(colorsLocal) as AppColors).primary, 0, composer, 384, 16,
                    )
                    androidx.compose.foundation.layout.L_2.b(composer, i0_2.e(modifier, horizontalPadding))
                    composer.s(false)
                } else {
                    composer.X(-541792753)
                    val rowSpacing = 18f
                    // rowSpacing (18f) is the spacer above and below the switch row, in place of
                    // the 24f spacers of the error branch.
                    androidx.compose.foundation.layout.L_2.b(composer, i0_2.e(modifier, rowSpacing))
                    val rowModifier = androidx.compose.ui.draw.g_2.a(
                        androidx.compose.foundation.layout.L_2.k(i0_2.c(modifier, 1.0f), 22f, 0.0f, 2),
                        Shapes.rounded(12f),
                    )
                    composer.X(675268901)
                    // StateToggle(enabledState, 4) is built only when nothing is stored yet. It
                    // has no change check, so the first instance stays in use on later passes.
                    var toggleAction = composer.N()
                    if (toggleAction === empty) {
                        toggleAction = StateToggle(enabledState, 4)
                        composer.i0(toggleAction)
                    }
                    val onRowClick = toggleAction as () -> Unit
                    composer.s(false)
                    // onRowClick is attached with r_2.h to rowModifier, which has 22f passed to
                    // L_2.k and a 12f rounded clip.
                    val clickableRow = androidx.compose.foundation.r_2.h(7, onRowClick, rowModifier, false)
                    composer.X(693286680)
                    val rowMeasurePolicy = g0_2.a(androidx.compose.foundation.layout.h_2.a, centerVertically, composer)
                    composer.X(-1323940314)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.o()
                    val rowNodeConstructor = androidx.compose.ui.node.l_2.b
                    // The row policy uses the h_2.a arrangement with centerVertically, so the
                    // switch and its label sit side by side.
                    val rowContent = androidx.compose.ui.layout.u_2.j(clickableRow)
                    if (!hasNodeApplier) {
                        androidx.compose.runtime.s_2.C()
                        throw NullPointerException()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(rowNodeConstructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.s_2.P(androidx.compose.ui.node.l_2.e, composer, rowMeasurePolicy)
                    androidx.compose.runtime.s_2.P(androidx.compose.ui.node.l_2.d, composer, rowLocals)
                    val rowSetKeyHash = androidx.compose.ui.node.l_2.f
                    if (composer.O || composer.N() != rowKeyHash) {
                        LayoutOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                    }
                    LayoutOutlines.startLayoutContent(0, rowContent, O0_2(composer), composer, 2058660585)
                    // checked is read from enabledState.value on each pass and must be a Boolean.
                    val checked = enabledState.value as Boolean
                    composer.X(463706330)
                    var checkedChange = composer.N()
                    if (checkedChange === empty) {
                        // StateSetter(enabledState, 2) follows the same build-once rule as the row
                        // action.
                        checkedChange = StateSetter(enabledState, 2)
                        composer.i0(checkedChange)
                    }
                    val onCheckedChange = checkedChange as (Boolean) -> Unit
                    composer.s(false)
                    // The switch colors are derived from Palette.brand.
                    val switchColors = androidx.compose.material3.k_2.n(Palette.brand, composer, 62)
                    androidx.compose.material3.c0_2.a(checked, onCheckedChange, null, false, switchColors, null, composer, 48, 44)
                    // The label follows the switch in the row, drawn at 14 sp in bodyText.
                    val switchLabel = org.jetbrains.compose.resources.a_2.c0(
                        Strings.switchLabel.value as org.jetbrains.compose.resources.z_2,
                        composer,
                    )
                    val labelSize = TextUnits.sp(14)
                    Z1_2.b(
                        switchLabel, null, (composer.l(colorsLocal) as AppColors).bodyText, labelSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058,
                    )
                    LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                    androidx.compose.foundation.layout.L_2.b(composer, i0_2.e(modifier, rowSpacing))
                    composer.s(false)
                }
                // The actions row gets 20f on both sides and 22f as a further value through L_2.m,
                // and spaces its children with the 10f arrangement.
                val actionsPadding = 20f
                val actionsModifier = androidx.compose.foundation.layout.L_2.m(
                    i0_2.c(modifier, 1.0f), actionsPadding, 0.0f, actionsPadding, 22f, 2,
                )
                val actionsArrangement = androidx.compose.foundation.layout.e_2(smallSpacing)
                composer.X(693286680)
                val actionsMeasurePolicy = g0_2.a(actionsArrangement, centerVertically, composer)
                composer.X(-1323940314)
                // The actions row repeats the node steps of the column with its own key hash and
                // locals.
                val actionsKeyHash = composer.P
                val actionsLocals = composer.o()
                val actionsNodeConstructor = androidx.compose.ui.node.l_2.b
                val actionsContent = androidx.compose.ui.layout.u_2.j(actionsModifier)
                if (!hasNodeApplier) {
                    androidx.compose.runtime.s_2.C()
                    throw NullPointerException()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(actionsNodeConstructor)
                } else {
                    composer.l0()
                }
                val actionsSetMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.s_2.P(actionsSetMeasurePolicy, composer, actionsMeasurePolicy)
                val actionsSetLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.s_2.P(actionsSetLocals, composer, actionsLocals)
                val actionsSetKeyHash = androidx.compose.ui.node.l_2.f
                if (composer.O || composer.N() != actionsKeyHash) {
                    LayoutOutlines.updateCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, actionsSetKeyHash)
                }
                // This row starts its content with actionsContent.i(...) followed by
                // X(2058660585), the same constant that startLayoutContent receives for the other
                // nodes.
                actionsContent.i(O0_2(composer), composer, 0)
                composer.X(2058660585)
                // The toggle button starts from LayoutOutlines.baseModifier(). It is clipped fully
                // rounded and filled with the theme's primary color through r_2.d with A_2.a.
                val toggleButtonModifier = androidx.compose.foundation.r_2.d(
                    androidx.compose.ui.draw.g_2.a(LayoutOutlines.baseModifier(), Shapes.fullyRounded()),
                    (composer.l(colorsLocal) as AppColors).primary,
                    androidx.compose.ui.graphics.A_2.a,
                )
                composer.X(463736415)
                val onToggle = this.onToggle
                // ToggleCallback is rebuilt when f(onToggle) reports a change or nothing is stored
                // yet. enabledState is not part of the check, so a new state object alone does not
                // replace it.
                val toggleChanged = composer.f(onToggle)
                var toggleClick = composer.N()
                if (toggleChanged || toggleClick === empty) {
                    toggleClick = ToggleCallback(onToggle, 1, enabledState)
                    composer.i0(toggleClick)
                }
                val onToggleClick = toggleClick as () -> Unit
                composer.s(false)
                // enabled is the inverse of hasError. With hasError true, both the pressable
                // toggle and the primary button receive false; with hasError false, both receive
                // true.
                val enabled = !hasError
                val pressableModifier = Components.pressable(toggleButtonModifier, onToggleClick, enabled, 0.0f, composer, 4)
                val controlSize = 48f
                // controlSize (48f) is passed with Float.NaN as the second value to i0_2.f, and
                // the same 48f later reaches PrimaryButton.
                val toggleButtonSized = i0_2.f(pressableModifier, controlSize, Float.NaN)
                composer.X(733328855)
                val toggleBoxMeasurePolicy = androidx.compose.foundation.layout.n_2.c(center, false, composer)
                composer.X(-1323940314)
                val toggleBoxKeyHash = composer.P
                val toggleBoxLocals = composer.o()
                val toggleBoxContent = androidx.compose.ui.layout.u_2.j(toggleButtonSized)
                if (!hasNodeApplier) {
                    androidx.compose.runtime.s_2.C()
                    throw NullPointerException()
                }
                composer.a0()
                if (composer.O) {
                    // The toggle box reuses the actions row's constructor and setter values, which
                    // come from the same l_2 fields the column used.
                    composer.n(actionsNodeConstructor)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.s_2.P(actionsSetMeasurePolicy, composer, toggleBoxMeasurePolicy)
                androidx.compose.runtime.s_2.P(actionsSetLocals, composer, toggleBoxLocals)
                if (composer.O || composer.N() != toggleBoxKeyHash) {
                    LayoutOutlines.updateCompositeKeyHash(toggleBoxKeyHash, composer, toggleBoxKeyHash, actionsSetKeyHash)
                }
                LayoutOutlines.startLayoutContent(0, toggleBoxContent, O0_2(composer), composer, 2058660585)
                // Inside the toggle button, the secondaryLabel string is drawn at 15 sp in
                // bodyText with the m_2.n weight.
                Z1_2.b(
                    org.jetbrains.compose.resources.a_2.c0(
                        Strings.secondaryLabel.value as org.jetbrains.compose.resources.z_2,
                        composer,
                    ),
                    null, (composer.l(colorsLocal) as AppColors).bodyText, TextUnits.sp(15), null,
                    androidx.compose.ui.text.font.m_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026,
                )
                LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                val primaryLabel = org.jetbrains.compose.resources.a_2.c0(
                    Strings.primaryLabel.value as org.jetbrains.compose.resources.z_2,
                    composer,
                )
                val buttonModifier = LayoutOutlines.baseModifier()
                // The primary button runs onRetry directly, without a stored wrapper, and also
                // gets the enabled flag and controlSize.
                Components.PrimaryButton(primaryLabel, onRetry, buttonModifier, enabled, null, controlSize, composer, 196608, 16)
                // These two calls close, in order, the actions row and the outer column. The
                // toggle box was closed at 371 and the switch row at 285.
                LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                return Unit
            }
            else -> {
                // This branch uses the same skip check on the low two bits as kind 0.
                val composerParam = composerArg as androidx.compose.runtime.m_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val skipComposer = composerParam as androidx.compose.runtime.q_2
                    if (skipComposer.F()) {
                        skipComposer.S()
                        return Unit
                    }
                }
                val fullWidth = i0_2.c(androidx.compose.ui.m_2.b, 1.0f)
                val cardPadding = 28f
                // cardPadding (28f) feeds both the L_2.k value and the corner radius of the card
                // shape.
                val cardModifier = androidx.compose.foundation.layout.L_2.k(fullWidth, cardPadding, 0.0f, 2)
                val cardShape = Shapes.rounded(cardPadding)
                val colorsLocal: h1_2 = ThemeLocals.colors
                // The surface color comes from the same theme colors local that the kind-0 text
                // reads.
                val surfaceColor = ((composerParam as androidx.compose.runtime.q_2).l(colorsLocal) as AppColors).surface
                val onToggle = this.onToggle
                val onRetry = this.onRetry
                // The content argument wraps a new kind-0 LandingContent under key -614934730,
                // with the same siteKey, hasError, retryIndex, enabledState, onToggle and onRetry.
                // The card body is therefore the layout above.
                L1_2.a(
                    cardModifier, cardShape, surfaceColor, 0L, 0.0f, 0.0f,
                    androidx.compose.runtime.internal.i.b(
                        composerParam, -614934730,
                        LandingContent(siteKey, hasError, this.retryIndex, this.enabledState, onToggle, onRetry, 0),
                    ),
                    composerParam, 12582918, 120,
                )
                return Unit
            }
        }
    }
}
