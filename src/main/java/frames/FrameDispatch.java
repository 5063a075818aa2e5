/*
 * Posts a Runnable to the calling thread's Choreographer so that it runs on the next display
 * frame.
 */
package frames;

import callback.FrameCallbackAdapter;

import android.view.Choreographer;

public abstract class FrameDispatch {

    public static void postFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(runnable, 1));
    }
}
