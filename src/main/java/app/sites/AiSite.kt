/*
 * Holds one parsed site; SiteParser defaults active and enabledInChrome to true and desktopMode to
 * false.
 */
package app.sites

data class AiSite(
    val key: String,
    val name: String,
    val url: String,
    val active: Boolean,
    val enabledInChrome: Boolean,
    val desktopMode: Boolean,
    val actions: Actions?,
)
