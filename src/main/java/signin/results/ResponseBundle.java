/*
 * Holds a response code, a ConnectionResult and a zav value, and writes them as a SafeParcelable
 * under field ids 1, 2 and 3. AuthResultStub reads one through CREATOR for transaction code 8.
 */
package signin.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.ProviderParcelCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResponseBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseBundle> CREATOR = new ProviderParcelCreator(8);
    public final int code;
    public final zav extra;
    public final ConnectionResult payload;

    public ResponseBundle(int i, ConnectionResult payload, zav extra) {
        this.code = i;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // i5.a_2
    public final void writeToParcel(Parcel parcel, int i) {
        int j0 = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        // With writeNull false, a null ConnectionResult or zav is left out of the parcel instead
        // of being written as an explicit null field.
        SafeParcelWriter.writeParcelable(parcel, 2, this.payload, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.extra, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j0);
    }
}
