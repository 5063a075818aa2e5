/*
 * Hosts pages through an IntegratedSystemWebViewClient built with this view; callback and baseUrl
 * are public slots that nothing in this class reads.
 */
package com.zenmetec.challenges.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.IntegratedSystemWebViewClient
import app.webview.IntegratedSystemListener as WebViewCallback

/**
 * A WebView with JavaScript and DOM storage enabled that starts with cleared web storage and cookies.
 */
class IntegratedSystemWebView(
    context: Context,
    attributeSet: AttributeSet
) : WebView(context, attributeSet) {

    /**
     * Declared above init, so it is already built when initWebView installs it.
     */
    val integratedSystemWebViewClient: WebViewClient = IntegratedSystemWebViewClient(this)

    var callback: WebViewCallback? = null

    var baseUrl: String? = null
    init {
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        setWebViewClient(integratedSystemWebViewClient)
        // Both stores are process-wide singletons, so this also clears data for other WebViews in
        // the app on every construction; the null callback skips any completion notice.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
    }
}
