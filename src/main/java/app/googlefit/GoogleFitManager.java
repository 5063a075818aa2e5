package app.googlefit;

import adapters.OnSuccessAdapter;
import collections.SetUtils;
import app.coroutines.context.Continuation;
import continuations.SafeContinuation;
import fitcalls.ApiCall;
import fitcalls.DataUpdateCall;
import fitcalls.FindDataSourcesCall;
import fitcalls.FitApis;
import fitdata.FitDataSource;
import fitness.AccountOptions;
import fitness.FitnessApiClient;
import fitness.FitnessClients;
import fitness.GoogleFitOptionsExtension;
import fitrequest.DataSourcesRequest;
import fitrequest.DataUpdateRegistration;
import fitrequest.SensorRequest;
import gmscommon.Checks;
import app.handlers.FitSyncLambda;
import app.handlers.MultiHandler;
import holdercalls.HolderCallback;
import listeners.ListenerHolder;
import logging.LogTree;
import app.logging.Logger2;
import permissions.PermissionChecker;
import registration.UnregisterMethod;
import runtime.LazyInitializer;
import sensorrequest.SensorRequestBuilder;
import shared.ApiDescriptor;
import shared.RegistrationBuilder;
import shared.WorkSpec;
import signin.SignInStore;
import work.Constraints;
import work.PeriodicWorkRequest;
import work.PeriodicWorkRequestBuilder;
import workbuilder.WorkRequestBuilder;
import workcancel.CancelWorkByName;
import workmanager.WorkManager;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.zenmetec.challenges.data.google_fit.GoogleFitService;
import com.zenmetec.challenges.data.google_fit.GoogleFitWorker;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles Google Fit data connection and listener.
 */
public final class GoogleFitManager {

    /**
     * Only onAction reads this field here; connection state itself is published through
     * mutableState.
     */
    public ConnectAction state;
    public DataPointListener dataPointListener;
    public Date lastSync;
    public final Context context;
    public final GoogleFitWorkerStatus workScheduler;
    public final MutableLiveData mutableState;
    public final MutableLiveData state2;
    public final MutableLiveData mutableAuthorized;
    public final MutableLiveData authorized;
    public final LazyInitializer optionsExtension;

    public GoogleFitManager(Context context, GoogleFitWorkerStatus googleFitWorkManager) {
        this.context = context;
        this.workScheduler = googleFitWorkManager;
        // mutableState and state2 refer to one LiveData, so a value set through either is seen by
        // observers of both.
        MutableLiveData stateData = new MutableLiveData();
        this.mutableState = stateData;
        this.state2 = stateData;
        // Likewise mutableAuthorized and authorized share one instance.
        MutableLiveData authorizedData = new MutableLiveData();
        this.mutableAuthorized = authorizedData;
        this.authorized = authorizedData;
        // The options extension is built on its first getValue(), so scopes are resolved only when
        // an account or scope check needs them.
        this.optionsExtension = new LazyInitializer(OptionsExtensionProvider.INSTANCE);
    }

