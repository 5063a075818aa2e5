/*
 * Dialog click handlers for ChallengeDetailsFragment, selected by kind. Kind 0 handles a choice in
 * a list dialog. Kinds 1 and 2 start a request for the current challenge or for its team, built as
 * a LiveData around a coroutine block on ChallengeDetailsViewModel and observed by
 * ChallengeDetailsObserver kind 4 or 5. Kind 0 can open a second dialog whose positive button uses
 * a kind 2 listener, so the listeners chain into each other.
 */
package app.challenges.navigation;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

import androidx.lifecycle.LifecycleOwner;


import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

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

                // The which argument is the tapped item position. 1 opens a second dialog, 0 calls
                // showConfirmationDialog, and any other value, such as a button constant, is
                // ignored.
                if (i == 1) {
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                    String title = fragment.getString(R.string.gold_questions);
                    alertDialogBuilder.setTitle(title);
                    alertDialogBuilder.setMessage(fragment.getString(R.string.update_gold_challenges_message));
                    // The positive button reuses this class with kind 2, so confirming runs the
                    // team request below. The negative button has no listener and only dismisses
                    // the dialog.
                    alertDialogBuilder.setPositiveButton(R.string.go_to, new ChallengeDialogClickListener(fragment, 2));
                    alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                    alertDialogBuilder.show();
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

                // Nothing happens until details have loaded: a null pair or a null first element
                // returns without starting a request.
                kotlin.Pair value = fragment.getChallengeDetailsViewModel().getDetailsResult().getValue();
                if (value == null) {
                    return;
                }
                ChallengeDetails details = (ChallengeDetails) value.getFirst();
                if (details == null) {
                    return;
                }
                ChallengeDetailsViewModel challengeDetailsViewModel = fragment.getChallengeDetailsViewModel();
                str = details.summary.getId();
                Intrinsics.checkNotNullParameter(str, "challengeId");
                // The liveData builder's 5000 ms timeout keeps the block running for five seconds
                // after the last observer goes inactive, so a brief configuration change does not
                // cancel the request.
                LiveData liveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new ChallengeDetailsActionLambda(challengeDetailsViewModel, str));
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                ChallengeDetailsObserver observer = new ChallengeDetailsObserver(fragment, 4);
                // Observed with the view lifecycle owner, so the observer is removed when the
                // fragment's view is destroyed. Each click creates a new LiveData and a new
                // observer.
                liveData.observe(viewLifecycleOwner, observer::invoke);
                return;
            default:
                KProperty[] kPropertyArr3 = ChallengeDetailsFragment.kProperties;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                kotlin.Pair value2 = fragment.getChallengeDetailsViewModel().getDetailsResult().getValue();
                if (value2 != null) {
                    ChallengeDetails challengeDetails = (ChallengeDetails) value2.getFirst();
                    if (challengeDetails == null) {
                        return;
                    }
                    String str2 = challengeDetails.summary.getId();
                    ChallengeTeamDetails challengeTeamDetails = challengeDetails.teamSummary;
                    // Requires a team summary with a non-null id; without one the click does
                    // nothing, even though the challenge id is known.
                    if (challengeTeamDetails == null || (str = challengeTeamDetails.getId()) == null) {
                        return;
                    }
                    ChallengeDetailsViewModel challengeDetailsViewModel2 = fragment.getChallengeDetailsViewModel();
                    Intrinsics.checkNotNullParameter(str2, "challengeId");
                    // ParticipantRow takes the team id first and the challenge id second.
                    LiveData liveData2 = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new ParticipantRow(challengeDetailsViewModel2, str, str2));
                    LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                    // The result goes to observer kind 5, which differs from kind 4 only in its
                    // success and error handling.
                    ChallengeDetailsObserver observer2 = new ChallengeDetailsObserver(fragment, 5);
                    liveData2.observe(viewLifecycleOwner2, observer2::invoke);
                    return;
                }
                return;
        }
    }
}
