/*
 * Abstract base for image load targets that always ask for a fixed size: both dimensions are
 * Integer.MIN_VALUE, which Glide treats as SIZE_ORIGINAL. getSize reports that size at once, and
 * setRequest and getRequest hold the current request. The lifecycle, start and failure callbacks
 * do nothing, which leaves onLoadCleared and onResourceReady to subclasses.
 */
package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class SizedTarget implements Target {
    public final int height;
    public final int width;
    public Request request;

    public SizedTarget() {
        // Glide's isValidDimensions accepts Integer.MIN_VALUE, so with these constants the check
        // passes.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
    }

    @Override // k3.j_2
    public final void onStart() {
    }

    @Override // image.target.Target
    public final Request getRequest() {
        return this.request;
    }

    @Override // image.target.Target
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        // Answers synchronously with the fixed size, so nothing is left pending for removeCallback
        // to cancel.
        sizeReadyCallback.onSizeReady(this.width, this.height);
    }

    @Override // image.target.Target
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override // image.target.Target
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override // k3.j_2
    public final void onStop() {
    }

    @Override // k3.j_2
    public final void onDestroy() {
    }

    @Override // image.target.Target
    public final void removeCallback(SizeReadyCallback sizeReadyCallback) {
    }

    @Override // image.target.Target
    public final void setRequest(Request request) {
        this.request = request;
    }
}
