/*
 * Contract for an image load target that also receives Glide lifecycle events. It reports its size
 * through a SizeReadyCallback, receives start, failure, clear and ready callbacks, and stores the
 * Request tied to it.
 */
package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target extends LifecycleListener {
    void getSize(SizeReadyCallback sizeReadyCallback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void removeCallback(SizeReadyCallback sizeReadyCallback);

    void setRequest(Request request);

    Request getRequest();
}
