package image.target;

import android.graphics.drawable.Drawable;

import k3.j_2;
import image.target.c_2;

/**
 * Contract for a load destination: size lookup, load lifecycle callbacks and the attached request.
 */
public interface Target extends j_2 {
    void getSize(c_2 sizeReadyCallback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void removeCallback(c_2 sizeReadyCallback);

    void setRequest(n3.c_2 request);

    n3.c_2 getRequest();
}
