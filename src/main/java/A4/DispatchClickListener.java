/*
 * Routes clicks from list rows, headers and fragments through one listener class. The constructor
 * stores an integer kind and two captured objects. onClick switches on kind, casts owner and
 * payload to the types that case expects, and passes the click on to a callback, a view model,
 * analytics or navigation. Kinds 0 to 16 each have their own case, and any other value falls to
 * the default branch. All fields are final, so a listener's behaviour is fixed when it is built,
 * and a mismatched kind and argument pair fails only at click time with a ClassCastException.
 */
package A4;

import A3.FunctionObserver;

import C3.ChallengeAdapter;
import C3.ChallengeListAdapter2;
import C3.ChallengeSelectedListener;

import H3.ConnectAction;

import H4.UserAnalyticsTracker;

import J4.TeamGridViewHolder;

import L4.ChallengeListener;
import L4.OnTeamSelectedListener;

import N3.ActivityMainBinding;

import O3.HelpLauncher;

import P3.OnboardingFragment;
import P3.TeamActionCallback;

import R1.c0_2;

import U4.ArenaMenuClickListener;

import a.NavigationExtensions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeammate;
import com.zenmetec.challenges.data.ConversationMessage;
import com.zenmetec.challenges.data.ConversationParticipant;
import com.zenmetec.challenges.data.ConversationStatus;
import com.zenmetec.challenges.data.Recipient;
import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.fragments.ChallengeLeaderboardFragment;
import com.zenmetec.challenges.fragments.ProfileHeaderView;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.arena.JoinArenaEmailFragment;
import com.zenmetec.challenges.ui.arena.model.Arena;
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;
import com.zenmetec.challenges.ui.home.HomeFragment;
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitConnectFragment;
import com.zenmetec.challenges.views.TeamRosterView;
import com.zenmetec.challenges.views.TeamRowView;

import e3.y_2;

import joinarena.ArenaHeaderViewHolder;
import joinarena.ArenaJoinContinuation;
import joinarena.JoinArenaController;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.sidesheet.AchievementLevelUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import o.u_2;

import app.challenge.home.ChallengeDetailsAction;
import app.challenge.home.HomeFragmentObserver;

import app.challenges.ui4.AnalyticsViewHolder;
import app.challenges.ui4.ChallengeTypeViewHolder;
import app.challenges.ui4.InterceptCardViewHolder;
import app.challenges.ui4.OtherChallengeViewHolder;
import app.challenges.ui4.RosterCallbacks;
import app.challenges.ui4.WellnessChallengeViewHolder;

import x4.IntegrationHolder;

