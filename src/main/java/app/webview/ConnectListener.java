/*
 * Declares a single callback, onConnected, with no arguments and no result.
 */
package app.webview;

public interface ConnectListener {
    void onConnected();
}
