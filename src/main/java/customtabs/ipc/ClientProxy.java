package customtabs.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;

import wrapper.RemoteObject;
import wrapper.RemoteObjectStub;

/**
 * Each method writes client, package name and flags in that fixed order, and the receiving side
 * must read them back in the same order. The transaction code alone tells createSession (2),
 * createSessionLite (4), createSessionTimed (7) and createSessionWithCallback (8) apart.
 */
public final class ClientProxy extends BaseProxy {
   public final RemoteObject createSession(RemoteObjectStub client, String packageName, int flags) throws RemoteException {
      Parcel targetParent = this.obtainData();
      ParcelHelper.writeStrongInterface(targetParent, client);
      targetParent.writeString(packageName);
      targetParent.writeInt(flags);
      Parcel parcel = this.transact(targetParent, 2);
      RemoteObject token = RemoteObjectStub.asInterface(parcel.readStrongBinder());
      // The binder is read before recycling, because a recycled parcel must not be read again.
      parcel.recycle();
      return token;
   }

   public final RemoteObject createSessionWithCallback(RemoteObjectStub client, String packageName, int flags, RemoteObjectStub callback) throws RemoteException {
      Parcel targetParent = this.obtainData();
      ParcelHelper.writeStrongInterface(targetParent, client);
      targetParent.writeString(packageName);
      targetParent.writeInt(flags);
      // The callback goes last, after the flags, matching the receiving side's read order.
      ParcelHelper.writeStrongInterface(targetParent, callback);
      Parcel parcel = this.transact(targetParent, 8);
      RemoteObject token = RemoteObjectStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public final RemoteObject createSessionLite(RemoteObjectStub client, String packageName, int flags) throws RemoteException {
      Parcel targetParent = this.obtainData();
      ParcelHelper.writeStrongInterface(targetParent, client);
      targetParent.writeString(packageName);
      targetParent.writeInt(flags);
      Parcel parcel = this.transact(targetParent, 4);
      RemoteObject token = RemoteObjectStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public final RemoteObject createSessionTimed(RemoteObjectStub client, String packageName, boolean flag, long value) throws RemoteException {
      Parcel targetParent = this.obtainData();
      ParcelHelper.writeStrongInterface(targetParent, client);
      targetParent.writeString(packageName);
      // The boolean is sent as an int, 1 for true and 0 for false, followed by the long.
      int v = 0;
      if (flag) {
         v = 1;
      }

      targetParent.writeInt(v);
      targetParent.writeLong(value);
      Parcel parcel = this.transact(targetParent, 7);
      RemoteObject token = RemoteObjectStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public ClientProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
