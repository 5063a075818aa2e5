/*
 * Supplies one of two values for a CreateTeamFragment, chosen by kind. Kind 0 returns challengeId
 * from the CreateTeamFragmentArgs held by the fragment's teamDetailsViewModel lazy. Any other kind
 * builds a j0_2 from the application, the fragment and null.
 */
package app.challenges.join;

import androidx.lifecycle.j0_2;

import com.zenmetec.challenges.ui.join_challenge.CreateTeamFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateTeamArgsProvider extends Lambda implements Function0 {
    public final int kind;
    public final CreateTeamFragment fragment;

    public CreateTeamArgsProvider(CreateTeamFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((CreateTeamFragmentArgs) this.fragment.teamDetailsViewModel.getValue()).challengeId;
            default:
                CreateTeamFragment fragment = this.fragment;
                // requireActivity throws if the fragment is not attached to an activity.
                return new j0_2(fragment.requireActivity().getApplication(), fragment, null);
        }
    }
}
