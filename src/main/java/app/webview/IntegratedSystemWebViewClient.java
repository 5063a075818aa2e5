/*
 * Watches each URL the integrated-system web view asks to load. Once the decoded URL starts with
 * the view's base URL, ignoring case, it navigates up from the connect fragment. It never changes
 * the load decision: every path returns what WebViewClient itself answered. A missing base URL,
 * callback or request URL ends the check early, and any exception thrown on the way is rethrown
 * unchanged.
 */
package app.webview;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemConnectFragment;
import com.zenmetec.challenges.views.IntegratedSystemWebView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;

import timber.log.Timber;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;


/**
 * View client for [IntegratedSystemWebView]
 */
public final class IntegratedSystemWebViewClient extends WebViewClient {
    public final IntegratedSystemWebView webView;

    public IntegratedSystemWebViewClient(IntegratedSystemWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            boolean superValue = super.shouldOverrideUrlLoading(view, request);
            String baseUrl = webView.getBaseUrl();
            if (baseUrl == null) {
                return superValue;
            } else {
                IntegratedSystemListener callback = webView.getCallback();
                if (callback == null) return superValue;

                Uri url;
                if (request != null) {
                    url = request.getUrl();
                } else {
                    url = null;
                }
                if (url == null) return superValue;

                // Percent escapes are decoded as UTF-8 before matching, so an encoded redirect
                // still matches. A malformed escape throws IllegalArgumentException.
                String urlString = URLDecoder.decode(url.toString(), StandardCharsets.UTF_8.toString());
                Timber.Forest logger = Timber.Forest;
                logger.v("Integrated System WebView url load request: " + urlString);
                Intrinsics.checkNotNull(urlString);
                if (StringsKt.startsWith(urlString, baseUrl, true)) {
                    // The callback must be an IntegratedSystemConnectFragment; any other listener
                    // throws ClassCastException here.
                    NavHostFragment.findNavController((IntegratedSystemConnectFragment) callback).navigateUp();
                    logger.v("Got a connected redirect");
                }
                return superValue;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
