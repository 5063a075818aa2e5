package image.target;

import android.graphics.drawable.Drawable;

import n3.h_2;
import image.target.c_2;
import r3.m_2;

/**
 * Target with a fixed size set at construction. Its load-started, load-failed, removeCallback and
 * j_2 lifecycle methods do nothing.
 */
public abstract class SizedTarget implements Target {
    public final int height;
    public final int width;
    public n3.c_2 request;

    public SizedTarget() {
        // Integer.MIN_VALUE is not > 0, so this passes only if m_2.j accepts the pair as the
        // Target#SIZE_ORIGINAL case named in the message.
        if (m_2.j(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
    }

    @Override // k3.j_2
    public final void a() {
    }

    @Override // image.target.Target
    public final n3.c_2 getRequest() {
        return this.request;
    }

    @Override // image.target.Target
    public final void getSize(c_2 sizeReadyCallback) {
        ((h_2) sizeReadyCallback).n(this.width, this.height);
    }

    @Override // image.target.Target
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override // image.target.Target
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override // k3.j_2
    public final void l() {
    }

    @Override // k3.j_2
    public final void m() {
    }

    @Override // image.target.Target
    public final void removeCallback(c_2 sizeReadyCallback) {
    }

    @Override // image.target.Target
    public final void setRequest(n3.c_2 request) {
        this.request = request;
    }
}
