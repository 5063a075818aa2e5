package app.webview;

/**
 * Marks the screen that hosts an IntegratedSystemWebView: the web view client sends it back once the
 * provider redirects to the view's base URL.
 */
public interface IntegratedSystemListener {
}
