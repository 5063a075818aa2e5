package a2;

import G.A0_2;

import G3.ChallengeRepository;
import G3.TodayChallengeDetails;

import R1.c0_2;

import android.content.Context;
import android.icu.text.MessageFormat;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Choreographer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeRank;
import com.zenmetec.challenges.data.ChallengeSubScore;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.data.ChallengeTeammate;
import com.zenmetec.challenges.data.OnboardingResponse;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.fragments.ChallengeLeaderboardFragment;
import com.zenmetec.challenges.ui.arena.JoinArenaEmailFragment;
import com.zenmetec.challenges.ui.arena.model.Arena;
import com.zenmetec.challenges.ui.authentication.AcceptInviteFragment;
import com.zenmetec.challenges.ui.authentication.AcceptInviteViewModel;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeFragment;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemDetailFragment;
import com.zenmetec.challenges.ui.join_challenge.JoinChallengeFragment;
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel;
import com.zenmetec.challenges.views.ScoreHeaderView;
import com.zenmetec.challenges.views.TeamRosterView;
import com.zenmetec.challenges.views.TeamRowView;

import java.text.Format;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import r9.f0_2;

import app.clipboard.W0_2;
import app.clipboard.X0_2;

import motion.Y_2;
import motion.e0_2;
import motion.g0_2;

/**
 * Several single-argument lambdas merged into one class; {@code caseId} selects the body that runs.
 */
public final class LogOnboardingEventUseCase extends Lambda implements Function1 {
    /**
     * Selects the body in invoke; any value outside 0 to 22 runs the default body.
     */
    public final int caseId;
    /**
     * The types of both captures depend on caseId and are checked only by the casts in invoke.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Always builds case 20, with g0_2.a as the converter and onValue receiving the value and its
     * converted form.
     */
    public LogOnboardingEventUseCase(Function2 onValue) {
        super(1);
        this.caseId = 20;
        e0_2 converter = g0_2.a;
        this.firstCapture = onValue;
        this.secondCapture = converter;
    }

