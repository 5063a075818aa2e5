package app.fitness.client;

// Stand-in for Play services Fitness's parcel helpers (play-services-fitness isn't served): reading a
// flagged parcelable and checking that a call's parcel was read to its end.

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    // Read before writing a request only to load this class; it carries no value.
    public static final int marker = 0;

    private ParcelHelper() {
    }

    // A leading int 0 stands for null, anything else for a parcelable that follows.
    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void finishRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
    }
}
