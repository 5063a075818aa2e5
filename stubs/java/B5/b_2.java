package B5;

// Stand-in for Play services Fitness's binder stub base (play-services-fitness isn't served; the
// decompiled callback stubs name it B5.b_2): checks a call's interface token and hands the parcel
// to d(), which the stubs implement.

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class b_2 extends Binder implements IInterface {
    // type tells the merged stub classes apart; the stand-in needs none of it
    public b_2(String descriptor, int type) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(getInterfaceDescriptor());
        return d(data, code);
    }

    public abstract boolean d(Parcel data, int code);
}
