/*
 * Builds the team detail screen's view binding from an inflated root view. It is a one-argument
 * function reference to FragmentTeamDetailBinding.bind, shared through INSTANCE. invoke looks up
 * each required child by ID in a fixed order. It either returns a binding holding the root and
 * five of those children, or throws naming the first ID that was not found.
 */
package app.fragment.providers;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import functions.Function1;
import jvminternal.FunctionReferenceImpl;
import jvminternal.Intrinsics;
import util.ViewFinder;
import databinding.ActivityWebViewBinding;
import databinding.FragmentTeamDetailBinding;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.fragments.ProfileHeaderView;
import com.zenmetec.challenges.views.AllTimeView;
import com.zenmetec.challenges.views.TeamRosterView;

public final class TeamDetailBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the bind signature describe the referenced function; callers share this single
     * instance.
     */
    public static final TeamDetailBinder INSTANCE = new TeamDetailBinder(1, FragmentTeamDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentTeamDetailBinding;", 0);

    public TeamDetailBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID currently being looked up, so the exception below can name the
        // first missing view. For example, if button is absent, i is R.id.button when the chain
        // falls through.
        int i = R.id.allTimeScore;
        // allTimeScore and scrollView are only checked for presence; neither is passed to the
        // binding.
        if (((AllTimeView) ViewFinder.findChildViewById(view, R.id.allTimeScore)) != null) {
            i = R.id.button;
            Button button = (Button) ViewFinder.findChildViewById(view, R.id.button);
            if (button != null) {
                i = R.id.secondaryButton;
                Button secondaryButton = (Button) ViewFinder.findChildViewById(view, R.id.secondaryButton);
                if (secondaryButton != null) {
                    i = R.id.profileHeader;
                    ProfileHeaderView profileHeaderView = (ProfileHeaderView) ViewFinder.findChildViewById(view, R.id.profileHeader);
                    if (profileHeaderView != null) {
                        i = R.id.scrollView;
                        if (((ScrollView) ViewFinder.findChildViewById(view, R.id.scrollView)) != null) {
                            i = R.id.teamRoster;
                            TeamRosterView teamRosterView = (TeamRosterView) ViewFinder.findChildViewById(view, R.id.teamRoster);
                            if (teamRosterView != null) {
                                i = R.id.team_summary_score_header;
                                View scoreHeaderView = ViewFinder.findChildViewById(view, R.id.team_summary_score_header);
                                if (scoreHeaderView != null) {
                                    // The result of binding the nested score header is discarded;
                                    // only the non-null lookup above gates the rest of the chain.
                                    ActivityWebViewBinding.bind(scoreHeaderView);
                                    i = R.id.upgradeButton;
                                    Button upgradeButton = (Button) ViewFinder.findChildViewById(view, R.id.upgradeButton);
                                    if (upgradeButton != null) {
                                        // The root must itself be a ConstraintLayout, otherwise
                                        // this cast throws ClassCastException.
                                        return new FragmentTeamDetailBinding((ConstraintLayout) view, button, secondaryButton, profileHeaderView, teamRosterView, upgradeButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
