/*
 * Wraps one call of the progress callback with a fixed percent, run by DownloadApkTask on the main
 * thread.
 */
package com.renbeto.android.update

class ReportProgressTask(
    private val onProgress: (Int) -> Unit,
    private val progress: Int,
) {
    fun run() {
        onProgress(progress)
    }
}
