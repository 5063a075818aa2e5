/*
 * Loads a challenge's summary and publishes its point-earning achievements as goals on the
 * SelectGoalViewModel. run seeds the achievement cache for the challenge on first use and makes
 * sure one achievement is flagged as the goal. It reports a failure Result when the summary or the
 * list of point-earning achievements is missing. selectedGoal is set true at the start and back to
 * false on both return paths.
 */
package app.challenges.goal

import achievements.ChallengeAchievementCache
import app.health.ChallengeDataException
import com.zenmetec.challenges.fragments.SelectGoalViewModel

class LoadSummaryCoroutine(viewModel: SelectGoalViewModel, challengeId: String) {
  private var viewModel: SelectGoalViewModel
  private var challengeId: String

  init {
    this.viewModel = viewModel
    this.challengeId = challengeId
  }
  suspend fun run() {
    this.viewModel.selectedGoal.value = (true)
    val summary = this.viewModel.challengeRepository.getChallengeSummary(this.challengeId).getOrNull()
    val cache = this.viewModel.challengeAchievementCache

    if (summary == null) {
      this.viewModel.selectedGoal.value = (false)
      this.viewModel.goals.value = Result.failure(
        ChallengeDataException("ChallengeSummary is null in SelectGoalViewModel. challengeId: ${this.challengeId}"))
      return
    }

    // An empty match means the cache holds nothing for this challenge yet. So the cache is seeded
    // and its progress updated before filtering again.
    var achievements = cache.achievements.filter { it.challengeId == summary.id }
    if (achievements.isEmpty()) {
      val profile = summary.getIndividualScoreValue()
      cache.addChallenge(summary)
      ChallengeAchievementCache.updateProgress(profile,
        cache.getAchievementsFor(summary.id)
      )

      achievements = cache.achievements.filter { it.challengeId == summary.id }
    }
    val points = achievements.filter { it.goalPoints > 0 }
    // The fallback keeps the earlier entry only when its goalValue is strictly lower, so ties go
    // to the later one: goal values 10, 5, 5 mark the second 5. The isNotEmpty check means reduce
    // never meets an empty list here.
    if (points.isNotEmpty()) {
      // Without a chosen goal, the achievement with the lowest goal value becomes the goal
      points.firstOrNull { it.isGoal } ?: points.reduce { lowest, new -> lowest.takeIf { it.goalValue < new.goalValue } ?: new }.also { it.isGoal = true }
      this.viewModel.goals.value = Result.success(points)
    } else {
      this.viewModel.goals.value = Result.failure(
        ChallengeDataException("Achievements is empty in SelectGoalViewModel. challengeId: ${this.challengeId}"))
    }
    this.viewModel.selectedGoal.value = (false)
  }
}
