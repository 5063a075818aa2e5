package app.challenges.metrics;

import android.content.Context;

import app.challenges3.ChallengeDay;
import app.challenges.model.MindfulMetric;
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
import app.work.D_2;
import app.work.E_2;

public final class CallaRoUploader {
    public final Context context;

    public CallaRoUploader(Context context) {
        this.context = context;
    }

    /**
     * Returns true only if some work under this unique name is ENQUEUED or RUNNING; an empty list
     * or any other state gives false.
     */
    public final boolean hasPendingUpload(MindfulMetric type, ChallengeDay dayDate) {
        A2.v_2 workManager = A2.v_2.b(this.context);
        // This must match the name built in enqueueUpload, or queued uploads for this metric and
        // day would never be found.
        String workName = "callaRoUploadWorker-" + type.name + "-" + dayDate.dayNumber;
        // Looks up the work infos of the unique work on the task executor and waits for them
        J2.d_2 statusRunnable = new J2.o_2(workManager, workName, 0);
        workManager.d.a.execute(statusRunnable);
        // get() blocks the calling thread until the lookup on the task executor has finished.
        Object obj = ((K2.k) statusRunnable.b).get();
        Iterable iterable = (Iterable) obj;
        boolean pending = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                D_2 workInfoState = ((E_2) it.next()).b;
                if (workInfoState == D_2.ENQUEUED || workInfoState == D_2.RUNNING) {
                    return true;
                }
            }
        }
        return pending;
    }

    public final void enqueueUpload(CallaRo callaRo) {
        a9.t_2 workRequest = new z2.v_2(CallaRoUploadWorker.class);
        HashMap hashMap = new HashMap();
        MindfulMetric type = callaRo.type;
        hashMap.put("CallaRo-Type", type.name);
        // The day number comes from the offset date, the same value used in the unique work name
        // below.
        hashMap.put("CallaRo-DayDate", callaRo.toDateWithOffset().dayNumber);
        z2.h_2 data = new z2.h_2(hashMap);
        z2.h_2.b(data);
        ((I2.p_2) workRequest.c).e = data;
        Set set = M7.q_2.e1(new LinkedHashSet());
        z2.e_2 constraints = new z2.e_2(2, false, false, false, false, -1L, -1L, set);
        ((I2.p_2) workRequest.c).j = constraints;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The initial delay is 2 seconds, stored as 2000 ms.
        long millis = timeUnit.toMillis(2L);
        ((I2.p_2) workRequest.c).g = millis;
        // Rejects any delay that would overflow a long once added to the current time in
        // milliseconds.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= ((I2.p_2) workRequest.c).g) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!".toString());
        }
        ((LinkedHashSet) workRequest.d).add("callaRoUploadTag");
        z2.w_2 build = (z2.w_2) workRequest.b();
        A2.v_2 workManager = A2.v_2.b(this.context);
        ChallengeDay dayDate = callaRo.toDateWithOffset();
        String workName = "callaRoUploadWorker-" + type.name + "-" + dayDate.dayNumber;
        List<? extends z2.w_2> requests = Collections.singletonList(build);
        // There is one unique work per metric and day, and hasPendingUpload looks it up under this
        // same name.
        new A2.o_2(workManager, workName, 2, requests).O();
    }
}
