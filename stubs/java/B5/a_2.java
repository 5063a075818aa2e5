package B5;

// Stand-in for Play services Fitness's binder proxy base (play-services-fitness isn't served; the
// decompiled proxies name it B5.a_2): C() starts a call's parcel with the interface token, F() sends
// it one-way to the remote binder.

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    // type tells the merged proxy classes apart; the stand-in needs none of it
    public a_2(IBinder remote, String descriptor, int type) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel C() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void F(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
