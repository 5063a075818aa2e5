/*
 * Receives Binder transactions on the service interface and reads the Parcelable arguments for
 * each known transaction code. Only code 8 acts: it reads a ResponseBundle, wraps it in an I_2
 * with selector 3, and posts it through the C_2 instance's b field. Other known codes read their
 * arguments and reply without further action. Unknown codes return false.
 */
package signin.results;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.C_2;
import com.google.android.gms.common.api.internal.I_2;

import g5.b_2;

import z5.a_2;

public abstract class AuthResultStub extends Binder implements AuthResultService, IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215, the last user transaction code, go to Binder first, which answers
        // system codes such as interface queries. Codes at or below it must carry this interface's
        // descriptor, or enforceInterface throws a SecurityException.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        switch (i) {
            case 3:
                b_2 payload = (b_2) a_2.a(parcel, b_2.CREATOR);
                AuthResult authResult = (AuthResult) a_2.a(parcel, AuthResult.CREATOR);
                a_2.b(parcel);
                break;
            case 4:
                Status status = (Status) a_2.a(parcel, Status.CREATOR);
                a_2.b(parcel);
                break;
            case 8:
                ResponseBundle responseBundle = (ResponseBundle) a_2.a(parcel, ResponseBundle.CREATOR);
                a_2.b(parcel);
                // The cast means this stub must be a C_2 instance for code 8, or a
                // ClassCastException is thrown.
                C_2 stub = (C_2) this;
                stub.b.post(new I_2(3, stub, responseBundle));
                break;
            case 6:
                Status status2 = (Status) a_2.a(parcel, Status.CREATOR);
                a_2.b(parcel);
                break;
            case 7:
                Status status3 = (Status) a_2.a(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) a_2.a(parcel, GoogleSignInAccount.CREATOR);
                a_2.b(parcel);
                break;
            case 9:
                TokenListResult tokenListResult = (TokenListResult) a_2.a(parcel, TokenListResult.CREATOR);
                a_2.b(parcel);
                break;
            default:
                return false;
        }
        // Each recognized code writes a no-exception reply header and returns true.
        parcel2.writeNoException();
        return true;
    }
}
