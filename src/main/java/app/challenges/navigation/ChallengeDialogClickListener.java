package app.challenges.navigation;

import android.content.DialogInterface;

import androidx.lifecycle.N_2;
import androidx.lifecycle.g0_2;

import R1.c0_2;

import app.challenges.di.FunctionObserver;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel;

import F8.c_2;

import j.b_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Dialog button handler for the details screen. Kind 0 handles a choice list, kind 1 starts
 * ChallengeDetailsActionLambda for the challenge, and any other kind starts the team action.
 */
public final class ChallengeDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which of the fragment's dialog actions this listener performs
    public final int kind;
    public final ChallengeDetailsFragment fragment;

    public ChallengeDialogClickListener(ChallengeDetailsFragment challengeDetailsFragment, int i) {
        this.kind = i;
        this.fragment = challengeDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        String str;
        int i2 = this.kind;
        ChallengeDetailsFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                KProperty[] kPropertyArr = ChallengeDetailsFragment.kProperties;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // i is the index of the tapped item. Item 1 opens a second dialog, item 0 goes to
                // confirmation, and other indexes do nothing.
                if (i == 1) {
                    c_2 alertDialogBuilder = new c_2(fragment.requireContext());
                    String title = fragment.getString(R.string.gold_questions);
                    b_2 alertParams = (b_2) alertDialogBuilder.b;
                    alertParams.d = title;
                    alertParams.f = fragment.getString(R.string.update_gold_challenges_message);
                    // The second dialog's positive button reuses this class with kind 2, which
                    // falls to the default branch.
                    alertDialogBuilder.k(R.string.go_to, new ChallengeDialogClickListener(fragment, 2));
                    alertDialogBuilder.j(R.string.cancel, null);
                    alertDialogBuilder.n();
                    return;
                }
                if (i != 0) {
                    return;
                }
                fragment.showConfirmationDialog();
                return;
            case 1:
                KProperty[] kPropertyArr2 = ChallengeDetailsFragment.kProperties;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Reads the current LiveData value without waiting. If details have not loaded
                // yet, the tap is ignored.
                kotlin.Pair value = (kotlin.Pair) fragment.getChallengeDetailsViewModel().detailsResult.d();
                if (value == null) {
                    return;
                }
                ChallengeDetails details = (ChallengeDetails) value.a;
                if (details == null) {
                    return;
                }
                ChallengeDetailsViewModel challengeDetailsViewModel = fragment.getChallengeDetailsViewModel();
                str = details.summary.id;
                Intrinsics.checkNotNullParameter(str, "challengeId");
                N_2 liveData = g0_2.n(null, new ChallengeDetailsActionLambda(challengeDetailsViewModel, str, null), 3);
                c0_2 viewLifecycleOwner = fragment.getViewLifecycleOwner();
                ChallengeDetailsObserver observer = new ChallengeDetailsObserver(fragment, 4);
                // Observed with the view lifecycle owner, so the observer is removed when the view
                // is destroyed. Observer kind 4 handles the response.
                liveData.e(viewLifecycleOwner, new FunctionObserver(24, observer));
                return;
            default:
                KProperty[] kPropertyArr3 = ChallengeDetailsFragment.kProperties;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                kotlin.Pair value2 = (kotlin.Pair) fragment.getChallengeDetailsViewModel().detailsResult.d();
                if (value2 != null) {
                    ChallengeDetails challengeDetails = (ChallengeDetails) value2.a;
                    if (challengeDetails == null) {
                        return;
                    }
                    String str2 = challengeDetails.summary.id;
                    ChallengeTeamDetails challengeTeamDetails = challengeDetails.teamSummary;
                    // A team is required. Without teamSummary or its id the tap is ignored. From
                    // here str holds the team id and str2 the challenge id.
                    if (challengeTeamDetails == null || (str = challengeTeamDetails.id) == null) {
                        return;
                    }
                    ChallengeDetailsViewModel challengeDetailsViewModel2 = fragment.getChallengeDetailsViewModel();
                    Intrinsics.checkNotNullParameter(str2, "challengeId");
                    // ParticipantRow receives the team id before the challenge id.
                    N_2 liveData2 = g0_2.n(null, new ParticipantRow(challengeDetailsViewModel2, str, str2, null), 3);
                    c0_2 viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                    ChallengeDetailsObserver observer2 = new ChallengeDetailsObserver(fragment, 5);
                    liveData2.e(viewLifecycleOwner2, new FunctionObserver(24, observer2));
                    return;
                }
                return;
        }
    }
}
