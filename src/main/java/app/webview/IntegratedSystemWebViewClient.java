package app.webview;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemConnectFragment;
import com.zenmetec.challenges.views.IntegratedSystemWebView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import app.util.StringUtils;

import app.logging.PlantingLogTree;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.Navigation;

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
            // Every path returns this super result, so this client never changes whether the
            // WebView loads a URL; it only watches for the redirect.
            boolean superValue = super.shouldOverrideUrlLoading(view, request);
            String baseUrl = webView.baseUrl;
            if (baseUrl == null) {
                return superValue;
            } else {
                IntegratedSystemListener callback = webView.callback;
                if (callback == null) return superValue;

                Uri url;
                if (request != null) {
                    url = request.getUrl();
                } else {
                    url = null;
                }
                if (url == null) return superValue;

                // Percent-escapes are decoded before matching, so an encoded redirect still
                // compares against baseUrl; a '+' also becomes a space. This overload declares a
                // checked exception, which the catch below passes on.
                String urlString = URLDecoder.decode(url.toString(), StandardCharsets.UTF_8.toString());
                PlantingLogTree logger = Logger2.INSTANCE;
                logger.logVerbose("Integrated System WebView url load request: " + urlString);
                Intrinsics.checkNotNull(urlString);
                if (StringUtils.matches(urlString, baseUrl, true)) {
                    // callback must be an IntegratedSystemConnectFragment; any other listener type
                    // throws ClassCastException, rethrown unchanged below.
                    Navigation.controllerOf((IntegratedSystemConnectFragment) callback).goBack();
                    logger.logVerbose("Got a connected redirect");
                }
                return superValue;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
