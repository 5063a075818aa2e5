package app.fitness.client;

/**
 * Type 1 binds the task to Auth.GOOGLE_SIGN_IN_API; any other value binds it to IntentApiClient.API.
 */
public abstract class ResultTaskBase extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
    public ResultTaskBase(com.google.android.gms.common.api.GoogleApiClient apiClient, int type) {
        super(type == 1 ? com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API : IntentApiClient.API, apiClient);
    }
}
