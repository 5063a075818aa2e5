package x5;

// Stand-in for play-services-auth's credentials client (ClientFactory names it x5.c_2): the served one
// sits in com.google.android.gms.internal.auth-api, a package that Java source can't name. Same
// service id, descriptor and action; the service interface is the bare binder.

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.auth.api.zbd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class c_2 extends GmsClient {
    public c_2(Context context, Looper looper, ClientSettings settings, zbd options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, 68, settings, callbacks, failureListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return () -> binder;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }
}
