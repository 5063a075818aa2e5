/*
 * Packs three one-argument functions into one class, chosen by kind: 0 sets index as the error
 * resource on a Glide RequestBuilder, 1 tests a map row, and any other kind always throws an
 * IndexOutOfBoundsException that names index.
 */
package app.analytics;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.Map;

public final class MultiCheckLambda extends Lambda implements Function1 {
    // Selects which of the combined lambda bodies runs
    public final int kind;
    public final int index;

    /**
     * Note the argument order: index comes first, kind second.
     */
    public MultiCheckLambda(int index, int kind) {
        super(1);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseRequestOptions it = (RequestBuilder) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                BaseRequestOptions errorRequest = it.error(this.index);
                Intrinsics.checkNotNullExpressionValue(errorRequest, "error(...)");
                return (RequestBuilder) errorRequest;
            case 1:
                Map map = (Map) obj;
                Intrinsics.checkNotNull(map);
                // True when index exceeds the integer stored under activitydatadaydate, so index
                // 15 with value "12" gives true. A missing key throws from getValue, and
                // non-numeric text throws NumberFormatException.
                return Boolean.valueOf(this.index > Integer.parseInt(MapsKt.getValue(map, "activitydatadaydate").toString()));
            default:
                ((Number) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
        }
    }
}
