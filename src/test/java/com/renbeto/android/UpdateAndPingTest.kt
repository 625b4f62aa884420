/*
 * Runs the update check, APK download and install, and the daily ping against an UpdateServer
 * serving a TemporaryFolder. setUp starts the server on a free port, points the update.base system
 * property at it and resets AnalyticsManager's static state and FileProvider's cache. serve writes
 * the version file the check fetches, and check starts the app and waits until checking ends.
 * until polls the main looper because network work finishes on other threads.
 */
package com.renbeto.android

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.content.FileProvider
import app.i18n.I18n
import com.renbeto.android.analytics.AnalyticsManager
import com.renbeto.android.update.UpdateManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.UpdateServer
import java.io.File

/** Self-update and daily ping against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndPingTest {
    /**
     * Each test gets a fresh folder that is removed afterwards; the server reads from it and
     * writes pings.jsonl into it.
     */
    @get:Rule val dir = TemporaryFolder()
    private lateinit var server: UpdateServer
    /**
     * The 50,000 bytes count 0 to 255 over and over (toByte wraps 256 to 0), so the byte-exact
     * compare after the download catches truncation or reordering.
     */
    private val apk = ByteArray(50_000) { it.toByte() }

    @Before fun setUp() {
        // Port 0 lets the system pick a free port, read back through port().
        server = UpdateServer(dir.root.toPath(), 0).start()
        System.setProperty("update.base", "http://127.0.0.1:${server.port()}/")
        // Both are static and outlive a test, so each test starts with no settings and no ping
        // marked as running.
        AnalyticsManager.settings = null
        AnalyticsManager.pingInProgress.set(false)
        // FileProvider caches its roots statically, and each Robolectric test has other folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After fun tearDown() {
        server.stop()
        // Later tests should not reach a stopped server through a stale property.
        System.clearProperty("update.base")
    }

    /**
     * The version file points at app.apk under the same base, so the download comes from this
     * folder too.
     */
    private fun serve(version: String) =
        File(dir.root, "latest-android.json").writeText("""{"version":"$version","url":"${System.getProperty("update.base")}app.apk"}""")

    /** Runs the main looper until [done] (Ktor and the ping finish on IO threads), at most ~10 s. */
    private fun until(done: () -> Boolean): Boolean {
        // 500 rounds of idling plus a 20 ms sleep come to about 10 s; returns true as soon as done
        // holds, else the result of one last check.
        repeat(500) { if (done()) return true; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return done()
    }

    /** Starts the app, closes the welcome unconfirmed (no ping unless welcome_shown is stored), checks as the settings row does. */
    private fun check(): MainActivity = Ui.start().also {
        it.controller.dismissWelcome()
        it.controller.checkForUpdate(false)
        // checkingUpdate drops back to false when the check ends, whether it succeeds or fails.
        assertTrue(until { !it.controller.checkingUpdate.value })
        Ui.idle()
    }

    /**
     * Reads the raw stored value: null if never written, a Boolean once written.
     */
    private fun MainActivity.stored(key: String) = getSharedPreferences("ai_prefs", 0).all[key]

    @Test fun newerVersionShowsDialogThenDownloadsWithProgressAndInstalls() {
        // versionCompareRules finds 2.1.2 newer and 2.1.1 not, so 2.2.0 counts as an update and
        // 2.1.1 as none.
        serve("2.2.0")
        File(dir.root, "app.apk").writeBytes(apk)
        val a = check()
        assertTrue(Ui.texts().toString(), Ui.has("2.2.0"))
        assertEquals(true, a.stored("update_available"))

        val seen = mutableListOf<Int>()
        // Records every value written to updateProgress during the download; disposed once
        // pendingUpdate is cleared.
        val watch = Snapshot.registerGlobalWriteObserver { if (it === a.controller.updateProgress) seen += a.controller.updateProgress.value }
        Ui.click(I18n.get("confirm"))
        assertTrue(until { a.controller.pendingUpdate.value == null })
        watch.dispose()
        // Progress starts at 0, reaches 100 and ends at -1; all values but the last are
        // non-decreasing, and more than four writes show steps in between.
        assertEquals(listOf(0, 100, -1), listOf(seen.first()) + seen.takeLast(2))
        assertTrue(seen.toString(), seen.size > 4 && seen.dropLast(1) == seen.dropLast(1).sorted())

        val intent = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("com.renbeto.android.fileprovider", intent.data!!.authority)
        // The content URI's path is resolved under externalCacheDir, and that file must match the
        // served bytes exactly.
        assertTrue(File(a.externalCacheDir, intent.data!!.path!!).readBytes().contentEquals(apk))
        Ui.idle()
        assertFalse(Ui.has("2.2.0"))
    }

    @Test fun missingApkEndsWithoutInstall() {
        serve("2.2.0")
        val a = check()
        // No app.apk was written, so the server answers 404 and the download ends at -1 with a
        // toast and no install activity.
        Ui.click(I18n.get("confirm"))
        assertTrue(until { a.controller.updateProgress.value == -1 })
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(I18n.get("update_failed"), ShadowToast.getTextOfLatestToast())
    }

    @Test fun checkWithoutNewerVersionOrWithServerErrorShowsNoDialog() {
        // No latest-android.json: the server answers 404.
        var a = check()
        assertEquals(I18n.get("update_failed"), ShadowToast.getTextOfLatestToast())
        assertNull(a.controller.pendingUpdate.value)

        // A version equal to the one checked as current counts as no update and stores
        // update_available as false.
        serve("2.1.1")
        a = check()
        assertEquals(I18n.get("update_no_new"), ShadowToast.getTextOfLatestToast())
        assertNull(a.controller.pendingUpdate.value)
        assertEquals(false, a.stored("update_available"))
    }

    @Test fun versionCompareRules() {
        val m = UpdateManager(RuntimeEnvironment.getApplication())
        val newer = listOf("2.1.2", "2.1.10", "2.2", "3", "10.0.0", "2.1.1.1", "3.beta")
        val notNewer = listOf("2.1.1", "2.1.1.0", "2.1", "2.0.9", "1.99.99", "beta", "")
        assertEquals(emptyList<String>(), newer.filterNot(m::isNewerThanCurrent) + notNewer.filter(m::isNewerThanCurrent))
    }

    @Test fun dailyPingOnlyAfterWelcomeAndOncePerDay() {
        val pings = File(dir.root, "pings.jsonl")
        // No welcome_shown is stored, so the welcome is still pending.
        val ac = Robolectric.buildActivity(MainActivity::class.java).setup()
        Ui.idle()
        // Resumed before the welcome is confirmed: no ping has run or is running.
        assertFalse(AnalyticsManager.pingInProgress.get() || pings.exists())

        ac.get().controller.confirmWelcome()
        ac.pause().resume()
        // Waits for both the stored date and the end of pingInProgress, so the line in pings.jsonl
        // is complete before it is read.
        assertTrue(until { ac.get().stored("dau_last_ping_date") != null && !AnalyticsManager.pingInProgress.get() })
        val ping = Json.parseToJsonElement(pings.readLines().single()).jsonObject
        assertEquals(setOf("deviceId", "model", "brand", "lang"), ping.keys)
        assertEquals(ac.get().stored("device_id"), ping["deviceId"]!!.jsonPrimitive.content)

        // A second resume on the same day starts no ping and adds no line.
        ac.pause().resume()
        assertFalse(AnalyticsManager.pingInProgress.get())
        assertEquals(1, pings.readLines().size)
    }

    @Test fun baseWithoutSlashReachesCheckAndPing() {
        // A base without a trailing slash; welcome_shown is stored first, so the ping runs on
        // start as well.
        System.setProperty("update.base", "http://127.0.0.1:${server.port()}")
        RuntimeEnvironment.getApplication().getSharedPreferences("ai_prefs", 0).edit().putBoolean("welcome_shown", true).commit()
        serve("2.1.1")
        check()
        assertEquals(I18n.get("update_no_new"), ShadowToast.getTextOfLatestToast())
        assertTrue(until { File(dir.root, "pings.jsonl").exists() })
    }
}
