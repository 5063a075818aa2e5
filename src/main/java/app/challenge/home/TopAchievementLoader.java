/*
 * Runs as a coroutine body that records a challenge's current individual score against its cached
 * achievements and returns the earned achievement with the largest goal. The challenge is added to
 * the view model's ChallengeAchievementCache, its achievements have their progress updated with
 * the score, and the list is then fetched again and filtered to earned ones. The result is null
 * when none are earned.
 */
package app.challenge.home;

import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement;
import com.zenmetec.challenges.ui.home.HomeViewModel;
import achievements.ChallengeAchievementCache;

import java.util.ArrayList;
import java.util.Iterator;

public final class TopAchievementLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ChallengeSummary summary;

    public final HomeViewModel viewModel;


    public TopAchievementLoader(ChallengeSummary challengeSummary, HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.summary = challengeSummary;
        this.viewModel = homeViewModel;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each continuation gets a new instance carrying the same summary and view model; obj is
        // not used.
        return new TopAchievementLoader(this.summary, this.viewModel, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopAchievementLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failed Result; the body then runs to completion
        // without suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        ChallengeSummary challengeSummary = this.summary;
        int individualScoreValue = challengeSummary.getIndividualScoreValue();
        HomeViewModel homeViewModel = this.viewModel;
        // addChallenge runs first so that getAchievementsFor is called with the challenge already
        // in the cache.
        homeViewModel.getChallengeAchievementCache().addChallenge(challengeSummary);
        ChallengeAchievementCache cache = homeViewModel.getChallengeAchievementCache();
        cache.getClass();
        String str = challengeSummary.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "challengeId");
        ChallengeAchievementCache.updateProgress(individualScoreValue, cache.getAchievementsFor(str));
        cache.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "challengeId");
        // Fetched after updateProgress, so isEarned is checked on the achievements as they stand
        // after the update.
        ArrayList achievementsFor = cache.getAchievementsFor(str);
        ArrayList arrayList = new ArrayList();
        for (Object next : achievementsFor) {
            if (((ChallengeAchievement) next).isEarned()) {
                arrayList.add(next);
            }
        }
        // earned achievement with the highest goal
        Iterator it = arrayList.iterator();
        Object obj2 = null;
        if (it.hasNext()) {
            Object next2 = it.next();
            if (it.hasNext()) {
                int goalPoints = ((ChallengeAchievement) next2).getGoalPoints();
                do {
                    Object next3 = it.next();
                    int goalPoints2 = ((ChallengeAchievement) next3).getGoalPoints();
                    // Strict less-than keeps the first achievement on ties: for earned goals 100,
                    // 250 and 250 the first 250 is returned, and a single earned achievement is
                    // returned without any comparison.
                    if (goalPoints < goalPoints2) {
                        next2 = next3;
                        goalPoints = goalPoints2;
                    }
                } while (it.hasNext());
            }
            obj2 = next2;
        }
        return (ChallengeAchievement) obj2;
    }
}
