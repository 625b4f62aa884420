/*
 * Carries the addText method, which SiteParser defaults to insertText when the key is missing.
 */
package app.sites

data class AddText(val method: String)
