/*
 * Maps a list index to the key computed for the site there.
 */
package com.renbeto.shared.ui.components

import app.sites.AiSite

class ContentKeyMapper(
    private val key: (AiSite) -> Any,
    private val items: List<AiSite>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
