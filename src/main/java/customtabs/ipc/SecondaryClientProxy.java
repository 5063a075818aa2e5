/*
 * Binder proxy with two calls that send the same payload: the client wrapper, the package name,
 * int flags and a request wrapper. They differ only in transaction code, 2 or 3. Each reads a
 * strong binder from the reply, wraps it as an IObjectWrapper and recycles the reply.
 */
package customtabs.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SecondaryClientProxy extends zza {
   public final IObjectWrapper createSessionPair(IObjectWrapper client, String packageName, int flags, IObjectWrapper sessionRequest) throws RemoteException {
      Parcel versionSupport = this.zza();
      zzc.zze(versionSupport, client);
      versionSupport.writeString(packageName);
      versionSupport.writeInt(flags);
      zzc.zze(versionSupport, sessionRequest);
      Parcel parcel = this.zzB(2, versionSupport);
      IObjectWrapper token = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public final IObjectWrapper createSessionPairAlt(IObjectWrapper client, String packageName, int flags, IObjectWrapper sessionRequest) throws RemoteException {
      Parcel versionSupport = this.zza();
      zzc.zze(versionSupport, client);
      versionSupport.writeString(packageName);
      versionSupport.writeInt(flags);
      zzc.zze(versionSupport, sessionRequest);
      // The layout matches createSessionPair, so only transaction code 3 tells the receiver which
      // call this is.
      Parcel parcel = this.zzB(3, versionSupport);
      IObjectWrapper token = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public SecondaryClientProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor);
   }
}
