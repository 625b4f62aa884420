/*
 * Maps a list index to its site's content type; every type is null.
 */
package com.renbeto.shared.ui.components

import app.sites.AiSite

class ContentTypeMapper(
    private val items: List<AiSite>,
) : (Int) -> Any? {
    private val contentType: (AiSite) -> Any? = NullContentType

    override fun invoke(index: Int): Any? = contentType(items[index])
}
