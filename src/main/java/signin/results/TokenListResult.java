/*
 * Carries a string token and a list of strings. It reports success only when the token is non-null
 * and writes both values as a SafeParcelable.
 */
package signin.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import app.device.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenListResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<TokenListResult> CREATOR = new ParcelCreator(8);
    public final List items;
    public final String token;

    /**
     * The list is stored as the same instance passed in. A null token makes getStatus report
     * canceled.
     */
    public TokenListResult(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.token = str;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        // An empty token still counts as success; only null yields canceled.
        if (this.token != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override // i5.a_2
    public final void writeToParcel(Parcel parcel, int i) {
        int j0 = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 holds the list and field 2 the token. With writeNull false, a null list or token
        // is left out of the parcel.
        SafeParcelWriter.writeStringList(parcel, 1, this.items, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, j0);
    }
}