    // Registers the listener for sensor data of the given source and type, sampled every samplingSeconds.
    public static final void addSensorListener(GoogleFitManager manager, FitDataSource dataSource, DataType dataType, long samplingSeconds, DataPointListener listener) {
        com.google.android.gms.common.api.g_2 sensorsClient = FitnessClients.sensorsClient(manager.context, manager.getSignedInAccount());
        SensorRequestBuilder builder = new SensorRequestBuilder();
        // These defaults are overwritten below once the interval passes the negative check.
        builder.samplingMicros = -1L;
        builder.fastestMicros = 0L;
        builder.dataSource = dataSource;
        builder.dataType = dataType;
        TimeUnit unit = TimeUnit.SECONDS;
        boolean compatible = true;
        // A negative interval throws here, before any conversion to microseconds.
        Checks.checkArgument("Cannot use a negative sampling interval", samplingSeconds >= 0L);
        // The fastest rate is half the sampling rate: 10 seconds gives samplingMicros 10000000 and
        // fastestMicros 5000000; 0 seconds gives 0 for both.
        builder.fastestMicros = (builder.samplingMicros = unit.toMicros(samplingSeconds)) / 2L;
        // Both fields come straight from the arguments, so this fails only when dataSource and
        // dataType are both null.
        Checks.checkState("Must call setDataSource() or setDataType()", (FitDataSource) builder.dataSource != null || (DataType) builder.dataType != null);
        DataType requestType = (DataType) builder.dataType;
        if (requestType != null) {
            FitDataSource source = (FitDataSource) builder.dataSource;
            // When both are given, the source's own type must equal the requested type, or the
            // state check below fails.
            if (source != null && !requestType.equals(source.dataType)) {
                compatible = false;
            }
        }
        Checks.checkState("Specified data type is incompatible with specified data source", compatible);
        SensorRequest request = new SensorRequest(builder);
        String simpleName = DataPointListener.class.getSimpleName();
        Checks.checkNotNull(listener, "Listener must not be null");
        // The listener holder delivers on this client's looper, so it must exist before the holder
        // is built.
        Looper looper = sensorsClient.f;
        Checks.checkNotNull(looper, "Looper must not be null");
        // The holder is keyed by the listener instance and its simple class name; stopSensors
        // rebuilds the same key to unregister.
        ListenerHolder holder = new ListenerHolder(looper, listener, simpleName);
        RegistrationBuilder registration = new RegistrationBuilder(27, false);
        registration.holder = holder;
        registration.register = new I1_2(16, holder, request);
        registration.unregister = new HolderCallback(holder, 7);
        Checks.checkNotNull((com.google.android.gms.common.api.internal.k) holder.key, "Key must not be null");
        ListenerHolder registeredHolder = (ListenerHolder) registration.holder;
        com.google.android.gms.common.api.internal.p_2 registerMethod = new com.google.android.gms.common.api.internal.p_2(registration, registeredHolder);
        UnregisterMethod unregisterMethod = new UnregisterMethod();
        unregisterMethod.builder = registration;
        Checks.checkNotNull((com.google.android.gms.common.api.internal.k) registeredHolder.key, "Listener has already been released.");
        com.google.android.gms.common.api.internal.h_2 apiManager = sensorsClient.j;
        TaskCompletionSource source = new TaskCompletionSource<>();
        apiManager.f(source, 0, sensorsClient);
        com.google.android.gms.common.api.internal.E_2 call = new com.google.android.gms.common.api.internal.E_2(new com.google.android.gms.common.api.internal.A_2(registerMethod, unregisterMethod), source);
        AtomicInteger counter = apiManager.I;
        com.google.android.gms.common.api.internal.z_2 message = new com.google.android.gms.common.api.internal.z_2(call, counter.get(), sensorsClient);
        Handler handler = apiManager.N_3;
        // Message 8 registers the listener
        handler.sendMessage(handler.obtainMessage(8, message));
        // The task is not returned, so callers get no completion signal; the method returns once
        // the message is queued.
        source.getTask();
    }

    /**
     * Suspends until the Fit account call finishes, resuming through the success adapter or the
     * failure handler. getOrThrow yields the value if a listener already fired, otherwise the
     * suspension marker.
     */
    public final Object awaitFitAccount(Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(android.support.v4.media.session.a_2.W(continuation));
        GoogleSignInAccount account = getSignedInAccount();
        Context appContext = this.context;
        AccountOptions options = new AccountOptions(appContext, account);
        com.google.android.gms.common.api.f_2 settings = com.google.android.gms.common.api.f_2.c;
        ApiDescriptor api = FitApis.clientApi;
        com.google.android.gms.common.api.g_2 client = new FitnessApiClient(appContext, null, api, options, settings);
        com.google.android.gms.common.api.internal.u_2 apiClient = client.h;
        ApiCall call = new ApiCall(FitApis.apiKey, apiClient);
        apiClient.b.b(1, call);
        Task task = Checks.toTask(call, new com.google.android.gms.common.api.d_2(5));
        FitSyncLambda onSuccess = new FitSyncLambda(12, this, safeContinuation);
        task.addOnSuccessListener(new OnSuccessAdapter(onSuccess)).addOnFailureListener(new MultiHandler(safeContinuation, 15));
        return safeContinuation.getOrThrow();
    }

