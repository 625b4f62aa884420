/*
 * Robolectric tests of the Manage AI panel: reordering rows by long press and drag, toggling
 * sites, refusing an empty selection, and the stored choices of the General Settings tab. The
 * panel lives in a dialog. Rows are therefore found as checkbox-role semantics nodes under the
 * latest dialog's compose roots, and touches are sent straight to that dialog's decor view.
 * Results are checked on screen, in the controller, in the stored order and hidden sets, and in
 * the tags of the page fragments.
 */
package com.renbeto.android

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.i18n.I18n
import app.i18n.Locale
import app.theme.ThemeMode
import com.renbeto.shared.ui.ToolbarAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ManagePanelTest {
    @Before
    fun welcomed() {
        // Stored synchronously, so the notice is already dismissed when each test starts the
        // activity.
        Ui.prefs().edit().putBoolean("welcome_shown", true).commit()
    }

    /** A failed check can leave a layout pending, which the next test's restart would trip over. */
    @After
    fun settle() = Ui.idle()

    private fun openPanel() {
        // The second "+", the floating bubble, opens the menu that leads to the panel.
        Ui.click("+", 1)
        Ui.click("General Settings")
    }

    /**
     * The page fragments in the fragment manager's order; the tests compare them with the site
     * order through their tags.
     */
    private fun pages(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>()

    /** The panel's site rows on screen, top to bottom. Robolectric draws nothing, so the panel is laid out first. */
    private fun rows(): List<SemanticsNode> {
        Ui.composeRoots(ShadowDialog.getLatestDialog().window!!.decorView).forEach { it.measureAndLayoutForTest() }
        // Zero-height nodes are dropped, leaving only the rows on screen. Sorting by top gives the
        // visual order, which can include a dragged copy alongside its row.
        return Ui.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox && it.boundsInWindow.height > 0 }
            .sortedBy { it.boundsInWindow.top }
    }

    /**
     * Takes the first child label longer than one character, which skips the single-character
     * handle and mark texts.
     */
    private fun name(row: SemanticsNode) = row.children.map(Ui::label).first { it.length > 1 }

    /** Touches the row of [site] in the panel's window: a tap, or with [dy] a long press then a drag down by dy. */
    private fun touch(site: String, dy: Float? = null) {
        val at = rows().first { name(it) == site }.boundsInWindow.center
        val decor = ShadowDialog.getLatestDialog().window!!.decorView
        // Every event reuses one down time, so all of them form one touch sequence.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) =
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y + y, 0).run { decor.dispatchTouchEvent(this); recycle() }
        send(MotionEvent.ACTION_DOWN, 0f)
        if (dy != null) {
            // While a row is dragged a job runs every frame; unpaused, Robolectric's vsync moves the clock on at each frame and idling never ends.
            ShadowChoreographer.setPaused(true)
            // Compose times the long press in real time, so the hold sleeps too, until the dragged copy shows.
            repeat(20) { if (rows().count { name(it) == site } < 2) { Thread.sleep(100); Ui.idle(100) } }
            // Steps under the touch slop, as a finger moves; a first step past it goes to the list's scrolling.
            for (i in 1..40) { send(MotionEvent.ACTION_MOVE, dy * i / 40); Ui.idle(50) }
        }
        // Releases at the offset of the last move. A tap, with no dy, ends where it began, as does
        // a long press held in place with 0f.
        send(MotionEvent.ACTION_UP, dy ?: 0f)
        Ui.idle()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun dragReordersAndConfirmKeepsTheOrderAfterRestart() {
        Ui.start()
        openPanel()
        // One row's height is taken as the step between rows, so 2 * pitch moves a row two places.
        val pitch = rows().first().boundsInWindow.height
        touch("DeepSeek", 2 * pitch)
        // The row lands two places down, or on top, and the list does not scroll.
        assertEquals(listOf("Doubao", "Qwen", "DeepSeek", "ERNIE Bot", "Yuanbao"), rows().map(::name))
        // Moving the fourth row up three places puts it first.
        touch("ERNIE Bot", -3 * pitch)
        assertEquals(listOf("ERNIE Bot", "Doubao", "Qwen", "DeepSeek", "Yuanbao"), rows().map(::name))
        Ui.click("Confirm")
        // The stored keys must follow the new visual order, position by position with the tab
        // names below.
        val order = listOf("wenxin", "doubao", "qianwen", "deepseek", "yuanbao")
        val activity = Ui.start()
        // Only the first five saved keys are checked.
        assertEquals(order, activity.aiPrefs.savedSiteOrder().take(5))
        // After the restart the page fragments are recreated in the saved order, each tagged frag_
        // plus its key.
        assertEquals(order.map { "frag_$it" }, pages(activity).map { it.tag })
        val tabs = listOf("ERNIE Bot", "Doubao", "Qwen", "DeepSeek", "Yuanbao")
        // distinct() collapses repeated labels, since a name can appear more than once on screen.
        assertEquals(tabs, Ui.texts().distinct().filter { it in tabs })
    }

    @Test
    fun disablingTheSelectedSiteDropsItsTabAndPageAndSelectsTheFirstEnabled() {
        val activity = Ui.start()
        val controller = activity.controller
        // Selects the site that the test then disables.
        Ui.click("ERNIE Bot")
        openPanel()
        // Plain taps turn off two sites.
        touch("DeepSeek")
        touch("ERNIE Bot")
        // A long press let go in place neither moves nor toggles.
        touch("Qwen", 0f)
        // Selected holds each row's enabled state: rows one and four are off, and the third row,
        // long-pressed in place, is still on.
        assertEquals(listOf(false, true, true, false, true), rows().take(5).map { it.config[SemanticsProperties.Selected] })
        Ui.click("Confirm")
        // Confirm closes the panel and removes the tab of the disabled site that was selected.
        assertFalse(Ui.has("Manage AI") || Ui.has("ERNIE Bot"))
        // The first enabled site, not a neighbour of the hidden one, is selected.
        assertEquals("doubao", controller.currentSite()?.key)
        assertEquals("https://www.doubao.com/chat/", controller.currentUrl.value)
        assertEquals(listOf("frag_doubao", "frag_qianwen", "frag_yuanbao"), pages(activity).map { it.tag })
        // Only enabled sites keep a page, and only the selected page is shown; the other pages are
        // hidden fragments.
        assertEquals(listOf("frag_doubao"), pages(activity).filter { !it.isHidden }.map { it.tag })
        // Disabled sites are stored by key as hidden.
        assertTrue(setOf("deepseek", "wenxin").all { it in activity.aiPrefs.savedHiddenSites() })
    }

    @Test
    fun keepingNoSiteIsRefused() {
        val activity = Ui.start()
        openPanel()
        // Invokes each row's semantics click directly, which calls onToggle without the gesture
        // path and turns all five off.
        rows().take(5).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        Ui.idle()
        // The Disabled flag and the click action sit on the label's parent, the button node.
        val confirm = Ui.nodes().first { Ui.label(it) == "Confirm" }.parent!!
        assertTrue(confirm.config.contains(SemanticsProperties.Disabled))
        // A tap cannot reach the disabled Confirm; its semantics click still can, handing the empty set to saveManageAi.
        confirm.config[SemanticsActions.OnClick].action!!.invoke()
        Ui.idle()
        assertEquals("Please keep at least one AI service", ShadowToast.getTextOfLatestToast())
        // A refused save stores neither the order nor the hidden set, and the panel stays open
        // with all five sites.
        assertFalse(Ui.prefs().contains("ordered_keys") || Ui.prefs().contains("hidden_sites"))
        assertTrue(Ui.has("Manage AI"))
        assertEquals(5, activity.controller.sites().size)
    }

    @Test
    fun generalSettingsApplyAndSurviveRestart() {
        var activity = Ui.start()
        val webView = activity.activeFragment!!.webView!!
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        // A chat page is loaded so that the restart can show new-session mode opening the site's
        // root instead.
        webView.loadUrl("https://chat.deepseek.com/a/chat/1")
        Ui.idle()
        openPanel()
        // Inside the panel, this switches to its General Settings tab.
        Ui.click("General Settings")
        Ui.click("New Session Every Time")
        Ui.click("Language")
        Ui.click("日本語")
        // Choosing Japanese relabels the panel at once, including the Cancel button.
        assertTrue(Ui.has("一般設定") && Ui.has("キャンセル") && !Ui.has("Cancel"))
        Ui.click("テーマ")
        Ui.click("ダーク")
        // The theme applies immediately, before any restart.
        assertEquals(ThemeMode.DARK, activity.controller.themeMode.value)

        activity = Ui.start()
        // With new-session mode on, the restarted page loads the site root rather than the last
        // chat URL.
        assertEquals("https://chat.deepseek.com/", shadowOf(activity.activeFragment!!.webView).lastLoadedUrl)
        assertEquals(Locale.JA, I18n.currentLocale)
        assertEquals(ThemeMode.DARK, activity.controller.themeMode.value)
        assertEquals("dark", activity.controller.preferredTheme.value)
        // The choice is stored as the string dark under preferred_theme and read back into both
        // theme values.
        assertEquals("dark", Ui.prefs().getString("preferred_theme", null))
        activity.controller.onFabAction(ToolbarAction.SETTINGS)
        Ui.idle()
        // The panel opens on the tab left open, with the stored choices.
        assertTrue(Ui.has("毎回新しい会話") && Ui.has("日本語") && Ui.has("ダーク") && !Ui.has("OK"))
    }
}
