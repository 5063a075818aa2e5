/*
 * Keeps the views of one teammate row in final fields set by the constructor, so they are found
 * only once per row. teammateProgress is a ComposeView, which lets that one slot show Compose
 * content inside an otherwise classic view row.
 */
package app.challenges.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

/** View binding for a teammate row of the challenge card. */
public final class TeammateRowBinding {
    public final View root;
    public final TextView rank;
    public final ImageView teammateAvatar;
    public final TextView teammateName;
    public final ComposeView teammateProgress;
    public final TextView todayPoints;
    public final TextView totalPoints;

    /**
     * Stores each argument as given; no lookup or null check happens here.
     */
    public TeammateRowBinding(View root, TextView rank, ImageView teammateAvatar, TextView teammateName,
            ComposeView teammateProgress, TextView todayPoints, TextView totalPoints) {
        this.root = root;
        this.rank = rank;
        this.teammateAvatar = teammateAvatar;
        this.teammateName = teammateName;
        this.teammateProgress = teammateProgress;
        this.todayPoints = todayPoints;
        this.totalPoints = totalPoints;
    }
}
