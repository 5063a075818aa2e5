package app.fitness.client;

/**
 * Type 1 binds the task to b5.a_2.a; any other value binds it to IntentApiClient.API.
 */
public abstract class ResultTaskBase extends com.google.android.gms.common.api.internal.e_2 {
    public ResultTaskBase(com.google.android.gms.common.api.internal.u_2 apiClient, int type) {
        super(type == 1 ? b5.a_2.a : IntentApiClient.API, apiClient);
    }
}
