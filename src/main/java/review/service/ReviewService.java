/*
 * Binder interface with a single call that asks for a review for a package, passing a Bundle and a
 * zzg callback.
 */
package review.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.review.internal.zzg;

public interface ReviewService extends IInterface {
    void requestReview(String packageName, Bundle bundle, zzg callback) throws RemoteException;
}
