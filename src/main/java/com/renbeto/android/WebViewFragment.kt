/*
 * Shows one site in a WebView whose start URL, site key and desktop-mode flag come from fragment
 * arguments. onViewCreated configures the WebView and attaches AiWebViewClient and
 * AiWebChromeClient, which read and write this fragment's public fields. The first URL is loaded
 * once per view: loadInitialUrl prefers the last URL saved for the site. The urlLoaded/loadPending
 * pair defers that load until a WebView exists and repeats it when the view is rebuilt.
 * injectFiles reads picked URIs into base64 JSON off the main thread and passes the text and files
 * to the injected page runtime.
 */
package com.renbeto.android

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.Prefs

class WebViewFragment : Fragment() {

    var webView: WebView? = null
    var progressBar: ProgressBar? = null

    var swipeCallback: SwipeCallback? = null
    var desktopMode = false
    // 已经 loadUrl 过一次后置 true，避免重复加载；视图销毁时复位，新的 WebView 要重新加载
    var urlLoaded = false
    // 外部调用 loadInitialUrl() 时 webView 还没创建（onCreateView 之前），需要让 onViewCreated 知道要补加载。
    var loadPending = false

    // 处理单/多文件选择（返回 URI 数组）
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    // 注入脚本缓存（从 assets 加载）
    var injectScript: String? = null

    var initialUrl: String = ""
    var siteKey: String = ""

    val pendingList = ArrayList<Any>()

