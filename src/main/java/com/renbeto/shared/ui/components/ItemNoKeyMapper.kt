package com.renbeto.shared.ui.components

import app.sites.AiSite

class ItemNoKeyMapper(
    private val items: List<AiSite>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but no value is given for it.
        items[index]
        // Null for every index, but an out-of-range index still throws on the read above.
        return null
    }
}
