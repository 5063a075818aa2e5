/*
 * Glide target that posts the loaded bitmap into the view model's mutableEnrollmentState and posts
 * null when the load is cleared.
 */
package joinarena;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.zenmetec.challenges.ui.arena.ArenaViewModel;

public final class ArenaImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final ArenaViewModel viewModel;

    public ArenaImageTarget(ArenaViewModel arenaViewModel) {
        super();
        this.viewModel = arenaViewModel;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Posting null makes observers drop the previous bitmap once Glide clears it.
        this.viewModel.mutableEnrollmentState.postValue(null);
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        // The cast holds only while the request is built for Bitmap, as ArenaImageLoadCoroutine
        // builds it.
        Bitmap bitmap = (Bitmap) obj;
        this.viewModel.mutableEnrollmentState.postValue(bitmap);
    }
}