    /**
     * Registered when the fragment is constructed, since the Activity Result API requires
     * registration before the fragment is created. The handler takes and clears filePathCallback
     * first, so each callback is answered once.
     */
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val cb = filePathCallback
        filePathCallback = null
        if (cb == null) return@registerForActivityResult

        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val data = result.data
            val clipData = data?.clipData
            // Multiple picks arrive in clipData and a single pick in data; for example, choosing
            // three files gives itemCount 3 and an array of three URIs, while a cancelled or empty
            // result passes null to the page.
            val uris = when {
                clipData != null -> {
                    Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                }
                data?.data != null -> arrayOf(data.data!!)
                else -> null
            }
            cb.onReceiveValue(uris)
        } else {
            cb.onReceiveValue(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments leave an empty URL and site key, and an empty siteKey turns off saving
        // the last URL here and in AiWebViewClient.
        arguments?.let { args ->
            initialUrl = args.getString("url") ?: ""
            siteKey = args.getString("site_key") ?: ""
            desktopMode = args.getBoolean("desktop_mode", false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 进度条
        progressBar = view.findViewById(R.id.progress_bar)
        // swipe
        val scrollLayout = view.findViewById<SwipeDetectorLayout>(R.id.scroll_container)
        // The field's current value is passed once, so swipeCallback must be set before the view
        // is created.
        scrollLayout.setOnSwipeCallback(swipeCallback)
        // WebView 设置
        val wv = view.findViewById<WebView>(R.id.web_view)
        wv.settings.javaScriptEnabled = true                // JS 交互
        wv.settings.domStorageEnabled = true                // 本地存储
        wv.settings.databaseEnabled = true                  // 数据库缓存
        wv.settings.cacheMode = WebSettings.LOAD_DEFAULT    // 默认缓存策略
        wv.settings.allowFileAccess = true                  // 基础文件访问
        wv.settings.allowContentAccess = true               // Content URI 访问
        wv.settings.setSupportZoom(true)                    // 手势缩放开关
        wv.settings.builtInZoomControls = true              // 屏幕缩放显示
        wv.settings.displayZoomControls = false             // 屏幕缩放按钮
        wv.settings.loadWithOverviewMode = true             // 是否放大适应
        wv.settings.useWideViewPort = true                  // 是否使用广阔视口

        @Suppress("DEPRECATION")
        wv.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 混合内容：兼容模式
        val desktopUa = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"
        // Desktop mode replaces the user agent entirely; otherwise only the "; wv" token is
        // removed from the default string.
        wv.settings.userAgentString = if (desktopMode) desktopUa else wv.settings.userAgentString.replace("; wv", "")

        // Cookie：接受第一方与第三方 Cookie
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true)

        // 算法反色：允许 WebView 对页面做算法暗色处理
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(wv.settings, true)
        }

        wv.webViewClient = AiWebViewClient(this)
        wv.webChromeClient = AiWebChromeClient(this)

        // Assigned before the load check because loadInitialUrl only defers while webView is null.
        webView = wv

        // Loads when not yet loaded and either an earlier call was deferred or auto_load is true
        // or absent; with auto_load false, the page stays blank until loadInitialUrl is called.
        if (!urlLoaded && (loadPending || arguments?.getBoolean("auto_load", true) == true)) {
            loadInitialUrl()
        }
    }

    /**
     * 加载初始 URL。
     *
     * 未开启 always_new_session 时取 SharedPreferences 里记住的上次 URL（按 siteKey），
     * 找不到再用启动时传入的 initialUrl。
     *
     * 幂等：已加载过直接 return。webView 还没创建时只挂 loadPending 标记，
     * 真正的 loadUrl 由 onViewCreated 末尾补上。
     */
    fun loadInitialUrl() {
        if (urlLoaded) return
        val wv = webView ?: run { loadPending = true; return }
        val prefs = Prefs.open("ai_prefs")
        // Example: with always_new_session false and a saved last_url_ for this siteKey, the saved
        // page loads; if the flag is true or nothing is saved, initialUrl loads.
        val savedUrl = if (prefs.getBoolean("always_new_session", false))
            null
        else
            prefs.getString("last_url_" + siteKey, null)
        wv.loadUrl(if (savedUrl.isNullOrEmpty()) initialUrl else savedUrl)
        urlLoaded = true
    }

    /**
     * 调用 inject runtime 的核心代码。keyJson / textJson 为已转义的 JSON 字符串，
     * filesJson 为文件数组的 JSON。
     */
    fun injectSiteConfig(keyJson: String, textJson: String, filesJson: String) {
        val wv = webView ?: return
        // The script checks that the runtime is present because the bundle is evaluated only after
        // a page finishes; the call is asynchronous and its result is ignored.
        wv.evaluateJavascript(
            """
            (async function() {
                try {
                    if (!window.QwInject || !window.QwInject.inject) {
                        console.warn('[QwInject] runtime not loaded');
                        return;
                    }
                    var configs = await window.QwInject.loadConfigs();
                    var site = window.QwInject.findSiteById(configs, $keyJson);
                    if (!site) { console.warn('[QwInject] no config for', $keyJson); return; }
                    var files = await window.QwInject.reconstructFiles($filesJson);
                    window.QwInject.inject(site, $textJson, files);
                } catch (e) { console.error('[QwInject] invoke failed', e); }
            })();
        """.trimIndent(),
            null
        )
    }

    /**
     * 从用户输入框拿到的直接调用本函数。
     * 把 URI 列表读取成 base64 后调用 injectSiteConfig 进行最终注入
     */
    fun injectFiles(text: String, uris: List<Uri>) {
        val ctx = context ?: return
        webView ?: return
        // quote() yields JSON string literals with their quotes, which injectSiteConfig splices
        // directly into the script.
        val textJson = org.json.JSONObject.quote(text)
        val keyJson = org.json.JSONObject.quote(siteKey)
        if (uris.isEmpty()) {
            injectSiteConfig(keyJson, textJson, "[]")
            return
        }
        // Reading and querying run on the IO dispatcher, and injectSiteConfig then runs on
        // lifecycleScope's main dispatcher; the coroutine is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            val filesJson = withContext(Dispatchers.IO) {
                val arr = org.json.JSONArray()
                for (uri in uris) {
                    // An unreadable URI or a null stream is skipped rather than failing the batch,
                    // so the files array can be shorter than uris.
                    val b64 = try {
                        ctx.contentResolver.openInputStream(uri)?.use { s ->
                            Base64.encodeToString(s.readBytes(), Base64.NO_WRAP)
                        }
                    } catch (e: Exception) {
                        Log.e("WebViewFragment", "readUriAsBase64 failed", e); null
                    } ?: continue
                    val obj = org.json.JSONObject()
                    // The name falls back from the provider's _display_name column to the last
                    // path segment, then to upload_ plus the current time in milliseconds.
                    val name = when {
                        uri.scheme == "content" -> {
                            ctx.contentResolver.query(uri, null, null, null, null)?.use { c ->
                                if (c.moveToFirst()) c.getColumnIndex("_display_name").takeIf { it >= 0 }?.let { c.getString(it) } else null
                            }
                        }
                        else -> null
                    } ?: uri.lastPathSegment ?: ("upload_" + System.currentTimeMillis())
                    obj.put("name", name)
                    obj.put("type", ctx.contentResolver.getType(uri) ?: "application/octet-stream")
                    obj.put("lastModified", System.currentTimeMillis())
                    obj.put("base64", b64)
                    arr.put(obj)
                }
                arr.toString()
            }
            injectSiteConfig(keyJson, textJson, filesJson)
        }
    }

    companion object {
        @JvmStatic
        fun readAsset(ctx: Context, name: String): String =
            ctx.assets.open(name).use { String(it.readBytes(), Charsets.UTF_8) }
    }

    override fun onResume() {
        super.onResume()
        // Writes the same key that AiWebViewClient saves on page finish, storing wherever the page
        // is now when the screen resumes.
        val currentUrl = webView?.url
        if (!currentUrl.isNullOrEmpty() && siteKey.isNotEmpty()) {
            val prefs = Prefs.open("ai_prefs")
            prefs.putString("last_url_" + siteKey, currentUrl)
        }
    }

    override fun onPause() {
        webView?.stopLoading()
        super.onPause()
    }

    override fun onDestroyView() {
        webView?.destroy()
        // Clearing the reference turns loadInitialUrl into a deferral and the inject methods into
        // no-ops until a new view sets webView.
        webView = null
        // A rebuilt view holds a new, blank WebView, so onViewCreated loads it again.
        if (urlLoaded) loadPending = true
        urlLoaded = false
        super.onDestroyView()
    }

    /**
     * hidden=true 时把当前焦点从 WebView 内部元素移出，并显式 blur 输入元素（textarea/input/contenteditable）。
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Only hiding is handled; showing the fragment again does not restore focus.
        if (hidden) {
            webView?.clearFocus()
            webView?.evaluateJavascript(
                "(function(){ if(document.activeElement) document.activeElement.blur(); })()",
                null
            )
        }
    }

}
