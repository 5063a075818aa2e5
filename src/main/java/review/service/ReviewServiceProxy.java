/*
 * Sends review requests to the remote service over a raw binder, using the same interface
 * descriptor string the stub passes to its superclass.
 */
package review.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.internal.zzg;

public final class ReviewServiceProxy implements ReviewService, IInterface {
   public final IBinder binder;

   public ReviewServiceProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void requestReview(String packageName, Bundle extras, zzg callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
      parcel.writeString(packageName);
      // 1 marks a non-null Bundle, as the AIDL parcel format expects before a Parcelable, so
      // extras must not be null.
      parcel.writeInt(1);
      extras.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(callback);
      try {
         // Flag 1 is FLAG_ONEWAY, so no reply parcel is used; finally recycles the request even if
         // transact throws.
         this.binder.transact(2, parcel, null, 1);
      } finally {
         parcel.recycle();
      }
   }
}
