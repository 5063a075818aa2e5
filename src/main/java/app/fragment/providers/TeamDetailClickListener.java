/*
 * Handles clicks for a TeamDetailFragment, with one listener class covering three actions chosen
 * by an int fixed at construction. Action 0 fills a Bundle with ids read from the fragment and
 * hands it to navController.n, but only when a current-destination check on the fragment passes.
 * Action 1, and any other value, builds a dialog and shows it; its positive button carries a
 * listener that holds the fragment and ids. The ids are read from the fragment at click time, not
 * when the listener is created.
 */
package app.fragment.providers;

import android.os.Bundle;
import android.view.View;

import app.analytics.FoodHelpers;
import com.zenmetec.challenges.ui.team.TeamDetailFragment;

public final class TeamDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are explicit, and every other value, for example 2 or
     * -1, takes the default branch.
     */
    public final int clickAction;
    public final TeamDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        TeamDetailFragment teamDetailFragment = this.fragment;
        switch (this.clickAction) {
            case 0: {
                f8.s_2[] delegatedProperties = TeamDetailFragment.bindingProperties;
                Z7.j_2.f(teamDetailFragment, "this$0");
                // When this check returns false for id 2131231565, the click does nothing.
                if (FoodHelpers.isCurrentDestination(2131231565, teamDetailFragment)) {
                    TeamDetailFragment hostFragment = this.fragment;
                    String challengeId = hostFragment.getTeamId();
                    String teamId = (String) hostFragment.lazyTeamIdArg.getValue();
                    app.challenges.ui2.E_2 navController = a.a_2.n(hostFragment);
                    Z7.j_2.f(challengeId, "challengeId");
                    Z7.j_2.f(navController, "navController");
                    // The "challenge_id" key gets getTeamId() and "team_id" gets lazyTeamIdArg's
                    // value, as assigned above; "user_id" is always 0 here.
                    Bundle bundle = new Bundle();
                    bundle.putString("challenge_id", challengeId);
                    bundle.putInt("user_id", 0);
                    bundle.putString("team_id", teamId);
                    navController.n(2131230817, bundle, null);
                    break;
                }
                break;
            }
            case 1: {
                f8.s_2[] delegatedProperties = TeamDetailFragment.bindingProperties;
                Z7.j_2.f(teamDetailFragment, "this$0");
                String teamId = (String) teamDetailFragment.lazyTeamIdArg.getValue();
                String challengeId = teamDetailFragment.getTeamId();
                F8.c_2 dialogBuilder = new F8.c_2(teamDetailFragment.X());
                String title = teamDetailFragment.u(2131820967);
                // The builder's b object is cast to j.b_2, and its d and f fields receive two
                // strings read through the fragment's u method before n() is called.
                j.b_2 params = (j.b_2) dialogBuilder.b;
                params.d = title;
                params.f = teamDetailFragment.u(2131820969);
                // The 2131821547 button gets a DialogClickListener holding the fragment and both
                // ids; the 2131820643 button gets no listener.
                dialogBuilder.k(2131821547, new DialogClickListener(teamDetailFragment, teamId, challengeId));
                dialogBuilder.j(2131820643, null);
                dialogBuilder.n();
                break;
            }
            default: {
                f8.s_2[] delegatedProperties = TeamDetailFragment.bindingProperties;
                Z7.j_2.f(teamDetailFragment, "this$0");
                // Only one id is read here. The second string comes from 2131820965 instead of
                // 2131820969, and the listener is a ChallengeDialogClickListener given 0, the
                // fragment and this id.
                String challengeId = teamDetailFragment.getTeamId();
                F8.c_2 dialogBuilder = new F8.c_2(teamDetailFragment.X());
                String title = teamDetailFragment.u(2131820967);
                j.b_2 params = (j.b_2) dialogBuilder.b;
                params.d = title;
                params.f = teamDetailFragment.u(2131820965);
                dialogBuilder.k(2131821547, new ChallengeDialogClickListener(0, teamDetailFragment, challengeId));
                dialogBuilder.j(2131820643, null);
                dialogBuilder.n();
                break;
            }
        }
    }

    /**
     * Arguments come fragment first, then action code, the reverse of the field order.
     */
    public TeamDetailClickListener(TeamDetailFragment teamDetailFragment, int i) {
        this.clickAction = i;
        this.fragment = teamDetailFragment;
    }
}
