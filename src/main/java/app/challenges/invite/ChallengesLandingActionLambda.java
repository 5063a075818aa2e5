/*
 * Supplies no-argument click callbacks for the landing screen that navigate to sign-in or sign-up
 * through the NavController found by NavHostFragment; each instance is bound to one fragment and
 * one case id.
 */
package app.challenges.invite;

import com.zenmetec.challenges.R;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import app.analytics.FoodHelpers;

import com.zenmetec.challenges.ui.authentication.ChallengesLandingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Ids 0 and default (3 and above) use one action id, and ids 1 and 2 use another. Navigation runs
 * only when FoodHelpers.isCurrentDestination returns true for this fragment.
 */
public final class ChallengesLandingActionLambda extends Lambda implements Function0 {

    /**
     * Fixed at construction; it picks which of the two destinations the callback opens, and
     * different ids can give identical behaviour.
     */
    public final int caseId;
    public final ChallengesLandingFragment fragment;

    public ChallengesLandingActionLambda(ChallengesLandingFragment challengesLandingFragment, int i) {
        super(0);
        this.caseId = i;
        this.fragment = challengesLandingFragment;
    }

    @Override
    public final Object invoke() {
        // Declared outside the switch and assigned only inside a passing guard, so it stays unused
        // when the fragment is not the current destination.
        ActionOnlyNavDirections directions;
        Unit unit = Unit.INSTANCE;
        ChallengesLandingFragment challengesLandingFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                if (FoodHelpers.isCurrentDestination(R.id.landingFragment, challengesLandingFragment)) {
                    // The action is defined from landingFragment, and the Navigation library
                    // rejects an action the current destination does not know, so the guard above
                    // skips that case.
                    directions = new ActionOnlyNavDirections(R.id.action_landingFragment_to_signInFragment);
                    NavHostFragment.findNavController(challengesLandingFragment).navigate(directions);
                }
                break;
            case 1:
                if (FoodHelpers.isCurrentDestination(R.id.landingFragment, challengesLandingFragment)) {
                    directions = new ActionOnlyNavDirections(R.id.action_landingFragment_to_signUpFragment);
                    NavHostFragment.findNavController(challengesLandingFragment).navigate(directions);
                }
                break;
            case 2:
                if (FoodHelpers.isCurrentDestination(R.id.landingFragment, challengesLandingFragment)) {
                    directions = new ActionOnlyNavDirections(R.id.action_landingFragment_to_signUpFragment);
                    NavHostFragment.findNavController(challengesLandingFragment).navigate(directions);
                }
                break;
            default:
                // Any id other than 0, 1 or 2, including negative ones, reaches this branch.
                if (FoodHelpers.isCurrentDestination(R.id.landingFragment, challengesLandingFragment)) {
                    directions = new ActionOnlyNavDirections(R.id.action_landingFragment_to_signInFragment);
                    NavHostFragment.findNavController(challengesLandingFragment).navigate(directions);
                }
                break;
        }
        // Unit is returned whether or not navigation happened, so callers cannot tell the two
        // apart.
        return unit;
    }
}
