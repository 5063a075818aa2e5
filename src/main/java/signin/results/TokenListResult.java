package signin.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import app.device.ParcelCreator;

import i5.a_2;

import app.lifecycle.b_2;

/**
 * Parcelable result holding a list and a token. Note that the constructor takes the token first.
 */
public final class TokenListResult extends a_2 implements Result {
    public static final Parcelable.Creator<TokenListResult> CREATOR = new ParcelCreator(8);
    public final List items;
    public final String token;

    public TokenListResult(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.token = str;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        // Success is decided only by the token being present. The list does not affect the status.
        if (this.token != null) {
            return Status.e;
        }
        return Status.I;
    }

    @Override // i5.a_2
    public final void writeToParcel(Parcel parcel, int i) {
        // Field id 1 is the list and id 2 the token. The creator must read them with the same ids.
        int j0 = b_2.j0(parcel, 20293);
        b_2.g0(parcel, 1, this.items);
        b_2.f0(parcel, 2, this.token);
        b_2.k0(parcel, j0);
    }
}
