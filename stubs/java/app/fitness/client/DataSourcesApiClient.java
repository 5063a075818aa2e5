package app.fitness.client;

// Stand-in for Play services Fitness's sensors client (play-services-fitness isn't served): its Api,
// which the fitness tasks run against, and the service proxy that they call.

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class DataSourcesApiClient extends FitnessClient {
    public static final Api API = new Api("Fitness.SENSORS_API", new ClientFactory(2), new Api.ClientKey());

    public DataSourcesApiClient(Context context, Looper looper, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        // 3: the Fit service's enum value, which FitnessClient turns into its service number
        super(3, settings, context, looper, callbacks, failureListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new DataSourcesServiceProxy(binder, getServiceDescriptor(), 1);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.fitness.internal.IGoogleFitSensorsApi";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.fitness.SensorsApi";
    }
}
