/*
 * Holds the main screen's Compose state and turns user commands into state changes, saved
 * preferences and calls on SiteNotifier and its MainActivity. Selecting a site or saving the
 * manage dialog pushes the list and the active tag to the notifier, which syncs the pages.
 * Finished pages come back through updateUrl, which clears loading and makes the controller ready.
 * File picks pass the file warning, which parks them in pendingPick until confirmed. Update checks
 * go from checkForUpdate through the activity's callback into onUpdateChecked, which may raise
 * pendingUpdate for the download and cancel commands.
 */
package com.renbeto.shared.ui

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.renbeto.android.SiteNotifier
import com.renbeto.android.update.InstallUpdateTask
import com.renbeto.android.update.UpdateError
import com.renbeto.android.update.UpdateFound
import com.renbeto.android.update.UpdateManager
import com.renbeto.android.update.UpdateState
import app.i18n.I18n
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.AiPrefs
import prefs.PrefsStore
import app.sites.AiSite
import app.sites.HistoryItem
import app.sites.SiteRegistry
import app.sites.UpdateInfo
import app.theme.ThemeMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The state behind the main screen and the commands it runs. The notifier shows the site pages;
 * its activity runs the pickers, the camera and the update check.
 */
class AppController(
    val aiPrefs: AiPrefs,
    val historyStore: PrefsStore,
    val notifier: SiteNotifier,
) {
    /**
     * It is read through aiPrefs on every access, not cached.
     */
    private val store get() = aiPrefs.store

    /** Saved order of the site keys, and the keys the user turned off. */
    val siteOrder = mutableStateOf(emptyList<String>())
    val hiddenSites = mutableStateOf(emptySet<String>())
    @JvmField
    val selectedSite = mutableStateOf<AiSite?>(null)
    val currentUrl = mutableStateOf("")
    /**
     * Starts true; the first updateUrl clears it, which flips isReady.
     */
    val loading = mutableStateOf(true)

    val inputText = mutableStateOf("")
    val expanded = mutableStateOf(true)
    /**
     * send reads this URI and the MIME below; clearAttach resets both together with attachName.
     */
    val attachmentUri = mutableStateOf<String?>(null)
    val attachmentMime = mutableStateOf<String?>(null)
    val attachName = mutableStateOf<String?>(null)
    val historyItems = mutableStateOf(emptyList<HistoryItem>())

    // Overlays; handleBack closes them.
    val attachSheetVisible = mutableStateOf(false)
    val showHistory = mutableStateOf(false)
    val showManageAi = mutableStateOf(false)
    val showLanguagePicker = mutableStateOf(false)
    val showThemePicker = mutableStateOf(false)
    val fabMenuExpanded = mutableStateOf(false)
    val fileAccessWarnPending = mutableStateOf(false)
    val showWelcome = mutableStateOf(false)
    val pendingUpdate = mutableStateOf<UpdateInfo?>(null)

    /**
     * updateSettingsTab saves this index as a Long.
     */
    val settingsTab = mutableStateOf(0)
    val alwaysNewSession = mutableStateOf(false)
    val preferredLanguage = mutableStateOf("system")
    val languageLabel = mutableStateOf("")
    val preferredTheme = mutableStateOf("system")
    val themeLabel = mutableStateOf("")
    val themeMode = mutableStateOf(ThemeMode.SYSTEM)
    val appVersion = mutableStateOf("")
    val updateAvailable = mutableStateOf(false)
    val checkingUpdate = mutableStateOf(false)
    /** Download percent of the update, -1 while none runs. */
    val updateProgress = mutableStateOf(-1)

    /**
     * This pick waits behind the file warning. It runs once on confirm and is dropped on dismiss
     * or back.
     */
    private var pendingPick: (() -> Unit)? = null
    /**
     * Kept so that cancelUpdate can stop the running download.
     */
    private var downloadJob: Job? = null

    /** Ready once the first page has finished or the start-up safety net has cleared loading. */
    val isReady: Boolean get() = !loading.value

    /** The automatic update check, which only speaks up when there is an update. */
    fun onReady() = checkForUpdate(true)

    /** Every site in the saved order; sites missing from the saved order follow in config order. */
    fun allSites(): List<AiSite> {
        val order = siteOrder.value
        // Keys missing from the saved order sort at order.size, and sortedBy is stable, so they
        // keep config order after the saved ones. With order [b, a] and sites a, b, c, the indices
        // are 1, 0 and 2, giving b, a, c. An empty order keeps config order.
        return SiteRegistry.sites.sortedBy { order.indexOf(it.key).let { i -> if (i < 0) order.size else i } }
    }

    /** The enabled sites, in order: one tab and one page each. */
    fun sites(): List<AiSite> = allSites().filter { it.key !in hiddenSites.value }

    fun currentSite(): AiSite? = selectedSite.value

    fun selectSite(site: AiSite) {
        // Selecting the already selected key does nothing, so the saved URL and tab key are not
        // rewritten.
        if (currentSite()?.key == site.key) return
        selectedSite.value = site
        // A saved URL for this site key overrides the site's default URL, unless every start is a
        // new session.
        currentUrl.value = store.getString("last_url_${site.key}", null).takeUnless { alwaysNewSession.value } ?: site.url
        store.putString("last_selected_tab_key", site.key)
        // The notifier takes the new active tag and syncs, so this site's page is shown.
        notifier.onSiteSelected(site)
    }

    /** The active page reports each finished page. */
    fun updateUrl(url: String) {
        currentUrl.value = url
        // Any finished page clears loading, so the first one makes isReady true and AppRoot starts
        // the automatic update check.
        loading.value = false
    }

    fun updateInputText(text: String) {
        inputText.value = text
    }

    fun toggleInputExpanded() {
        expanded.value = !expanded.value
    }

    /**
     * Puts the text into every enabled site's page, with the attachment if there is one. Without
     * text an attachment goes with the default prompt for its kind; with neither nothing is sent.
     */
    fun send() {
        val uri = attachmentUri.value
        val mime = attachmentMime.value
        // Whitespace-only input counts as empty. An attachment whose MIME is null gets the file
        // prompt, since only an "image/" prefix picks the image prompt.
        val text = inputText.value.trim().ifEmpty {
            if (uri == null) null
            else I18n.get(if (mime?.startsWith("image/") == true) "default_prompt_image" else "default_prompt_file")
        }
        if (text == null) {
            showMessage(I18n.get("input_empty_hint"))
            return
        }
        // At most one URI goes with the text.
        val uris = listOfNotNull(uri?.let(Uri::parse))
        // A site whose page fragment does not exist yet is skipped.
        sites().forEach { notifier.fragment(it.key)?.injectFiles(text, uris) }
        showMessage(I18n.get("sent_to_all"))
        // History keeps the text actually sent, default prompt included, together with the
        // attachment.
        historyStore.add(HistoryItem(text, System.currentTimeMillis(), uri, mime))
        historyItems.value = historyStore.items()
        inputText.value = ""
        clearAttach()
    }

    fun showAttachSheet() {
        attachSheetVisible.value = true
    }

    fun dismissAttachSheet() {
        attachSheetVisible.value = false
    }

    /** Asks for the camera permission first; MainActivity comes back here once it is granted. */
    fun pickFromCamera() {
        val activity = notifier.activity
        // Without the permission, only the request goes out, and this call does not open the
        // camera.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.permissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        // The callback is set before the camera starts, so the result finds it. A null URI, as on
        // cancel, leaves any earlier attachment in place.
        activity.pendingFileCallback = { uri -> if (uri != null) setAttachment(uri, "image/jpeg") }
        activity.launchCamera()
    }

    fun pickImage() = guardFileAccess { pick("image/*") }

    fun pickFile() = guardFileAccess { pick("*/*") }

    private fun pick(mimeType: String) {
        val activity = notifier.activity
        activity.pickFile(mimeType) { uri ->
            if (uri != null) setAttachment(uri, activity.contentResolver.getType(uri) ?: mimeType)
        }
    }

    /** The file warning shows before a pick unless "never" was chosen or its 30 days still run. */
    private fun guardFileAccess(pick: () -> Unit) {
        // file_warn_until holds an epoch-millisecond expiry. The default 0 is always in the past,
        // so an unset key shows the warning.
        if (store.getBoolean("file_warn_never", false) ||
            store.prefs.getLong("file_warn_until", 0L) > System.currentTimeMillis()) {
            pick()
            return
        }
        pendingPick = pick
        fileAccessWarnPending.value = true
    }

    fun confirmFileWarn(period: RetentionPeriod) {
        when (period) {
            RetentionPeriod.ThirtyDays -> store.prefs.edit()
                .putLong("file_warn_until", System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000).apply()
            RetentionPeriod.Never -> store.putBoolean("file_warn_never", true)
        }
        fileAccessWarnPending.value = false
        // The waiting pick runs after the choice is saved and is then cleared, so it runs at most
        // once.
        pendingPick?.invoke()
        pendingPick = null
    }

    fun dismissFileWarn() {
        fileAccessWarnPending.value = false
        pendingPick = null
    }

    fun setAttachment(uri: Uri, mime: String) {
        UriMimeUpdater(this)(uri.toString(), mime)
        // The name comes from the provider's DISPLAY_NAME column. A null cursor, a missing column
        // or an empty result falls back to the URI's last path segment, which can itself be null.
        attachName.value = notifier.activity.contentResolver.query(uri, null, null, null, null)?.use { c ->
            val column = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (column >= 0 && c.moveToFirst()) c.getString(column) else null
        } ?: uri.lastPathSegment
        expanded.value = true
    }

    fun clearAttach() {
        attachmentUri.value = null
        attachmentMime.value = null
        attachName.value = null
    }

    /** The floating menu: HOME loads the site's own page, REFRESH reloads the page. */
    fun onFabAction(action: ToolbarAction) {
        when (action) {
            // HOME only sets currentUrl; assigning the value it already holds changes no state.
            ToolbarAction.HOME -> currentSite()?.let { currentUrl.value = it.url }
            ToolbarAction.REFRESH -> notifier.activity.activeFragment?.webView?.reload()
            ToolbarAction.HISTORY -> showHistory.value = true
            ToolbarAction.SETTINGS -> showManageAi.value = true
            else -> Unit
        }
    }

    fun openFabMenu() {
        fabMenuExpanded.value = true
    }

    fun dismissFabMenu() {
        fabMenuExpanded.value = false
    }

    fun dismissHistory() {
        showHistory.value = false
    }

    /** Puts a past question, and its attachment, back into the input. */
    fun pickHistory(item: HistoryItem) {
        inputText.value = item.text
        val uri = item.attachmentUri
        if (uri != null) setAttachment(Uri.parse(uri), item.attachmentMime ?: "*/*") else clearAttach()
        showHistory.value = false
        expanded.value = true
    }

    fun deleteHistory(index: Int) {
        // The index points into historyStore's own list, and the state is re-read afterwards
        // rather than edited in place.
        historyStore.delete(index)
        historyItems.value = historyStore.items()
    }

    fun clearHistory() {
        historyStore.clear()
        historyItems.value = historyStore.items()
    }

    fun dismissManageAi() {
        showManageAi.value = false
    }

    /**
     * Saves the order and the enabled set; the tabs and pages follow. A hidden selected site gives
     * way to the first enabled one. Keeping no site is refused.
     */
    fun saveManageAi(orderedKeys: List<String>, enabledKeys: Set<String>) {
        if (enabledKeys.isEmpty()) {
            showMessage(I18n.get("manage_ai_at_least_one"))
            return
        }
        // Hidden keys come from the registry, so an enabled key the registry lacks is never
        // stored; the order is saved as given.
        val hidden = SiteRegistry.sites.map { it.key }.filter { it !in enabledKeys }.toSet()
        aiPrefs.saveSites(orderedKeys, hidden)
        siteOrder.value = orderedKeys
        hiddenSites.value = hidden
        // Pages sync before reselection, so the newly selected site's page already exists when
        // selectSite shows it.
        notifier.onSitesLoaded(sites())
        // A null selection also counts as not enabled, so a first site gets selected.
        if (currentSite()?.key !in enabledKeys) {
            // It is cleared first so that, when no enabled key matches a registry site, no hidden
            // site stays selected.
            selectedSite.value = null
            sites().firstOrNull()?.let { selectSite(it) }
        }
        showManageAi.value = false
    }

    fun updateSettingsTab(index: Int) {
        settingsTab.value = index
        // The index is stored as a Long, though the state is an Int.
        store.prefs.edit().putLong("last_settings_tab", index.toLong()).apply()
    }

    fun updateAlwaysNewSession(value: Boolean) {
        alwaysNewSession.value = value
        store.putBoolean("always_new_session", value)
    }

    fun openLanguagePicker() {
        showLanguagePicker.value = true
    }

    fun dismissLanguagePicker() {
        showLanguagePicker.value = false
    }

    /** "system" follows the device language. Both labels are texts of the new language. */
    fun pickLanguage(code: String) {
        store.putString("preferred_language", code)
        preferredLanguage.value = code
        // The code is stored before I18n.init, and the labels are built after it.
        I18n.init()
        languageLabel.value = languageLabelFor(code)
        // The theme itself is unchanged; only its label's text depends on the language.
        themeLabel.value = themeLabelFor(preferredTheme.value)
    }

    fun openThemePicker() {
        showThemePicker.value = true
    }

    fun dismissThemePicker() {
        showThemePicker.value = false
    }

    fun pickTheme(code: String) {
        store.putString("preferred_theme", code)
        preferredTheme.value = code
        themeLabel.value = themeLabelFor(code)
        // Label and mode come from the same code, so an unknown code shows the system label and
        // follows the system theme.
        themeMode.value = themeModeFor(code)
    }

    fun confirmWelcome() {
        store.putBoolean("welcome_shown", true)
        showWelcome.value = false
    }

    fun dismissWelcome() {
        showWelcome.value = false
    }

    /** The update check; a silent one shows no "no update" message. */
    fun checkForUpdate(silent: Boolean) {
        // While a check runs, further calls return at once.
        if (checkingUpdate.value) return
        // It is set before the launch, so a second call during the coroutine's start already sees
        // it. onUpdateChecked clears it for every state.
        checkingUpdate.value = true
        val activity = notifier.activity
        activity.lifecycleScope.launch {
            activity.checkUpdate { state -> onUpdateChecked(state, silent) }
        }
    }

    private fun onUpdateChecked(state: UpdateState, silent: Boolean) {
        checkingUpdate.value = false
        when (state) {
            is UpdateFound -> {
                // A found update is stored and flagged even when no dialog opens. A non-silent
                // check always opens the dialog; a silent one opens it only if
                // update_dismissed_date is not today.
                store.putBoolean("update_available", true)
                updateAvailable.value = true
                // Closing the dialog keeps the automatic check quiet for the rest of the day.
                if (!silent || store.getString("update_dismissed_date", null) != today()) pendingUpdate.value = state.info
            }
            is UpdateError -> if (!silent) showMessage(I18n.get("update_failed"))
            else -> {
                // Any state other than found or error counts as no update and clears the stored
                // flag; an error leaves the flag as it was.
                store.putBoolean("update_available", false)
                updateAvailable.value = false
                if (!silent) showMessage(I18n.get("update_no_new"))
            }
        }
    }

    /** Downloads the APK with its progress in the dialog, then hands it to the installer. */
    fun startDownloadUpdate() {
        val info = pendingUpdate.value ?: return
        val activity = notifier.activity
        // 0 shows the download as started before the first progress report, and -1 returns once
        // run ends, whatever its result.
        updateProgress.value = 0
        downloadJob = activity.lifecycleScope.launch {
            val installing = InstallUpdateTask(UpdateManager(activity), info) { updateProgress.value = it }.run()
            updateProgress.value = -1
            // On failure, pendingUpdate stays set, so the dialog remains for another try.
            if (installing) pendingUpdate.value = null else showMessage(I18n.get("update_failed"))
        }
    }

    /** Cancel stops a running download and closes the dialog for today. */
    fun cancelUpdate(downloading: Boolean) {
        if (downloading) downloadJob?.cancel()
        // Progress is reset here at once, without waiting for the job.
        updateProgress.value = -1
        pendingUpdate.value = null
        store.putString("update_dismissed_date", today())
    }

    /** Closes the innermost open overlay; else the page goes back. False when neither can. */
    fun handleBack(): Boolean {
        // List order is priority: the first open overlay in it is the one closed.
        val overlays = listOf(showLanguagePicker, showThemePicker, fileAccessWarnPending, attachSheetVisible,
            showHistory, showManageAi, fabMenuExpanded)
        overlays.firstOrNull { it.value }?.let {
            it.value = false
            // pendingPick is dropped whichever overlay closes, so closing the file warning
            // discards the waiting pick just as dismissFileWarn does.
            pendingPick = null
            return true
        }
        // No active page, no WebView or no page history each return false.
        val webView = notifier.activity.activeFragment?.webView ?: return false
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun showMessage(text: String) = Toast.makeText(notifier.activity, text, Toast.LENGTH_SHORT).show()

    /**
     * Locale.US keeps the digits ASCII; the string is only compared for equality, never parsed.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(Date())

    companion object {
        @JvmStatic
        fun languageLabelFor(key: String): String = when (key) {
            "system" -> I18n.get("lang_system")
            "en" -> I18n.get("lang_en")
            "ja" -> I18n.get("lang_ja")
            "zh" -> I18n.get("lang_zh")
            "zh-HK" -> I18n.get("lang_zh_hk")
            else -> I18n.get("lang_system")
        }

        @JvmStatic
        fun themeLabelFor(key: String): String = when (key) {
            "light" -> I18n.get("theme_light")
            "dark" -> I18n.get("theme_dark")
            else -> I18n.get("theme_system")
        }

        /** The theme a stored "preferred_theme" code asks for; anything else follows the system. */
        @JvmStatic
        fun themeModeFor(key: String): ThemeMode = when (key) {
            "light" -> ThemeMode.LIGHT
            "dark" -> ThemeMode.DARK
            else -> ThemeMode.SYSTEM
        }
    }
}
