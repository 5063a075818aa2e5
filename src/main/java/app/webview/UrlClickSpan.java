/*
 * Clickable span that hands the wrapped URLSpan's URL string to the callback on each click,
 * instead of opening the link itself.
 */
package app.webview;

import kotlin.jvm.functions.Function1;


import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UrlClickSpan extends ClickableSpan {
    public final Function1 callback;
    public final URLSpan span;

    public UrlClickSpan(Function1 callback, URLSpan span) {
        this.callback = callback;
        this.span = span;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String spanUrl = span.getURL();// URL of the span clicked
        // A span without a URL fails here, before the callback runs.
        Intrinsics.checkNotNullExpressionValue(spanUrl, "getURL(...)");
        this.callback.invoke(spanUrl);
    }
}
