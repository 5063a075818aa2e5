/*
 * Serves two Room adapters from one class, picked by id: 1 deletes a cached summary, and any other
 * id updates an onboarding row. createQuery and bind switch on the same final id, so the SQL and
 * the values bound to it always match.
 */
package app.callaRo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Id 1 deletes a CachedChallengeSummary by its key; id 2 updates a ChallengeOnboardingStepsSeen
 * row in place.
 */
public final class EntityUpdater extends EntityDeletionOrUpdateAdapter {
	public final int id;

	public EntityUpdater(RoomDatabase database, int id) {
		super(database);
		this.id = id;
	}

	@Override
	public final String createQuery() {
		switch (this.id) {
			case 1:
				return "DELETE FROM `cached_challenge_summary` WHERE `id` = ?";
			default:
				return "UPDATE OR ABORT `challenge_onboarding_steps_seen` SET `challenge_id` = ?,`end_date` = ?,`explain_activity_points` = ?,`explain_fruit_and_vegetable_points` = ?,`verify_google_fit_in_lose_it` = ?,`instructions_seen` = ? WHERE `challenge_id` = ?";
		}
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		switch (this.id) {
			case 1:
				statement.bindString(1, ((CachedChallengeSummary) entity).id);
				return;
			default:
				ChallengeOnboardingStepsSeen stepsSeen = (ChallengeOnboardingStepsSeen) entity;
				EntityInserter.bindStepsSeen(statement, stepsSeen);
				// Parameter 7 feeds the WHERE clause. It gets the same challenge id as parameter
				// 1, so the row is matched by its own id.
				statement.bindString(7, stepsSeen.challengeId);
		}
	}
}