    /**
     * The captures must match the casts of the chosen case. A mismatch shows up as a
     * ClassCastException on the first invoke, not here.
     */
    public LogOnboardingEventUseCase(int id, Object firstCapture, Object secondCapture) {
        super(1);
        this.caseId = id;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Every case returns Unit except 1 and 3, which may return null, and 14, 19 and 21, which
     * return an A0_2.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                I_2 navOptionsBuilder = (I_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                G_2 builder = navOptionsBuilder.a;
                // These four fields are reset on every call before the chain check, even when
                // destination is not a C_2.
                builder.g = 0;
                builder.h = 0;
                builder.i = -1;
                builder.j = -1;
                z_2 destination = (z_2) this.firstCapture;
                // Only a C_2 destination gets the chain check; any other destination keeps just
                // the reset values.
                if (destination instanceof C_2) {
                    int destinationCompanion = z_2.J;
                    Intrinsics.checkNotNullParameter(destination, "<this>");
                    // generateSequence stops at the first null, so the loop sees only non-null
                    // entries. If current is null, or no entry equals current.b, the iterator runs
                    // out and the fallback branch sets d and e. A match ends the loop with d and e
                    // untouched.
                    Iterator iterator = SequencesKt.generateSequence(destination, c_2.f).iterator();
                    z_2 ancestor;
                    z_2 current;
                    do {
                        boolean hasNext = iterator.hasNext();
                        E_2 navController = (E_2) this.secondCapture;
                        if (!hasNext) {
                            int graphCompanion = C_2.O;
                            navOptionsBuilder.d = com.bumptech.glide.c_2.F(navController.j()).H;
                            navOptionsBuilder.e = true;
                            break;
                        }
                        ancestor = (z_2) iterator.next();
                        // h() is read again on each step rather than once before the loop.
                        current = navController.h();
                    } while (!Intrinsics.areEqual(ancestor, current != null ? current.b : null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                j_2 backStackEntry = (j_2) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                z_2 destination = backStackEntry.b;
                // An entry whose b is null or not a z_2 gives null, as does a null result from
                // navigator.c.
                if (!(destination instanceof z_2)) {
                    destination = null;
                }
                if (destination != null) {
                    Bundle arguments = backStackEntry.a();
                    H_2 navOptions = (H_2) this.secondCapture;
                    S_2 navigator = (S_2) this.firstCapture;
                    z_2 newDestination = navigator.c(destination, arguments, navOptions);
                    if (newDestination != null) {
                        // When navigator.c returns an equal destination, the original entry is
                        // returned unchanged rather than rebuilt.
                        if (Intrinsics.areEqual(newDestination, destination)) {
                            return backStackEntry;
                        }
                        m_2 navigatorState = navigator.b();
                        // The new arguments are derived from the entry's own arguments through
                        // newDestination.k.
                        Bundle newArguments = newDestination.k(backStackEntry.a());
                        E_2 navController = navigatorState.h;
                        return H5.A_2.g(navController.a, newDestination, newArguments, navController.k(), navController.o);
                    }
                }
                return null;
            }
            case 2: {
                // The mapping runs first, and its result, null included, is handed to k.
                Object mapped = ((Function1) this.secondCapture).invoke(obj);
                ((androidx.lifecycle.M_2) this.firstCapture).k(mapped);
                return Unit.INSTANCE;
            }
            case 3: {
                N8.f_2 name = (N8.f_2) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                h7.q_2 index = (h7.q_2) this.firstCapture;
                // A name missing from index.b yields null; only names present produce a
                // descriptor.
                I8.t_2 entry = (I8.t_2) ((LinkedHashMap) index.b).get(name);
                r8.r_2 descriptor;
                if (entry != null) {
                    c9.h_2 classDescriptor = (c9.h_2) this.secondCapture;
                    descriptor = r8.r_2.e0(((a9.i_2) classDescriptor.L.a).a, classDescriptor, name, (d9.i_2) index.d,
                            new c9.a_2(((a9.i_2) classDescriptor.L.a).a, new A8.a_2(21, classDescriptor, entry)), o8.O_2.a);
                } else {
                    descriptor = null;
                }
                return descriptor;
            }
            case 4: {
                t0.Q_2 placementScope = (t0.Q_2) obj;
                // The layer block is read from the captured object at each placement, so a changed
                // N is picked up.
                Function1 layerBlock = ((g0.l) this.secondCapture).N;
                t0.Q_2.i(placementScope, (t0.S_2) this.firstCapture, 0, 0, layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 5: {
                t0.Q_2 placementScope = (t0.Q_2) obj;
                // d0 is read at each placement, so its current value is used.
                Q8.o_2 layerBlock = ((g0.F_2) this.secondCapture).d0;
                t0.Q_2.i(placementScope, (t0.S_2) this.firstCapture, 0, 0, layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                U0.h_2 completer = (U0.h_2) this.firstCapture;
                // A null throwable means normal completion, and the value comes from
                // secondCapture.g(). A CancellationException cancels with true, and any other
                // throwable is passed to j.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        // In all three branches d is set before the outcome is delivered, whether
                        // or not delivery succeeds. The a, b and c fields are cleared only when
                        // the future accepts the outcome by returning true, and nothing is cleared
                        // when b is already null.
                        completer.d = true;
                        U0.j_2 future = completer.b;
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        U0.j_2 future = completer.b;
                        if (future != null && future.b.j(error)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object completed = ((r9.H_2) this.secondCapture).g();
                    completer.d = true;
                    U0.j_2 future = completer.b;
                    if (future != null && future.b.i(completed)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean joined = (Boolean) obj;
                Intrinsics.checkNotNull(joined);
                boolean booleanValue = joined;
                joinarena.ArenaDrawerHost host = (joinarena.ArenaDrawerHost) this.firstCapture;
                N3.ArenaDrawerBinding binding = host.binding;
                // binding is re-read before each use, and any read while it is still null throws
                // the uninitialized-property error.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = binding.root.getContext();
                if (booleanValue) {
                    N3.ArenaDrawerBinding drawerBinding = host.binding;
                    if (drawerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawerLayout drawer = drawerBinding.drawer;
                    Intrinsics.checkNotNullExpressionValue(drawer, "drawer");
                    if (drawer.p()) {
                        drawer.d();
                    }
                    N3.ArenaDrawerBinding snackbarBinding = host.binding;
                    if (snackbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The success text takes the captured arena's name as its format argument.
                    String string = context.getString(2131820610, ((Arena) this.secondCapture).name);
                    l6.h_2.f(snackbarBinding.contentView, string, 0).g();
                } else {
                    // A false result shows a dialog instead of a snackbar, with the platform's OK
                    // string on its button.
                    F8.c_2 dialogBuilder = new F8.c_2(context);
                    dialogBuilder.l(2131820604);
                    dialogBuilder.i(2131820603);
                    dialogBuilder.k(android.R.string.ok, new G4.DialogDismissListener(1));
                    dialogBuilder.n();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                String title = (String) this.firstCapture;
                // title is captured but checked only when a URL arrives, so a null title fails at
                // that point, not at construction.
                Intrinsics.checkNotNullParameter(title, "title");
                A3.EmbeddedWebViewDirections directions = new A3.EmbeddedWebViewDirections(url, title);
                a.a_2.n((JoinArenaEmailFragment) this.secondCapture).p(directions);
                return Unit.INSTANCE;
            }
            case 9: {
                L7.j_2 result = (L7.j_2) obj;
                Intrinsics.checkNotNull(result);
                Object value = result.a;
                Throwable error = L7.j_2.a(value);
                AcceptInviteFragment fragment = (AcceptInviteFragment) this.firstCapture;
                if (error == null) {
                    // A failed result, or a success for which A0 gives null, goes to
                    // handleJoinResult with the raw value.
                    ChallengeSummary summary = (ChallengeSummary) M7.q_2.A0(((OnboardingResponse) value).challenges);
                    if (summary == null) {
                        AcceptInviteFragment.handleJoinResult(fragment, value);
                    } else {
                        KProperty[] properties = AcceptInviteFragment.bindingDelegates;
                        AcceptInviteViewModel viewModel = fragment.getViewModel();
                        String teamId = (String) fragment.teamIdArg.getValue();
                        // teamId, eligibilityCode and challengeId each replace the view model
                        // value only when non-null; a null keeps the previous value.
                        viewModel.teamId = teamId == null ? viewModel.teamId : teamId;
                        String eligibilityCode = (String) this.secondCapture;
                        viewModel.eligibilityCode = eligibilityCode == null ? viewModel.eligibilityCode : eligibilityCode;
                        String challengeId = summary.id;
                        viewModel.challengeId = challengeId == null ? viewModel.challengeId : challengeId;
                        // autoJoinAttempted is set before the summary is bound.
                        fragment.getViewModel().autoJoinAttempted = true;
                        AcceptInviteFragment.bindChallengeSummary(fragment, summary);
                    }
                } else {
                    AcceptInviteFragment.handleJoinResult(fragment, value);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable cause = (Throwable) obj;
                CancellationSignal cancellationSignal = (CancellationSignal) this.firstCapture;
                // The signal may be null. e(null) runs regardless, and the cause is ignored.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((f0_2) this.secondCapture).e(null);
                return Unit.INSTANCE;
            }
            case 11: {
                Pair detailsPair = (Pair) obj;
                // A null pair is ignored entirely, and no state is reset.
                if (detailsPair != null) {
                    ChallengeDetails details = (ChallengeDetails) detailsPair.getFirst();
                    M3.ChallengeDetailsExtra extra = (M3.ChallengeDetailsExtra) detailsPair.getSecond();
                    ChallengeSummary summary = details.summary;
                    Ref.BooleanRef initialized = (Ref.BooleanRef) this.firstCapture;
                    // The BooleanRef makes everything up to the leaderboard transaction run only
                    // for the first non-null pair this lambda receives. The binding code after
                    // that block runs on every non-null pair.
                    boolean alreadyInitialized = initialized.element;
                    ChallengeDetailsFragment fragment = (ChallengeDetailsFragment) this.secondCapture;
                    if (!alreadyInitialized) {
                        initialized.element = true;
                        KProperty[] properties = ChallengeDetailsFragment.delegatedProperties;
                        fragment.updateActionList(details);
                        app.challenges.navigation.LogChallengeEventUseCase logChallengeEventUseCase = fragment.logChallengeEventUseCase;
                        if (logChallengeEventUseCase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logChallengeEventUseCase");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(summary, "challengeSummary");
                        ChallengeType type = summary.type;
                        boolean isTeamBased = summary.isTeamBased;
                        logChallengeEventUseCase.log("Challenge Details Viewed", summary.id, summary.name, null, type, isTeamBased, summary.startDate, summary.endDate, null);
                        // The today fragment is added only while the challenge has not ended and
                        // no fragment tagged "today" exists, so repeated setup never adds a second
                        // one.
                        if (!J9.ChallengeUtils.hasEnded(summary) && fragment.p().E("today") == null) {
                            ChallengeType challengeType = fragment.getChallengeType();
                            P3.BaseScoreFragment todayFragment;
                            switch (app.challenges.navigation.ChallengeTypeWhenMappings.$SwitchMap$com$zenmetec$challenges$data$model$ChallengeType[challengeType.ordinal()]) {
                                case 1:
                                    todayFragment = new P3.MovementFragment();
                                    break;
                                case 2:
                                    P3.WellnessTodayFragment.Companion.getClass();
                                    todayFragment = new P3.WellnessTodayFragment();
                                    break;
                                case 3:
                                    P3.MindfulEatWellTodayFragment.Companion.getClass();
                                    todayFragment = new P3.MindfulEatWellTodayFragment();
                                    break;
                                case 4:
                                    todayFragment = new P3.ChallengeMetricsFragment();
                                    break;
                                default:
                                    P3.WellnessTodayFragment.Companion.getClass();
                                    todayFragment = new P3.WellnessTodayFragment();
                                    break;
                            }
                            R1.T_2 todayManager = fragment.p();
                            todayManager.getClass();
                            R1.a_2 todayTransaction = new R1.a_2(todayManager);
                            todayTransaction.h(2131231616, todayFragment, "today");
                            todayTransaction.d(false);
                        }

                        ArrayList actions = new ArrayList<>();

                        String inviteCode = summary.inviteToken;
                        // The copy-invite-code action needs a non-blank token and an ongoing
                        // challenge, and its label is formatted with that token.
                        if (inviteCode != null && !StringsKt.isBlank(inviteCode) && summary.isOngoing()) {
                            String str = fragment.X().getString(2131820649, inviteCode);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                            app.challenges.navigation.ChallengeActionType copyInviteCode = app.challenges.navigation.ChallengeActionType.CopyInviteCode;
                            copyInviteCode.label = str;
                            actions.add(copyInviteCode);
                        }

                        // Actions are added in display order, and several depend on state. Nudges
                        // need an ongoing team-based challenge, daily goals a started one, and
                        // leaving an ongoing one.
                        actions.add(app.challenges.navigation.ChallengeActionType.CopyTeamUrl);

                        actions.add(app.challenges.navigation.ChallengeActionType.LaunchLeaderboard);

                        boolean teamBased = summary.isTeamBased;
                        if (teamBased && summary.isOngoing()) {
                            actions.add(app.challenges.navigation.ChallengeActionType.LaunchNudges);
                        }

                        actions.add(app.challenges.navigation.ChallengeActionType.LaunchComments);
                        actions.add(app.challenges.navigation.ChallengeActionType.LaunchHowPointsWork);
                        if (J9.ChallengeUtils.hasStarted(summary)) {
                            actions.add(app.challenges.navigation.ChallengeActionType.DailyGoals);
                        }

                        if (summary.isOngoing()) {
                            actions.add(app.challenges.navigation.ChallengeActionType.LeaveChallenge);
                        }

                        actions.add(app.challenges.navigation.ChallengeActionType.LaunchSupportPage);
                        actions.add(app.challenges.navigation.ChallengeActionType.LaunchDiagnostics);

                        fragment.getAppInstallChecker();
                        // Launching Google Fit needs both the Fit app package installed and a
                        // connection. The query action needs only the connection.
                        if (Q3.PackageUtils.isInstalled(fragment.X(), "com.google.android.apps.fitness") && fragment.getGoogleFitViewModel().googleFitManager.isConnected()) {
                            actions.add(app.challenges.navigation.ChallengeActionType.LaunchGoogleFit);
                        }

                        if (fragment.getGoogleFitViewModel().googleFitManager.isConnected()) {
                            actions.add(app.challenges.navigation.ChallengeActionType.LaunchQueryFit);
                        }

                        C3.ChallengeRowAdapter actionListAdapter = fragment.actionListAdapter;
                        if (actionListAdapter != null) {
                            // The list is assigned before f() so the refresh sees it. An
                            // uninitialized adapter throws only after the list has been built.
                            actionListAdapter.items = actions;
                            actionListAdapter.f();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("actionListAdapter");
                            throw null;
                        }

                        Toolbar toolbar = fragment.toolbar;
                        if (toolbar != null) {
                            toolbar.setTitle(summary.name);
                        }

                        // Visibility 8 is View.GONE and 0 is View.VISIBLE. Before the start, the
                        // starts-in views replace the all-time view and the ends label.
                        if (!J9.ChallengeUtils.hasStarted(summary)) {
                            View allTimeView = fragment.getBinding().allTimeView;
                            Intrinsics.checkNotNullExpressionValue(allTimeView, "allTimeView");
                            allTimeView.setVisibility(8);
                            fragment.getBinding().endsLabel.setVisibility(8);
                            fragment.getBinding().startsInLabel.setVisibility(0);
                            fragment.getBinding().startsInDetail.setVisibility(0);
                        } else {
                            View allTimeView = fragment.getBinding().allTimeView;
                            Intrinsics.checkNotNullExpressionValue(allTimeView, "allTimeView");
                            allTimeView.setVisibility(0);
                            fragment.getBinding().endsLabel.setVisibility(0);
                            fragment.getBinding().startsInLabel.setVisibility(8);
                            fragment.getBinding().startsInDetail.setVisibility(8);
                        }

                        int rosterVisibility = teamBased ? 0 : 8;
                        View rosterView = fragment.getBinding().teamRosterView;
                        Intrinsics.checkNotNullExpressionValue(rosterView, "teamRosterView");
                        rosterView.setVisibility(rosterVisibility);

                        // For team-based challenges, any fragment tagged "leaderboard" is removed
                        // before a new one is added under the same tag at the end of this block.
                        if (rosterVisibility == 0) {
                            R1.y_2 existingLeaderboard = fragment.p().E("leaderboard");
                            if (existingLeaderboard != null) {
                                R1.T_2 removeManager = fragment.p();
                                removeManager.getClass();
                                R1.a_2 removal = new R1.a_2(removeManager);
                                removal.g(existingLeaderboard);
                                removal.d(false);
                            }
                        }

                        boolean ended = J9.ChallengeUtils.hasEnded(summary);
                        if (!ended) {
                            // The onboarding flow starts only when the view exists and the view
                            // model has not checked yet. In every other case the flag is cleared,
                            // so the next first-time setup with this view model checks again.
                            if (H4.FragmentExtensions.hasView(2131230939, fragment) && !fragment.getChallengeDetailsViewModel().onboardingChecked) {
                                fragment.getChallengeDetailsViewModel().onboardingChecked = true;
                                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) fragment.onboardingViewModel.getValue();
                                Context context = fragment.X();
                                androidx.lifecycle.N_2 liveData = androidx.lifecycle.g0_2.n(null,
                                        new app.challenge.onboarding.ApplyChallengeDetailsCoroutine(onboardingViewModel, context, details, false, null), 3);
                                c0_2 owner = fragment.w();
                                app.challenges.navigation.ChallengeDetailsObserver observer = new app.challenges.navigation.ChallengeDetailsObserver(fragment, 0);
                                liveData.e(owner, new A3.ObserverWrapper(24, observer));
                            } else {
                                fragment.getChallengeDetailsViewModel().onboardingChecked = false;
                            }
                        }

                        if (summary.isOngoing()) {
                            GoogleFitViewModel googleFitViewModel = fragment.getGoogleFitViewModel();
                            U9.d_2.a.a("<GoogleFit>: Querying Fit from GoogleFitViewModel");
                            r9.E_2.w(androidx.lifecycle.g0_2.k(googleFitViewModel), null, 0, new H3.StartQueriesCoroutine(googleFitViewModel, null), 3);
                        }

                        H5.ChallengeLeaderboardCompanion leaderboardCompanion = ChallengeLeaderboardFragment.Companion;
                        Pair[] arguments = new Pair[4];
                        String challengeId = (String) fragment.challengeId.getValue();
                        Intrinsics.checkNotNullExpressionValue(challengeId, "<get-id>(...)");
                        ChallengeType leaderboardType = fragment.getChallengeType();
                        leaderboardCompanion.getClass();
                        Intrinsics.checkNotNullParameter(leaderboardType, "challengeType");
                        // The leaderboard gets the challenge id and type from the fragment, not
                        // from the summary, with favourites off and header-only on.
                        arguments[0] = new Pair("challenge_id", challengeId);
                        arguments[1] = new Pair("challenge_type", leaderboardType);

                        arguments[2] = new Pair("show_favorites", Boolean.FALSE);

                        Boolean flag = Boolean.TRUE;

                        arguments[3] = new Pair("show_header_only", flag);
                        Bundle bundle = android.support.v4.media.session.a_2.o(arguments);
                        R1.y_2 leaderboard = new ChallengeLeaderboardFragment();
                        leaderboard.b0(bundle);
                        R1.T_2 manager = fragment.p();
                        manager.getClass();
                        R1.a_2 transaction = new R1.a_2(manager);
                        transaction.h(2131230951, leaderboard, "leaderboard");
                        transaction.d(false);
                    }
                    summary.getClass();
                    if (J9.ChallengeUtils.hasStarted(summary)) {
                        KProperty[] properties = ChallengeDetailsFragment.delegatedProperties;
                        fragment.getBinding().allTimeView.bind(details, summary.isOngoing(), true);
                        View todayHeader = fragment.getBinding().todayHeader;
                        Intrinsics.checkNotNullExpressionValue(todayHeader, "todayHeader");
                        todayHeader.setVisibility(0);
                        ChallengeSharedViewModel viewModel = (ChallengeSharedViewModel) fragment.sharedViewModel.getValue();
                        viewModel.mutableSignal.k(new TodayChallengeDetails(details, true, true, extra, false));
                        ChallengeDetailsViewModel model = fragment.getChallengeDetailsViewModel();
                        String id = summary.id;
                        Intrinsics.checkNotNullParameter(id, "id");
                        ChallengeRepository challengeRepository = model.challengeRepository;
                        challengeRepository.getClass();
                        G3.ChallengeSummaryCache memoryCache = challengeRepository.memoryCache;
                        memoryCache.getClass();
                        G3.ChallengeCacheCleaner database = memoryCache.database;
                        database.getClass();

                        // The end date comes from the in-memory cache keyed by summary id. A miss
                        // is replaced by a value built from a DataException, and the ends label is
                        // written only when the value is not an L7.i_2.
                        Object endDate = (Date) ((LinkedHashMap) database.linkedCache).get(id);
                        if (endDate == null) {
                            endDate = o0.c_2.p(new H4.DataException((String) null));
                        }
                        if (!(endDate instanceof L7.i_2)) {
                            Object[] formatArgs = new Object[1];
                            Date date = (Date) endDate;
                            formatArgs[0] = app.lifecycle.DateFormats.format(fragment.X(), date);
                            String endsText = fragment.v(2131820956, formatArgs);
                            Intrinsics.checkNotNullExpressionValue(endsText, "getString(...)");
                            fragment.getBinding().endsLabel.setText(endsText);
                        }
                        L7.j_2.a(endDate);

                    } else {
                        KProperty[] properties = ChallengeDetailsFragment.delegatedProperties;
                        fragment.getClass();
                        int days = summary.daysUntilStart();
                        String pattern = fragment.u(2131820656);
                        Locale locale = Locale.getDefault();
                        // MessageFormat uses the default locale, and format(Map) fills named
                        // arguments, so the pattern's argument must be called days. A
                        // daysUntilStart() of 3 supplies 3 for it.
                        Format message = new MessageFormat(pattern, locale);
                        TextView startsInLabel = fragment.getBinding().startsInLabel;
                        Integer daysValue = days;
                        startsInLabel.setText(message.format(MapsKt.mapOf(new Pair("days", daysValue))));
                    }

                    if (summary.isTeamBased) {
                        fragment.getClass();
                        ChallengeTeamDetails team = details.teamSummary;
                        if (team != null) {
                            TeamRosterView teamRoster = fragment.getBinding().teamRosterView;
                            teamRoster.getClass();
                            String targetLabel = teamRoster.getContext().getString(2131821458);
                            Intrinsics.checkNotNullExpressionValue(targetLabel, "getString(...)");

                            boolean started = J9.ChallengeUtils.hasStarted(summary);
                            ChallengeRank rank = team.rank;
                            N3.TeamRosterBinding rosterBinding = teamRoster.binding;
                            // After the start with no rank, the header is left as it was. Before
                            // the start, it gets -1.0 scores and an empty primary label.
                            if (started) {
                                if (rank != null) {
                                    ((ScoreHeaderView) rosterBinding.scoreHeader).setPrimaryValueSuffix(L4.ValueSuffix.Rank);
                                    L4.MetricType labelOnly = L4.MetricType.LabelOnly;
                                    ((ScoreHeaderView) rosterBinding.scoreHeader).setSecondaryMetricType(labelOnly);
                                    String rankLabel = teamRoster.getContext().getString(2131821501, teamRoster.percentFormat.format(summary.totalTeams));
                                    Intrinsics.checkNotNullExpressionValue(rankLabel, "getString(...)");
                                    double position = rank.position;
                                    ((ScoreHeaderView) rosterBinding.scoreHeader).setScores(position, rankLabel, -1.0, targetLabel);
                                }
                            } else {
                                ((ScoreHeaderView) rosterBinding.scoreHeader).setSecondaryMetricType(L4.MetricType.LabelOnly);
                                ((ScoreHeaderView) rosterBinding.scoreHeader).setScores(-1.0, "", -1.0, targetLabel);
                            }
                            TeamRowView teamRow = (TeamRowView) rosterBinding.teamRow;
                            teamRow.getClass();
                            List emptyList = EmptyList.INSTANCE;
                            List teammates = team.teammates;
                            // A null teammate list counts as empty, both here and when the rows
                            // are built.
                            Iterator iterator = (teammates == null ? emptyList : teammates).iterator();

                            // Sum of today's sub-scores of all teammates and the current user.
                            int todayScore = 0;
                            while (iterator.hasNext()) {
                                for (ChallengeSubScore score : (List<ChallengeSubScore>) ((ChallengeTeammate) iterator.next()).subscores) {
                                    double value = score.computedValue;
                                    int offset = A3.TimeZoneUtils.offset(Calendar.getInstance().getTimeZone(), 3600000);
                                    Date now = new Date();
                                    Q3.ChallengeDay today = new Q3.ChallengeDay(now, offset);
                                    if (score.day == today.dayNumber) {
                                        // Each sub-score is truncated before it is added, not the
                                        // total. Two scores of 2.7 add up to 2 + 2 = 4, not 5.
                                        todayScore += (int) value;
                                    }
                                }
                            }
                            for (ChallengeSubScore score : (List<ChallengeSubScore>) details.individualSubscores) {
                                double value = score.computedValue;
                                int offset = A3.TimeZoneUtils.offset(Calendar.getInstance().getTimeZone(), 3600000);
                                Date now = new Date();
                                Q3.ChallengeDay today = new Q3.ChallengeDay(now, offset);
                                if (score.day == today.dayNumber) {
                                    todayScore += (int) value;
                                }
                            }
                            int rankScore;
                            // Without a rank, both the pacing and the total texts show 0.
                            if (rank != null) {
                                rankScore = rank.score;
                            } else {
                                rankScore = 0;
                            }
                            // Pacing shows only between the start and the end of the challenge.
                            boolean showPacing = J9.ChallengeUtils.hasStarted(summary) && !J9.ChallengeUtils.hasEnded(summary);

                            teamRow.setOnClickListener(new A4.ChallengeMemberClickListener(3, teamRow, details));
                            N3.TeamRowBinding rowBinding = teamRow.binding;
                            rowBinding.pacingLabel.setVisibility(showPacing ? 0 : 8);
                            rowBinding.teamName.setText(team.name);
                            Context context = teamRow.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                            String quantityString;
                            if (showPacing) {
                                // rankScore is used twice: once to pick the plural form and once
                                // as the format argument. A score of 1 and a score of 5 can
                                // therefore pick different forms.
                                quantityString = context.getResources()
                                        .getQuantityString(2131689481, rankScore, Integer.valueOf(rankScore));
                                Intrinsics.checkNotNull(quantityString);
                            } else {
                                quantityString = context.getResources()
                                        .getQuantityString(2131689478, rankScore, Integer.valueOf(rankScore));
                                Intrinsics.checkNotNull(quantityString);
                            }

                            String todayText = teamRow.getResources()
                                    .getQuantityString(2131689478, todayScore, Integer.valueOf(todayScore));
                            Intrinsics.checkNotNullExpressionValue(todayText, "getQuantityString(...)");

                            // With pacing, the pacing label shows the rank score and the score
                            // label shows today's sum. Without pacing, the score label shows the
                            // rank score, and the pacing label is emptied as well as hidden.
                            String pacingText = showPacing ? quantityString : "";
                            rowBinding.pacingLabel.setText(pacingText);
                            String scoreText = showPacing ? todayText : quantityString;
                            rowBinding.scoreLabel.setText(scoreText);
                            ((com.bumptech.glide.k) com.bumptech.glide.b_2.e(teamRow.getContext()).e(team.imageUrl).b()).D(rowBinding.avatar);

                            ArrayList rows = new ArrayList<>();
                            for (Iterator teammateIterator = ((Iterable) (teammates == null ? emptyList : teammates)).iterator(); teammateIterator.hasNext();) {
                                ChallengeTeammate teammate = (ChallengeTeammate) teammateIterator.next();
                                boolean rowStarted = J9.ChallengeUtils.hasStarted(summary);
                                boolean rowEnded = J9.ChallengeUtils.hasEnded(summary);
                                ChallengeType rowType = summary.type;
                                rows.add(new C3.TeammateRowData(rowType, teammate, rowStarted, rowEnded, teamRoster));
                            }

                            boolean userStarted = J9.ChallengeUtils.hasStarted(summary);
                            boolean userEnded = J9.ChallengeUtils.hasEnded(summary);
                            ChallengeType userType = summary.type;
                            rows.add(new C3.UserRowData(userType, details, userStarted, userEnded, teamRoster));

                            // Pad the roster with invitation rows up to four entries.
                            if (!userEnded) {
                                // Numbering starts at the current row count. One teammate plus the
                                // user makes two rows, so invitation rows 2 and 3 are added. With
                                // four or more rows none are added, and an ended challenge gets no
                                // invitation rows at all.
                                for (int size = rows.size(); size < 4; size++) {
                                    rows.add(new C3.InvitationRowData(size, teamRoster));
                                }
                            }
                            // Display order comes from the comparator, not from the order in which
                            // rows were added.
                            List sortedRows = M7.q_2.U0(rows, new C3.SortKeyComparator(6));
                            C3.TeamRosterAdapter rosterAdapter = teamRoster.adapter;
                            rosterAdapter.items = sortedRows;
                            rosterAdapter.f();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 12: {
                L7.j_2 result = (L7.j_2) obj;
                CreateChallengeFragment fragment = (CreateChallengeFragment) this.firstCapture;
                // firstLoad is set before the result is examined, so it becomes true on failure
                // too.
                fragment.firstLoad.set(true);
                Intrinsics.checkNotNull(result);
                Object value = result.a;
                if (L7.j_2.a(value) == null) {
                    ChallengeSummary summary = (ChallengeSummary) value;
                    fragment.logCreateChallengeResult(null);
                    ((GoogleFitViewModel) fragment.googleFitViewModelDelegate.getValue()).refresh();
                    String id = summary.id;
                    Intrinsics.checkNotNullParameter(id, "challengeId");
                    String name = summary.name;
                    Intrinsics.checkNotNullParameter(name, "challengeName");
                    H4.FragmentExtensions.hideKeyboard(fragment, (View) this.secondCapture);
                    E_2 navController = a.a_2.n(fragment);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("challenge_id", id);
                    bundle.putString("challenge_name", name);
                    // The invite token and info URL may be null, and putString stores null as is.
                    bundle.putString("invite_token", summary.inviteToken);
                    bundle.putString("challenge_info_url", summary.moreInfoUrl);
                    navController.n(2131230814, bundle, null);
                } else {
                    // Every failure is logged as ServerError, whatever the throwable is.
                    fragment.logCreateChallengeResult(app.challenge.ui.CreateChallengeError.ServerError);
                    Context context = fragment.X();
                    Throwable error = L7.j_2.a(value);
                    U9.d_2.a.l(error);
                    String message;
                    if (error != null) {
                        message = error.getMessage();
                    } else {
                        message = null;
                    }
                    // When the throwable has no message, the text falls back to a string resource.
                    if (message == null) {
                        message = context.getString(2131820841);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    F8.c_2 dialogBuilder = new F8.c_2(context);
                    dialogBuilder.l(2131820793);
                    ((j.b_2) dialogBuilder.b).f = message;
                    dialogBuilder.k(2131821408, null);
                    dialogBuilder.n();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                Throwable cause = (Throwable) obj;
                ((s9.d_2) this.firstCapture).c.removeCallbacks((Runnable) this.secondCapture);
                return Unit.INSTANCE;
            }

            case 14: {
                N.C_2 effectScope = (N.C_2) obj;
                Context context = (Context) this.firstCapture;
                // Callbacks are registered on the application context, not on the given one. The
                // returned A0_2 receives the original context and the callbacks, so any
                // unregistering has to go through the application context.
                Context applicationContext = context.getApplicationContext();
                app.clipboard.K callbacks = (app.clipboard.K) this.secondCapture;
                applicationContext.registerComponentCallbacks(callbacks);
                return new A0_2(2, context, callbacks);
            }

            case 15: {
                Throwable cause = (Throwable) obj;
                app.clipboard.P_2 dispatcher = (app.clipboard.P_2) this.firstCapture;
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.secondCapture;
                // The frame callback is removed from G while holding e, and the cause is ignored.
                synchronized (dispatcher.e) {
                    dispatcher.G.remove(frameCallback);
                }
                return Unit.INSTANCE;
            }

            case 16: {
                Throwable cause = (Throwable) obj;
                ((Choreographer) ((N.e0_2) this.firstCapture).b).removeFrameCallback((Choreographer.FrameCallback) this.secondCapture);
                return Unit.INSTANCE;
            }

            case 17: {
                w0.m_2 owners = (w0.m_2) obj;
                X0_2 composition = (X0_2) this.firstCapture;
                // When c is set, nothing happens, and the content is not even stored.
                if (!composition.c) {
                    androidx.lifecycle.D_2 lifecycle = owners.a.k();
                    // Content is stored in e before the lifecycle check, so it is kept even when
                    // it is not applied right away.
                    Function2 content = composition.e = (Function2) this.secondCapture;
                    // The first call only records the lifecycle and registers the composition as
                    // its observer, without setting content. Later calls apply the content at once
                    // only when the lifecycle state is at least CREATED; otherwise it just waits
                    // in e.
                    if (composition.d == null) {
                        composition.d = lifecycle;
                        lifecycle.a(composition);
                    } else if (lifecycle.d.compareTo(androidx.lifecycle.u_2.CREATED) >= 0) {
                        W0_2 setContent = new W0_2(composition, content, 1);
                        V.b_2 composable = new V.b_2(-2000640158, true, setContent);
                        composition.b.c(composable);
                    }
                }
                return Unit.INSTANCE;
            }

            case 18: {
                L7.j_2 result = (L7.j_2) obj;
                Intrinsics.checkNotNull(result);
                Object value = result.a;
                Throwable error = L7.j_2.a(value);
                IntegratedSystemDetailFragment fragment = (IntegratedSystemDetailFragment) this.firstCapture;
                Map properties = (Map) this.secondCapture;
                if (error == null) {
                    ((Boolean) value).getClass();
                    fragment.getMobileAnalytics();
                    H4.UserAnalyticsTracker.track("Integrated System Detail Force Sync Success", properties);
                    // Integrations reload only after the success event has been tracked.
                    fragment.loadIntegrations();
                } else {
                    KProperty[] delegated = IntegratedSystemDetailFragment.bindingProperties;
                    // The loading spinner is hidden only on the failure path here.
                    View spinner = (ProgressBar) fragment.getBinding().toolbar.toolbarLoadingSpinner;
                    Intrinsics.checkNotNullExpressionValue(spinner, "toolbarLoadingSpinner");
                    spinner.setVisibility(8);

                    // Analytics uses getLocalizedMessage with "unknown error" as the fallback,
                    // while the dialog uses getMessage with a string resource as the fallback.
                    // MapsKt.plus returns a new map, so the captured properties never gain the
                    // error entry.
                    String localizedMessage = error.getLocalizedMessage();
                    String errorText = localizedMessage == null ? "unknown error" : localizedMessage;
                    Map failureProperties = MapsKt.plus(properties, new Pair("error", errorText));
                    fragment.getMobileAnalytics();
                    H4.UserAnalyticsTracker.track("Integrated System Detail Force Sync Failure", failureProperties);
                    Context context = fragment.X();
                    Throwable failure = L7.j_2.a(value);
                    U9.d_2.a.l(failure);
                    String message;
                    if (failure != null) {
                        message = failure.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = context.getString(2131820841);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    F8.c_2 dialogBuilder = new F8.c_2(context);
                    dialogBuilder.l(2131820900);
                    ((j.b_2) dialogBuilder.b).f = message;
                    dialogBuilder.k(2131821408, null);
                    dialogBuilder.n();
                }
                return Unit.INSTANCE;
            }

            case 19: {
                N.C_2 effectScope = (N.C_2) obj;
                motion.I_2 state = (motion.I_2) this.firstCapture;
                P.f_2 listeners = state.a;
                motion.F_2 listener = (motion.F_2) this.secondCapture;
                // The listener is added before b is set to true, and the returned A0_2 gets the
                // same state and listener.
                listeners.b(listener);

                Boolean enabled = Boolean.TRUE;
                state.b.setValue(enabled);
                return new A0_2(3, state, listener);
            }

            case 20: {
                y.k animationScope = (y.k) obj;
                // The value is read from e and f is converted with the converter's b, then both go
                // to the callback in that order.
                Object value = animationScope.e.getValue();
                Object converted = ((e0_2) this.secondCapture).b.invoke(animationScope.f);
                ((Function2) this.firstCapture).invoke(value, converted);
                return Unit.INSTANCE;
            }

            case 21: {
                N.C_2 effectScope = (N.C_2) obj;
                y.c0_2 transition = (y.c0_2) this.firstCapture;
                Y.q_2 animations = transition.g;
                Y_2 animation = (Y_2) this.secondCapture;
                // The animation is added to transition.g, and the returned A0_2 gets the same
                // transition and animation.
                animations.add(animation);

                return new A0_2(4, transition, animation);
            }

            case 22: {
                L7.j_2 result = (L7.j_2) obj;
                Intrinsics.checkNotNull(result);
                Object value = result.a;
                Throwable error = L7.j_2.a(value);
                JoinChallengeFragment fragment = (JoinChallengeFragment) this.firstCapture;
                if (error == null) {
                    ChallengeSummary joined = (ChallengeSummary) value;
                    KProperty[] properties = JoinChallengeFragment.delegatedProperties;
                    // On success the captured summary is joined, not the one in the result. The
                    // result is only cast, which throws if it is not a ChallengeSummary.
                    fragment.joinChallenge((ChallengeSummary) this.secondCapture);
                } else {
                    Context context = fragment.X();
                    A8.ErrorDialogBuilder errorDialog = new A8.ErrorDialogBuilder(context, error);
                    // Errors are shown with a fixed title resource.
                    errorDialog.titleResId = 2131820740;
                    errorDialog.show();
                }
                return Unit.INSTANCE;
            }

            default: {
                v0.E_2 drawScope = (v0.E_2) obj;
                // b() runs before the drawing call.
                drawScope.b();
                i0.d_2.t(drawScope, (g0.z_2) this.firstCapture, (g0.m_2) this.secondCapture, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
        }
    }
}
