/*
 * Downloads the APK at a URL into an updates folder under the external cache, reporting percent
 * progress on the main thread. The OkHttp call blocks, so callers run it off the main thread. It
 * returns the written file, or null on a non-success status, a missing body or any exception.
 */
package com.renbeto.android.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File

class DownloadApkTask(
    private val manager: UpdateManager,
    private val url: String,
    private val onProgress: (Int) -> Unit,
) {
    suspend fun run(): File? {
        return try {
            val request = Request.Builder().url(url).build()
            val response = manager.httpClient.newCall(request).execute()
            // An error status is no APK, whatever its body holds.
            if (!response.isSuccessful) {
                response.close()
                return null
            }
            val body = response.body ?: return null

            // The folder is wiped first, so a leftover partial download is never reused.
            val updateDir = File(manager.context.externalCacheDir, "updates").apply {
                if (exists()) deleteRecursively()
                mkdirs()
            }
            val file = File(updateDir, "qunwen.apk")
            val contentLength = body.contentLength()

            body.byteStream().use { inputStream ->
                file.outputStream().use { outputStream ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    var totalBytesRead = 0L

                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        if (contentLength > 0) {
                            // Integer percent of bytes read, e.g. 4096 of 10000 bytes gives 40;
                            // when no length is sent (contentLength -1) nothing is reported.
                            val progress = ((totalBytesRead * 100) / contentLength).toInt()
                            // Switches to the main thread once per chunk of up to 8192 bytes, so
                            // the callback may update UI.
                            withContext(Dispatchers.Main) { ReportProgressTask(onProgress, progress).run() }
                        }
                    }
                }
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
