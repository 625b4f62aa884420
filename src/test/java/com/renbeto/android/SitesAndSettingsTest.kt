/*
 * Checks the shipped site list, the rules MainActivity.parseSites applies to hidden entries,
 * action references and bad input, a start with every site hidden, the language picked from the
 * device or a stored choice, and that controller settings and history outlast an activity
 * recreate. State is seeded through ai_prefs before a start, or through the controller before a
 * recreate.
 */
package com.renbeto.android

import app.i18n.I18n
import app.i18n.Locale
import app.sites.ByKind
import app.sites.HistoryItem
import app.sites.SiteRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SitesAndSettingsTest {
    @Test
    fun shippedSiteListLoads() {
        val controller = Ui.start().controller
        val keys = SiteRegistry.sites.map { it.key }
        // Of the 21 shipped entries, controller.sites() offers only these five.
        assertEquals(21, keys.size)
        assertEquals(listOf("deepseek", "doubao", "qianwen", "wenxin", "yuanbao"), controller.sites().map { it.key })
        // Entries without actions borrow those of their actionsRef.
        val byKey = SiteRegistry.sites.associateBy { it.key }
        assertEquals(byKey.getValue("zhipu").actions, byKey.getValue("qingyan").actions)
        assertEquals(byKey.getValue("minimax").actions, byKey.getValue("minimax_intl").actions)
        // Every shipped entry ends with a send action, either its own or one borrowed through
        // actionsRef.
        assertTrue(SiteRegistry.sites.all { it.actions?.send != null })
    }

    @Test
    fun siteListRules() {
        val sites = MainActivity.parseSites(
            """[{"id":"a","url":"https://a/","actions":{"addFile":{"method":"input","selectors":{"image":["#i"]}}}},
                {"id":"b","hide":true}, {"id":"c","hide":"true"}, {"id":"d","hide":false,"actionsRef":"a"},
                {"id":"e","actionsRef":"nobody"}]""",
        )
        // b (hide true) and c (hide as the string "true") are both dropped, so the string counts
        // like the boolean; d (hide false) and e stay.
        assertEquals(listOf("a", "d", "e"), sites.map { it.key })
        // d borrows a's actions, down to the image selector list checked next.
        assertEquals(sites[0].actions, sites[1].actions)
        assertEquals(listOf("#i"), (sites[1].actions!!.addFile!!.selectors as ByKind).image)
        // An actionsRef naming no entry leaves actions null instead of failing the list.
        assertNull(sites[2].actions)
        // One entry without an id discards the whole list; so does malformed JSON.
        assertEquals(emptyList<Any>(), MainActivity.parseSites("""[{"id":"a"},{"name":"no id"}]"""))
        assertEquals(emptyList<Any>(), MainActivity.parseSites("[{"))
    }

    @Test
    fun startsWithNoSiteEnabled() {
        // Hiding every key leaves nothing to select: no current site, an empty URL and no active
        // fragment.
        Ui.prefs().edit().putStringSet("hidden_sites", SiteRegistry.sites.map { it.key }.toSet()).commit()
        val activity = Ui.start()
        assertNull(activity.controller.currentSite())
        assertEquals("", activity.controller.currentUrl.value)
        assertNull(activity.activeFragment)
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun languageFollowsTheDeviceOrTheStoredChoice() {
        Ui.start()
        // The zh-rTW device qualifier maps to ZH_HK.
        assertEquals(Locale.ZH_HK, I18n.currentLocale)
        Ui.prefs().edit().putString("preferred_language", "ja").commit()
        Ui.start()
        // The stored preferred_language overrides the device locale on the next start.
        assertEquals(Locale.JA, I18n.currentLocale)
        assertEquals("キャンセル", I18n.get("cancel"))
        // A missing key yields a marker string rather than throwing.
        assertEquals("<missing:no_such_key>", I18n.get("no_such_key"))
        // zh-CN maps to ZH; the Hant script, HK and MO (even written with an underscore) map to
        // ZH_HK; en and ja map to their own locales; the unknown fr falls back to EN.
        assertEquals(
            listOf(Locale.ZH, Locale.ZH_HK, Locale.ZH_HK, Locale.ZH_HK, Locale.EN, Locale.JA, Locale.EN),
            listOf("zh-CN", "zh-Hant-CN", "zh-HK", "zh_MO", "en-US", "ja-JP", "fr").map(Locale::fromTag),
        )
    }

    @Test
    fun settingsAndHistorySurviveRestart() {
        // Built directly rather than through Ui.start, so that the ActivityController's recreate
        // is at hand.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.get().controller.run {
            updateAlwaysNewSession(true)
            updateSettingsTab(1)
            historyStore.add(HistoryItem("hello", 1L, "content://x/1", "image/png"))
        }
        // recreate replaces the activity, and the new controller must read all three values back.
        activity.recreate()
        activity.get().controller.run {
            assertTrue(alwaysNewSession.value)
            assertEquals(1, settingsTab.value)
            assertEquals(listOf(HistoryItem("hello", 1L, "content://x/1", "image/png")), historyItems.value)
        }
    }
}
