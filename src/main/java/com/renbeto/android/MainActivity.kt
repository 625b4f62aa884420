/*
 * Hosts the app's Compose UI. onCreate loads the site list from a bundled JSON asset, copies saved
 * preferences into a shared AppController, and sets AppRoot as the content. Camera results and
 * file picks both report through pendingFileCallback: the slot is filled before a launcher starts
 * the system activity, and each result handler clears it before invoking it. dispatchTouchEvent
 * turns horizontal drags that begin near a screen edge into a switch to the neighbouring site.
 * Back presses are offered to the controller first.
 */
package com.renbeto.android

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commitNow

import com.renbeto.shared.ui.AppController
import com.renbeto.shared.ui.AppRoot
import com.renbeto.shared.ui.WelcomeConfig
import com.renbeto.shared.ui.WelcomeMode

import app.i18n.I18n
import app.i18n.Locale as AppLocale

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

import app.sites.AiSite
import app.sites.SiteParser
import app.sites.SiteRegistry

import prefs.AiPrefs
import prefs.PrefsStore

import storage.AppStorage

import theme.AppTheme

import com.renbeto.android.update.CheckUpdateTask
import com.renbeto.android.update.UpdateManager
import com.renbeto.android.update.UpdateState

class MainActivity : AppCompatActivity() {

    /**
     * Tag of the fragment being shown. It survives recreation through onSaveInstanceState, and
     * when nothing was saved it is derived from the current site with fragmentTag.
     */
    var activeTag: String? = null

    /**
     * Null when there is no tag or the tagged fragment is not a WebViewFragment.
     */
    val activeFragment: WebViewFragment?
        get() = activeTag?.let { supportFragmentManager.findFragmentByTag(it) } as? WebViewFragment
    lateinit var controller: AppController
    lateinit var aiPrefs: AiPrefs
    var pendingInit = false
    var permissionGranted = false
    /**
     * Content URI the camera writes to. launchCamera sets it, and cameraLauncher's result reads it
     * and then clears it.
     */
    var pendingPhotoUri: Uri? = null
    var pendingFileCallback: ((Uri?) -> Unit)? = null

    /**
     * Gesture state for dispatchTouchEvent, reset on each ACTION_DOWN: where the touch began,
     * whether it started inside the edge margin, whether it has been claimed as a swipe, and
     * whether that swipe already switched site, which happens at most once per gesture.
     */
    var touchDownX = 0f
    var touchDownY = 0f
    var edgeSwipe = false
    var swiping = false
    var swipeTriggered = false
    var lastTimestamp = 0L

