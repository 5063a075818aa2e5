package app.challenges.join;

import android.graphics.Bitmap;

import androidx.lifecycle.l0_2;

/**
 * Plain mutable holder; avatar starts null and avatarLoaded false.
 */
public final class AvatarViewModel extends l0_2 {

    public Bitmap avatar;
    public boolean avatarLoaded;
}
