/*
 * Applies a two-argument callback to one shared MutableState, with kind choosing the branch; each
 * branch casts both arguments and the current value to its own types, so a mismatch throws
 * ClassCastException.
 */
package com.renbeto.shared.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.sites.AiSite

// 共用的状态更新回调：0 切换集合成员，1 移动列表项，其余累加拖拽距离
class StateUpdateAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val key = p1 as String
                val add = p2 as Boolean
                val current = state.value as Set<String>
                // A fresh set is assigned instead of mutating the old one, so the state receives a
                // new value and readers see the change.
                state.value = current.toMutableSet().also { s ->
                    if (add) s.add(key) else s.remove(key)
                }
            }
            1 -> {
                val from = p1 as Int
                val to = p2 as Int
                val current = state.value as List<AiSite>
                // Example: [A, B, C] with from 0 and to 2 becomes [B, C], then [B, C, A]; an
                // out-of-range index throws.
                state.value = current.toMutableList().also { list -> list.add(to, list.removeAt(from)) }
            }
            else -> {
                val pointerInput = p1 as PointerInputChange
                val offset = p2 as Offset
                // Consuming the change keeps other pointer handlers from acting on the same drag
                // event.
                pointerInput.consume()
                state.value = (state.value as Float) + offset.y
            }
        }
    }
}
