package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.zenmetec.challenges.data.integrations.GoogleFitDataProvider;
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;

import signin.results.AuthResult;
import signin.results.ResponseBundle;

/**
 * Parcelable.Creator of the data providers and the sign-in results; the kind picks the class. A
 * provider carries no state (it writes a single 1), so reading one back gives a fresh instance; a
 * sign-in result reads back the safe-parcel fields that its writeToParcel wrote.
 */
public final class ProviderParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ProviderParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        if (kind == 5 || kind == 6) {
            parcel.readInt();
            return (T) (kind == 5 ? new GoogleFitDataProvider() : new IntegratedSystemDataProvider());
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // kind 7: result code, status code, intent; kind 8: code, connection result, account response
        int first = 0, second = 0;
        Intent data = null;
        ConnectionResult connection = null;
        zav response = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) first = SafeParcelReader.readInt(parcel, header);
            else if (field == 2 && kind == 7) second = SafeParcelReader.readInt(parcel, header);
            else if (field == 2) connection = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            else if (field == 3 && kind == 7) data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            else if (field == 3) response = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
            else SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return (T) (kind == 7 ? new AuthResult(first, second, data) : new ResponseBundle(first, connection, response));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 5:
                return (T[]) new GoogleFitDataProvider[size];
            case 7:
                return (T[]) new AuthResult[size];
            case 8:
                return (T[]) new ResponseBundle[size];
            default:
                return (T[]) new IntegratedSystemDataProvider[size];
        }
    }
}
