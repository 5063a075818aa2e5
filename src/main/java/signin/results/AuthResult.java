package signin.results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import i5.a_2;

import parcels.ProviderParcelCreator;

import app.lifecycle.b_2;

/**
 * Parcelable auth outcome. Its creator must read fields in the same ids and types written below.
 */
public final class AuthResult extends a_2 implements Result {
    public static final Parcelable.Creator<AuthResult> CREATOR = new ProviderParcelCreator(7);
    public final Intent data;
    public final int resultCode;
    public final int statusCode;

    public AuthResult(int i, int i2, Intent intent) {
        this.resultCode = i;
        this.statusCode = i2;
        this.data = intent;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        // Only status code 0 yields Status.e. Any other value yields Status.I.
        if (this.statusCode == 0) {
            return Status.e;
        }
        return Status.I;
    }

    @Override // i5.a_2
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 and 2 are 4-byte ints and id 3 is the intent. Changing ids breaks reading by
        // the creator.
        int j0 = b_2.j0(parcel, 20293);
        b_2.l0(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        b_2.l0(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        b_2.e0(parcel, 3, this.data, i);
        b_2.k0(parcel, j0);
    }
}
