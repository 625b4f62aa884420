/*
 * Robolectric tests of the main screen: the default tabs and bottom panel, the welcome notice and
 * its WelcomeConfig override, the floating menu's actions, back handling, the bubble's place above
 * a keyboard-lifted panel, and the theme colours as drawn. WelcomeConfig.mode is global, so the
 * test that changes it restores DEFAULT in a finally block. All other tests mark the notice as
 * shown before starting.
 */
package com.renbeto.android

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.renbeto.shared.ui.WelcomeConfig
import com.renbeto.shared.ui.WelcomeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun startWelcomed(): MainActivity {
        // commit stores the flag synchronously before the start, so the notice does not cover the
        // screen.
        Ui.prefs().edit().putBoolean("welcome_shown", true).commit()
        return Ui.start()
    }

    @Test
    fun mainScreenShowsTabsAndBottomPanel() {
        startWelcomed()
        val texts = Ui.texts()
        assertTrue(texts.containsAll(listOf("DeepSeek", "Doubao", "Qwen", "ERNIE Bot", "Yuanbao", "+", "\u27A4")))
        assertFalse(texts.contains("Kimi"))
    }

    @Test
    fun welcomeUntilConfirmedUnlessForced() {
        // The notice shows until it is confirmed, and it stays hidden on the next start because
        // the confirmation is stored.
        Ui.start()
        assertTrue(Ui.has("Usage Notice"))
        Ui.click("I know")
        assertFalse(Ui.has("Usage Notice"))
        Ui.start()
        assertFalse(Ui.has("Usage Notice"))
        try {
            // ALWAYS shows the notice despite the stored confirmation; NEVER hides it even after
            // the preferences are cleared.
            WelcomeConfig.mode = WelcomeMode.ALWAYS
            Ui.start()
            assertTrue(Ui.has("Usage Notice"))
            WelcomeConfig.mode = WelcomeMode.NEVER
            Ui.prefs().edit().clear().commit()
            Ui.start()
            assertFalse(Ui.has("Usage Notice"))
        } finally {
            // Restores the global mode even if an assertion above fails, so later tests see the
            // default behaviour.
            WelcomeConfig.mode = WelcomeMode.DEFAULT
        }
    }

    @Test
    fun floatingMenuEntriesRunTheirActions() {
        val activity = startWelcomed()
        val webView = activity.activeFragment!!.webView!!
        // Turns on page-load callbacks, so loadUrl reports finished loads to the app and
        // currentUrl follows them.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl("https://chat.deepseek.com/a/chat/1")
        Ui.idle()
        assertEquals("https://chat.deepseek.com/a/chat/1", activity.controller.currentUrl.value)

        // The second "+" on screen is the floating bubble; the first belongs to the bottom panel.
        Ui.click("+", 1)
        Ui.click("Go to Home")
        // Going home loads the site's root address, not the chat that was open.
        assertEquals("https://chat.deepseek.com/", shadowOf(webView).lastLoadedUrl)
        Ui.click("+", 1)
        Ui.click("Refresh current page")
        assertEquals(1, shadowOf(webView).reloadInvocations)
        Ui.click("+", 1)
        Ui.click("Input History")
        assertTrue(Ui.has("No history yet"))
        // The history list is closed through the controller before the menu is opened again.
        activity.controller.dismissHistory()
        Ui.idle()
        Ui.click("+", 1)
        Ui.click("General Settings")
        assertTrue(Ui.has("Manage AI"))
    }

    @Test
    fun backClosesOverlayThenGoesBackThenLeaves() {
        val activity = startWelcomed()
        val webView = activity.activeFragment!!.webView!!
        activity.controller.onFabAction(com.renbeto.shared.ui.ToolbarAction.HISTORY)
        Ui.idle()
        assertTrue(Ui.has("No history yet"))
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        Ui.idle()
        // The first back closes the history overlay and leaves the page untouched.
        assertFalse(Ui.has("No history yet"))
        assertEquals(0, shadowOf(webView).goBackInvocations)
        activity.onBackPressedDispatcher.onBackPressed()
        // With no overlay and a page that can go back, back goes back in the page and the activity
        // stays open.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        // When the page cannot go back, back finishes the activity.
        assertTrue(activity.isFinishing)
        // Where the system only moves the app to the background, the next back still reaches the page.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, shadowOf(webView).goBackInvocations)
    }

    @Test
    fun bubbleStaysJustAboveThePanelWithTheKeyboardUp() {
        val activity = startWelcomed()
        val density = activity.resources.displayMetrics.density
        val root = Ui.composeRoots(activity.window.decorView).first()
        fun gap(): Float {
            // Robolectric draws no frames, and Compose lays out when it draws; the second pass places
            // the bubble by the panel height that the first one measured.
            repeat(2) { root.measureAndLayoutForTest(); Ui.idle() }
            val texts = Ui.nodes()
            // Index 1 is the bubble's "+". The gap runs from the bubble's bottom to the top of the
            // first tab's label.
            val bubble = texts.filter { Ui.label(it) == "+" }[1].boundsInRoot
            return texts.first { Ui.label(it) == "DeepSeek" }.boundsInRoot.top - bubble.bottom
        }
        // The gap is measured in pixels, so the expected change of 2 dp becomes 2 × density; at
        // density 1 that is 2 px, checked within 1 px.
        val before = gap()
        // Dispatches bottom IME insets of 150 px, marked visible, as if the keyboard had opened.
        ViewCompat.dispatchApplyWindowInsets(root.view, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 150)).setVisible(WindowInsetsCompat.Type.ime(), true).build())
        Ui.idle()
        // The keyboard lifts the panel; the bubble keeps its 10 dp margin above it instead of its 8 dp offset.
        assertEquals(before + 2 * density, gap(), 1f)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "+night")
    fun themeSwitchesColours() {
        val activity = startWelcomed()
        // Native graphics mode lets the decor view really draw into the bitmap; the pixel at (2,
        // 2) lies on the window background.
        fun background(): Int {
            Ui.idle()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap.getPixel(2, 2)
        }
        // The device is in night mode, which the default "system" follows.
        assertEquals(0xFF131326.toInt(), background())
        // An explicit choice overrides the device's mode; the expected pixels are
        // LightColors.background and DarkColors.background.
        activity.controller.pickTheme("light")
        assertEquals(0xFFF3F4FB.toInt(), background())
        activity.controller.pickTheme("dark")
        assertEquals(0xFF131326.toInt(), background())
    }
}
