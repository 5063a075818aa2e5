/*
 * Coroutine body that adds a challenge's summary to the repository's achievement cache, then
 * updates that challenge's achievements with the summary's individual score. create copies the
 * captured repository and details into a new instance bound to the given completion. invoke builds
 * one and runs its body at once with Unit, and the body returns Unit without suspending.
 */
package app.challenges;

import R7.SuspendLambda;
import Y7.Function2;
import Z7.Intrinsics;
import Q7.CoroutineSingletons;
import L7.Unit;
import P7.Continuation;
import achievements.ChallengeAchievementCache;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeSummary;

public final class ChallengeDetailsSaveLambda extends SuspendLambda implements Function2 {
  public final ChallengeDetails $challengeDetails;

  public final ChallengeRepository2 this$0;

  public ChallengeDetailsSaveLambda(ChallengeRepository2 this$0, ChallengeDetails $challengeDetails, Continuation $completion) {
    super(2, $completion);
    this.this$0 = this$0;
    this.$challengeDetails = $challengeDetails;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ChallengeDetailsSaveLambda(this.this$0, this.$challengeDetails, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ChallengeDetailsSaveLambda)create((r9.D_2)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    o0.c_2.S($result);
    ChallengeAchievementCache challengeAchievementCache = this.this$0.achievementCache;
    ChallengeSummary challengeSummary = this.$challengeDetails.challengeSummary;
    // A null summary stops the body before the cache is touched, but a null challengeId is only
    // caught after addChallenge has run.
    Intrinsics.checkNotNullParameter(challengeSummary, "challengeSummary");
    // The score is read before addChallenge and later passed with the id's achievements to the
    // static updateProgress.
    int scoreValue = challengeSummary.getIndividualScoreValue();
    challengeAchievementCache.addChallenge(challengeSummary);
    String str = challengeSummary.challengeId;
    Intrinsics.checkNotNullParameter(str, "challengeId");
    ChallengeAchievementCache.updateProgress(scoreValue, challengeAchievementCache.getAchievementsFor(str));
    return Unit.INSTANCE;
  }
}
