/*
 * Forwards WebView page events to the hosting WebViewFragment. Console output from the page is
 * sent to Logcat under a tag for each site. A file-input request from the page is routed through
 * the fragment's activity-result launcher. The pending ValueCallback is stored on the fragment,
 * whose launcher answers it when the picker returns.
 */
package com.renbeto.android

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

// AiWebChromeClient WebView 功能扩展回调（如文件选择、JS交互）
class AiWebChromeClient(
    private val fragment: WebViewFragment
) : WebChromeClient() {
    // 捕获 WebView 内部所有 console.* 调用
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // 生成 WebView 日志标签：根据站点ID区分（格式：WebView_站点ID）
        val tag = "WebView_${fragment.siteKey}"

        // 格式化日志内容：包含原始消息 + 源码位置（文件名:行号）
        val logMessage = "${consoleMessage.message()} [${consoleMessage.sourceId()}:${consoleMessage.lineNumber()}]"

        // 根据日志等级分流到对应 Android 日志级别
        when (consoleMessage.messageLevel()) {
            // 错误级别 - 对应 console.error
            ConsoleMessage.MessageLevel.ERROR -> Log.e(tag, logMessage)
            // 警告级别 - 对应 console.warn
            ConsoleMessage.MessageLevel.WARNING -> Log.w(tag, logMessage)
            // 其余级别 - 对应 console.log / console.debug / console.info 等
            else -> Log.d(tag, logMessage)
        }

        // 返回 true 表示：已处理，不再走系统默认控制台输出
        return true
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // 取消之前的回调
        fragment.run {
            // Only one callback is kept, so a superseded request is answered with null first;
            // otherwise the earlier page request would never complete.
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = filePathCallback
        }

        // createIntent() carries the page's own accept filters; when params are null, any MIME
        // type is offered through ACTION_GET_CONTENT.
        val intent = fileChooserParams?.createIntent()
            ?: Intent(Intent.ACTION_GET_CONTENT).apply { type = "*/*" }

        // 允许多选
        if (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        // Returning true promises WebView that the launcher's result handler will answer the
        // callback later; if launching throws, the callback is answered with null and cleared, and
        // false is returned.
        return try {
            fragment.filePickerLauncher.launch(intent)
            true
        } catch (e: Exception) {
            fragment.filePathCallback?.onReceiveValue(null)
            fragment.filePathCallback = null
            false
        }
    }
}
