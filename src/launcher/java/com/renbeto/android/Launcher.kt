/*
 * Runs MainActivity under Robolectric and prints the enabled site tabs, the selected site and the
 * URL the active page last loaded; main drives the start test through JUnitCore so it runs as a
 * plain program.
 */
package com.renbeto.android

import android.os.Looper
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app in its host, Robolectric: MainActivity with the real manifest, resources and
 * assets, brought to resumed, then prints what the main screen shows. Not a test; `main` runs it.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the paused main looper by one second, running work posted or delayed in that
        // span before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val controller = activity.controller
        // Each tab name is the site_name_<key> text for the current locale, or the site's own name
        // when that text is missing.
        println("Site tabs: " + controller.sites().joinToString(" | ") { site ->
            app.i18n.I18n.lookup(app.i18n.I18n.currentLocale, "site_name_${site.key}") ?: site.name
        })
        println("Selected site: ${controller.currentSite()?.key}")
        println("Its page loads: ${activity.activeFragment?.webView?.let { shadowOf(it).lastLoadedUrl }}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit code is 1 on any failure, after each failure's trace is printed.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
