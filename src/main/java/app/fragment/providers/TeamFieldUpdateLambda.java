/*
 * Forwards a String to one of two view-model inputs: classId 0 passes it to descriptionInput.k,
 * and any other id passes it to imageInput.k. Intrinsics.f is applied first with the name it. Both
 * branches return Unit.
 */
package app.fragment.providers;

import com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel;

import core.Unit;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

public final class TeamFieldUpdateLambda extends Lambda implements Function1 {
    // Selects which view model input this instance updates.
    public final int classId;
    public final EditTeamDetailsViewModel viewModel;

    public TeamFieldUpdateLambda(EditTeamDetailsViewModel editTeamDetailsViewModel, int id) {
        super(1);
        classId = id;
        viewModel = editTeamDetailsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast happens before the switch, so a non-String argument throws in either branch.
        String text = (String) value;
        switch (this.classId) {
            case 0:
                Intrinsics.f(text, "it");
                EditTeamDetailsViewModel editTeamDetailsViewModel = this.viewModel;
                editTeamDetailsViewModel.getClass();
                editTeamDetailsViewModel.descriptionInput.k(text);
                return Unit.a;
            default:
                Intrinsics.f(text, "it");
                EditTeamDetailsViewModel editTeamDetailsViewModel2 = this.viewModel;
                editTeamDetailsViewModel2.getClass();
                editTeamDetailsViewModel2.imageInput.k(text);
                return Unit.a;
        }
    }
}
