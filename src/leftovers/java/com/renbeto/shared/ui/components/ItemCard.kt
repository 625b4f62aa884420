/*
 * Emits a card layout when invoked with a composer and a change mask: a column holding an optional
 * image box with a pressable overlay, then a row with a text input, an edit button and an action
 * button. Each of the six layout nodes is built by the same sequence of composer calls, sharing
 * one nodeFactory and the three apply hooks read once from androidx.compose.ui.node.l_2.
 * Constructor fields flow straight into the pieces: title gates the image, the three no-argument
 * lambdas go to the three pressables, and label, subtitle and onValueChange feed the text input.
 */
package com.renbeto.shared.ui.components

import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.text.D0_2
import androidx.compose.runtime.O0_2
import androidx.compose.ui.node.F0_2

/**
 * The fields are fixed at construction, so new text or callbacks need a new instance.
 * primaryAction can only be reached when title is non-null, because its pressable sits inside the
 * image branch.
 */
class ItemCard(
    val title: String?,
    val primaryAction: () -> Any?,
    val subtitle: String,
    val label: String,
    val onValueChange: (Any?) -> Any?,
    val onEditAction: () -> Any?,
    val secondaryAction: () -> Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * arg1 is never read. arg2 must be the composer and arg3 a Number, or the casts throw
     * ClassCastException before anything is emitted.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as androidx.compose.runtime.q_2
        val mask = (arg3 as Number).toInt()
        // Only the mask bits worth 1 and 16 are tested. Mask 16 passes the first test, while 17 or
        // 0 fail it and always run the emitting branch. The skip path also needs composer.F() to
        // return true.
        if ((mask and 17) == 16 && composer.F()) {
            composer.S()
        } else {
            val baseModifier = androidx.compose.ui.m_2.b
            // Despite its name this is the float 4f, used four times in three calls: L_2.k here,
            // L_2.m for the image, and twice in labelSection. Changing it moves all of them.
            val modifier = 4f
            val outerModifier = androidx.compose.animation.r_2.a(
                androidx.compose.foundation.layout.L_2.k(baseModifier, 0f, modifier, 1),
            )
            composer.X(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.x_2.a(
                androidx.compose.foundation.layout.h_2.c,
                androidx.compose.ui.a_2.t,
                composer,
            )
            composer.X(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.o()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.u_2.j(outerModifier)
            // The applier check runs once, and its result is reused before each of the six nodes.
            // When it is false, s_2.C() is called and a NullPointerException is thrown, so no node
            // is emitted past that point.
            val hasValidApplier = composer.a is F0_2
            if (!hasValidApplier) {
                androidx.compose.runtime.s_2.C()
                throw NullPointerException()
            }
            composer.a0()
            // Every node takes this branch on composer.O, calling n(nodeFactory) when it is true
            // and l0() otherwise. The applyMeasurePolicy and applyLocals calls then run on both
            // paths with that node's own policy and locals.
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.l0()
            }
            val applyMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(applyMeasurePolicy, composer, columnPolicy)
            val applyLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(applyLocals, composer, columnLocals)
            val applyKeyHash = androidx.compose.ui.node.l_2.f
            // G.a_2.v receives the node's hash, captured from composer.P before the node began. It
            // is called only when composer.O is true or composer.N() differs from that hash, and
            // each node repeats this with its own captured value.
            if (composer.O || composer.N() != columnKeyHash) {
                G.a_2.v(columnKeyHash, composer, columnKeyHash, applyKeyHash)
            }
            G.a_2.w(0, columnContent, O0_2(composer), composer, 2058660585)
            // composer.X(336632348) here and composer.s(false) after the title branch run whether
            // or not title is null, so the optional image sits between them. Edits to the branch
            // must not move either call.
            composer.X(336632348)
            val centerAlignment = androidx.compose.ui.a_2.o
            val rectangleShape = androidx.compose.ui.graphics.A_2.a
            // A null title skips the image box and its overlay, so the column starts with the row.
            // Any non-null string, even an empty one, builds the box and is passed to V1.a_2.d.
            val imageUrl = this.title
            if (imageUrl != null) {
                // The image box stacks L_2.m with 18f, 4f, 0f, 2f and flag 4, then i0_2.i with
                // 60f, a shape from r.e_2.b(14f), and the theme's c colour from
                // composer.l(q1.c_2.c).
                val imageModifier = androidx.compose.foundation.r_2.d(
                    androidx.compose.ui.draw.g_2.a(
                        i0_2.i(androidx.compose.foundation.layout.L_2.m(baseModifier, 18f, modifier, 0f, 2f, 4), 60f),
                        r.e_2.b(14f),
                    ),
                    (composer.l(q1.c_2.c) as q1.b_2).c,
                    rectangleShape,
                )
                composer.X(733328855)
                val imagePolicy = androidx.compose.foundation.layout.n_2.c(androidx.compose.ui.a_2.c, false, composer)
                composer.X(-1323940314)
                val imageKeyHash = composer.P
                val imageLocals = composer.o()
                val imageContent = androidx.compose.ui.layout.u_2.j(imageModifier)
                if (!hasValidApplier) {
                    androidx.compose.runtime.s_2.C()
                    throw NullPointerException()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.s_2.P(applyMeasurePolicy, composer, imagePolicy)
                androidx.compose.runtime.s_2.P(applyLocals, composer, imageLocals)
                if (composer.O || composer.N() != imageKeyHash) {
                    G.a_2.v(imageKeyHash, composer, imageKeyHash, applyKeyHash)
                }
                G.a_2.w(0, imageContent, O0_2(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.s_2.a
                V1.a_2.d(imageUrl, i0_2.b, composer, 48)
                // The overlay is placed through boxScope.a with a_2.m and uses shape r.e_2.a with
                // a fixed colour. It is the only pressable given 0.85f and trailing flag 2; the
                // edit and action buttons pass 0f and 6.
                val overlayModifier = pressableClickable(
                    androidx.compose.foundation.r_2.d(
                        androidx.compose.ui.draw.g_2.a(
                            i0_2.i(
                                androidx.compose.foundation.layout.L_2.i(boxScope.a(baseModifier, androidx.compose.ui.a_2.m), 3f),
                                20f,
                            ),
                            r.e_2.a,
                        ),
                        androidx.compose.ui.graphics.A_2.c(3424065323L),
                        rectangleShape,
                    ),
                    this.primaryAction,
                    false,
                    0.85f,
                    composer,
                    2,
                )
                composer.X(733328855)
                val overlayPolicy = androidx.compose.foundation.layout.n_2.c(centerAlignment, false, composer)
                composer.X(-1323940314)
                val overlayKeyHash = composer.P
                val overlayLocals = composer.o()
                val overlayContent = androidx.compose.ui.layout.u_2.j(overlayModifier)
                if (!hasValidApplier) {
                    androidx.compose.runtime.s_2.C()
                    throw NullPointerException()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.s_2.P(applyMeasurePolicy, composer, overlayPolicy)
                androidx.compose.runtime.s_2.P(applyLocals, composer, overlayLocals)
                if (composer.O || composer.N() != overlayKeyHash) {
                    G.a_2.v(overlayKeyHash, composer, overlayKeyHash, applyKeyHash)
                }
                G.a_2.w(0, overlayContent, O0_2(composer), composer, 2058660585)
                val overlayIcon = K2.c_2.c.value as org.jetbrains.compose.resources.c_2
                val overlayDescription = org.jetbrains.compose.resources.a_2.c0(
                    K2.f.y.value as org.jetbrains.compose.resources.z_2,
                    composer,
                )
                val overlayTint = androidx.compose.ui.graphics.r_2.d
                org.jetbrains.compose.resources.a_2.f(overlayIcon, overlayDescription, i0_2.i(baseModifier, 12f), overlayTint, composer, 3456)
                // One G.a_2.y call follows each node's content, innermost first. These two pair
                // with the overlay and then the image box, the one after the edit icon pairs with
                // the edit button, and the three at the end pair with action, row and column.
                G.a_2.y(composer, false, true, false, false)
                G.a_2.y(composer, false, true, false, false)
            }
            composer.s(false)
            val rowModifier = i0_2.c(androidx.compose.foundation.layout.L_2.m(baseModifier, 14f, 0f, 8f, 0f, 10), 1.0f)
            val verticalCenter = androidx.compose.ui.a_2.r
            composer.X(693286680)
            val rowPolicy = g0_2.a(androidx.compose.foundation.layout.h_2.a, verticalCenter, composer)
            composer.X(-1323940314)
            val rowKeyHash = composer.P
            val rowLocals = composer.o()
            val rowContent = androidx.compose.ui.layout.u_2.j(rowModifier)
            if (!hasValidApplier) {
                androidx.compose.runtime.s_2.C()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.s_2.P(applyMeasurePolicy, composer, rowPolicy)
            androidx.compose.runtime.s_2.P(applyLocals, composer, rowLocals)
            if (composer.O || composer.N() != rowKeyHash) {
                G.a_2.v(rowKeyHash, composer, rowKeyHash, applyKeyHash)
            }
            // Unlike the other nodes, the row's content is invoked directly through rowContent.i.
            // It is then followed by composer.X(2058660585), the same constant the other nodes
            // pass into G.a_2.w.
            rowContent.i(O0_2(composer), composer, 0)
            composer.X(2058660585)
            val labelSection = androidx.compose.foundation.layout.L_2.m(
                i0_2.f(G.a_2.C(), 24f, Float.NaN),
                0f,
                modifier,
                6f,
                modifier,
                1,
            )
            composer.X(565809494)
            // An empty subtitle falls back to the resource string K2.f.q, so "" shows that text
            // and "abc" shows abc. The composer.X(565809494) before and composer.s(false) after
            // run on both paths.
            val placeholder = if (this.subtitle.length == 0) {
                org.jetbrains.compose.resources.a_2.c0(K2.f.q.value as org.jetbrains.compose.resources.z_2, composer)
            } else {
                this.subtitle
            }
            composer.s(false)
            val fontSize = G2.a_2.R(15)
            val themeColors = q1.c_2.c
            // Theme colours are fetched anew through composer.l on q1.c_2.c at each use: d for
            // this text, c for the image and edit backgrounds, and e for the edit tint.
            val textColor = (composer.l(themeColors) as q1.b_2).d
            val textStyle = androidx.compose.ui.text.B_2(textColor, fontSize, 16777212)
            val placeholderColor = q1.a_2.c
            val keyboardOptions = D0_2(1, 4, 19)
            // label and onValueChange go straight to a_2.h along with labelSection, the
            // placeholder, textStyle and keyboardOptions. The card holds no mutable state, so the
            // shown text comes only from label.
            org.jetbrains.compose.resources.a_2.h(
                this.label,
                this.onValueChange,
                labelSection,
                placeholder,
                6,
                false,
                textStyle,
                keyboardOptions,
                null,
                placeholderColor,
                composer,
                805330944,
            )
            // The edit button uses 40f, circleShape and the theme's c background. Its L_2.m call
            // passes 1f with flag 7.
            val editButtonSize = i0_2.i(androidx.compose.foundation.layout.L_2.m(baseModifier, 0f, 0f, 0f, 1f, 7), 40f)
            val circleShape = r.e_2.a
            val editModifier = pressableClickable(
                androidx.compose.foundation.r_2.d(
                    androidx.compose.ui.draw.g_2.a(editButtonSize, circleShape),
                    (composer.l(themeColors) as q1.b_2).c,
                    rectangleShape,
                ),
                this.onEditAction,
                false,
                0f,
                composer,
                6,
            )
            composer.X(733328855)
            val editPolicy = androidx.compose.foundation.layout.n_2.c(centerAlignment, false, composer)
            composer.X(-1323940314)
            val editKeyHash = composer.P
            val editLocals = composer.o()
            val editContent = androidx.compose.ui.layout.u_2.j(editModifier)
            if (!hasValidApplier) {
                androidx.compose.runtime.s_2.C()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.s_2.P(applyMeasurePolicy, composer, editPolicy)
            androidx.compose.runtime.s_2.P(applyLocals, composer, editLocals)
            if (composer.O || composer.N() != editKeyHash) {
                G.a_2.v(editKeyHash, composer, editKeyHash, applyKeyHash)
            }
            G.a_2.w(0, editContent, O0_2(composer), composer, 2058660585)
            // The edit icon's description comes from z2.l_2.B() rather than a K2.f entry. Its tint
            // is the theme's e colour and its size argument is 21f.
            val editIcon = K2.c_2.a.value as org.jetbrains.compose.resources.c_2
            val editDescription = org.jetbrains.compose.resources.a_2.c0(z2.l_2.B(), composer)
            val editTint = (composer.l(themeColors) as q1.b_2).e
            org.jetbrains.compose.resources.a_2.f(editIcon, editDescription, i0_2.i(baseModifier, 21f), editTint, composer, 384)
            G.a_2.y(composer, false, true, false, false)
            // An element built by L_2.b from i0_2.k with 7f sits between the edit and action
            // buttons.
            androidx.compose.foundation.layout.L_2.b(composer, i0_2.k(baseModifier, 7f))
            // This is the only pressable whose background is accentGradient() passed through
            // r_2.c, not a colour passed through r_2.d. It uses 44f and circleShape and is wired
            // to secondaryAction.
            val actionModifier = pressableClickable(
                androidx.compose.foundation.r_2.c(
                    androidx.compose.ui.draw.g_2.a(i0_2.i(baseModifier, 44f), circleShape),
                    accentGradient(),
                    null,
                    6,
                ),
                this.secondaryAction,
                false,
                0f,
                composer,
                6,
            )
            composer.X(733328855)
            val actionPolicy = androidx.compose.foundation.layout.n_2.c(centerAlignment, false, composer)
            composer.X(-1323940314)
            val actionKeyHash = composer.P
            val actionLocals = composer.o()
            val actionContent = androidx.compose.ui.layout.u_2.j(actionModifier)
            if (!hasValidApplier) {
                androidx.compose.runtime.s_2.C()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.s_2.P(applyMeasurePolicy, composer, actionPolicy)
            androidx.compose.runtime.s_2.P(applyLocals, composer, actionLocals)
            if (composer.O || composer.N() != actionKeyHash) {
                G.a_2.v(actionKeyHash, composer, actionKeyHash, applyKeyHash)
            }
            G.a_2.w(0, actionContent, O0_2(composer), composer, 2058660585)
            val actionIcon = K2.c_2.m.value as org.jetbrains.compose.resources.c_2
            val actionDescription = org.jetbrains.compose.resources.a_2.c0(
                K2.f.z.value as org.jetbrains.compose.resources.z_2,
                composer,
            )
            val actionTint = androidx.compose.ui.graphics.r_2.d
            org.jetbrains.compose.resources.a_2.f(actionIcon, actionDescription, i0_2.i(baseModifier, 20f), actionTint, composer, 3456)
            G.a_2.y(composer, false, true, false, false)
            G.a_2.y(composer, false, true, false, false)
            G.a_2.y(composer, false, true, false, false)
        }
        return Unit
    }
}