/**
 * Click listener shared by several views; {@code kind} selects the action and
 * {@code owner} / {@code payload} carry the captured values.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Object the click acts on, such as a view holder, adapter or fragment. Its runtime type must
     * match the type that the case for kind casts it to.
     */
    public final Object owner;
    /**
     * Value captured for that click, such as the row's data item, a NavController or a Context.
     * Each case casts it without checking its type first.
     */
    public final Object payload;
    /**
     * Selects the switch case in onClick. Values 0 to 16 have their own cases, and every other
     * value, negatives included, runs the default integration-provider branch.
     */
    public final int kind;

    /**
     * Stores the three values without validation. Callers must pair kind with matching types; for
     * example, kind 4 needs an OnboardingFragment owner and a NavController payload.
     */
    public DispatchClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its work, so no case falls through into the next one.
        switch (this.kind) {
            case 0: {
                RecipientViewHolder viewHolder = (RecipientViewHolder) this.owner;
                Recipient recipient = (Recipient) this.payload;
                // Kind 0 passes the clicked row's Recipient to the Function1 stored in the view
                // holder and discards the result.
                viewHolder.recipientClickHandler.invoke(recipient);
                return;
            }

            case 1: {
                ChallengeAdapter challengeAdapter = (ChallengeAdapter) this.owner;
                ChallengeSummary summary = (ChallengeSummary) this.payload;
                ChallengeSelectedListener selectedListener = challengeAdapter.selectedListener;
                // Kind 1 is a challenge card on the home screen. The adapter's selected listener
                // is cast to HomeFragment, so any other listener type throws at this point.
                HomeFragment homeFragment = (HomeFragment) selectedListener;
                boolean enrolled = summary.isEnrolled;
                Lazy onboardingViewModel = homeFragment.onboardingViewModelLazy;
                // Enrolled challenges load onboarding state for the summary; other challenges are
                // joined with only the challenge id given. Both branches observe the result with
                // the fragment's w() lifecycle owner and differ only in the HomeFragmentObserver
                // code, 4 or 1.
                if (enrolled) {
                    N_2 result = ((OnboardingViewModel) onboardingViewModel.getValue()).loadOnboarding(homeFragment.X(), summary);
                    c0_2 lifecycleOwner = homeFragment.w();
                    HomeFragmentObserver observer = new HomeFragmentObserver(homeFragment, 4);
                    result.e(lifecycleOwner, new FunctionObserver(28, observer));
                } else {
                    N_2 result = OnboardingViewModel.joinChallenge$default((OnboardingViewModel) onboardingViewModel.getValue(), summary.challengeId, null, null, 6);
                    c0_2 lifecycleOwner = homeFragment.w();
                    HomeFragmentObserver observer = new HomeFragmentObserver(homeFragment, 1);
                    result.e(lifecycleOwner, new FunctionObserver(28, observer));
                }
                return;
            }

            case 2: {
                ConversationStatus conversation = (ConversationStatus) this.owner;
                TeamGridViewHolder viewHolder = (TeamGridViewHolder) this.payload;

                ConversationMessage lastMessage = conversation.lastMessage;
                // Kind 2 is a conversation tile. Nothing happens unless the last message exists
                // and carries a conversation id.
                if (lastMessage != null) {
                    String conversationId = lastMessage.conversationId;
                    if (conversationId != null) {
                        List participants = conversation.participants;
                        // Navigation needs a display name, so it takes the first participant's
                        // shortName and is skipped when the participant list is empty. user_id is
                        // always put as 0.
                        if (!((Collection) participants).isEmpty()) {
                            String name = ((ConversationParticipant) participants.get(0)).shortName;
                            Intrinsics.checkNotNullParameter(name, "name");
                            View itemView = viewHolder.itemView;
                            NavController navController = AchievementLevelUtils.getNavController(itemView);
                            Bundle bundle = new Bundle();
                            bundle.putString("conversation_id", conversationId);
                            bundle.putInt("user_id", 0);
                            bundle.putString("name", name);
                            navController.navigate(2131230812, bundle, null);
                        }
                        // The unread flag is cleared whenever a conversation id exists, even when
                        // an empty participant list stopped the navigation.
                        conversation.hasUnreadMessages = false;
                    }
                }
                return;
            }

            case 3: {
                int defaultState = TeamRowView.defaultState;
                TeamRowView teamRowView = (TeamRowView) this.owner;
                ChallengeDetails details = (ChallengeDetails) this.payload;
                // Kind 3 is a team row. The callback must be a TeamRosterView, and the row's
                // details reach onChallengeSelected only when both the callback and its roster
                // listener are non-null.
                OnTeamSelectedListener callback = teamRowView.callback;
                if (callback != null) {
                    ChallengeListener teamRosterListener = ((TeamRosterView) callback).teamRosterListener;
                    if (teamRosterListener != null) {
                        teamRosterListener.onChallengeSelected(details);
                    }
                }
                return;
            }

            case 4: {
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.owner;
                NavController navController = (NavController) this.payload;
                // Kind 4 hands onboarding navigation to the fragment, using the NavController
                // captured when the listener was built.
                onboardingFragment.navigateOnboarding(navController);
                return;
            }

            case 5: {
                ChallengeLeaderboardFragment challengeLeaderboardFragment = (ChallengeLeaderboardFragment) this.owner;
                ChallengeDetails challengeDetails = (ChallengeDetails) this.payload;

                // In kind 5, reading mobileAnalytics before it is set throws an
                // uninitialized-property error. This guard therefore runs before any event is
                // recorded through the static tracker.
                if (challengeLeaderboardFragment.mobileAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mobileAnalytics");
                    throw null;
                }
                UserAnalyticsTracker.trackEvent("Find Participant");

                // The destination receives the view model's challenge id and the summary's name.
                // Both are checked non-null before the Bundle is built.
                String challengeId = challengeLeaderboardFragment.getViewModel().challengeId;
                String challengeName = challengeDetails.challengeSummary.name;
                Intrinsics.checkNotNullParameter(challengeId, "challengeId");
                Intrinsics.checkNotNullParameter(challengeName, "challengeName");
                NavController navController = NavigationExtensions.findNavController(challengeLeaderboardFragment);
                Bundle bundle = new Bundle();
                bundle.putString("challenge_id", challengeId);
                bundle.putString("challenge_name", challengeName);
                navController.navigate(2131230824, bundle, null);
                return;
            }

            case 6: {
                int defaultValue = ProfileHeaderView.defaultValue;
                ProfileHeaderView profileHeaderView = (ProfileHeaderView) this.owner;
                UserProfile profile = (UserProfile) this.payload;

                // Kind 6 sends the profile id, together with the view's key and label, to
                // onRequestFailed. A null listener skips everything, and a null key or label
                // throws at click time.
                TeamActionCallback profileHeaderListener = profileHeaderView.profileHeaderListener;
                if (profileHeaderListener != null) {
                    int id = profile.getId();
                    String key = profileHeaderView.key;
                    Intrinsics.checkNotNull(key);
                    String label = profileHeaderView.label;
                    Intrinsics.checkNotNull(label);
                    profileHeaderListener.onRequestFailed(id, key, label);
                }
                return;
            }

            case 7: {
                JoinArenaController joinArenaController = (JoinArenaController) this.owner;
                NavController navController = (NavController) this.payload;
                // Kind 7 records the help tap and then opens a fixed help article, using the
                // controller's context and the captured NavController.
                UserAnalyticsTracker.trackEvent("Arena Help Center Tapped");
                HelpLauncher.open$default(joinArenaController.context, navController,
                        "https://help.example/article/499-getting-started-with-arenas", 8);
                return;
            }

            case 8: {
                ChallengeListAdapter2 challengeListAdapter2 = (ChallengeListAdapter2) this.owner;
                Arena arena = (Arena) this.payload;

                // Kind 8 is an arena list row and does nothing when the adapter's source is null.
                // Otherwise the source's b field is cast to ArenaViewModel, and a coroutine in
                // that view model's scope joins the arena.
                y_2 source = (y_2) challengeListAdapter2.source;
                if (source != null) {
                    ArenaViewModel arenaViewModel = (ArenaViewModel) source.b;
                    r9.E_2.w(ViewModelKt.getViewModelScope(arenaViewModel), null, 0, new ArenaJoinContinuation(arenaViewModel, arena, null), 3);
                    // The source's c field must be a JoinArenaController with its binding set. If
                    // the binding is missing, the throw comes after the join has already been
                    // launched. d() is called only when p() returns true.
                    ActivityMainBinding binding = ((JoinArenaController) source.c).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawerLayout drawer = binding.drawer;
                    if (drawer.p()) {
                        drawer.d();
                    }
                }
                return;
            }

            case 9: {
                ArenaHeaderViewHolder arenaHeaderViewHolder = (ArenaHeaderViewHolder) this.owner;
                Arena arena = (Arena) this.payload;
                // Kind 9 uses the clicked view both as the menu anchor and for its context, so a
                // null view fails here.
                Intrinsics.checkNotNull(view);
                // Popup menu with the arena actions, anchored to the clicked view
                Context context = view.getContext();
                y_2 popupMenu = new y_2(context, view);
                new n.i_2(context).inflate(2131558400, (o.k) popupMenu.b);
                // The item listener receives the view, the holder's adapter and the arena, so menu
                // actions apply to this row's arena.
                popupMenu.d = new ArenaMenuClickListener(view, arenaHeaderViewHolder.adapter, arena, 5);
                u_2 popupHelper = (u_2) popupMenu.c;
                // Nothing more happens when b() returns true. Otherwise f must be set, as the
                // exception message requires, before d(0, 0, false, false) is called.
                if (!popupHelper.b()) {
                    if (popupHelper.f == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.d(0, 0, false, false);
                }
                return;
            }

            case 10: {
                KProperty[] $$delegatedProperties = JoinArenaEmailFragment.properties;

                JoinArenaEmailFragment joinArenaEmailFragment = (JoinArenaEmailFragment) this.owner;
                ArenaInviteDetails arenaInviteDetails = (ArenaInviteDetails) this.payload;

                // Kind 10 has the fragment re-evaluate its submit state for the captured invite
                // details.
                joinArenaEmailFragment.updateSubmitEnabled(arenaInviteDetails);
                return;
            }

            case 11: {
                l6.f_2 handler = (l6.h_2) this.owner;
                ((View.OnClickListener) this.payload).onClick(view);
                handler.a(1);
                return;
            }

            case 12: {
                InterceptCardViewHolder interceptCardViewHolder = (InterceptCardViewHolder) this.owner;
                ChallengeSummary challenge = (ChallengeSummary) this.payload;

                // Kind 12 records the join-initiated event with public visibility and a manual
                // join context, then moves to challenge details.
                Pair[] attributes = new Pair[2];
                attributes[0] = new Pair("challenge-visibility", "public");
                attributes[1] = new Pair("challenge-join-context", "manual");
                Map map = M7.E_2.l0(attributes);
                UserAnalyticsTracker.trackEventWithAttributes("Join Challenge Initiated", map);
                // The NavController is found from the clicked view, so a null view throws here
                // instead of navigating.
                Intrinsics.checkNotNull(view);
                NavController navController = AchievementLevelUtils.getNavController(view);
                String challengeId = challenge.challengeId;
                ChallengeType challengeType = challenge.challengeType;

                // The details action gets the summary's id and type and an empty string as its
                // third argument.
                navController.navigate(new ChallengeDetailsAction(challengeId, challengeType, ""));
                return;
            }

            case 13: {
                AnalyticsViewHolder analyticsViewHolder = (AnalyticsViewHolder) this.owner;
                Context context = (Context) this.payload;

                // Kind 13 records the help tap, then opens help with the passed context and a
                // NavController found from the binding's root view. The article argument is left
                // null.
                UserAnalyticsTracker.trackEvent("Help From Challenge List");
                LinearLayout root = analyticsViewHolder.binding.rootView;
                HelpLauncher.open$default(context, AchievementLevelUtils.getNavController(root), null, 12);
                return;
            }

            case 14: {
                ChallengeTypeViewHolder challengeTypeViewHolder = (WellnessChallengeViewHolder) this.owner;
                ChallengeTeammate challengeTeammate = (ChallengeTeammate) this.payload;

                // Kind 14 casts pendingState to TeamRosterView. onTeammateSelected runs only when
                // both pendingState and the roster listener are non-null.
                RosterCallbacks rosterCallbacks = challengeTypeViewHolder.pendingState;
                if (rosterCallbacks != null) {
                    ChallengeListener teamRosterListener = ((TeamRosterView) rosterCallbacks).teamRosterListener;
                    if (teamRosterListener != null) {
                        teamRosterListener.onTeammateSelected(challengeTeammate);
                    }
                }
                return;
            }

            case 15: {
                ChallengeTypeViewHolder challengeTypeViewHolder = (OtherChallengeViewHolder) this.owner;
                ChallengeDetails details = (ChallengeDetails) this.payload;

                RosterCallbacks rosterCallbacks = challengeTypeViewHolder.pendingState;
                if (rosterCallbacks != null) {
                    TeamRosterView teamRosterView = (TeamRosterView) rosterCallbacks;
                    UserProfile user = details.userProfile;
                    // In kind 15 the profile is checked non-null before the listener lookup, so a
                    // null profile throws even when no roster listener is attached.
                    Intrinsics.checkNotNullParameter(user, "user");
                    ChallengeListener teamRosterListener = teamRosterView.teamRosterListener;
                    if (teamRosterListener != null) {
                        teamRosterListener.onProfileSelected(user);
                    }
                }
                return;
            }

            case 16: {
                KProperty[] $$delegatedProperties = GoogleFitConnectFragment.bindingProperties;

                GoogleFitConnectFragment googleFitConnectFragment = (GoogleFitConnectFragment) this.owner;
                ConnectAction connectAction = (ConnectAction) this.payload;

                // Kind 16 has the connect fragment request the activity-recognition permission and
                // passes the connect action along.
                googleFitConnectFragment.requestActivityRecognitionPermission(connectAction);
                return;
            }

            default: {
                IntegrationHolder integrationHolder = (IntegrationHolder) this.owner;
                IntegratedSystemDataProvider provider = (IntegratedSystemDataProvider) this.payload;
                // Any kind not handled above, such as 17 or a negative value, passes the provider
                // to the holder's providerHandler function.
                integrationHolder.providerHandler.invoke(provider);
                return;
            }
        }
    }
}
