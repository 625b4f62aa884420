/*
 * Fills a lazy list scope with one entry per element of items. Each entry gets a key from
 * ListItemKey, a content type from ListItemContentType, and content from ListItemContent, which
 * receives the selection set, callbacks and all five states.
 */
package com.renbeto.shared.ui.components

import androidx.compose.runtime.h0_2

class ItemListBuilder(val items: List<Any?>, val selectedKeys: Set<*>, val callbacks: (Any?, Any?) -> Any?, val formatState: h0_2, val selectionState: h0_2, val deleteState: h0_2, val scrollState: h0_2, val expandState: h0_2) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? {
        val lazyListScope = content as androidx.compose.foundation.lazy.g_2
        // The callback from c2.t_2(3) is used only by ListItemKey.
        val callback = c2.t_2(3)
        val items = this.items
        lazyListScope.i(
            items.size,
            ListItemKey(callback, items),
            ListItemContentType(items),
            androidx.compose.runtime.internal.d_2(
                -1091073711,
                true,
                ListItemContent(items, selectedKeys, callbacks, formatState, selectionState, deleteState, scrollState, expandState),
            ),
        )
        return Unit
    }
}