    var items: List<Any?> = emptyList()

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionGranted = granted == true
        // A granted permission goes on to the photo it was asked for.
        if (permissionGranted) controller.pickFromCamera() else controller.showMessage(I18n.get("perm_camera_required"))
    }

    /**
     * The callback gets the photo URI only when the camera reports it saved; on cancel or failure
     * it gets null. Both pending fields are cleared first, so a capture started from inside the
     * callback keeps its own values.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val cb = pendingFileCallback
        pendingFileCallback = null
        val uri = pendingPhotoUri
        pendingPhotoUri = null
        cb?.invoke(if (saved == true) uri else null)
    }

    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val cb = pendingFileCallback
        // Cleared before the callback runs, so a callback that starts another pick keeps its new one.
        pendingFileCallback = null
        // result.data is null when the picker is cancelled, so the callback receives null then.
        cb?.invoke(result.data?.data)
    }

    fun launchCamera() {
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_$timestamp.jpg")
        // The authority "<package>.fileprovider" has to match a declared FileProvider whose paths
        // cover this directory, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        pendingPhotoUri = uri
        cameraLauncher.launch(uri)
    }

    /**
     * Only one pick can be pending. A second call before the first result replaces the stored
     * callback, and the first is then never invoked.
     */
    fun pickFile(mimeType: String, callback: (Uri?) -> Unit) {
        pendingFileCallback = callback
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimeType
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        filePickerLauncher.launch(Intent.createChooser(intent, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remove any fragments restored from the saved state.
        supportFragmentManager.fragments.let { fragments ->
            if (fragments.isNotEmpty()) {
                // commitNow removes the fragments synchronously, so none of the restored ones
                // remain when the setup below runs.
                supportFragmentManager.commitNow(allowStateLoss = true) {
                    fragments.forEach { remove(it) }
                }
            }
        }

        // Let content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!controller.handleBack()) {
                    // Once the controller declines, this callback steps aside for this one press, so
                    // it falls through to the default handling. Later presses reach the controller
                    // again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        // The asset is read on every creation, but the registry keeps the first non-empty list. A
        // parse failure gives an empty list, which leaves the registry empty to be filled on a
        // later creation.
        val json = assets.open("sites_config.json").bufferedReader().use { it.readText() }
        val sites = parseSites(json)
        if (SiteRegistry.sites.isEmpty()) {
            SiteRegistry.sites = sites
        }

        // Assigned before the AppStorage.open calls that follow.
        AppStorage.context = applicationContext
        aiPrefs = AiPrefs(AppStorage.open("ai_prefs"))
        val historyStore = PrefsStore(AppStorage.open("input_history"))
        val notifier = SiteNotifier(this)
        controller = AppController(
            aiPrefs = aiPrefs,
            historyStore = historyStore,
            notifier = notifier,
        )

        // Shared controller initialization
        val langTag = currentLanguageTag()
        val store = aiPrefs.store
        val preferredLang = store.getString("preferred_language", "system") ?: "system"
        // Example: with preferred_language "system" on a zh_TW device, currentLanguageTag gives
        // "zh-HK". Any other saved value is used as it is.
        val resolvedLang = if (preferredLang != "system") preferredLang else langTag
        I18n.currentLocale = AppLocale.fromTag(resolvedLang)
        controller.siteOrder.value = aiPrefs.savedSiteOrder()
        controller.hiddenSites.value = aiPrefs.savedHiddenSites()
        notifier.onSitesLoaded(controller.sites())
        val lastTabKey = store.getString("last_selected_tab_key", null)
        // Falls back to the first site when the saved key is null or no longer in the list, and to
        // null when there are no sites.
        controller.selectedSite.value =
            controller.sites().firstOrNull { it.key == lastTabKey } ?: controller.sites().firstOrNull()
        // Example: with always_new_session false and a saved last_url_<key>, that URL is restored;
        // otherwise the site's own url is used. With no current site the value becomes the empty
        // string.
        controller.currentUrl.value =
            controller.currentSite()?.let {
                // A new session every start ignores the saved URL, as the pages do.
                store.getString("last_url_${it.key}", null).takeUnless { store.getBoolean("always_new_session", false) } ?: it.url
            }.orEmpty()
        controller.currentSite()?.let { notifier.onSiteSelected(it) }
        controller.historyItems.value = controller.historyStore.items()
        controller.alwaysNewSession.value = store.prefs.getBoolean("always_new_session", false)
        controller.preferredLanguage.value = preferredLang
        controller.languageLabel.value = AppController.languageLabelFor(controller.preferredLanguage.value)
        controller.preferredTheme.value = store.getString("preferred_theme", "system") ?: "system"
        controller.themeLabel.value = AppController.themeLabelFor(controller.preferredTheme.value)
        controller.themeMode.value = AppController.themeModeFor(controller.preferredTheme.value)
        controller.appVersion.value = "2.1.1"
        controller.updateAvailable.value = store.prefs.getBoolean("update_available", false)
        // The tab index is stored as a Long and narrowed to Int here.
        controller.settingsTab.value = store.prefs.getLong("last_settings_tab", 0L).toInt()
        val welcomeNotShown = !store.prefs.getBoolean("welcome_shown", false)
        // DEFAULT shows the welcome until welcome_shown is stored as true. The other two modes
        // ignore that flag.
        controller.showWelcome.value = when (WelcomeConfig.mode) {
            WelcomeMode.DEFAULT -> welcomeNotShown
            WelcomeMode.ALWAYS -> true
            WelcomeMode.NEVER -> false
        }

        // Fallback: 15 seconds after creation, the loading flag is cleared if it is still set, so
        // the loading state from this start cannot outlast that delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (controller.loading.value) controller.loading.value = false
        }, 15_000L)

        // A saved tag takes precedence over the current site's tag, which keeps the same fragment
        // choice across recreation.
        activeTag = savedInstanceState?.getString("active_tag", null)
            ?: controller.currentSite()?.let { fragmentTag(it.key) }
        // URLs that AppRoot hands to this lambda open in whichever app handles ACTION_VIEW.
        setContent { AppTheme(controller.themeMode.value) { AppRoot(controller) { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } } }
    }

    override fun onResume() {
        super.onResume()
        com.renbeto.android.analytics.AnalyticsManager.refresh()
    }

    /**
     * Sees every touch before the views do. Example at density 2.0: the edge margin is 48 px and
     * the switch distance is 96 px. Assume a touch slop under 30 px. A touch that starts at x=20
     * and moves 30 px sideways and 10 px down becomes a swipe, and the views get a cancel. Once
     * the finger is more than 96 px from its start, the site switches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val margin = (24 * resources.displayMetrics.density).toInt()
        val minDistance = (48 * resources.displayMetrics.density).toInt()
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        val screenWidth = resources.displayMetrics.widthPixels

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.rawX
                touchDownY = ev.rawY
                // Only touches that begin within the margin of the left or right edge can become
                // site swipes.
                edgeSwipe = ev.rawX < margin || ev.rawX > screenWidth - margin
                swiping = false
                swipeTriggered = false

                // Clear focus when tapping outside EditText
                val focused = currentFocus
                if (focused is EditText) {
                    val outRect = Rect()
                    focused.getGlobalVisibleRect(outRect)
                    // A down outside the focused field's visible rectangle drops its focus and
                    // hides the keyboard. The event is still dispatched normally below.
                    if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        focused.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focused.windowToken, 0)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is claimed, every move is consumed, so the views never see the
                // rest of it.
                if (swiping) {
                    // Check if currently swiping and should trigger switch
                    if (!swipeTriggered) {
                        val dx = ev.rawX - touchDownX
                        if (kotlin.math.abs(dx) > minDistance) {
                            swipeTriggered = true
                            // A leftward drag (negative dx) goes to the next site and a rightward
                            // drag to the previous one.
                            switchSiteBy(if (dx < 0) 1 else -1)
                        }
                    }
                    return true
                }
                if (edgeSwipe && !swipeTriggered) {
                    val dx = kotlin.math.abs(ev.rawX - touchDownX)
                    val dy = kotlin.math.abs(ev.rawY - touchDownY)
                    // Sideways motion must pass the slop and exceed 1.5 times the vertical motion.
                    // For example, dx 40 with dy 20 qualifies, but dx 40 with dy 30 does not,
                    // because it would need more than 45.
                    if (dx > touchSlop && dx > dy * 1.5f) {
                        swiping = true
                        // The views already received the down, so a copy of this event marked
                        // ACTION_CANCEL tells them to drop the gesture before the activity takes
                        // over.
                        val cancelEvent = MotionEvent.obtain(ev)
                        cancelEvent.action = MotionEvent.ACTION_CANCEL
                        super.dispatchTouchEvent(cancelEvent)
                        cancelEvent.recycle()
                        return true
                    }
                    // A mostly vertical drag rules out a swipe for the rest of this gesture and
                    // leaves the scrolling to the views.
                    if (dy > touchSlop && dy > dx) {
                        edgeSwipe = false
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Catches a fast flick whose last move had not yet passed minDistance.
                if (swiping) {
                    // Check one final time if we should trigger switch
                    if (!swipeTriggered) {
                        val dx = ev.rawX - touchDownX
                        if (kotlin.math.abs(dx) > minDistance) {
                            swipeTriggered = true
                            switchSiteBy(if (dx < 0) 1 else -1)
                        }
                    }
                    swiping = false
                    edgeSwipe = false
                    return true
                }
                edgeSwipe = false
            }
            MotionEvent.ACTION_CANCEL -> {
                swiping = false
                edgeSwipe = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /** Checks the update server and hands the outcome to [callback]. */
    suspend fun checkUpdate(callback: (UpdateState) -> Unit) = callback(CheckUpdateTask(UpdateManager(this)).run())

    /**
     * Moves by direction without wrapping, so at either end nothing happens. Example: with three
     * sites, current index 2 and direction +1, the new index 3 is clamped to 2 and the method
     * returns early. A current site that is not in the list counts as index 0.
     */
    fun switchSiteBy(direction: Int) {
        val sites = controller.sites()
        if (sites.isEmpty()) return
        val currentIndex = sites.indexOfFirst { it.key == controller.currentSite()?.key }.takeIf { it >= 0 } ?: 0
        val newIndex = (currentIndex + direction).coerceIn(0, sites.lastIndex)
        if (newIndex == currentIndex) return
        controller.selectSite(sites[newIndex])
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("active_tag", activeTag)
    }

    companion object {
        /** The site list of sites_config.json's text, by the rules below. */
        fun parseSites(json: String): List<AiSite> {
            // Unparseable text, or a top level that is not an array, is logged and treated as an
            // empty array, which gives an empty site list.
            val siteArray = runCatching { SiteParser.json.parseToJsonElement(json).jsonArray }
                .getOrElse {
                    it.printStackTrace()
                    JsonArray(emptyList())
                }
            // Any exception in this block, such as an element that is not an object, empties the
            // whole result rather than skipping the one entry.
            return runCatching {
                val objects = siteArray.map { it.jsonObject }
                // Sites with hide set to true are dropped before parsing. visible and parsed stay
                // index-aligned, and the actionsRef lookup by index below depends on that.
                val visible = objects.filter { SiteParser.readBoolean(it, "hide") != true }
                val parsed = visible.map { SiteParser.parseSite(it) }
                // Sites without their own actions may borrow them from the site named by "actionsRef".
                parsed.mapIndexed { index, site ->
                    val actionsRef = SiteParser.readString(visible[index], "actionsRef")
                    if (site.actions == null && actionsRef != null) {
                        // The lookup searches parsed, not the mapped result, so borrowing goes one
                        // level deep only. Example: if A refers to B, and B refers to C and has no
                        // actions of its own, A finds null and keeps no actions.
                        val actions = parsed.firstOrNull { it.key == actionsRef }?.actions
                        if (actions != null) site.copy(actions = actions) else site
                    } else {
                        site
                    }
                }
            }.getOrElse {
                it.printStackTrace()
                emptyList()
            }
        }

        /**
         * Tag under which a site's fragment is looked up, as used for activeTag.
         */
        fun fragmentTag(key: String) = "frag_$key"

        /**
         * Chinese written in Traditional script, or from Taiwan, Hong Kong or Macau, maps to
         * "zh-HK", and other Chinese maps to "zh". Any other language gives just its language
         * code; for example, fr_CA gives "fr".
         */
        fun currentLanguageTag(): String {
            val locale = java.util.Locale.getDefault()
            return when (locale.language) {
                "zh" -> when {
                    locale.script == "Hant" -> "zh-HK"
                    locale.country == "TW" || locale.country == "HK" || locale.country == "MO" -> "zh-HK"
                    else -> "zh"
                }
                else -> locale.language
            }
        }
    }
}
