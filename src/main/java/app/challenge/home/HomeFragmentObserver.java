/*
 * Serves as one callback type for many HomeFragment observers, choosing its behaviour from the
 * index fixed at construction. Branches 0 to 3 receive an L7.j_2 result, take a Throwable from it
 * with L7.j_2.a, and either update adapters and view models or report the error through U9.d_2.a.l
 * or an ErrorDialog. The other branches take a Boolean, MenuItem, Bitmap or Arena and drive
 * navigation, the loading spinner, the arena image and the toolbar. Several branches register
 * further observers built from this same class with another index, chaining default to 10 to 9, 1
 * to 4, and 2 to 0.
 */
package app.challenge.home;

import app.challenges.di.FunctionObserver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.arena.model.Arena;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;
import com.zenmetec.challenges.ui.home.HomeFragment;
import com.zenmetec.challenges.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.challenges.list.ChallengeAdapter;
import app.challenges.list.ChallengeListAdapter;
import app.challenges.list.ExpandedChallengeAdapter;
import app.challenges.list.SortKeyComparator;
import app.challenges.scoring.ChallengeUtils;
import app.analytics.FoodHelpers;
import app.challenges3.SyncUrls;
import app.deeplink.DeepLinkQueue;
import app.images.ImageUris;
import app.navigation.Navigation;
import app.ui.ErrorDialog;
import joinarena.ArenaImageLoadCoroutine;

public final class HomeFragmentObserver extends Z7.l implements Y7.k {

    /**
     * Selects which branch invoke runs; every registration in this class creates a new instance
     * with the index of the branch it needs, and indexes without a case reach the default branch.
     */
    public final int index;

    public final HomeFragment fragment;

    /**
     * Last value of fragment.w() for which this instance registered a follow-up observer; it
     * starts null and is compared by reference, so the follow-up is registered once per distinct
     * owner value instead of on every emission.
     */
    private Object observedOwner;


