/*
 * Rebuilds Fit providers, integrated systems and their statuses, token lists and shared account
 * data from a parcel. createFromParcel and newArray switch on the same kind, so each kind pairs
 * one class's reader with an array of that class. Kinds 6, 7 and 11 read plain fields in sequence,
 * with a 0/1 int before each nullable part. Kind 8 instead walks a safe parcel's numbered fields.
 * Any kind other than 5, 6, 7, 8 or 11 throws IllegalStateException from both methods.
 */
package app.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.zenmetec.auth.SharedAccountData;
import com.zenmetec.challenges.data.integrations.FitbitDataProvider;
import com.zenmetec.challenges.data.integrations.IntegratedSystem;
import com.zenmetec.challenges.data.integrations.IntegratedSystemStatus;

import java.util.ArrayList;

import signin.results.TokenListResult;

/**
 * One Parcelable.Creator for several classes; the kind passed in picks the class. Each branch
 * reads the fields back in the order that class's writeToParcel wrote them.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    /**
     * Fixed at construction and read on every call, so one instance serves exactly one class.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5:
                // A provider writes only a 1; it has no state to read back.
                parcel.readInt();
                return (T) new FitbitDataProvider();
            case 6: {
                String id = parcel.readString();
                String provider = parcel.readString();
                ArrayList<String> scopes = parcel.createStringArrayList();
                // A 0/1 flag tells whether a status follows.
                IntegratedSystemStatus status = parcel.readInt() == 0 ? null
                        : IntegratedSystemStatus.CREATOR.createFromParcel(parcel);
                // Any nonzero int counts as enabled; the string read after it becomes the last
                // constructor argument.
                boolean enabled = parcel.readInt() != 0;
                return (T) new IntegratedSystem(id, provider, scopes, status, enabled, parcel.readString());
            }
            case 7: {
                String message = parcel.readString();
                // Uses the same presence flag as the status above: a 0 gives a null status type
                // and no second read, while any other value means the next int is the type.
                Integer statusType = parcel.readInt() == 0 ? null : parcel.readInt();
                return (T) new IntegratedSystemStatus(message, statusType, parcel.readString());
            }
            case 8: {
                // A safe parcel: field 1 the items, field 2 the token.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> items = null;
                String token = null;
                // Fields may come in any order. Any field other than 1 or 2 is skipped, and a
                // field that never appears stays null.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int field = SafeParcelReader.getFieldId(header);
                    if (field == 1) items = SafeParcelReader.createStringList(parcel, header);
                    else if (field == 2) token = SafeParcelReader.createString(parcel, header);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                }
                // Throws if the reads stopped anywhere but the end that the object header gave.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the token first, the reverse of the field numbering.
                return (T) new TokenListResult(token, items);
            }
            case 11: {
                ArrayList<String> userApps = parcel.createStringArrayList();
                int userId = parcel.readInt();
                String username = parcel.readString();
                // The reads run list, int, string, string; the fourth read, a string, goes last to
                // the constructor.
                return (T) new SharedAccountData(userApps, userId, username, parcel.readString());
            }
            default:
                throw new IllegalStateException("No parcel creator for kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 5:
                return (T[]) new FitbitDataProvider[size];
            case 6:
                return (T[]) new IntegratedSystem[size];
            case 7:
                return (T[]) new IntegratedSystemStatus[size];
            case 8:
                return (T[]) new TokenListResult[size];
            case 11:
                return (T[]) new SharedAccountData[size];
            default:
                // newArray lists the same kinds as createFromParcel, so an unknown kind fails here
                // too.
                throw new IllegalStateException("No parcel creator for kind " + kind);
        }
    }
}
