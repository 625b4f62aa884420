package com.renbeto.shared.ui.components

import app.sites.AiSite

/** Key of the item at an index, computed by [key] from the index and the item. */
class ItemKeyMapper(
    private val key: (Int, AiSite) -> Any,
    private val items: List<AiSite>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
