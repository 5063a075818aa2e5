package remote;

// Stand-in for the logger of a second Play client library (not served) whose binder-death branch
// is R8-merged into review.service.BinderDeathListener: logs under its tag.

import android.util.Log;

public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
