/*
 * Drives MainActivity under Robolectric to check that each enabled site gets its own
 * WebViewFragment page, that exactly one page is visible, and that tab clicks, edge swipes and
 * swipes on the page change it. Every test starts through Ui.start, which destroys the activity
 * started before, while ai_prefs persists between starts within a test. That is why
 * lastTabAndUrlRestoredUnlessNewSession can start three times and see what the previous activity
 * stored.
 */
package com.renbeto.android

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.commitNow
import app.sites.SiteRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SitePagesTest {
    @Before
    fun welcomed() {
        // Stored before any start, so every activity in these tests starts as one whose welcome
        // was already shown; commit writes synchronously, so the flag is on disk before Ui.start.
        Ui.prefs().edit().putBoolean("welcome_shown", true).commit()
    }

    /**
     * Pages are the fragment manager's WebViewFragment instances in the order the manager lists
     * them, and the first test expects that order to match the site order.
     */
    private fun pages(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>()

    private fun swipe(target: View, fromX: Float, toX: Float) {
        // Sends DOWN, two MOVEs (halfway, then the end) and UP, all at y 300 with down time t and
        // event time t + 10. For fromX 2 and toX 400 the x values are 2, 201, 400 and 400.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2,
            MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).forEach { (action, x) ->
            val event = MotionEvent.obtain(t, t + 10, action, x, 300f, 0)
            target.dispatchTouchEvent(event)
            // Each obtained event goes back to the pool once dispatched.
            event.recycle()
        }
        // Lets the switch caused by the swipe and its animation finish before the caller asserts.
        Ui.idle()
    }

    @Test
    fun onePagePerEnabledSiteInOrder() {
        val activity = Ui.start()
        val pages = pages(activity)
        assertEquals(listOf("deepseek", "doubao", "qianwen", "wenxin", "yuanbao").map { "frag_$it" }, pages.map { it.tag })
        // With no stored tab the first page is the visible one and the other four are hidden.
        assertEquals(listOf(false, true, true, true, true), pages.map { it.isHidden })
        val args = pages[1].requireArguments()
        assertEquals("https://www.doubao.com/chat/", args.getString("url"))
        assertEquals("doubao", args.getString("site_key"))
        // The Robolectric shadow records the last URL given to loadUrl; the first page has loaded
        // its site's URL.
        assertEquals("https://chat.deepseek.com/", shadowOf(pages[0].webView).lastLoadedUrl)
        // A page whose view is destroyed and rebuilt loads into its new WebView.
        activity.supportFragmentManager.commitNow { detach(pages[0]) }
        // commitNow runs each transaction at once, so the view is destroyed before attach builds a
        // new one.
        activity.supportFragmentManager.commitNow { attach(pages[0]) }
        Ui.idle()
        assertEquals("https://chat.deepseek.com/", shadowOf(pages[0].webView).lastLoadedUrl)
    }

    @Test
    fun switchingByTabAndBySwipe() {
        val activity = Ui.start()
        val controller = activity.controller
        // Ui.click climbs from the tab's label to its clickable parent.
        Ui.click("Yuanbao")
        assertEquals("yuanbao", controller.currentSite()?.key)
        assertFalse(activity.activeFragment!!.isHidden)
        // The selection is stored under this key, which lastTabAndUrlRestoredUnlessNewSession
        // relies on after a restart.
        assertEquals("yuanbao", Ui.prefs().getString("last_selected_tab_key", null))
        // Leftward from the right edge: the next site, but there is none after the last.
        val width = activity.resources.displayMetrics.widthPixels.toFloat()
        val decor = activity.window.decorView
        // From width - 2 to width - 400: a leftward swipe starting 2 px from the right edge.
        swipe(decor, width - 2, width - 400)
        assertEquals("yuanbao", controller.currentSite()?.key)
        // Rightward from the left edge: the previous site.
        swipe(decor, 2f, 400f)
        assertEquals("wenxin", controller.currentSite()?.key)
        // A horizontal swipe on the page itself works too.
        swipe(activity.activeFragment!!.requireView().findViewById(R.id.scroll_container), 500f, 100f)
        assertEquals("yuanbao", controller.currentSite()?.key)
        assertEquals(listOf("frag_yuanbao"), pages(activity).filter { !it.isHidden }.map { it.tag })
    }

    @Test
    fun lastTabAndUrlRestoredUnlessNewSession() {
        var activity = Ui.start()
        activity.controller.selectSite(SiteRegistry.sites.first { it.key == "doubao" })
        Ui.idle()
        val webView = activity.activeFragment!!.webView!!
        // Fires the client callbacks of a successful load before the page navigates on to a chat
        // URL.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl("https://www.doubao.com/chat/42")
        Ui.idle()
        // Restart: prefs persist, so the doubao tab and its chat URL come back.
        activity = Ui.start()
        assertEquals("doubao", activity.controller.currentSite()?.key)
        assertEquals("https://www.doubao.com/chat/42", activity.controller.currentUrl.value)
        assertEquals("https://www.doubao.com/chat/42", shadowOf(activity.activeFragment!!.webView).lastLoadedUrl)
        // With always_new_session stored, the next start keeps the tab but loads the site's base
        // URL instead of the stored one.
        Ui.prefs().edit().putBoolean("always_new_session", true).commit()
        activity = Ui.start()
        assertEquals("https://www.doubao.com/chat/", activity.controller.currentUrl.value)
        assertEquals("https://www.doubao.com/chat/", shadowOf(activity.activeFragment!!.webView).lastLoadedUrl)
    }

    @Test
    fun desktopModeSiteGetsTheDesktopUserAgent() {
        Ui.start()
        val shipped = SiteRegistry.sites
        try {
            // SiteRegistry.sites is shared by every test in the JVM, so the finally block restores
            // the shipped list even when an assertion fails.
            SiteRegistry.sites = shipped.map { if (it.key == "doubao") it.copy(desktopMode = true) else it }
            val pages = pages(Ui.start())
            // pages[1] is doubao, following the page order checked in the first test.
            assertTrue(pages[1].webView!!.settings.userAgentString.contains("Windows NT 10.0"))
            assertFalse(pages[0].webView!!.settings.userAgentString.contains("Windows NT"))
            assertFalse(pages[0].webView!!.settings.userAgentString.contains("; wv"))
        } finally {
            SiteRegistry.sites = shipped
        }
    }
}
