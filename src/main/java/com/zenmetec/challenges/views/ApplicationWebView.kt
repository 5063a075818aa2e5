/*
 * WebView that, on construction, enables JavaScript, installs a default WebViewClient so
 * navigation stays in this view, and exposes a JsBridge to page scripts as androidAppInterface.
 */
package com.zenmetec.challenges.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.JsBridge

internal class ApplicationWebView(
    context: Context,
    attributeSet: AttributeSet
) : WebView(context, attributeSet) {
    init {
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        settings.apply {
            javaScriptEnabled = true
        }
        webViewClient = WebViewClient()
        addJavascriptInterface(JsBridge(this@ApplicationWebView), "androidAppInterface")
    }
}
