/*
 * Downloads the APK for an UpdateInfo on the IO dispatcher, then opens the system installer on it
 * through a FileProvider content URI.
 */
package com.renbeto.android.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sites.UpdateInfo

class InstallUpdateTask(
    private val manager: UpdateManager,
    private val info: UpdateInfo,
    private val onProgress: (Int) -> Unit,
) {
    /** False when no APK was downloaded; true once the installer is started. */
    suspend fun run(): Boolean {
        val apk = withContext(Dispatchers.IO) { 
            DownloadApkTask(manager, info.url, onProgress).run()
        } ?: return false
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI; starting an
        // activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
            addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(
                androidx.core.content.FileProvider.getUriForFile(
                    manager.context.applicationContext,
                    "${manager.context.packageName}.fileprovider",
                    apk,
                ),
                "application/vnd.android.package-archive",
            )
        }
        manager.context.startActivity(intent)
        return true
    }
}
