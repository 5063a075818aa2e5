/*
 * Carries an activity result code, a status code and an optional Intent. It reports its status as
 * success or canceled and writes the three values as a SafeParcelable. It is read back through
 * CREATOR, so the field ids written here must match what that creator reads.
 */
package signin.results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.ProviderParcelCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AuthResult> CREATOR = new ProviderParcelCreator(7);
    public final Intent data;
    public final int resultCode;
    public final int statusCode;

    /**
     * The arguments are taken in the order result code, status code, intent.
     */
    public AuthResult(int i, int i2, Intent intent) {
        this.resultCode = i;
        this.statusCode = i2;
        this.data = intent;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        // Only status code 0 yields success. Any other value yields canceled.
        if (this.statusCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override // i5.a_2
    public final void writeToParcel(Parcel parcel, int i) {
        // The header begin and finish calls bracket the fields so their total length is recorded.
        // Ids 1, 2 and 3 hold result code, status code and intent.
        int j0 = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.resultCode);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.data, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j0);
    }
}
