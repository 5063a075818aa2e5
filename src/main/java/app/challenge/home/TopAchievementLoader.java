package app.challenge.home;

import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement;
import com.zenmetec.challenges.ui.home.HomeViewModel;
import achievements.ChallengeAchievementCache;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Finds the earned achievement with the highest goal for one challenge, or null if none is earned.
 */
public final class TopAchievementLoader extends R7.i_2 implements Y7.n_2 {

    public final ChallengeSummary summary;

    public final HomeViewModel viewModel;


    public TopAchievementLoader(ChallengeSummary challengeSummary, HomeViewModel homeViewModel, P7.d_2 continuation) {
        super(2, continuation);
        this.summary = challengeSummary;
        this.viewModel = homeViewModel;
    }


    @Override
    public final P7.d_2 create(Object obj, P7.d_2 continuation) {
        return new TopAchievementLoader(this.summary, this.viewModel, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopAchievementLoader) create((r9.D_2) obj, (P7.d_2) obj2)).invokeSuspend(L7.o_2.a);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Q7.a_2 coroutineSuspended = Q7.a_2.COROUTINE_SUSPENDED;
        o0.c_2.S(obj);
        ChallengeSummary challengeSummary = this.summary;
        int individualScoreValue = challengeSummary.getIndividualScoreValue();
        HomeViewModel homeViewModel = this.viewModel;
        // The challenge is added to the cache first so achievements exist for it before progress
        // is updated.
        homeViewModel.challengeAchievementCache.addChallenge(challengeSummary);
        ChallengeAchievementCache cache = homeViewModel.challengeAchievementCache;
        cache.getClass();
        String str = challengeSummary.challengeId;
        Z7.j_2.f(str, "challengeId");
        // Progress is updated from the current individual score before filtering, so isEarned
        // reflects that score.
        ChallengeAchievementCache.updateProgress(individualScoreValue, cache.getAchievementsFor(str));
        cache.getClass();
        Z7.j_2.f(str, "challengeId");
        ArrayList achievementsFor = cache.getAchievementsFor(str);
        ArrayList arrayList = new ArrayList();
        for (Object next : achievementsFor) {
            if (((ChallengeAchievement) next).isEarned) {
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
                    // Strict comparison keeps the first of equal goals: goals 100, 250, 250 select
                    // the first 250.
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
