/*
 * Binder proxy that sends four session-creation calls as parcel transactions through the inherited
 * zza helpers. Each method writes the client wrapper with zzc.zze, then the package name and an
 * int, sends the parcel with zzB under its own transaction code, reads a strong binder from the
 * reply, wraps it as an IObjectWrapper and recycles the reply. The write order must match the
 * order the receiving side reads, because parcels carry no field names.
 */
package customtabs.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ClientProxy extends zza {
   public final IObjectWrapper createSession(IObjectWrapper client, String packageName, int flags) throws RemoteException {
      Parcel targetParent = this.zza();
      zzc.zze(targetParent, client);
      targetParent.writeString(packageName);
      targetParent.writeInt(flags);
      // Code 2; the other methods use 8, 4 and 7, so the code alone tells this call apart from
      // createSessionLite, which has the same payload.
      Parcel parcel = this.zzB(2, targetParent);
      IObjectWrapper token = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public final IObjectWrapper createSessionWithCallback(IObjectWrapper client, String packageName, int flags, IObjectWrapper callback) throws RemoteException {
      Parcel targetParent = this.zza();
      zzc.zze(targetParent, client);
      targetParent.writeString(packageName);
      targetParent.writeInt(flags);
      // The callback wrapper goes after the flags; apart from code 8 this is the only difference
      // from createSession.
      zzc.zze(targetParent, callback);
      Parcel parcel = this.zzB(8, targetParent);
      IObjectWrapper token = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public final IObjectWrapper createSessionLite(IObjectWrapper client, String packageName, int flags) throws RemoteException {
      Parcel targetParent = this.zza();
      zzc.zze(targetParent, client);
      targetParent.writeString(packageName);
      targetParent.writeInt(flags);
      Parcel parcel = this.zzB(4, targetParent);
      IObjectWrapper token = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public final IObjectWrapper createSessionTimed(IObjectWrapper client, String packageName, boolean flag, long value) throws RemoteException {
      Parcel targetParent = this.zza();
      zzc.zze(targetParent, client);
      targetParent.writeString(packageName);
      // The boolean goes out as an int, 1 for true and 0 for false, followed by the long.
      int v = 0;
      if (flag) {
         v = 1;
      }

      targetParent.writeInt(v);
      targetParent.writeLong(value);
      Parcel parcel = this.zzB(7, targetParent);
      IObjectWrapper token = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return token;
   }

   public ClientProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor);
   }
}
