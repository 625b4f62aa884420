/*
 * Handles page-load side effects for a WebViewFragment. Every link loads inside the WebView, and
 * the progress bar shows while a page loads. After each finished load, the URL is saved for the
 * site and reported to the activity's notifier. A script bundle assembled from assets, built once
 * and cached on the fragment, is then evaluated. A small script follows that applies the app's
 * light or dark choice to sites whose config sets theme openwebui. That theme script reads
 * window.rawUrls, which the bundle defines, so it is queued after the bundle; if the bundle
 * failed, cfgs falls back to an empty list and nothing changes.
 */
package com.renbeto.android

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import prefs.Prefs

// AiWebViewClient WebView 生命周期与导航回调处理
class AiWebViewClient(
    private val fragment: WebViewFragment
) : WebViewClient() {

    /**
     * Returning false keeps every navigation, including other domains, inside this WebView.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // 所有链接都交给 WebView 自行加载
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.progressBar?.visibility = View.GONE
        fragment.run {
            // loadInitialUrl reads back the key "last_url_" + siteKey to restore the page, so an
            // empty siteKey or URL skips both the save and the notifier call.
            if (!url.isNullOrEmpty() && siteKey.isNotEmpty()) {
                val prefs = Prefs.open("ai_prefs")
                prefs.putString("last_url_" + siteKey, url)
                // The active page's URL becomes the screen's current URL.
                (activity as? MainActivity)?.controller?.notifier?.pageFinished(siteKey, url)
            }
        }

        // 页面加载后再注入处理
        val script = fragment.run {
            // A successful build is cached in injectScript and reused on later loads; a failed
            // build leaves it null, so the next finished page tries again.
            var script = injectScript
            if (script == null) {
                val ctx = context
                if (ctx != null) {
                    try {
                        val sitesConfig = WebViewFragment.readAsset(ctx, "sites_config.json")
                        // The base config is optional and defaults to an empty JSON array, while a
                        // failure reading sites_config.json or any script file aborts the whole
                        // bundle.
                        val sitesConfigBase = try { WebViewFragment.readAsset(ctx, "sites_config_base.json") } catch (_: Exception) { "[]" }
                        // 拼接站点配置与注入脚本，成功后缓存到 injectScript
                        script =
                            "window.rawUrls = $sitesConfig;\n" +
                            "window.rawUrlsBase = $sitesConfigBase;\n" +
                            WebViewFragment.readAsset(ctx, "inject/utils.js") + "\n" +
                            WebViewFragment.readAsset(ctx, "inject/injector_text.js") + "\n" +
                            WebViewFragment.readAsset(ctx, "inject/injector_file.js") + "\n" +
                            WebViewFragment.readAsset(ctx, "inject/injector.js")
                        injectScript = script
                    } catch (e: Exception) {
                        Log.e("WebViewFragment", "failed to load inject bundle", e)
                    }
                }
            }
            script
        }
        if (script != null) {
            fragment.webView?.evaluateJavascript(script, null)
        }

        // openwebui theme 随 app 主题同步：app 选 dark/light 时直接使用，否则跟随系统是否暗色。
        // 直接写 localStorage.theme + 切换 documentElement class（dark/light）。
        fragment.webView?.let { wv ->
            val siteJson = org.json.JSONObject.quote(fragment.siteKey)
            val appPrefs = Prefs.open("ai_prefs")
            val appThemeMode = appPrefs.getString("preferred_theme", "system") ?: "system"
            // Example: with preferred_theme "system" and the device in night mode, uiMode masked
            // with UI_MODE_NIGHT_MASK equals UI_MODE_NIGHT_YES, so isDark is true and the page
            // gets class dark and localStorage theme dark.
            val isDark = when (appThemeMode) {
                "dark" -> true
                "light" -> false
                else -> {
                    val nm = fragment.requireActivity().resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK
                    nm == android.content.res.Configuration.UI_MODE_NIGHT_YES
                }
            }
            val wantDark = if (isDark) "true" else "false"
            wv.evaluateJavascript("""
            (function(){
              try {
                var cfgs = window.rawUrls || [];
                var site = cfgs.find(function(s){ return s.id === $siteJson; });
                if (!site || site.theme !== 'openwebui') return;
                var on = ($wantDark) ? 'dark' : 'light';
                var off = ($wantDark) ? 'light' : 'dark';
                try { localStorage.setItem('theme', on); } catch (e) {}
                var h = document.documentElement;
                if (!h.classList.contains(on)) h.classList.add(on);
                if (h.classList.contains(off)) h.classList.remove(off);
              } catch (e) { console.error('[QwInject] applySiteTheme failed', e); }
            })();
        """.trimIndent(), null)
        }

    }
}
