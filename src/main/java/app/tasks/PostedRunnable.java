package app.tasks;

import timber.log.Timber;

/**
 * Work posted to the main looper. Kind 8 is a message that a web page sent through
 * androidAppInterface.postMessage (JsBridge): the first commit holds no handler for its contents,
 * so it is only logged.
 */
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PostedRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        Timber.d("Web page message: %s", this.value);
    }
}
