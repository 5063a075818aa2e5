/*
 * Schedules a one-off background upload of a CallaRo through WorkManager and reports whether such
 * an upload is still waiting or running. Both methods identify the work by one unique name built
 * from the metric type's name and the day number. This lets an upload for a given type and day be
 * checked and replaced, so the two name formats must stay identical.
 */
package app.challenges.metrics;

import android.content.Context;

import app.challenges3.ChallengeDay;
import com.zenmetec.challenges.data.model.MindfulMetric;
import com.zenmetec.challenges.data.user_metric_input.CallaRo;
import com.zenmetec.challenges.repositories.user_metric_input.CallaRoUploadWorker;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import androidx.work.WorkInfo;
import androidx.work.*;

public final class CallaRoUploader {
    public final Context context;

    public CallaRoUploader(Context context) {
        this.context = context;
    }

    public final boolean hasPendingUpload(MindfulMetric type, ChallengeDay dayDate) throws Exception {
        WorkManager workManager = WorkManager.getInstance(this.context);
        // For a type named X on day 12 this gives "callaRoUploadWorker-X-12".
        String workName = "callaRoUploadWorker-" + type.name() + "-" + dayDate.dayNumber;
        // Looks up the work infos of the unique work on the task executor and waits for them
        com.google.common.util.concurrent.ListenableFuture statusRunnable = workManager.getWorkInfosForUniqueWork(workName);
        // get() blocks the calling thread until WorkManager returns the list.
        Object obj = statusRunnable.get();
        Iterable iterable = (Iterable) obj;
        boolean pending = false;
        // An empty collection skips the loop and yields false. A non-collection iterable always
        // goes through the loop.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                WorkInfo.State workInfoState = ((WorkInfo) it.next()).getState();
                // Only ENQUEUED or RUNNING counts as pending. Succeeded, failed, blocked or
                // cancelled entries are skipped.
                if (workInfoState == WorkInfo.State.ENQUEUED || workInfoState == WorkInfo.State.RUNNING) {
                    return true;
                }
            }
        }
        return pending;
    }

    public final void enqueueUpload(CallaRo callaRo) {
        OneTimeWorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(CallaRoUploadWorker.class);
        HashMap hashMap = new HashMap();
        MindfulMetric type = callaRo.getType();
        // The input data carries the type's id, while the work name uses type.name(). The day
        // comes from the offset date.
        hashMap.put("CallaRo-Type", type.getId());
        hashMap.put("CallaRo-DayDate", callaRo.toDateWithOffset().dayNumber);
        Data data = new Data(hashMap);
        // Serialising here makes WorkManager check its size limit on input data before the request
        // is built.
        Data.toByteArrayInternal(data);
        workRequest.getWorkSpec$work_runtime_release().input = data;
        Set set = kotlin.collections.CollectionsKt.toSet(new LinkedHashSet());
        // Only a connected network is required. The charging, idle, battery and storage checks are
        // off, and no content-URI triggers or trigger delays are set.
        Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, set);
        workRequest.getWorkSpec$work_runtime_release().constraints = constraints;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Two seconds becomes 2000 ms of initial delay.
        long millis = timeUnit.toMillis(2L);
        workRequest.getWorkSpec$work_runtime_release().initialDelay = millis;
        // Rejects a delay whose sum with the current time would overflow a long. A 2000 ms delay
        // passes this check.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= workRequest.getWorkSpec$work_runtime_release().initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!".toString());
        }
        // A shared tag lets all these uploads be queried or cancelled as a group.
        workRequest.getTags$work_runtime_release().add("callaRoUploadTag");
        OneTimeWorkRequest build = workRequest.build();
        WorkManager workManager = WorkManager.getInstance(this.context);
        ChallengeDay dayDate = callaRo.toDateWithOffset();
        String workName = "callaRoUploadWorker-" + type.name() + "-" + dayDate.dayNumber;
        List<OneTimeWorkRequest> requests = Collections.singletonList(build);
        // REPLACE cancels any existing work with the same name. Saving an input again for the same
        // type and day therefore restarts its upload with the latest data instead of queueing a
        // second one.
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, requests);
    }
}
