/*
 * Holds a team avatar bitmap and whether it has been loaded, kept across configuration changes.
 */
package app.challenges.join;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

public final class AvatarViewModel extends ViewModel {

    public Bitmap avatar;
    public boolean avatarLoaded;
}
