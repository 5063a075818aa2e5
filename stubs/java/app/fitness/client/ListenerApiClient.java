package app.fitness.client;

// Stand-in for Play services Fitness's config client (play-services-fitness isn't served): its Api,
// which the fitness tasks run against, and the service proxy that they call.

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ListenerApiClient extends FitnessClient {
    public static final Api API = new Api("Fitness.CONFIG_API", new ClientFactory(4), new Api.ClientKey());

    public ListenerApiClient(Context context, Looper looper, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        // 4: the Fit service's enum value, which FitnessClient turns into its service number
        super(4, settings, context, looper, callbacks, failureListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new ListenerServiceProxy(binder, getServiceDescriptor(), 1);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.fitness.internal.IGoogleFitConfigApi";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.fitness.ConfigApi";
    }
}