    /**
     * Returns the stored account or, when none is stored, a placeholder under the default-account
     * name. Either way the extension's scopes are added to its M set before it is returned.
     */
    public final GoogleSignInAccount getSignedInAccount() {
        GoogleFitOptionsExtension input = (GoogleFitOptionsExtension) this.optionsExtension.getValue();
        Context appContext = this.context;
        Checks.checkNotNull(appContext, "please provide a valid Context object");
        Checks.checkNotNull(input, "please provide valid GoogleSignInOptionsExtension");
        SignInStore store = SignInStore.getInstance(appContext);
        GoogleSignInAccount signedIn;
        // The store's lock is held only for the read; the scope additions below happen outside it.
        synchronized (store) {
            signedIn = (GoogleSignInAccount) store.account;
        }
        if (signedIn == null) {
            Account account = new Account("<<default account>>", "com.google");
            HashSet hashSet = new HashSet<>();
            String name = account.name;
            Checks.checkNotEmpty(name);
            // hashSet is always empty here, so the placeholder starts with no granted scopes.
            ArrayList grantedScopes = new ArrayList<>(hashSet);
            signedIn = new GoogleSignInAccount(3, null, null, name, null, null, null, 0L, name, grantedScopes, null, null);
        }
        HashSet extensionScopes = input.scopes;
        ArrayList arrayList = new ArrayList<>(extensionScopes);
        Scope[] scopeArr = (Scope[]) arrayList.toArray(new Scope[arrayList.size()]);
        if (scopeArr != null) {
            Collections.addAll(signedIn.M, scopeArr);
        }
        return signedIn;
    }

    /**
     * True only when every extension scope is in the account's J set; an empty extension scope set
     * yields true.
     */
    public final boolean hasRequiredScopes() {
        GoogleSignInAccount account = getSignedInAccount();
        GoogleFitOptionsExtension input = (GoogleFitOptionsExtension) this.optionsExtension.getValue();
        Checks.checkNotNull(input, "Please provide a non-null GoogleSignInOptionsExtension");
        ArrayList arrayList = new ArrayList<>(input.scopes);
        Scope[] scopeArr = (Scope[]) arrayList.toArray(new Scope[arrayList.size()]);
        HashSet required = new HashSet<>();
        Collections.addAll(required, scopeArr);
        return new HashSet<>(account.J).containsAll(required);
    }

    public final boolean hasActivityPermission() {
        // Below API 29 activity recognition needs no runtime grant; from 29 on, only a granted
        // result (0) counts.
        return Build.VERSION.SDK_INT < 29 || PermissionChecker.checkSelfPermission(this.context, "android.permission.ACTIVITY_RECOGNITION") == 0;
    }

    public final boolean isFitReady() {
        return hasActivityPermission() && hasRequiredScopes();
    }

