/*
 * Holds direct references to the views of one home-list summary card. They are set once in the
 * constructor and never reassigned, so the code that fills the card never searches the view tree.
 * rowsList nests a second RecyclerView inside each card. pointsGroup is a ConstraintLayout Group,
 * so the views it references are shown or hidden together.
 */
package app.challenges.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.views.InterceptTouchCardView;

/** View binding for the challenge summary card of the home list. */
public final class SummaryBinding {
    public final InterceptTouchCardView root;
    public final ImageView challengeAvatar;
    public final TextView challengeDetails;
    public final ConstraintLayout constraintLayout;
    public final TextView challengeName;
    public final RecyclerView rowsList;
    public final TextView challengeNotStarted;
    public final Group pointsGroup;
    public final TextView pointsText;
    public final TextView topPointsText;

    /**
     * Stores each view as given, with no null checks, so the caller must already have found every
     * view in the inflated layout.
     */
    public SummaryBinding(InterceptTouchCardView root, ImageView challengeAvatar, TextView challengeDetails,
            ConstraintLayout constraintLayout, TextView challengeName, RecyclerView rowsList, TextView challengeNotStarted,
            Group pointsGroup, TextView pointsText, TextView topPointsText) {
        this.root = root;
        this.challengeAvatar = challengeAvatar;
        this.challengeDetails = challengeDetails;
        this.constraintLayout = constraintLayout;
        this.challengeName = challengeName;
        this.rowsList = rowsList;
        this.challengeNotStarted = challengeNotStarted;
        this.pointsGroup = pointsGroup;
        this.pointsText = pointsText;
        this.topPointsText = topPointsText;
    }
}
