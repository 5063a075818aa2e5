package joinarena;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.zenmetec.challenges.ui.arena.ArenaViewModel;

/**
 * Receives the bitmap load result for the view model.
 */
public final class ArenaImageTarget extends o3.b_2 {
    public final ArenaViewModel viewModel;

    public ArenaImageTarget(ArenaViewModel arenaViewModel) {
        super();
        this.viewModel = arenaViewModel;
    }

    @Override
    public final void i(Drawable drawable) {
        // Clears the enrollment state to null. The drawable is not used.
        this.viewModel.mutableEnrollmentState.i(null);
    }

    @Override
    public final void j(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // The result is cast to Bitmap, so any other type throws.
        this.viewModel.mutableEnrollmentState.i(bitmap);
    }
}
