/*
 * Keeps the site list in a mutable global; findSite returns the first entry with a matching key,
 * or null.
 */
package app.sites

object SiteRegistry {
    var sites: List<AiSite> = emptyList()
    fun findSite(key: String): AiSite? = sites.find { it.key == key }
}
