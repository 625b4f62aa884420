/*
 * Gives every site the same null content type, ignoring the site.
 */
package com.renbeto.shared.ui.components

import app.sites.AiSite

object NullContentType : (AiSite) -> Any? {
    override fun invoke(item: AiSite): Any? = null
}
