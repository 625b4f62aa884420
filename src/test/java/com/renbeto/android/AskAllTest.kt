/*
 * Robolectric tests for sending one prompt to every enabled site page, for attaching a photo or a
 * file, and for the input history. They read results from the script each WebViewFragment last
 * evaluated, from toasts, and from the controller's state. They answer started activities through
 * Robolectric's activity shadow. Each test starts with the welcome notice already marked as shown.
 */
package com.renbeto.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import app.sites.HistoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class AskAllTest {
    @Before
    fun welcomed() {
        // commit writes synchronously, so the flag is stored before any test starts the activity.
        Ui.prefs().edit().putBoolean("welcome_shown", true).commit()
        // FileProvider caches its roots statically, and each Robolectric test has other folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Collects the last script that each page's WebView evaluated, in fragment order. A page that
     * evaluated none gives an empty string, so the contains checks stay valid.
     */
    private fun injected(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<WebViewFragment>().map { shadowOf(it.webView).lastEvaluatedJavascript.orEmpty() }

    /** Answers the picker or camera the app started, as the user's choice. */
    private fun answer(activity: MainActivity, data: Intent?) {
        // Takes the most recent activity started for a result, delivers RESULT_OK with data to it,
        // then idles so the app's result handling runs.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        Ui.idle()
    }

    @Test
    fun sendsToEveryEnabledPage() {
        val activity = Ui.start()
        Ui.click("\u27A4")
        // With empty input the send is refused with a toast, and no page receives the injection
        // script.
        assertEquals("Please enter something first", ShadowToast.getTextOfLatestToast())
        assertTrue(injected(activity).none { "QwInject" in it })

        Ui.type("What is \"AI\"?")
        Ui.click("\u27A4")
        assertEquals("Sent to all AI", ShadowToast.getTextOfLatestToast())
        // The zip assumes the pages are in the same order as the enabled sites. Each script must
        // target its own site key and carry the typed text with its quotes escaped, plus an empty
        // file list.
        injected(activity).zip(activity.controller.sites()).forEach { (script, site) ->
            assertTrue(script, script.contains("findSiteById(configs, \"${site.key}\")"))
            assertTrue(script, script.contains("reconstructFiles([])") && script.contains("inject(site, \"What is \\\"AI\\\"?\", files)"))
        }
        // A successful send clears the input.
        assertEquals("", activity.controller.inputText.value)

        // With an attachment and no text, the file goes with the default prompt for its kind.
        val uri = Uri.parse("content://docs/photo.png")
        // Registers the bytes 1, 2, 3 for this URI; in Base64 they read AQID, which every injected
        // script must carry.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
        activity.controller.setAttachment(uri, "image/png")
        Ui.idle()
        assertTrue(Ui.has("photo.png"))
        Ui.click("\u27A4")
        // The attachment reaches the scripts asynchronously, so this polls up to 100 times, 20 ms
        // apart, idling the main looper each time. Once every script has the data, the remaining
        // iterations return at once.
        repeat(100) { if (injected(activity).all { "AQID" in it }) return@repeat; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        injected(activity).forEach { assertTrue(it, it.contains("\"base64\":\"AQID\"") && it.contains("\"Analyze the image\"")) }
        assertFalse(Ui.has("photo.png"))
        // History lists the newest entry first: the image prompt, sent second, is at index 0, and
        // its attachment URI is stored with it.
        assertEquals(listOf("Analyze the image", "What is \"AI\"?"), activity.controller.historyItems.value.map { it.text })
        assertEquals("content://docs/photo.png", activity.controller.historyItems.value[0].attachmentUri)
    }

    @Test
    fun cameraImageAndFileEndInTheAttachment() {
        // The camera path asks for CAMERA, and the test grants it and answers the request. The
        // camera is then answered with no data, and the attachment still gets a timestamped JPEG
        // name.
        val activity = Ui.start()
        // The camera asks for its permission first, then takes the photo.
        Ui.click("+")
        Ui.click("Take photo")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(activity).nextStartedActivityForResult // the system's permission screen, answered below
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The result code 0 is PERMISSION_GRANTED, which matches the grant made on the shadow
        // application.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        Ui.idle()
        answer(activity, null)
        // No data came back from the camera, so the name, IMG_ followed by eight digits, an
        // underscore, six digits and .jpg, comes from the app.
        assertTrue(activity.controller.attachName.value!!.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        assertEquals("image/jpeg", activity.controller.attachmentMime.value)

        // Image and file picks are guarded by the file warning until "never" is chosen.
        Ui.click("+")
        Ui.click("Upload image")
        assertTrue(Ui.has("Tips"))
        // While the tips dialog is open, no picker has been started.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        Ui.click("Never remind again")
        Ui.click("Confirm")
        answer(activity, Intent().setData(Uri.parse("content://docs/cat.jpg")))
        assertTrue(Ui.has("cat.jpg"))
        Ui.click("+")
        Ui.click("Upload file")
        // Once "Never remind again" is confirmed, the file picker opens without the tips dialog.
        assertFalse(Ui.has("Tips"))
        answer(activity, Intent().setData(Uri.parse("content://docs/notes.txt")))
        assertTrue(Ui.has("notes.txt"))
        // A new pick replaces the previous attachment.
        assertFalse(Ui.has("cat.jpg"))
    }

    @Test
    fun historyPickDeleteAndClear() {
        // Seeds three entries in the input_history file before the activity starts. Because the
        // newest is listed first, the list reads third, second, first.
        val store = prefs.PrefsStore(prefs.Prefs(RuntimeEnvironment.getApplication().getSharedPreferences("input_history", 0)))
        store.add(HistoryItem("first", 1L, null, null))
        store.add(HistoryItem("second", 2L, "content://docs/a.pdf", "application/pdf"))
        store.add(HistoryItem("third", 3L, null, null))
        val controller = Ui.start().controller
        controller.onFabAction(com.renbeto.shared.ui.ToolbarAction.HISTORY)
        Ui.idle()
        Ui.click("second")
        assertEquals("second", controller.inputText.value)
        assertEquals("a.pdf", controller.attachName.value)
        // Choosing an entry restores its text and its attachment's file name, and closes the
        // history list.
        assertFalse(Ui.has("third"))

        controller.onFabAction(com.renbeto.shared.ui.ToolbarAction.HISTORY)
        Ui.idle()
        // The second Delete button belongs to the second entry in the list, the one just picked.
        Ui.click("Delete", 1)
        assertEquals(listOf("third", "first"), controller.historyItems.value.map { it.text })
        Ui.click("Clear all")
        assertTrue(Ui.has("No history yet"))
        // A fresh start still finds no history, so Clear all also empties the stored file.
        assertEquals(emptyList<HistoryItem>(), Ui.start().controller.historyItems.value)
    }
}
