/*
 * Holds one shared zzi logger, created when the class is first loaded.
 */
package review.service;

import com.google.android.play.core.review.internal.zzi;

public abstract class VerificationUtils {
    public static final zzi logger = new zzi("PhoneskyVerificationUtils");
}
