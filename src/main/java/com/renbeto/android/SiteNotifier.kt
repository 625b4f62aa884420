/*
 * Turns the controller's site list and selection into fragments. onSitesLoaded and onSiteSelected
 * record the change and call sync, which adds, removes, shows and hides pages under MainActivity's
 * fragment tags. The active page reports finished URLs through pageFinished. showUrl loads a URL
 * into that page unless the URL came from its own report.
 */
package com.renbeto.android

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commitNow
import app.sites.AiSite
import com.renbeto.shared.ui.UiMarker

/**
 * Keeps one WebViewFragment per enabled site in the page container and shows the active one. The
 * container lives in the Compose screen, so changes wait until it is attached.
 */
class SiteNotifier(val activity: MainActivity) : UiMarker {
    private var sites: List<AiSite> = emptyList()
    /** The active page's finished URLs go here. */
    var onUrlChanged: ((String) -> Unit)? = null
    /**
     * This is the last URL the active page reported; showUrl compares against it.
     */
    private var reportedUrl: String? = null

    fun onSitesLoaded(list: List<AiSite>) {
        sites = list
        sync()
    }

    fun onSiteSelected(site: AiSite) {
        activity.activeTag = MainActivity.fragmentTag(site.key)
        sync()
    }

    fun fragment(key: String) =
        activity.supportFragmentManager.findFragmentByTag(MainActivity.fragmentTag(key)) as? WebViewFragment

    /** Called once the container view is attached. */
    fun attach() = sync()

    fun pageFinished(siteKey: String, url: String) {
        // Reports from hidden pages are dropped.
        if (MainActivity.fragmentTag(siteKey) != activity.activeTag) return
        reportedUrl = url
        onUrlChanged?.invoke(url)
    }

    /** The active page loads [url] when it shows another page; a URL the page itself reported is not loaded again. */
    fun showUrl(url: String) {
        if (url == reportedUrl) return
        val fragment = activity.activeFragment ?: return
        val webView = fragment.webView ?: return
        if (fragment.urlLoaded && url.isNotEmpty() && webView.url != url) webView.loadUrl(url)
    }

    private fun sync() {
        val fm = activity.supportFragmentManager
        // Without the container nothing is committed; the list is kept, and attach() syncs it
        // later.
        if (activity.findViewById<View>(R.id.site_container) == null) return
        val tags = sites.map { MainActivity.fragmentTag(it.key) }
        // commitNow runs at once, so fragment(key) finds new pages right after; allowStateLoss
        // lets it run after state is saved.
        fm.commitNow(allowStateLoss = true) {
            fm.fragments.filter { it is WebViewFragment && it.tag !in tags }.forEach { remove(it) }
            sites.forEach { site ->
                val tag = MainActivity.fragmentTag(site.key)
                // An existing page is reused and keeps its loaded state across syncs; only new
                // pages get arguments.
                val fragment = fm.findFragmentByTag(tag) ?: WebViewFragment().apply {
                    arguments = bundleOf(
                        "url" to site.url,
                        "site_key" to site.key,
                        "desktop_mode" to site.desktopMode,
                        "auto_load" to true,
                    )
                    // The label picks the notifier's MainActivity; a bare activity inside this
                    // apply would be the fragment's own.
                    swipeCallback = SwipeCallback { this@SiteNotifier.activity.switchSiteBy(it) }
                }.also { add(R.id.site_container, it, tag) }
                // Only the fragment under activeTag is shown.
                if (tag == activity.activeTag) show(fragment) else hide(fragment)
            }
        }
    }
}
