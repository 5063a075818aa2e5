/*
 * Gives Room the insert for the onboarding-steps-seen table and fills its six parameters from one
 * ChallengeOnboardingStepsSeen. Room compiles createQuery once and calls bind for each entity, so
 * the parameter order in bindStepsSeen must match the column list of the INSERT.
 */
package app.callaRo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts ChallengeOnboardingStepsSeen rows (id 7), replacing the row of the same challenge.
 */
public final class EntityInserter extends EntityInsertionAdapter {
	/**
	 * Stored as passed. Neither createQuery nor bind reads it, so every instance builds the same
	 * statement.
	 */
	public final int id;

	public EntityInserter(RoomDatabase database, int id) {
		super(database);
		this.id = id;
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `challenge_onboarding_steps_seen` (`challenge_id`,`end_date`,`explain_activity_points`,`explain_fruit_and_vegetable_points`,`verify_google_fit_in_lose_it`,`instructions_seen`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		bindStepsSeen(statement, (ChallengeOnboardingStepsSeen) entity);
	}

	// Binds the six columns in the order of the INSERT above; EntityUpdater reuses it.
	static void bindStepsSeen(SupportSQLiteStatement statement, ChallengeOnboardingStepsSeen entity) {
		statement.bindString(1, entity.challengeId);
		statement.bindLong(2, entity.endDate);
		// SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
		statement.bindLong(3, entity.explainActivityPoints ? 1L : 0L);
		statement.bindLong(4, entity.explainFruitAndVegetablePoints ? 1L : 0L);
		statement.bindLong(5, entity.verifyGoogleFitInLoseIt ? 1L : 0L);
		statement.bindLong(6, entity.instructionsSeen ? 1L : 0L);
	}
}
