package customtabs.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;

import wrapper.RemoteObject;
import wrapper.RemoteObjectStub;

/**
 * Both methods send the same argument layout: client, package name, flags, then sessionRequest.
 * Only transaction code 2 or 3 decides which remote call runs.
 */
public final class SecondaryClientProxy extends BaseProxy {
   public final RemoteObject createSessionPair(RemoteObjectStub client, String packageName, int flags, RemoteObjectStub sessionRequest) throws RemoteException {
      Parcel versionSupport = this.obtainData();
      ParcelHelper.writeStrongInterface(versionSupport, client);
      versionSupport.writeString(packageName);
      versionSupport.writeInt(flags);
      ParcelHelper.writeStrongInterface(versionSupport, sessionRequest);
      Parcel parcel = this.transact(versionSupport, 2);
      RemoteObject token = RemoteObjectStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public final RemoteObject createSessionPairAlt(RemoteObjectStub client, String packageName, int flags, RemoteObjectStub sessionRequest) throws RemoteException {
      Parcel versionSupport = this.obtainData();
      ParcelHelper.writeStrongInterface(versionSupport, client);
      versionSupport.writeString(packageName);
      versionSupport.writeInt(flags);
      ParcelHelper.writeStrongInterface(versionSupport, sessionRequest);
      Parcel parcel = this.transact(versionSupport, 3);
      RemoteObject token = RemoteObjectStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public SecondaryClientProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
