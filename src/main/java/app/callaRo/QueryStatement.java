package app.callaRo;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared DELETE statements of the three DAOs, one id each (ChallengeDao 20-23,
 * ChallengeStepsDao 24-26, CallaRoDao 27-28).
 */
public final class QueryStatement extends SharedSQLiteStatement {
	public final int id;

	public QueryStatement(RoomDatabase database, int id) {
		super(database);
		this.id = id;
	}

	@Override
	public final String createQuery() {
		switch (this.id) {
			case 20:
				return "DELETE FROM cached_challenge_summary";
			case 21:
				return "DELETE FROM cached_challenge_summary WHERE id = ?";
			case 23:
				// A summary goes when it ends (or was last joined or left) on or after the first
				// day and starts on or before the last day.
				return "DELETE FROM cached_challenge_summary WHERE (end_date >= ? OR last_join_or_leave_date >= ?) AND start_date <= ?";
			case 25:
				return "DELETE FROM challenge_onboarding_steps_seen";
			case 26:
				return "DELETE FROM challenge_onboarding_steps_seen WHERE end_date < ?";
			case 27:
				return "DELETE FROM user_metric_input_entity_values";
			default:
				// 22, 24 and 28 are built by the DAOs but no method of theirs runs them.
				throw new IllegalStateException("No query for statement " + this.id);
		}
	}
}
