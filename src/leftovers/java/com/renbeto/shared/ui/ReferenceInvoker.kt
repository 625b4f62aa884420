/*
 * Bound two-argument function reference: h_2 receives the arity, flags, owner, receiver, name and
 * signature, and invoke switches on kind. Kind 0 saves a site order and enabled set for a
 * BrowserViewModel, then refreshes its state and host; any other kind computes a flag on the
 * receiver.
 */
package com.renbeto.shared.ui

import android.content.SharedPreferences
import com.renbeto.android.SiteTabHost
import kotlin.jvm.internal.h_2

// Bound function reference; [kind] selects which target method is invoked on the receiver.
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : h_2(arity, flags, owner, receiver, name, signature),
    (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? =
        when (kind) {
            0 -> {
                val orderedKeys = p0 as List<String>
                val enabledKeys = p1 as Set<String>
                val vm = receiver as BrowserViewModel
                val prefs = vm.prefs
                // The order is stored as one comma-joined string, so ["a","b"] becomes "a,b"; the
                // enabled set is written separately with apply.
                val joined = orderedKeys.joinToString(",")
                val store = prefs.store
                store.putString("ordered_keys", joined)
                (store.sharedPrefs as SharedPreferences)
                    .edit()
                    .putStringSet("enabled_sites", enabledKeys)
                    .apply()
                // State is read back from prefs only after both writes, and the host must be a
                // SiteTabHost or the cast throws.
                val sites = prefs.loadSites()
                vm.sites.value = sites
                val enabled = prefs.loadEnabledSites()
                vm.enabledSites.value = enabled
                val current = vm.getSites()
                val host = (vm.host) as SiteTabHost
                host.setEnabledSites(current)
                val selected = vm.getSelectedSite()
                // The selected site was disabled: fall back to the first site.
                if (enabledKeys.contains(selected?.key) == false) {
                    // first() throws NoSuchElementException when there are no sites, and the URL
                    // falls back to "" when the selection has none.
                    val first = vm.getSites().first()
                    vm.selectedSite.value = first
                    vm.selectedUrl.value = (vm.getSelectedSite()?.url) ?: ""
                    val site = vm.getSelectedSite()
                    if (site != null) {
                        val key = site.key
                        store.putString("last_selected_tab_key", key)
                        host.switchSite(site)
                    }
                }
                vm.busy.value = false
                Unit
            }

            else -> {
                val descriptor = p0 as o2.g_2
                val index = (p1 as Number).toInt()
                val marker = receiver as kotlinx.serialization.json.internal.n_2
                // The flag is true only when j(index) is false and f() on h(index) is true; it is
                // stored in marker.b and also returned.
                val absent = !descriptor.j(index) && descriptor.h(index).f()
                marker.b = absent
                absent
            }
        }
}
