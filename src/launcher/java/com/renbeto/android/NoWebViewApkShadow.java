/*
 * Stubs WebViewFeature.isFeatureSupported for Robolectric runs, so every feature name, known or
 * not, reports unsupported and callers take their fallback path.
 */
package com.renbeto.android;

import androidx.webkit.WebViewFeature;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host configuration: Robolectric has no WebView APK, so no WebView feature is supported (its
 * framework check alone would claim some that then throw). Registered in robolectric.properties.
 */
@Implements(WebViewFeature.class)
public class NoWebViewApkShadow {
    @Implementation
    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
