package signin.results;

import android.os.Parcel;
import android.os.Parcelable;

import h5.w_2;

import i5.a_2;

import parcels.ProviderParcelCreator;

import app.lifecycle.b_2;

/**
 * Parcelable response with an int code and two nested parcelables.
 */
public final class ResponseBundle extends a_2 {
    public static final Parcelable.Creator<ResponseBundle> CREATOR = new ProviderParcelCreator(8);
    public final int code;
    public final w_2 extra;
    public final g5.b_2 payload;

    public ResponseBundle(int i, g5.b_2 payload, w_2 extra) {
        this.code = i;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // i5.a_2
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids must stay fixed for the creator: 1 is the 4-byte code, 2 the payload and 3 the
        // extra.
        int j0 = b_2.j0(parcel, 20293);
        b_2.l0(parcel, 1, 4);
        parcel.writeInt(this.code);
        b_2.e0(parcel, 2, this.payload, i);
        b_2.e0(parcel, 3, this.extra, i);
        b_2.k0(parcel, j0);
    }
}
