/*
 * Chooses by kind between two jobs: computing a scroll offset from lazy list layout info and two
 * state holders, or filling a lazy row with RowItemContent entries. The fields change type with
 * kind: label is a state holder for kind 0 but a String otherwise, and state is either a state
 * holder or a one-argument lambda.
 */
package com.renbeto.shared.ui.components

import androidx.compose.runtime.h0_2

class ScrollOffsetOrRowLambda(val source: Any?, val label: Any?, val state: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val layoutInfo = (source as androidx.compose.foundation.lazy.F_2).g()
                val lastVisible = kotlin.collections.p.A0(layoutInfo.g) as androidx.compose.foundation.lazy.w_2?
                val lastVisibleIndex = lastVisible?.n ?: 0
                val viewportEnd = layoutInfo.i
                val viewportStart = layoutInfo.h
                val approximateTotal = ((label as h0_2).value as Number).toFloat()
                // Example: state 100, approximateTotal 50 and viewportStart 0 give 150 as the
                // first argument. With viewportEnd 800 and lastVisibleIndex 12, the upper bound is
                // G2.a_2.p(788, 0). A null from A0 makes lastVisibleIndex 0.
                val clampedOffset =
                    V1.a_2.I(
                        G2.a_2.t(
                            ((state as h0_2).value as Number).toFloat() + approximateTotal - viewportStart,
                            0.0f,
                            G2.a_2.p((viewportEnd - viewportStart).toFloat() - lastVisibleIndex, 0.0f),
                        ),
                    )
                S.i(z2.l_2.d(0, clampedOffset))
            }
            else -> {
                val lazyRowScope = argument as androidx.compose.foundation.lazy.g_2
                val callback = B1.b_2(13)
                val items = source as List<*>
                lazyRowScope.i(
                    items.size,
                    RowItemKey(callback, items),
                    RowItemContentType(items),
                    androidx.compose.runtime.internal.d_2(
                        -632812321,
                        true,
                        RowItemContent(items, label as String, state as (Any?) -> Any?),
                    ),
                )
                Unit
            }
        }
    }
}
