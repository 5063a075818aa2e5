/*
 * Handles the results and events of the team detail screen in one Function1 class, whose mode
 * picks the branch run on each call. Mode 4 takes the team details Result and stores it on the
 * fragment. It then starts LoadChallengeCoroutine and passes a mode 3 handler to the view model's
 * events. Mode 3 stores the challenge summary and fills the header and roster; only then does it
 * pass mode 0 and mode 1 handlers to team and isLoading, which rebind the header and decide button
 * visibility. Mode 2 reacts to toolbar menu clicks, mode 5 to a switch-account Result, and any
 * other mode to a join Result.
 */
package app.fragment.providers;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.g0_2;

import app.analytics.FoodHelpers;
import app.challenges.di.BundleArgs;
import app.challenges.di.FunctionObserver;
import app.challenges.list.ChallengeRowAdapter;
import app.challenges.list.SortKeyComparator;
import app.challenges.list.TeammateRowData;
import app.challenges.ui2.NavController;
import app.googlefit.SetupAfterLeaveCoroutine;
import app.logging.Logger2;
import app.challenges3.ChallengeDay;
import app.webview.ValueSuffix;
import functions.Function1;
import jvminternal.Intrinsics;
import jvminternal.Lambda;
import stdlib.Unit;
import stdlib.Result;
import stdlib.Failure;
import reflection.KProperty;
import collections.CollectionsKt;
import databinding.ActivityWebViewBinding;
import util.ChallengeUtils;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.AccountInformationResponse;
import com.zenmetec.challenges.data.ChallengeRank;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.data.ChallengeTeammate;
import com.zenmetec.challenges.data.OnboardingError;
import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.fragments.ProfileHeaderView;
import com.zenmetec.challenges.ui.team.TeamDetailFragment;
import com.zenmetec.challenges.ui.team.TeamDetailViewModel;
import com.zenmetec.challenges.views.ScoreHeaderView;
import com.zenmetec.challenges.views.TeamRosterView;
import com.zenmetec.challenges.views.TeamRowView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TeamDetailHandler extends Lambda implements Function1 {
    /**
     * Selects the switch branch in invoke: 0 to 5 each have their own branch, and every other
     * value runs the join branch.
     */
    public final int mode;
    /**
     * The fragment whose state every branch reads and writes; all handlers built for it share that
     * state through this reference.
     */
    public final TeamDetailFragment fragment;

    public TeamDetailHandler(TeamDetailFragment teamDetailFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = teamDetailFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String label;
        String scoreLabel;
        Unit unit = Unit.INSTANCE;
        TeamDetailFragment teamDetailFragment = this.fragment;
        // str stays null unless an error branch finds a message, so the error dialog can receive
        // null when there is neither an error message nor a Context.
        String str = null;
        switch (this.mode) {
            case 0:
                // Result carrying a UserProfile; this branch decides whether that profile is one
                // of the team's teammates.
                Result result = (Result) obj;
                ChallengeTeamDetails challengeTeamDetails = teamDetailFragment.teamDetails;
                if (challengeTeamDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("teamDetails");
                    throw null;
                }
                Iterable iterable = (Iterable) challengeTeamDetails.teammates;
                boolean isMember = false;
                // An empty teammate collection skips the loop and leaves isMember false.
                // Intrinsics.checkNotNull(result) sits inside the loop, so a null result only
                // throws when there is at least one teammate.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ChallengeTeammate challengeTeammate = (ChallengeTeammate) it.next();
                            Intrinsics.checkNotNull(result);
                            Object profile = result.value;
                            // A failed Result holds a Failure as its value; mapping it to null
                            // means no teammate can match, so the profile is not counted as a
                            // member.
                            if (profile instanceof Failure) {
                                profile = null;
                            }
                            UserProfile userProfile = (UserProfile) profile;
                            // Matches on id alone, and the first match ends the search.
                            if (userProfile != null && challengeTeammate.id == userProfile.getId()) {
                                isMember = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // detailsShown is written before the header reads it, so setMe and the visibility
                // check below both use the new membership value.
                teamDetailFragment.detailsShown = isMember;
                teamDetailFragment.getBinding().profileHeader.setMe(teamDetailFragment.detailsShown);
                ProfileHeaderView profileHeaderView = teamDetailFragment.getBinding().profileHeader;
                ChallengeTeamDetails memberDetails = teamDetailFragment.teamDetails;
                if (memberDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("teamDetails");
                    throw null;
                }
                boolean memberCanEdit = teamDetailFragment.canEdit;
                String teamId = teamDetailFragment.getTeamId();
                // The fragment's teamId field is passed as the header's challenge-name argument;
                // case 3 fills it from the summary's name, and until then this throws.
                String memberChallengeName = teamDetailFragment.teamId;
                if (memberChallengeName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("challengeName");
                    throw null;
                }
                profileHeaderView.bindTeam(memberDetails, memberCanEdit, teamId, memberChallengeName);
                // Buttons stay visible only for a member whose lastJoinOrLeaveDate is null or at
                // least today's ChallengeDay number; every other path falls through and hides
                // both. For example, with today's day number 121, a stored 120 hides them and a
                // stored 121 keeps them.
                if (teamDetailFragment.detailsShown) {
                    ChallengeSummary challengeSummary = teamDetailFragment.challengeSummary;
                    if (challengeSummary == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("challengeSummary");
                        throw null;
                    }
                    Number number = challengeSummary.lastJoinOrLeaveDate;
                    if (number == null) {
                        return unit;
                    }
                    int intValue = number.intValue();
                    // Today's day number comes from the current Date and an offset derived from
                    // the device's default time zone, so the comparison follows the local
                    // calendar.
                    int timeZoneOffset = BundleArgs.getTimeZoneOffset(Calendar.getInstance().getTimeZone(), 3600000);
                    Date date = new Date();
                    if (intValue >= new ChallengeDay(date, timeZoneOffset).dayNumber) {
                        return unit;
                    }
                }
                // 8 is View.GONE, so both buttons also stop taking layout space.
                teamDetailFragment.getBinding().button.setVisibility(8);
                teamDetailFragment.getBinding().secondaryButton.setVisibility(8);
                return unit;
            case 1:
                // Stores the Boolean as canEdit and rebinds the header with it; unlike case 0, it
                // leaves membership and the buttons untouched.
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here rather than defaulting to false.
                Intrinsics.checkNotNull(bool);
                teamDetailFragment.canEdit = bool.booleanValue();
                ProfileHeaderView updatedHeaderView = teamDetailFragment.getBinding().profileHeader;
                ChallengeTeamDetails updatedDetails = teamDetailFragment.teamDetails;
                if (updatedDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("teamDetails");
                    throw null;
                }
                boolean updatedCanEdit = teamDetailFragment.canEdit;
                String updatedTeamId = teamDetailFragment.getTeamId();
                String updatedChallengeName = teamDetailFragment.teamId;
                if (updatedChallengeName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("challengeName");
                    throw null;
                }
                updatedHeaderView.bindTeam(updatedDetails, updatedCanEdit, updatedTeamId, updatedChallengeName);
                return unit;
            case 2:
                MenuItem menuItem = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Only the team edit action navigates; any other menu item returns Unit with
                // nothing done.
                if (menuItem.getItemId() == R.id.teamEditAction) {
                    KProperty[] properties = TeamDetailFragment.bindingProperties;
                    String editTeamId = (String) teamDetailFragment.lazyTeamIdArg.getValue();
                    String challengeId = teamDetailFragment.getTeamId();
                    Intrinsics.checkNotNullParameter(editTeamId, "teamId");
                    Intrinsics.checkNotNullParameter(challengeId, "challengeId");
                    NavController navController = a.a_2.n(teamDetailFragment);
                    navController.getClass();
                    // The edit team name screen gets team_id from the lazily read team ID argument
                    // and challenge_id from getTeamId().
                    Bundle bundle = new Bundle();
                    bundle.putString("team_id", editTeamId);
                    bundle.putString("challenge_id", challengeId);
                    navController.navigate(R.id.action_teamDetailFragment_to_editTeamNameFragment, bundle, null);
                }
                return unit;
            case 3:
                Result summaryResult = (Result) obj;
                Intrinsics.checkNotNull(summaryResult);
                Object summaryValue = summaryResult.value;
                // exceptionOrNull returns null only for a successful Result, so the summary cast
                // below never sees a failure.
                Throwable summaryError = Result.exceptionOrNull(summaryValue);
                if (summaryError == null) {
                    ChallengeSummary loadedSummary = (ChallengeSummary) summaryValue;
                    KProperty[] summaryProperties = TeamDetailFragment.bindingProperties;
                    Toolbar toolbar = teamDetailFragment.toolbar;
                    // The toolbar is optional and the title step is skipped without it.
                    // teamDetails is read here, and case 4 passes this handler on only after
                    // assigning it.
                    if (toolbar != null) {
                        ChallengeTeamDetails titleDetails = teamDetailFragment.teamDetails;
                        if (titleDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("teamDetails");
                            throw null;
                        }
                        toolbar.setTitle(titleDetails.name);
                    }
                    teamDetailFragment.challengeSummary = loadedSummary;
                    if (loadedSummary == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("challengeSummary");
                        throw null;
                    }
                    // The summary's name is stored in the fragment's teamId field, which every
                    // bindTeam call passes as the challenge name.
                    teamDetailFragment.teamId = loadedSummary.name;
                    ChallengeTeamDetails headerTeamDetails = teamDetailFragment.teamDetails;
                    if (headerTeamDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("teamDetails");
                        throw null;
                    }
                    ProfileHeaderView summaryHeaderView = teamDetailFragment.getBinding().profileHeader;
                    boolean summaryCanEdit = teamDetailFragment.canEdit;
                    String summaryTeamId = teamDetailFragment.getTeamId();
                    String summaryChallengeName = teamDetailFragment.teamId;
                    if (summaryChallengeName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("challengeName");
                        throw null;
                    }
                    summaryHeaderView.bindTeam(headerTeamDetails, summaryCanEdit, summaryTeamId, summaryChallengeName);
                    ChallengeSummary startedSummary = teamDetailFragment.challengeSummary;
                    if (startedSummary == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("challengeSummary");
                        throw null;
                    }
                    ChallengeUtils.hasChallengeStarted(startedSummary);
                    ChallengeSummary rosterSummary = teamDetailFragment.challengeSummary;
                    if (rosterSummary == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("challengeSummary");
                        throw null;
                    }
                    ChallengeTeamDetails rosterDetails = teamDetailFragment.teamDetails;
                    if (rosterDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("teamDetails");
                        throw null;
                    }
                    TeamRosterView teamRosterView = teamDetailFragment.getBinding().teamRoster;
                    teamRosterView.getClass();
                    boolean hasChallengeStarted = ChallengeUtils.hasChallengeStarted(rosterSummary);
                    ActivityWebViewBinding activityWebViewBinding = teamRosterView.binding;
                    // After the start, the header shows points and rank, and a null score leaves
                    // it as it was. Before the start, it shows only a days countdown, with -1.0
                    // and an empty label as the secondary value.
                    if (hasChallengeStarted) {
                        ChallengeRank challengeRank = rosterDetails.score;
                        if (challengeRank != null) {
                            int score = challengeRank.score;
                            int rank = challengeRank.rank;
                            ((ScoreHeaderView) activityWebViewBinding.scoreHeader).setPrimaryValueSuffix(ValueSuffix.Points);
                            ((ScoreHeaderView) activityWebViewBinding.scoreHeader).setSecondaryValueSuffix(ValueSuffix.Rank);
                            label = teamRosterView.getContext().getString(R.string.rank);
                            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                            scoreLabel = teamRosterView.getContext().getString(R.string.score);
                            Intrinsics.checkNotNullExpressionValue(scoreLabel, "getString(...)");
                            ((ScoreHeaderView) activityWebViewBinding.scoreHeader).setScores(score, scoreLabel, rank, label);
                        }
                    } else {
                        int daysUntilStart = rosterSummary.daysUntilStart();
                        ((ScoreHeaderView) activityWebViewBinding.scoreHeader).setPrimaryValueSuffix(ValueSuffix.Days);
                        label = teamRosterView.getContext().getString(R.string.days);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                        ((ScoreHeaderView) activityWebViewBinding.scoreHeader).setScores(daysUntilStart, label, -1.0d, "");
                    }
                    ((TeamRowView) activityWebViewBinding.teamRow).setVisibility(8);
                    // Builds one row per teammate, each carrying the challenge type, the started
                    // and ended flags and the roster view. The rows are then sorted with
                    // SortKeyComparator(5).
                    ArrayList rows = new ArrayList();
                    Iterator teammateIterator = ((List) rosterDetails.teammates).iterator();
                    while (teammateIterator.hasNext()) {
                        rows.add(new TeammateRowData(rosterSummary.type, (ChallengeTeammate) teammateIterator.next(), ChallengeUtils.hasChallengeStarted(rosterSummary), ChallengeUtils.hasChallengeEnded(rosterSummary), teamRosterView));
                    }
                    List sortedRows = CollectionsKt.sortedWith(rows, new SortKeyComparator(5));
                    ChallengeRowAdapter challengeRowAdapter = teamRosterView.adapter;
                    // The payload is replaced wholesale, so rows from an earlier summary do not
                    // carry over.
                    challengeRowAdapter.payload = sortedRows;
                    challengeRowAdapter.notifyDataChanged();
                    // Modes 0 and 1 read teamDetails, challengeSummary and the teamId field, all
                    // assigned above, so they are passed on only once that state exists.
                    teamDetailFragment.getViewModel().team.e(teamDetailFragment.getViewLifecycleOwner(), new FunctionObserver(1, new TeamDetailHandler(teamDetailFragment, 0)));
                    teamDetailFragment.getViewModel().isLoading.e(teamDetailFragment.getViewLifecycleOwner(), new FunctionObserver(1, new TeamDetailHandler(teamDetailFragment, 1)));
                } else {
                    // A failed summary is only logged; the header, the roster and the mode 0 and 1
                    // wiring are left untouched.
                    Logger2.INSTANCE.logException(summaryError);
                }
                return unit;
            case 4:
                Result detailsResult = (Result) obj;
                Intrinsics.checkNotNull(detailsResult);
                Object detailsValue = detailsResult.value;
                if (Result.exceptionOrNull(detailsValue) == null) {
                    ChallengeTeamDetails loadedDetails = (ChallengeTeamDetails) detailsValue;
                    // teamDetails must be assigned first, because the mode 3 handler passed on
                    // below reads it.
                    teamDetailFragment.teamDetails = loadedDetails;
                    if (loadedDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("teamDetails");
                        throw null;
                    }
                    // The edit action is only ever made visible, never hidden here: an isTeamAdmin
                    // of false or null leaves the item as it was.
                    if (Intrinsics.areEqual(loadedDetails.isTeamAdmin, Boolean.TRUE)) {
                        Toolbar menuToolbar = teamDetailFragment.toolbar;
                        if (menuToolbar != null) {
                            Menu menu = menuToolbar.getMenu();
                            MenuItem editItem = menu != null ? menu.findItem(R.id.teamEditAction) : null;
                            if (editItem != null) {
                                editItem.setVisible(true);
                            }
                        }
                    }
                    TeamDetailViewModel viewModel = teamDetailFragment.getViewModel();
                    String summaryChallengeId = teamDetailFragment.getTeamId();
                    Intrinsics.checkNotNullParameter(summaryChallengeId, "challengeId");
                    // Builds LoadChallengeCoroutine with the fragment's getTeamId() value as the
                    // challenge id, then passes a mode 3 handler to the view model's events, tied
                    // to the view lifecycle owner.
                    r9.E_2.w(g0_2.k(viewModel), null, 0, new LoadChallengeCoroutine(viewModel, summaryChallengeId, null), 3);
                    teamDetailFragment.getViewModel().events.e(teamDetailFragment.getViewLifecycleOwner(), new FunctionObserver(1, new TeamDetailHandler(teamDetailFragment, 3)));
                } else {
                    // A failed Result goes to FoodHelpers.handleError with the team details error
                    // string, and nothing downstream is started.
                    FoodHelpers.handleError(teamDetailFragment, detailsValue, R.string.error_getting_team_details);
                }
                return unit;
            case 5:
                Result switchResult = (Result) obj;
                Intrinsics.checkNotNull(switchResult);
                Object switchValue = switchResult.value;
                Throwable switchError = Result.exceptionOrNull(switchValue);
                if (switchError == null) {
                    AccountInformationResponse accountInformationResponse = (AccountInformationResponse) switchValue;
                    // success is checked separately from the Result, because a Result can succeed
                    // while the response itself reports an error.
                    if (accountInformationResponse.success) {
                        GoogleFitViewModel googleFitViewModel = (GoogleFitViewModel) teamDetailFragment.googleFitViewModel.getValue();
                        // A successful response leads to a SetupAfterLeaveCoroutine for the Google
                        // Fit view model, then a back stack pop to action_global_challenges with
                        // inclusive set to true.
                        r9.E_2.w(g0_2.k(googleFitViewModel), null, 0, new SetupAfterLeaveCoroutine(googleFitViewModel, null), 3);
                        a.a_2.n(teamDetailFragment).popBackStack(R.id.action_global_challenges, true);
                    } else {
                        OnboardingError onboardingError = accountInformationResponse.error;
                        String errorMessage;
                        // Message priority: the response's error message first, then the unknown
                        // error string when a Context is available, otherwise null. The dialog
                        // uses the switch account string in every case.
                        if (onboardingError != null && (errorMessage = onboardingError.message) != null) {
                            str = errorMessage;
                        } else {
                            Context context = teamDetailFragment.getContext();
                            if (context != null) {
                                str = context.getString(R.string.unknown_error);
                            }
                        }
                        FoodHelpers.showErrorDialog(teamDetailFragment, str, R.string.switch_account);
                    }
                } else {
                    // A failed Result uses the exception's localized message, with the same
                    // unknown-error fallback.
                    String localizedMessage = switchError.getLocalizedMessage();
                    if (localizedMessage != null) {
                        str = localizedMessage;
                    } else {
                        Context context = teamDetailFragment.getContext();
                        if (context != null) {
                            str = context.getString(R.string.unknown_error);
                        }
                    }
                    FoodHelpers.showErrorDialog(teamDetailFragment, str, R.string.switch_account);
                }
                return unit;
            default:
                // Handles a join Result for every mode other than 0 to 5. It mirrors case 5 but
                // has no Google Fit step and uses the join error string.
                Result joinResult = (Result) obj;
                Intrinsics.checkNotNull(joinResult);
                Object joinValue = joinResult.value;
                Throwable joinError = Result.exceptionOrNull(joinValue);
                if (joinError == null) {
                    AccountInformationResponse joinResponse = (AccountInformationResponse) joinValue;
                    if (joinResponse.success) {
                        // A successful join pops the back stack to action_global_challenges
                        // inclusively.
                        a.a_2.n(teamDetailFragment).popBackStack(R.id.action_global_challenges, true);
                    } else {
                        OnboardingError joinOnboardingError = joinResponse.error;
                        String joinMessage;
                        if (joinOnboardingError != null && (joinMessage = joinOnboardingError.message) != null) {
                            str = joinMessage;
                        } else {
                            Context context = teamDetailFragment.getContext();
                            if (context != null) {
                                str = context.getString(R.string.unknown_error);
                            }
                        }
                        FoodHelpers.showErrorDialog(teamDetailFragment, str, R.string.join_error);
                    }
                } else {
                    String joinLocalizedMessage = joinError.getLocalizedMessage();
                    if (joinLocalizedMessage != null) {
                        str = joinLocalizedMessage;
                    } else {
                        Context context = teamDetailFragment.getContext();
                        if (context != null) {
                            str = context.getString(R.string.unknown_error);
                        }
                    }
                    FoodHelpers.showErrorDialog(teamDetailFragment, str, R.string.join_error);
                }
                return unit;
        }
    }
}
