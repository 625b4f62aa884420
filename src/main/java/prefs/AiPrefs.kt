package prefs

import app.sites.SiteRegistry
import java.util.UUID

/** The "ai_prefs" settings: site order, hidden sites and the device id of the daily ping. */
class AiPrefs(val store: Prefs) {
    /** Site keys in the saved order; empty until an order is saved. */
    fun savedSiteOrder(): List<String> =
        store.getString("ordered_keys", null)?.split(",")?.filter { it.isNotEmpty() }.orEmpty()

    /** Keys the user turned off; until a choice is saved, the sites whose config says active false. */
    fun savedHiddenSites(): Set<String> =
        store.prefs.getStringSet("hidden_sites", null)?.toSet()
            ?: SiteRegistry.sites.filter { !it.active }.map { it.key }.toSet()

    fun saveSites(order: List<String>, hidden: Set<String>) {
        store.putString("ordered_keys", order.joinToString(","))
        store.prefs.edit().putStringSet("hidden_sites", hidden).apply()
    }

    /** A random id, made on first use and kept. */
    fun deviceId(): String =
        store.getString("device_id", null) ?: UUID.randomUUID().toString().also { store.putString("device_id", it) }
}
