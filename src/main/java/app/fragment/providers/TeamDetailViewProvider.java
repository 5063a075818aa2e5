/*
 * Supplies one of the fragment's navigation arguments on demand, chosen by mode: 0 gives
 * challengeId, 1 gives challengeType, and any other value gives teamId. Each call goes through
 * getArgs() again, so the value comes from the fragment at call time.
 */
package app.fragment.providers;

import com.zenmetec.challenges.ui.team.TeamDetailFragment;

import jvminternal.Lambda;
import functions.Supplier0;
import reflection.KProperty;

public final class TeamDetailViewProvider extends Lambda implements Supplier0 {
    /**
     * Fixed at construction, so a given instance always returns the same argument.
     */
    public final int mode;
    public final TeamDetailFragment fragment;

    public TeamDetailViewProvider(TeamDetailFragment teamDetailFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = teamDetailFragment;
    }

    @Override // functions.Supplier0
    public final Object get() {
        int i = this.mode;
        TeamDetailFragment teamDetailFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] challengeIdProperties = TeamDetailFragment.bindingProperties;
                return teamDetailFragment.getArgs().challengeId;
            case 1:
                KProperty[] challengeTypeProperties = TeamDetailFragment.bindingProperties;
                return teamDetailFragment.getArgs().challengeType;
            default:
                KProperty[] teamIdProperties = TeamDetailFragment.bindingProperties;
                return teamDetailFragment.getArgs().teamId;
        }
    }
}
