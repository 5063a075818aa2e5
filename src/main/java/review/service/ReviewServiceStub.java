/*
 * Abstract receiving side of the review service, passing zzb the same descriptor string the proxy
 * writes as its token.
 */
package review.service;

import com.google.android.play.core.review.internal.zzb;

public abstract class ReviewServiceStub extends zzb implements ReviewService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReviewServiceStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }
}