    public HomeFragmentObserver(HomeFragment this_, int i11) {
        super(1);

        int i12 = i11;
        HomeFragment homeFragment = this_;

        this.index = i12;

        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object object) {

        int i11 = index;

        L7.o_2 unit = L7.o_2.a;

        switch (i11) {
            case 0: {
                L7.j_2 result = (L7.j_2) object;
                Z7.j_2.c(result);
                Object obj = result.a;
                // A null Throwable from L7.j_2.a selects the success path, where the wrapped value
                // is cast to the expected type.
                final Throwable error = L7.j_2.a(obj);
                if (error == null) {
                    final Map map = (Map) obj;
                    ExpandedChallengeAdapter activeExpandedChallengeAdapter = fragment.activeExpandedChallengeAdapter;
                    activeExpandedChallengeAdapter.getClass();
                    Z7.j_2.f(map, "value");
                    // The map is stored on the adapter first; the rest of the branch only chooses
                    // which row positions to pass to a.c.
                    activeExpandedChallengeAdapter.source = map;

                    Iterable<ChallengeAchievement> iterable = map.values();
                    // Collects the challengeId of every achievement in the map, duplicates kept;
                    // the list is used only for membership tests.
                    ArrayList arrayList = new ArrayList(M7.s_2.h0(iterable));

                    for (ChallengeAchievement challengeAchievement : iterable) {
                        arrayList.add(challengeAchievement.challengeId);
                    }

                    // Rows are paired with their positions: each element is an M7.B_2 whose a
                    // field is read as the index and whose b field is cast to ChallengeSummary,
                    // and only pairs whose challengeId appears among the achievements are kept.
                    M7.o_2 indexedRows = M7.q_2.f1((Iterable) (List) activeExpandedChallengeAdapter.rows);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator iterator = indexedRows.iterator();
                    while (true) {
                        M7.C_2 indexingIterator = (M7.C_2) iterator;
                        if (!indexingIterator.b.hasNext()) {
                            break;
                        }
                        Object next = indexingIterator.next();
                        ChallengeSummary value2 = (ChallengeSummary) ((M7.B_2) next).b;
                        if (arrayList.contains(value2.challengeId)) {
                            arrayList2.add(next);
                        }
                    }

                    ArrayList arrayList3 = new ArrayList(M7.s_2.h0(arrayList2));
                    for (M7.B_2 indexedValue : (ArrayList<M7.B_2>) arrayList2) {
                        arrayList3.add(Integer.valueOf(indexedValue.a));
                    }
                    // For example, with rows A, B and C and achievements only for C, the kept
                    // index is 2 and a.c receives 3.
                    for (Number number : (ArrayList<Number>) arrayList3) {
                        // adapter positions are shifted by one row
                        int intValue = number.intValue() + 1;
                        activeExpandedChallengeAdapter.a.c(intValue);
                    }
                } else {
                    // On failure the adapter's rows are not touched; the error is only passed to
                    // U9.d_2.a.l.
                    U9.d_2.a.l(error);
                }
                return unit;
            }
            case 1: {
                L7.j_2 result2 = (L7.j_2) object;
                Z7.j_2.c(result2);
                Object obj2 = result2.a;
                Throwable error = L7.j_2.a(obj2);
                if (error == null) {
                    ChallengeSummary challenge = (ChallengeSummary) obj2;
                    f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;

                    // On success the arena details are requested with the challenge's startDate
                    // and onboarding is launched; the value onboarding yields is observed by a new
                    // instance with index 4.
                    ArenaViewModel arenaViewModel = fragment.getArenaViewModel();
                    String startDate = challenge.startDate;
                    arenaViewModel.getArenaDetailsAsync(startDate);

                    OnboardingViewModel viewModel = (OnboardingViewModel) fragment.onboardingViewModelDelegate.getValue();
                    Context context = fragment.X();
                    viewModel.launchOnboarding(context, challenge).e(fragment.w(), new FunctionObserver(28, new HomeFragmentObserver(fragment, 4)));
                } else {

                    // Failure shows an ErrorDialog with the join_challenge_fail_message text
                    // instead of logging.
                    Context context2 = fragment.X();
                    int messageRes = R.string.join_challenge_fail_message;
                    ErrorDialog errorDialog = new ErrorDialog(context2, error);
                    errorDialog.messageRes = messageRes;
                    errorDialog.show();
                }
                return unit;
            }
            case 2: {
                L7.j_2 result3 = (L7.j_2) object;
                Z7.j_2.c(result3);
                Object obj3 = result3.a;
                Throwable error = L7.j_2.a(obj3);

                if (error == null) {
                    List<ChallengeSummary> list = (List) obj3;
                    ChallengeListAdapter challengeAdapter = fragment.activeChallengesAdapter;
                    // If the adapter field is still null, Z7.j_2.l is called with its name and
                    // throw null raises a NullPointerException, so this branch needs the adapter
                    // set before the first emission.
                    if (challengeAdapter == null) {
                        Z7.j_2.l("activeChallengesAdapter");
                        throw null;
                    }
                    challengeAdapter.updateItems(list);

                    ExpandedChallengeAdapter activeExpandedChallengeAdapter2 = fragment.activeExpandedChallengeAdapter;
                    activeExpandedChallengeAdapter2.setSummaries(list);

                    // ActiveChallengesCollector is started in the scope g0_2.k returns for the
                    // home view model, receiving the fragment and the new list.
                    r9.E_2.w(g0_2.k(fragment.getHomeViewModel()), null, 0, new ActiveChallengesCollector(fragment, list, null), 3);

                    HomeViewModel homeViewModel = fragment.getHomeViewModel();
                    Iterable iterable2 = (Iterable) list;
                    // Only challenges that ChallengeUtils.isCompleted accepts go to
                    // AchievementsPublisher, together with a new ConcurrentHashMap; their count is
                    // logged first.
                    ArrayList challenges = new ArrayList();
                    for (Object next2 : iterable2) {
                        ChallengeSummary challenge2 = (ChallengeSummary) next2;
                        challenge2.getClass();
                        if (ChallengeUtils.isCompleted(challenge2)) {
                            challenges.add(next2);
                        }
                    }
                    ConcurrentHashMap concurrentMap = new ConcurrentHashMap();
                    U9.d_2.a.a("Total completed challenge achievements being requested: %s", String.valueOf(challenges.size()));
                    r9.E_2.w(g0_2.k(homeViewModel), null, 0, new AchievementsPublisher(null, homeViewModel, challenges, concurrentMap), 3);
                    // refreshLiveData gets an index 0 observer at most once per distinct owner
                    // value, so repeated list emissions on the same owner do not register it
                    // again.
                    if (observedOwner != fragment.w()) {
                        observedOwner = fragment.w();
                        homeViewModel.refreshLiveData.e(fragment.w(), new FunctionObserver(28, new HomeFragmentObserver(fragment, 0)));
                    }

                    L7.l challengeIdArg = fragment.challengeIdArg;
                    // The deep-link target is handled once: the argument must be non-null,
                    // p9.q_2.T must return false for it and the flag must be unset, and the flag
                    // is set before the search, so when no summary matches later emissions do not
                    // retry.
                    if (((String) challengeIdArg.getValue()) != null && !p9.q_2.T((String) challengeIdArg.getValue()) && !fragment.challengeIdHandled) {
                        fragment.challengeIdHandled = true;
                        // Linear search for the first summary whose challengeId equals the
                        // argument; obj3 is reused as the loop variable and ends null when nothing
                        // matches.
                        Iterator it = iterable2.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it.next();
                            ChallengeSummary challengeSummary = (ChallengeSummary) obj3;
                            if (Z7.j_2.a(challengeSummary.challengeId, (String) challengeIdArg.getValue())) {
                                break;
                            }
                        }

                        ChallengeSummary summary = (ChallengeSummary) obj3;
                        if (summary != null) {
                            String challengeId3 = summary.challengeId;
                            Z7.j_2.f(challengeId3, "challengeId");
                            ChallengeType challengeType = summary.type;
                            Z7.j_2.f(challengeType, "challengeType");
                            String teamId = (String) fragment.teamIdArg.getValue();
                            Z7.j_2.f(teamId, "teamId");

                            // Navigation uses the matched summary's id and type together with the
                            // fragment's teamIdArg value.
                            fragment.navigateTo(new ChallengeDetailsAction(challengeId3, challengeType, teamId));
                        }
                    }
                } else {
                    U9.d_2.a.l(error);
                }
                return unit;
            }
            case 3: {
                L7.j_2 result4 = (L7.j_2) object;
                Z7.j_2.c(result4);
                Object obj4 = result4.a;
                final Throwable error = L7.j_2.a(obj4);

                if (error == null) {
                    List<ChallengeSummary> list2 = (List) obj4;
                    ChallengeAdapter adapter = fragment.publicChallengesAdapter;
                    if (adapter == null) {
                        Z7.j_2.l("publicChallengesAdapter");
                        throw null;
                    }

                    Z7.j_2.f(list2, "value");

                    // The adapter receives the result of M7.q_2.U0 with SortKeyComparator(2), not
                    // the list as received, and f() is called after items is replaced.
                    list2 = M7.q_2.U0((Iterable) list2, new SortKeyComparator(2));

                    adapter.items = list2;
                    adapter.f();
                } else {

                    U9.d_2.a.l(error);
                }
                return unit;
            }
            case 4: {
                Boolean bool = (Boolean) object;
                Z7.j_2.c(bool);
                // Navigation fires only while the home fragment is the current destination; a
                // false value, or another destination being current, falls through to
                // bindViewModels.
                if (bool.booleanValue() && FoodHelpers.isCurrentDestination(R.id.homeFragment, fragment)) {
                    Navigation.findNavController(fragment).p(new a2.a_2(R.id.action_global_pointsEducationFragment));
                } else {
                    HomeFragment.bindViewModels(fragment);
                }
                return unit;
            }
            case 5: {
                MenuItem menuItem = (MenuItem) object;
                Z7.j_2.f(menuItem, "item");
                // Any other menu item is ignored, and the branch returns unit either way.
                if (menuItem.getItemId() == R.id.challengesSetupMembershipMenuItem) {
                    f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                    fragment.getClass();
                    fragment.navigateTo(new a2.a_2(R.id.action_global_membership_setup));
                }
                return unit;
            }
            case 6: {
                Boolean bool2 = (Boolean) object;
                // There is no Z7.j_2.c check here: a null value is tolerated and, like false,
                // skips DeepLinkQueue.consume.
                if (bool2 != null && bool2.booleanValue()) {
                    f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                    fragment.getClass();
                    ArrayList pendingLinks = DeepLinkQueue.pendingLinks;
                    DeepLinkQueue.consume(Navigation.findNavController(fragment));
                }
                return unit;
            }
            case 7: {
                Boolean bool3 = (Boolean) object;
                Z7.j_2.c(bool3);
                // The spinner stays visible when this flag is true or when navigationLiveData
                // currently holds TRUE, and hides only when both are off; for example false here
                // with navigationLiveData at TRUE keeps it visible.
                boolean spinnerVisible = true;
                if (!bool3.booleanValue()) {
                    f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                    if (!Z7.j_2.a(fragment.getHomeViewModel().navigationLiveData.d(), Boolean.TRUE)) {
                        spinnerVisible = false;
                    }
                }
                f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                View loadingSpinner = fragment.getBinding().loadingSpinner;
                Z7.j_2.e(loadingSpinner, "loadingSpinner");
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden spinner takes no layout
                // space.
                loadingSpinner.setVisibility(spinnerVisible ? 0 : 8);
                return unit;
            }
            case 8: {
                Boolean bool4 = (Boolean) object;
                Z7.j_2.c(bool4);
                // Same rule as the branch above, but the second source is pointsLiveData mapped
                // through LoadingStateMapper, so either source can keep the shared spinner
                // showing.
                boolean spinnerVisible = true;
                if (!bool4.booleanValue()) {
                    f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                    if (!Z7.j_2.a(g0_2.o(fragment.getHomeViewModel().pointsLiveData, LoadingStateMapper.INSTANCE).d(), Boolean.TRUE)) {
                        spinnerVisible = false;
                    }
                }
                f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                View loadingSpinner2 = fragment.getBinding().loadingSpinner;
                Z7.j_2.e(loadingSpinner2, "loadingSpinner");
                loadingSpinner2.setVisibility(spinnerVisible ? 0 : 8);
                return unit;
            }
            case 9: {
                Bitmap bitmap = (Bitmap) object;
                // A null bitmap falls back to the challenge_card_background drawable, decoded and
                // passed to showArenaImage instead.
                if (bitmap == null) {
                    f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                    Bitmap bitmap2 = BitmapFactory.decodeResource(fragment.X().getResources(), R.drawable.challenge_card_background);
                    Z7.j_2.c(bitmap2);
                    fragment.showArenaImage(bitmap2);
                } else {
                    f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                    fragment.showArenaImage(bitmap);
                }
                return unit;
            }
            case 10: {
                Arena arena = (Arena) object;
                f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                // All three adapters are set to M7.y_2.a before the arena itself is handled.
                List summaries = M7.y_2.a;
                ChallengeListAdapter challengeAdapter2 = fragment.activeChallengesAdapter;
                if (challengeAdapter2 == null) {
                    Z7.j_2.l("activeChallengesAdapter");
                    throw null;
                }
                challengeAdapter2.updateItems(summaries);

                ChallengeAdapter adapter2 = fragment.publicChallengesAdapter;
                if (adapter2 == null) {
                    Z7.j_2.l("publicChallengesAdapter");
                    throw null;
                }

                adapter2.items = M7.q_2.U0((Iterable) summaries, new SortKeyComparator(2));
                adapter2.f();

                ExpandedChallengeAdapter activeExpandedChallengeAdapter3 = fragment.activeExpandedChallengeAdapter;
                activeExpandedChallengeAdapter3.setSummaries(summaries);
                // A null arena skips the title and image work but still reaches bindViewModels.
                if (arena != null) {
                    Toolbar toolbar3 = fragment.toolbar;
                    if (toolbar3 != null) {
                        toolbar3.setTitle(arena.name);
                    }
                    Context context5 = fragment.X();
                    String schemePrefix = SyncUrls.schemePrefix;
                    // The URI is built from the arena's imageToken, the string "arenas" and two 24
                    // arguments; a null URI falls back to the default card background.
                    Uri imageUri = ImageUris.buildUri(context5, arena.imageToken, "arenas", 24, 24);
                    if (imageUri == null) {
                        Bitmap bitmap4 = BitmapFactory.decodeResource(fragment.X().getResources(), R.drawable.challenge_card_background);
                        Z7.j_2.c(bitmap4);
                        fragment.showArenaImage(bitmap4);
                    } else {
                        Context context6 = fragment.q();
                        // The image load starts only when fragment.q() is non-null; otherwise no
                        // image is set for this arena.
                        if (context6 != null) {
                            ArenaViewModel arenaViewModel = fragment.getArenaViewModel();
                            r9.E_2.w(g0_2.k(arenaViewModel), null, 0, new ArenaImageLoadCoroutine(context6, imageUri, arenaViewModel, null), 3);
                            // arenaBitmap gets an index 9 observer once per owner value, guarded
                            // the same way as the refreshLiveData registration in branch 2.
                            if (observedOwner != fragment.w()) {
                                observedOwner = fragment.w();
                                fragment.getArenaViewModel().arenaBitmap.e(fragment.w(), new FunctionObserver(28, new HomeFragmentObserver(fragment, 9)));
                            }
                        }
                    }
                }
                HomeFragment.bindViewModels(fragment);
                return unit;
            }
            default: {
                Boolean bool5 = (Boolean) object;
                Z7.j_2.c(bool5);
                // A true value installs the toolbar navigation listener and observes selectedArena
                // with an index 10 instance; this registration runs on every true value, with no
                // observedOwner check.
                if (bool5.booleanValue()) {
                    f8.s_2[] properties = HomeFragment.bindingPropertyDescriptors;
                    Toolbar toolbar4 = fragment.toolbar;
                    if (toolbar4 != null) {
                        toolbar4.setNavigationOnClickListener(new HomeFragmentClickListener(fragment, 2));
                    }
                    fragment.getArenaViewModel().selectedArena.e(fragment.w(), new FunctionObserver(28, new HomeFragmentObserver(fragment, 10)));
                } else {
                    HomeFragment.bindViewModels(fragment);
                }
                return unit;
            }
        }
    }
}
