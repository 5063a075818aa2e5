package app.fitness.client;

// Stand-in for Play services Fitness's history client (play-services-fitness isn't served): its Api,
// which the fitness tasks run against, and the service proxy that they call.

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class IntentApiClient extends FitnessClient {
    public static final Api API = new Api("Fitness.HISTORY_API", new ClientFactory(0), new Api.ClientKey());

    public IntentApiClient(Context context, Looper looper, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        // 2: the Fit service's enum value, which FitnessClient turns into its service number
        super(2, settings, context, looper, callbacks, failureListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new IntentServiceProxy(binder, getServiceDescriptor(), 1);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.fitness.internal.IGoogleFitHistoryApi";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.fitness.HistoryApi";
    }
}
