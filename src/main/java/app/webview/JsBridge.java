/*
 * Lets page JavaScript send string messages to the app. Each message is wrapped in a
 * PostedRunnable with this bridge and posted to the main looper.
 */
package app.webview;

import app.tasks.PostedRunnable;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.zenmetec.challenges.views.ApplicationWebView;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    public final ApplicationWebView webView;

    public JsBridge(ApplicationWebView applicationWebView) {
        Intrinsics.checkNotNullParameter(applicationWebView, "applicationWebView");
        this.webView = applicationWebView;
    }

    // Called from JavaScript; the message is handled on the main thread
    @JavascriptInterface
    public final void postMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // JavascriptInterface methods run on a WebView background thread, so the message is posted
        // rather than handled directly.
        new Handler(Looper.getMainLooper()).post(new PostedRunnable(8, this, message));
    }
}
