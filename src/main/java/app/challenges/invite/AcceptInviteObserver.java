/*
 * Receives values for AcceptInviteFragment and picks one of five behaviours by caseId: navigating
 * after onboarding, showing or hiding the progress bar, binding challenge and team details,
 * passing on a join result, and starting onboarding from a summary result. The default branch
 * creates a new case-0 instance and attaches it to the object launchOnboarding returns, so case 0
 * runs only after a summary has loaded without error. Cases 2 and 3 and the failing default path
 * re-enable acceptInviteButton; the successful default path leaves it as it was.
 */
package app.challenges.invite;

import R1.c0_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.N_2;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.challenges.di.FunctionObserver;
import app.challenges.list.ChallengeRowAdapter;
import app.challenges.list.TeammateRowData;

import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.data.ChallengeTeammate;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.authentication.AcceptInviteFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AcceptInviteObserver extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; any value other than 0 to 3, including negative ones, takes
     * the default branch.
     */
    public final int caseId;
    public final AcceptInviteFragment fragment;

    public AcceptInviteObserver(AcceptInviteFragment acceptInviteFragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = acceptInviteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AcceptInviteFragment acceptInviteFragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                NavDirections directions;
                Boolean bool = (Boolean) obj;
                // True uses an ActionOnlyNavDirections with a fixed action id; false uses the
                // directions returned by M7.r_2.h().
                if (bool.booleanValue()) {
                    directions = new ActionOnlyNavDirections(2131230786);
                } else {
                    directions = M7.r_2.h();
                }
                // Navigation runs only when H4.k.j accepts the given id and this fragment;
                // otherwise the directions are dropped.
                if (H4.k.j(2131230740, acceptInviteFragment)) {
                    a.a_2.n(acceptInviteFragment).p(directions);
                }
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    View progressBar = acceptInviteFragment.getBinding().acceptInviteProgressBar;
                    // 0 is View.VISIBLE; the false branch uses 8, View.GONE, so the hidden bar
                    // takes no layout space.
                    progressBar.setVisibility(0);
                } else {
                    View progressBar = acceptInviteFragment.getBinding().acceptInviteProgressBar;
                    progressBar.setVisibility(8);
                }
                return unit;
            }
            case 2: {
                L7.h_2 pair = (L7.h_2) obj;
                Object summaryValue = ((L7.j_2) pair.a).a;
                L7.j_2 detailsResult = (L7.j_2) pair.b;
                // Re-enabled before the null checks, so the button works again even when neither
                // value could be read.
                acceptInviteFragment.getBinding().acceptInviteButton.setEnabled(true);
                // A value that is an L7.i_2 counts as absent, so a failed summary skips all the
                // binding below.
                ChallengeSummary challengeSummary = (ChallengeSummary) (!(summaryValue instanceof L7.i_2) ? summaryValue : null);
                ChallengeTeamDetails challengeTeamDetails = null;
                // The pair's second element may be null, which leaves challengeTeamDetails null
                // and leads to bindChallengeSummary.
                if (detailsResult != null) {
                    Object detailsValue = detailsResult.a;
                    challengeTeamDetails = (ChallengeTeamDetails) (!(detailsValue instanceof L7.i_2) ? detailsValue : null);
                }
                if (challengeSummary != null) {
                    if (challengeTeamDetails != null) {
                        ((com.bumptech.glide.k) ((com.bumptech.glide.k) com.bumptech.glide.b_2.b(acceptInviteFragment.q()).c(acceptInviteFragment).e(challengeTeamDetails.imageUrl).b()).l(2131165361)).D(acceptInviteFragment.getBinding().teamImage);
                        acceptInviteFragment.getBinding().teamName.setText(challengeTeamDetails.name);
                        acceptInviteFragment.getBinding().teamDescription.setText(challengeTeamDetails.teamDescription);
                        acceptInviteFragment.getBinding().teamChallengeLabel.setText(acceptInviteFragment.v(2131821505, challengeTeamDetails.name, challengeSummary.name));
                        acceptInviteFragment.getBinding().acceptInviteButton.setOnClickListener(new AcceptInviteClickListener(acceptInviteFragment, 1));
                        Context context = acceptInviteFragment.q();
                        // With no Context the teammate list is skipped, but the header fields set
                        // above stay bound.
                        if (context != null) {
                            ArrayList arrayList = new ArrayList();
                            for (ChallengeTeammate challengeTeammate : (List<ChallengeTeammate>) challengeTeamDetails.teammates) {
                                boolean primaryFlag = J9.d_2.D(challengeSummary);
                                boolean secondaryFlag = J9.d_2.B(challengeSummary);
                                ChallengeType challengeType = challengeSummary.type;
                                arrayList.add(new TeammateRowData(challengeType, challengeTeammate, primaryFlag, secondaryFlag, null));
                            }
                            // A new RecyclerView is built in code and appended to
                            // teammatesContainer, and it uses the fragment's single
                            // teammatesAdapter.
                            RecyclerView recyclerView = new RecyclerView(context, (AttributeSet) null);
                            acceptInviteFragment.q();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                            linearLayoutManager.c1(1);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            ChallengeRowAdapter adapter = acceptInviteFragment.teammatesAdapter;
                            recyclerView.setAdapter(adapter);
                            // The adapter's items are replaced as a whole with the rows built
                            // above; an empty teammates list gives an empty list.
                            adapter.items = arrayList;
                            adapter.f();
                            acceptInviteFragment.getBinding().teammatesContainer.addView(recyclerView);
                        }
                    } else {
                        AcceptInviteFragment.bindChallengeSummary(acceptInviteFragment, challengeSummary);
                    }
                }
                return unit;
            }
            case 3: {
                L7.j_2 result = (L7.j_2) obj;
                acceptInviteFragment.getBinding().acceptInviteButton.setEnabled(true);
                // The raw result value, whether success or failure, goes to handleJoinResult
                // unchanged.
                AcceptInviteFragment.handleJoinResult(acceptInviteFragment, result.a);
                return unit;
            }
            default: {
                L7.j_2 result = (L7.j_2) obj;
                Object value = result.a;
                // A null error counts as success, and value is then cast to ChallengeSummary; any
                // non-null Throwable takes the else branch.
                Throwable error = L7.j_2.a(value);
                if (error == null) {
                    ChallengeSummary challengeSummary = (ChallengeSummary) value;
                    N_2 onboarding = ((OnboardingViewModel) acceptInviteFragment.onboardingViewModel.getValue()).launchOnboarding(acceptInviteFragment.X(), challengeSummary);
                    c0_2 owner = acceptInviteFragment.w();
                    AcceptInviteObserver observer = new AcceptInviteObserver(acceptInviteFragment, 0);
                    // The new observer is bound to the owner from w(), and each Boolean it
                    // receives drives the case-0 navigation.
                    onboarding.e(owner, new FunctionObserver(20, observer));
                } else {
                    // On failure the button is re-enabled and the error is passed to U9.d_2.a.l.
                    acceptInviteFragment.getBinding().acceptInviteButton.setEnabled(true);
                    U9.d_2.a.l(error);
                    t4.d_2.a();
                    acceptInviteFragment.X();
                }
                return unit;
            }
        }
    }
}