    /**
     * Only CHECK_PERMISSIONS does anything; every other action is ignored.
     */
    public final void onAction(ConnectAction action) {
        switch (action) {
            case CHECK_PERMISSIONS:
                {
                    MutableLiveData stateData = this.mutableState;
                    // The scope result is followed at once by null, so mutableState receives two
                    // values in turn.
                    stateData.k(hasRequiredScopes());
                    stateData.k(null);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Sets authorized false, then either stops all work (null or empty set) or restarts sensors
     * and schedules the worker. Authorized becomes true on both paths, the abort path included.
     */
    public final void setupFit(Set set, DataPointListener dataPointListener) {
        this.mutableAuthorized.k(Boolean.FALSE);
        // Nutrition sources are looked up with source types {0, 1}; steps use {1} only.
        Integer rawSourceType = 0;
        Logger2.instance.debug("<GoogleFit>: Setting up Google Fit...");
        if (set == null || set.isEmpty()) {
            Logger2.instance.debug("<GoogleFit>: No challenges when setting up Google Fit. Aborting.");
            stopAllWork();
        } else {
            // Stop the previous listener's sensors before storing the new listener
            stopSensors();
            this.dataPointListener = dataPointListener;
            Context appContext = this.context;
            // Nutrition registration and the nutrition sensor are set up only when a TotalWellness
            // challenge is present.
            if (set.contains(ChallengeType.TotalWellness)) {
                Logger2.instance.debug("<GoogleFit>: Registering for nutrition updates.");
                DataType[] types = new DataType[1];
                DataType nutritionType = DataType.R;
                types[0] = nutritionType;
                Checks.requireNonNull(nutritionType);
                // Request code 0 and this intent must match stopAllWork, so that unregistration
                // there names the same PendingIntent.
                PendingIntent service = PendingIntent.getService(appContext, 0, new Intent(appContext, GoogleFitService.class), 201326592);
                DataUpdateRegistration registration = new DataUpdateRegistration(null, nutritionType, service, null);
                com.google.android.gms.common.api.g_2 historyClient = FitnessClients.historyClient(appContext, getSignedInAccount());
                com.google.android.gms.common.api.internal.u_2 historyApiClient = historyClient.h;
                DataUpdateCall registerCall = new DataUpdateCall(historyApiClient, registration, 0);
                historyApiClient.b.b(0, registerCall);
                Checks.toTask(registerCall, new com.google.android.gms.common.api.d_2(5));
                Logger2.instance.debug("<GoogleFit>: Setting up nutrition sensor");
                com.google.android.gms.common.api.g_2 nutritionSensorsClient = FitnessClients.sensorsClient(appContext, getSignedInAccount());
                new ArrayList<>();
                List sourceTypes = Arrays.asList(new Integer[]{rawSourceType, 1});
                List dataTypes = Arrays.asList(types);
                Checks.checkState("Must add at least one data type", !dataTypes.isEmpty());
                Checks.checkState("Must add at least one data source type", !sourceTypes.isEmpty());
                DataSourcesRequest nutritionRequest = new DataSourcesRequest(dataTypes, sourceTypes, null);
                com.google.android.gms.common.api.internal.u_2 nutritionApiClient = nutritionSensorsClient.h;
                FindDataSourcesCall nutritionCall = new FindDataSourcesCall(nutritionApiClient, nutritionRequest);
                nutritionApiClient.b.b(0, nutritionCall);
                Task nutritionTask = Checks.toTask(nutritionCall, new com.google.android.gms.common.api.d_2(15));
                // Both callbacks share the same listener and differ only in the final argument.
                FitCallback nutritionCallback = new FitCallback(this, dataPointListener, 0);
                nutritionTask.addOnSuccessListener(new FitSuccessListener(1, nutritionCallback));
            }
            Logger2.instance.debug("<GoogleFit>: Setting up step sensor");
            com.google.android.gms.common.api.g_2 stepSensorsClient = FitnessClients.sensorsClient(appContext, getSignedInAccount());
            new ArrayList<>();
            Arrays.asList(new Integer[]{rawSourceType, 1});
            List stepTypes = Arrays.asList(new DataType[]{DataType.e});
            int[] stepSourceTypeArray = {1};
            ArrayList stepSourceTypes = new ArrayList<>();
            stepSourceTypes.add(Integer.valueOf(stepSourceTypeArray[0]));
            Checks.checkState("Must add at least one data type", !stepTypes.isEmpty());
            Checks.checkState("Must add at least one data source type", !stepSourceTypes.isEmpty());
            DataSourcesRequest stepRequest = new DataSourcesRequest(stepTypes, stepSourceTypes, null);
            com.google.android.gms.common.api.internal.u_2 stepApiClient = stepSensorsClient.h;
            FindDataSourcesCall stepCall = new FindDataSourcesCall(stepApiClient, stepRequest);
            stepApiClient.b.b(0, stepCall);
            Task stepTask = Checks.toTask(stepCall, new com.google.android.gms.common.api.d_2(15));
            FitCallback stepCallback = new FitCallback(this, dataPointListener, 1);
            stepTask.addOnSuccessListener(new FitSuccessListener(0, stepCallback));
            GoogleFitWorkerStatus workManager = this.workScheduler;
            Logger2.instance.debug("<GoogleFit>: Setting up Google Fit periodic worker");
            Class<GoogleFitWorker> workerClass = GoogleFitWorker.class;
            TimeUnit unit = TimeUnit.MINUTES;
            // The worker repeats every 15 minutes.
            WorkRequestBuilder workRequestBuilder = new PeriodicWorkRequestBuilder(workerClass, 15L, unit);
            Set triggers = SetUtils.toSet(new LinkedHashSet<>());
            Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, triggers);
            ((WorkSpec) workRequestBuilder.workSpec).constraints = constraints;
            PeriodicWorkRequest workRequest = (PeriodicWorkRequest) workRequestBuilder.build();
            // This unique name must match the name cancelled in stopAllWork.
            WorkManager.getInstance(workManager.context).enqueueUniquePeriodicWork("googleFitPeriodicWorker", workRequest);
        }
        // Also reached after the empty-set abort, so authorized ends true even when nothing was
        // set up.
        this.mutableAuthorized.k(Boolean.TRUE);
    }

    public final void stopAllWork() {
        Logger2.instance.debug("<GoogleFit>: Stopping all Google Fit work");
        // Clears the sensor listener first, so a later setupFit begins with no listener stored.
        stopSensors();
        Logger2.instance.debug("<GoogleFit>: Unregistering from nutrition updates");
        GoogleSignInAccount account = getSignedInAccount();
        Context appContext = this.context;
        com.google.android.gms.common.api.g_2 historyClient = FitnessClients.historyClient(appContext, account);
        // Same request code and intent as in setupFit, so this unregisters that PendingIntent.
        PendingIntent service = PendingIntent.getService(appContext, 0, new Intent(appContext, GoogleFitService.class), 201326592);
        com.google.android.gms.common.api.internal.u_2 historyApiClient = historyClient.h;
        DataUpdateCall unregisterCall = new DataUpdateCall(historyApiClient, service, 1);
        historyApiClient.b.b(1, unregisterCall);
        Checks.toTask(unregisterCall, new com.google.android.gms.common.api.d_2(5));
        GoogleFitWorkerStatus workManager = this.workScheduler;
        Logger2.instance.debug("<GoogleFit>: Cancelling all Google Fit workers");
        WorkManager workManagerInstance = WorkManager.getInstance(workManager.context);
        // Cancellation runs on the WorkManager executor; this method returns before it completes.
        CancelWorkByName cancelPeriodic = new CancelWorkByName(workManagerInstance, "googleFitPeriodicWorker", true);
        workManagerInstance.taskExecutor.execute(cancelPeriodic);
        // The one-time name is cancelled too, even though this class never enqueues it.
        CancelWorkByName cancelOneTime = new CancelWorkByName(workManagerInstance, "googleFitOneTimeWorker", true);
        workManagerInstance.taskExecutor.execute(cancelOneTime);
    }

    /**
     * With no stored listener, only the field is cleared and no unregister message is sent.
     */
    public final void stopSensors() {
        Logger2.instance.debug("<GoogleFit>: Stopping sensors");
        DataPointListener dataPointListener = this.dataPointListener;
        if (dataPointListener != null) {
            GoogleSignInAccount account = getSignedInAccount();
            com.google.android.gms.common.api.g_2 sensorsClient = FitnessClients.sensorsClient(this.context, account);
            String simpleName = DataPointListener.class.getSimpleName();
            Checks.requireNotEmpty(simpleName, "Listener type must not be empty");
            // The key repeats the registration key (listener instance plus class simple name), so
            // it refers to the same holder.
            com.google.android.gms.common.api.internal.k listenerKey = new com.google.android.gms.common.api.internal.k(dataPointListener, simpleName);
            com.google.android.gms.common.api.internal.h_2 apiManager = sensorsClient.j;
            TaskCompletionSource source = new TaskCompletionSource<>();
            apiManager.f(source, 0, sensorsClient);
            com.google.android.gms.common.api.internal.E_2 call = new com.google.android.gms.common.api.internal.E_2(listenerKey, source);
            AtomicInteger counter = apiManager.I;
            com.google.android.gms.common.api.internal.z_2 message = new com.google.android.gms.common.api.internal.z_2(call, counter.get(), sensorsClient);
            Handler handler = apiManager.N_3;
            // Message 13 unregisters the listener
            handler.sendMessage(handler.obtainMessage(13, message));
            source.getTask();
        }
        // Cleared right away, without waiting for the unregister task to finish.
        this.dataPointListener = null;
    }
}
