package app.googlefit;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Fit task's result to the callback; kind 0 serves the step sources, 1 the nutrition
 * sources.
 */
public final class FitSuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 callback;

    public FitSuccessListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
