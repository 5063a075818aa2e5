/*
 * Runs one of four actions for an EditTeamDetailsFragment, picked by classId. The actions are:
 * clearing the team status, launching an image chooser, calling q() on the fragment's nav
 * controller, or validating the name and motto before starting a team request. Case 0 clears the
 * membersInput field, which is the same field the validation branch writes InvalidName or
 * InvalidMotto to.
 */
package app.fragment.providers;

import android.content.Intent;

import androidx.lifecycle.N_2;
import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.data.ChallengeTeamRequest;
import com.zenmetec.challenges.ui.team.EditTeamDetailsFragment;
import com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel;

import core.Unit;

import coroutines.BuildersKt;

import functions.Supplier0;

import internal.Intrinsics;
import internal.Lambda;

import navigation.Navigation;

public final class EditTeamActionLambda extends Lambda implements Supplier0 {
    // Selects which fragment action this instance runs.
    public final int classId;
    public final EditTeamDetailsFragment fragment;

    public EditTeamActionLambda(EditTeamDetailsFragment editTeamDetailsFragment, int id) {
        super(0);
        classId = id;
        fragment = editTeamDetailsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.a;
        EditTeamDetailsFragment editTeamDetailsFragment = this.fragment;
        switch (this.classId) {
            case 0:
                // Passing null here resets the status that the default branch sets after a failed
                // validation.
                editTeamDetailsFragment.getViewModel().membersInput.k(null);
                return unit;
            case 1:
                editTeamDetailsFragment.getClass();
                // Asks for content of any image type through a system chooser whose title comes
                // from a string resource.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(intent, editTeamDetailsFragment.getString(2131820694));
                editTeamDetailsFragment.resultLauncher.a(chooserIntent);
                return unit;
            case 2:
                Navigation.findNavController(editTeamDetailsFragment).q();
                return unit;
            default:
                EditTeamDetailsFragmentArgs editTeamDetailsFragmentArgs = (EditTeamDetailsFragmentArgs) editTeamDetailsFragment.args.getValue();
                EditTeamDetailsFragmentArgs editTeamDetailsFragmentArgs2 = (EditTeamDetailsFragmentArgs) editTeamDetailsFragment.args.getValue();
                EditTeamDetailsViewModel viewModel = editTeamDetailsFragment.getViewModel();
                String teamId = editTeamDetailsFragmentArgs.teamId;
                Intrinsics.f(teamId, "teamId");
                String challengeId = editTeamDetailsFragmentArgs2.challengeId;
                Intrinsics.f(challengeId, "challengeId");
                N_2 nameLiveData = viewModel.description;
                String name = (String) nameLiveData.d();
                // The name must be non-null and 3 to 50 characters long, inclusive. For example,
                // "ab" fails with length 2, a 50-character name passes, and a 51-character name
                // fails. The name is checked first, so at most one status is set per call.
                boolean validName = name != null && name.length() != 0 && name.length() >= 3 && name.length() <= 50;
                N_2 statusLiveData = viewModel.membersInput;
                if (!validName) {
                    statusLiveData.k(EditTeamStatus.InvalidName);
                } else {
                    N_2 mottoLiveData = viewModel.image;
                    String motto = (String) mottoLiveData.d();
                    // The motto uses the same 3-to-50 bound and is read only after the name has
                    // passed.
                    if (motto == null || motto.length() == 0 || motto.length() < 3 || motto.length() > 50) {
                        statusLiveData.k(EditTeamStatus.InvalidMotto);
                    } else {
                        // The name and motto are read again from the same live data for the
                        // request, and teamId comes from the args.
                        ChallengeTeamRequest request = new ChallengeTeamRequest((String) nameLiveData.d(), (String) mottoLiveData.d(), teamId, null, Intrinsics.a(viewModel.visibility.d(), Boolean.TRUE), 8, null);
                        // The request, teamId and challengeId are handed to
                        // TeamAvatarUploadContinuation; this branch sets no status when validation
                        // passes.
                        BuildersKt.w(g0_2.k(viewModel), null, 0, new TeamAvatarUploadContinuation(viewModel, teamId, challengeId, request, null), 3);
                    }
                }
                return unit;
        }
    }
}
