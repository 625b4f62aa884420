/*
 * Composes one lazy-list row from the HistoryItem at the given index: it formats the timestamp,
 * gets select and delete actions, and passes all four to a_2.d. Each action is taken from
 * composer.N() and is replaced through composer.i0 only when its change check is true or the value
 * is the empty sentinel.
 */
package com.renbeto.shared.ui.components

import androidx.compose.runtime.c0_2
import app.sites.HistoryItem

class ItemRowContent(private val items: List<*>, private val formatTimestamp: (Any?) -> Any?, private val onItemSelected: (Any?) -> Any?, private val onDeleteItem: (Any?) -> Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The parameters reuse the field names but hold the scope, the index, the composer and the
     * change flags, so field reads need this.
     */
    override fun invoke(
        items: Any?,
        formatTimestamp: Any?,
        onItemSelected: Any?,
        onDeleteItem: Any?,
    ): Any? {
        val lazyItemScope = items as androidx.compose.foundation.lazy.c_2
        val index = (formatTimestamp as Number).toInt()
        val composer = onItemSelected as androidx.compose.runtime.q_2
        val changed = (onDeleteItem as Number).toInt()
        // Compose change flags for the item scope and the index.
        var mask =
            if ((changed and 14) == 0) { (if (composer.f(lazyItemScope)) 4 else 2) or changed } else { changed }
        if ((changed and 112) == 0) {
            mask = mask or (if (composer.d(index)) 32 else 16)
        }
        // With changed 128 and both composer.f and composer.d false, mask becomes 2|128|16 = 146,
        // which allows the skip. With changed 0 and f true, mask is 4|16 = 20, which always
        // composes.
        if ((mask and 731) == 146 && composer.F()) {
            composer.S()
        } else {
            val item = this.items[index] as HistoryItem
            composer.X(512354129)
            val timeText = this.formatTimestamp.invoke(item.timestamp) as String
            composer.X(1679101175)
            val changedSelect = composer.f(this.onItemSelected) or composer.h(item)
            var previousSelect = composer.N()
            val empty: c0_2 = androidx.compose.runtime.l_2.a
            if (changedSelect || previousSelect === empty) {
                previousSelect = ItemSelectAction(0, this.onItemSelected, item)
                composer.i0(previousSelect)
            }
            val onSelect = previousSelect as () -> Any?
            composer.s(false)
            composer.X(1679103382)
            val changedDelete = composer.f(this.onDeleteItem)
            // The index counts as changed when mask and 48 is 32. It also counts when (mask and
            // 112) xor 48 exceeds 32 and composer.d(index) is true: 64 gives 112 and qualifies,
            // while 16 gives 32 and does not.
            val changedIndex = (((mask and 112) xor 48) > 32 && composer.d(index)) || (mask and 48) == 32
            var previousDelete = composer.N()
            if ((changedIndex or changedDelete) || previousDelete === empty) {
                previousDelete = ItemDeleteAction(index, this.onDeleteItem)
                composer.i0(previousDelete)
            }
            val onDelete = previousDelete as () -> Any?
            composer.s(false)
            org.jetbrains.compose.resources.a_2.d(item, timeText, onSelect, onDelete, composer, 0)
            composer.s(false)
        }
        return Unit
    }
}
