/*
 * Single-argument function, shared through INSTANCE, that takes a Glide RequestBuilder and returns
 * it configured with the glide_error_placeholder drawable as the image shown when the load fails.
 */
package app.challenges.ui3;

import com.zenmetec.challenges.R;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class GlideErrorPlaceholder extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final GlideErrorPlaceholder INSTANCE = new GlideErrorPlaceholder(1);

    public GlideErrorPlaceholder(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object requestArg) {
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) requestArg;
        // A null request throws here before Glide is called.
        Intrinsics.checkNotNullParameter(request, "it");
        com.bumptech.glide.request.BaseRequestOptions withError = request.error(R.drawable.glide_error_placeholder);

        Intrinsics.checkNotNullExpressionValue(withError, "error(...)");
        return withError;
    }
}
