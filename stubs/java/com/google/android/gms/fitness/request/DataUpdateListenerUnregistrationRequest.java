package com.google.android.gms.fitness.request;

// Stand-in for Google Fit's DataUpdateListenerUnregistrationRequest (play-services-fitness, not
// served): the intent whose update registration a history call ends, with the status callback.

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataUpdateListenerUnregistrationRequest implements Parcelable {
    public final PendingIntent pendingIntent;
    public final IInterface callback;

    public DataUpdateListenerUnregistrationRequest(PendingIntent pendingIntent, IInterface callback) {
        this.pendingIntent = pendingIntent;
        this.callback = callback;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest);
        dest.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
