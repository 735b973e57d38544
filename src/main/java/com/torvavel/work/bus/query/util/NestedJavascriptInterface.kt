/*
 * Exposes three methods that page JavaScript can call once this object is added to the held
 * WebView; script can reach only methods annotated @JavascriptInterface.
 */
package com.torvavel.work.bus.query.util

import android.webkit.JavascriptInterface
import android.webkit.WebView

class NestedJavascriptInterface(val webView: WebView) {

    @JavascriptInterface
    fun jsLog(message: String?) {
    }

    @JavascriptInterface
    fun onGetContentHeight(height: Int) {
    }

    @JavascriptInterface
    fun onGetThemeColor(color: String?) {
    }

}
