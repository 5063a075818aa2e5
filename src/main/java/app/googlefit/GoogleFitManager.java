/*
 * Connects the app to Google Fit. It resolves the account for a lazily built FitnessOptions,
 * checks the activity permission and granted scopes, and publishes results through LiveData. For a
 * non-empty challenge set, startFit removes any earlier sensor listener and sets up the step
 * sensor. It registers nutrition updates only for TotalWellness and enqueues a network-bound
 * periodic worker; stopAllWork undoes the sensors, the nutrition registration and both named
 * workers. The dataPointListener field is the registration state that stopSensors reads and
 * clears, so a new listener must be stored only after the old one is removed.
 */
package app.googlefit;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import com.google.android.gms.fitness.SensorsClient;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import timber.log.Timber;
import androidx.core.content.PermissionChecker;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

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

    public ConnectAction state;
    public DataPointListener dataPointListener;
    public Date lastSync;
    public final Context context;
    public final GoogleFitWorkerStatus workScheduler;
    /**
     * mutableState and state2 hold the same LiveData, as do mutableAuthorized and authorized, so a
     * write through the first of each pair is seen through the second.
     */
    public final MutableLiveData mutableState;
    public final MutableLiveData state2;
    public final MutableLiveData mutableAuthorized;
    public final MutableLiveData authorized;
    /**
     * Built by OptionsExtensionProvider on the first getValue() and reused afterwards, so every
     * account lookup and scope check uses the same FitnessOptions.
     */
    public final Lazy optionsExtension;

    public GoogleFitManager(Context context, GoogleFitWorkerStatus googleFitWorkManager) {
        this.context = context;
        this.workScheduler = googleFitWorkManager;
        MutableLiveData stateData = new MutableLiveData();
        this.mutableState = stateData;
        this.state2 = stateData;
        MutableLiveData authorizedData = new MutableLiveData();
        this.mutableAuthorized = authorizedData;
        this.authorized = authorizedData;
        this.optionsExtension = LazyKt.lazy(OptionsExtensionProvider.INSTANCE);
    }

    // Registers the listener for sensor data of the given source and type, sampled every samplingSeconds.
    public static final void addSensorListener(GoogleFitManager manager, DataSource dataSource, DataType dataType, long samplingSeconds, DataPointListener listener) {
        SensorsClient sensorsClient = Fitness.getSensorsClient(manager.context, manager.getSignedInAccount());
        // The builder checks the interval, the source/type pair and their compatibility.
        SensorRequest request = new SensorRequest.Builder().setDataSource(dataSource).setDataType(dataType).setSamplingRate(samplingSeconds, TimeUnit.SECONDS).build();
        // This check runs only after the request is built, so an invalid request throws before a
        // null listener is noticed.
        Preconditions.checkNotNull(listener, "Listener must not be null");
        // The task is not returned, so callers get no completion signal.
        sensorsClient.add(request, listener);
    }

    /**
     * Suspends until Fit is disabled and the account is signed out. It resumes with TRUE when both
     * succeed and with FALSE, after logging, when disabling fails. When sign-out fails it resumes
     * with that exception, which the caller then receives as a thrown error.
     */
    public final Object awaitFitAccount(Continuation continuation) {
        // getOrThrow returns the value directly if a listener already resumed, otherwise the
        // suspended marker; intercepted routes the later resume through the caller's dispatcher.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        GoogleSignInAccount account = getSignedInAccount();
        Context appContext = this.context;
        Task task = Fitness.getConfigClient(appContext, account).disableFit();
        // Once Fit is disabled the Google account is signed out too; the continuation resumes
        // when that ends.
        task.addOnSuccessListener(result -> GoogleSignIn.getClient(appContext, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
                .addOnSuccessListener(done -> safeContinuation.resumeWith(Boolean.TRUE))
                .addOnFailureListener(e -> safeContinuation.resumeWith(ResultKt.createFailure(e))))
                .addOnFailureListener(e -> {
                    Timber.Forest.e("Failed to disable Fit with exception: " + e);
                    safeContinuation.resumeWith(Boolean.FALSE);
                });
        return safeContinuation.getOrThrow();
    }

    public final GoogleSignInAccount getSignedInAccount() {
        FitnessOptions input = (FitnessOptions) this.optionsExtension.getValue();
        Context appContext = this.context;
        Preconditions.checkNotNull(appContext, "please provide a valid Context object");
        Preconditions.checkNotNull(input, "please provide valid GoogleSignInOptionsExtension");
        // The stored account, or a placeholder with no granted scopes; the extension's scopes
        // are added to its requested scopes.
        GoogleSignInAccount signedIn = GoogleSignIn.getAccountForExtension(appContext, input);
        return signedIn;
    }

    /**
     * True only when every scope implied by the FitnessOptions is granted: with no implied scopes
     * it passes, and a placeholder account with no granted scopes fails as soon as one scope is
     * implied.
     */
    public final boolean hasRequiredScopes() {
        GoogleSignInAccount account = getSignedInAccount();
        FitnessOptions input = (FitnessOptions) this.optionsExtension.getValue();
        Preconditions.checkNotNull(input, "Please provide a non-null GoogleSignInOptionsExtension");
        ArrayList arrayList = new ArrayList<>(input.getImpliedScopes());
        Scope[] scopeArr = (Scope[]) arrayList.toArray(new Scope[arrayList.size()]);
        HashSet required = new HashSet<>();
        Collections.addAll(required, scopeArr);
        return new HashSet<>(account.getGrantedScopes()).containsAll(required);
    }

    public final boolean hasActivityPermission() {
        // Below API 29 the check passes without asking; from 29 on, only PermissionChecker's
        // granted result, 0, passes, and both denied results give false.
        return Build.VERSION.SDK_INT < 29 || PermissionChecker.checkSelfPermission(this.context, "android.permission.ACTIVITY_RECOGNITION") == 0;
    }

    /**
     * Short-circuits, so the account and scope lookup runs only once the permission is granted.
     */
    public final boolean isFitReady() {
        return hasActivityPermission() && hasRequiredScopes();
    }

    /**
     * Both actions publish the scope result, so the connect screen redraws after sign-in.
     */
    public final void onAction(ConnectAction action) {
        switch (action) {
            case ENABLE_GOOGLE_FIT:
            case CHECK_PERMISSIONS:
                {
                    MutableLiveData stateData = this.mutableState;
                    // setValue needs the main thread; active observers get the boolean, then the
                    // null replaces it, so an observer attaching later sees null instead of the
                    // old result.
                    stateData.setValue(hasRequiredScopes());
                    stateData.setValue(null);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Must run on the main thread because of setValue. It publishes FALSE first and TRUE at the
     * end on both paths, including the empty-set path that only stops work.
     */
    public final void startFit(Set set, DataPointListener dataPointListener) {
        this.mutableAuthorized.setValue(Boolean.FALSE);
        Integer rawSourceType = 0;
        Timber.Forest.d("<GoogleFit>: Setting up Google Fit...");
        // A null or empty set tears everything down, periodic worker included, and registers
        // nothing.
        if (set == null || set.isEmpty()) {
            Timber.Forest.d("<GoogleFit>: No challenges when setting up Google Fit. Aborting.");
            stopAllWork();
        } else {
            // Stop the previous listener's sensors before storing the new listener
            stopSensors();
            this.dataPointListener = dataPointListener;
            Context appContext = this.context;
            if (set.contains(ChallengeType.TotalWellness)) {
                Timber.Forest.d("<GoogleFit>: Registering for nutrition updates.");
                DataType[] types = new DataType[1];
                DataType nutritionType = DataType.TYPE_NUTRITION;
                types[0] = nutritionType;
                Preconditions.checkNotNull(nutritionType);
                // stopAllWork builds the same intent with the same request code, so its unregister
                // matches this registration; change both sides together.
                PendingIntent service = PendingIntent.getService(appContext, 0, new Intent(appContext, GoogleFitService.class), 201326592);
                DataUpdateListenerRegistrationRequest registration = new DataUpdateListenerRegistrationRequest.Builder().setDataType(nutritionType).setPendingIntent(service).build();
                Fitness.getHistoryClient(appContext, getSignedInAccount()).registerDataUpdateListener(registration);
                Timber.Forest.d("<GoogleFit>: Setting up nutrition sensor");
                SensorsClient nutritionSensorsClient = Fitness.getSensorsClient(appContext, getSignedInAccount());
                new ArrayList<>();
                List sourceTypes = Arrays.asList(new Integer[]{rawSourceType, 1});
                List dataTypes = Arrays.asList(types);
                // The builder checks that both lists are non-empty.
                DataSourcesRequest nutritionRequest = new DataSourcesRequest.Builder().setDataTypes(types).setDataSourceTypes(rawSourceType, 1).build();
                Task nutritionTask = nutritionSensorsClient.findDataSources(nutritionRequest);
                // Each sensor passes index values to FitCallback and FitSuccessListener in
                // opposite order (nutrition 0 and 1, steps 1 and 0), so edit the pairs together.
                FitCallback nutritionCallback = new FitCallback(this, dataPointListener, 0);
                nutritionTask.addOnSuccessListener(new FitSuccessListener(1, nutritionCallback));
            }
            Timber.Forest.d("<GoogleFit>: Setting up step sensor");
            SensorsClient stepSensorsClient = Fitness.getSensorsClient(appContext, getSignedInAccount());
            new ArrayList<>();
            Arrays.asList(new Integer[]{rawSourceType, 1});
            List stepTypes = Arrays.asList(new DataType[]{DataType.TYPE_STEP_COUNT_DELTA});
            int[] stepSourceTypeArray = {1};
            ArrayList stepSourceTypes = new ArrayList<>();
            stepSourceTypes.add(Integer.valueOf(stepSourceTypeArray[0]));
            DataSourcesRequest stepRequest = new DataSourcesRequest.Builder().setDataTypes(DataType.TYPE_STEP_COUNT_DELTA).setDataSourceTypes(stepSourceTypeArray).build();
            Task stepTask = stepSensorsClient.findDataSources(stepRequest);
            FitCallback stepCallback = new FitCallback(this, dataPointListener, 1);
            stepTask.addOnSuccessListener(new FitSuccessListener(0, stepCallback));
            GoogleFitWorkerStatus workManager = this.workScheduler;
            Timber.Forest.d("<GoogleFit>: Setting up Google Fit periodic worker");
            Class<GoogleFitWorker> workerClass = GoogleFitWorker.class;
            TimeUnit unit = TimeUnit.MINUTES;
            // 15 minutes is WorkManager's minimum period for periodic work.
            PeriodicWorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(workerClass, 15L, unit);
            Set triggers = new LinkedHashSet<>();
            // Only a connected network is required; charging, idle, battery, storage and
            // content-trigger constraints are left off.
            Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
            workRequestBuilder.setConstraints(constraints);
            PeriodicWorkRequest workRequest = workRequestBuilder.build();
            // KEEP leaves an already enqueued worker of this name untouched, so calling startFit
            // again neither resets its period nor applies a changed request.
            WorkManager.getInstance(workManager.context).enqueueUniquePeriodicWork("googleFitPeriodicWorker", ExistingPeriodicWorkPolicy.KEEP, workRequest);
        }
        this.mutableAuthorized.setValue(Boolean.TRUE);
    }

    /**
     * Also runs when nothing was registered: stopSensors skips removal with no stored listener,
     * and cancelling a unique name with nothing enqueued does nothing.
     */
    public final void stopAllWork() {
        Timber.Forest.d("<GoogleFit>: Stopping all Google Fit work");
        stopSensors();
        Timber.Forest.d("<GoogleFit>: Unregistering from nutrition updates");
        GoogleSignInAccount account = getSignedInAccount();
        Context appContext = this.context;
        HistoryClient historyClient = Fitness.getHistoryClient(appContext, account);
        PendingIntent service = PendingIntent.getService(appContext, 0, new Intent(appContext, GoogleFitService.class), 201326592);
        historyClient.unregisterDataUpdateListener(service);
        GoogleFitWorkerStatus workManager = this.workScheduler;
        Timber.Forest.d("<GoogleFit>: Cancelling all Google Fit workers");
        WorkManager workManagerInstance = WorkManager.getInstance(workManager.context);
        workManagerInstance.cancelUniqueWork("googleFitPeriodicWorker");
        // The one-time worker is cancelled too, though only the periodic one is enqueued in this
        // class.
        workManagerInstance.cancelUniqueWork("googleFitOneTimeWorker");
    }

    /**
     * Clears the field in every case, so a second call finds null and makes no client call.
     */
    public final void stopSensors() {
        Timber.Forest.d("<GoogleFit>: Stopping sensors");
        DataPointListener dataPointListener = this.dataPointListener;
        if (dataPointListener != null) {
            GoogleSignInAccount account = getSignedInAccount();
            SensorsClient sensorsClient = Fitness.getSensorsClient(this.context, account);
            sensorsClient.remove(dataPointListener);
        }
        this.dataPointListener = null;
    }
}
