package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmetec.challenges.data.integrations.GoogleFitDataProvider;
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;

/**
 * Parcelable.Creator of the data providers; the kind picks the class. A provider carries no state
 * (it writes a single 1), so reading one back gives a fresh instance.
 */
public final class ProviderParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ProviderParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        parcel.readInt();
        return (T) (kind == 5 ? new GoogleFitDataProvider() : new IntegratedSystemDataProvider());
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) (kind == 5 ? new GoogleFitDataProvider[size] : new IntegratedSystemDataProvider[size]);
    }
}
