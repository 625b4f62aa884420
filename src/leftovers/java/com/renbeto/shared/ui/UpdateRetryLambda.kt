/*
 * One class serves two callbacks, picked by the constructor used. The BrowserViewModel constructor
 * sets kind 0, which records an update check result; the (Boolean, V_2) constructor sets kind 1,
 * which returns a retry delay. silent means different things per kind: in kind 0 it suppresses the
 * no-update message, and in kind 1 it turns on Retry-After handling.
 */
package com.renbeto.shared.ui

import com.renbeto.android.AndroidPlatform
import i18n.Translations
import app.sites.UpdateInfo

// kind 0 handles an update check result; kind 1 computes a retry delay.
class UpdateRetryLambda : (Any?, Any?) -> Any? {
    val kind: Int
    val browserViewModel: Any
    val silent: Boolean

    constructor(browserViewModel: BrowserViewModel, silent: Boolean) {
        kind = 0
        this.browserViewModel = browserViewModel
        this.silent = silent
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = browserViewModel
        val silent = this.silent
        when (kind) {
            0 -> {
                val info = p1 as UpdateInfo?
                val isUpdateAvailable = p2 as Boolean
                val viewModel = target as BrowserViewModel
                // isCheckingUpdate is cleared first, whichever branch follows.
                viewModel.isCheckingUpdate.value = false
                val updateAvailable = viewModel.updateAvailable
                val settings = viewModel.settings
                // info must be non-null and isUpdateAvailable must be true. When info is present
                // but the flag is false, false is stored and updateInfo keeps its earlier value.
                if (info != null && isUpdateAvailable) {
                    viewModel.updateInfo.value = info
                    settings.store.putBoolean("update_available", true)
                    updateAvailable.value = true
                } else {
                    settings.store.putBoolean("update_available", false)
                    updateAvailable.value = false
                    if (!silent) {
                        val message = Translations.translate("update_no_new")
                        (viewModel.platform as AndroidPlatform).showMessage(message)
                    }
                }
                return Unit
            }
            else -> {
                val retryContext = p1 as io.ktor.client.plugins.d0_2
                val retryCount = p2 as Int
                val baseDelay = target as (io.ktor.client.plugins.d0_2, Int) -> Number
                val delay: Long
                if (silent) {
                    val response = retryContext.a
                    var retryAfterMillis: Long? = null
                    if (response != null) {
                        val headers = response.headers()
                        if (headers != null) {
                            val retryAfter = headers.get("Retry-After")
                            if (retryAfter != null) {
                                // Retry-After is given in seconds
                                val seconds = retryAfter.toLongOrNull()
                                if (seconds != null) {
                                    retryAfterMillis = seconds * 1000
                                }
                            }
                        }
                    }
                    // With a base delay of 2000 and a header of "5", the result is max(2000, 5000)
                    // = 5000. A header that is not a whole number, or a missing response, leaves
                    // 0, and the base delay stands.
                    delay = maxOf(baseDelay(retryContext, retryCount).toLong(), retryAfterMillis ?: 0L)
                } else {
                    // With silent false, the header is not read and the base delay is returned
                    // unchanged.
                    delay = baseDelay(retryContext, retryCount).toLong()
                }
                return delay
            }
        }
    }

    constructor(silent: Boolean, browserViewModel: io.ktor.client.plugins.V_2) {
        kind = 1
        this.silent = silent
        this.browserViewModel = browserViewModel
    }
}
