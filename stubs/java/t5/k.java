package t5;

// Stand-in for the Play services Fitness request that carries only a status callback
// (play-services-fitness isn't served; RegisterListenerTask names it t5.k).

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class k implements Parcelable {
    public final IInterface callback;

    public k(IInterface callback) {
        this.callback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(callback.asBinder());
    }
}
