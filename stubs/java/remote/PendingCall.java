package remote;

// Stand-in for a pending call of a second Play client library (not served; see ServiceLogger):
// failing it fails the task that waits on it.

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingCall {
    public final TaskCompletionSource source;

    public PendingCall(TaskCompletionSource source) {
        this.source = source;
    }

    public void fail(Exception e) {
        if (source != null) {
            source.trySetException(e);
        }
    }
}
