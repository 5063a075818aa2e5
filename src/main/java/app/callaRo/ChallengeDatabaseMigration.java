/*
 * Applies one schema change, chosen by step, when Room upgrades between the versions given to the
 * constructor. Steps 0 and 1 create the metric input and last-uploaded tables. Step 2 creates a
 * challenge summary cache. Step 4 adds notes, and the remaining steps alter the onboarding table.
 */
package app.callaRo;

public final class ChallengeDatabaseMigration extends androidx.room.migration.Migration {
	// Selects which schema change this migration applies.
	public final int step;

	/**
	 * The step is independent of the version pair, so whoever builds the migration must pair each
	 * step with its versions.
	 */
	public ChallengeDatabaseMigration(int startVersion, int endVersion, int step) {
		super(startVersion, endVersion);
		this.step = step;
	}

	@Override
	public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
		switch (this.step) {
			case 0:
				// The composite key permits one value per type per day. The separate day index
				// serves the day-only filters in CallaRoDao.
				db.execSQL("CREATE TABLE IF NOT EXISTS `user_metric_input_entity_values` (`type` INTEGER NOT NULL, `value` INTEGER NOT NULL DEFAULT 0, `logged_day_date` INTEGER NOT NULL, `logged_timestamp` INTEGER NOT NULL, `logged_timezone_offset` REAL NOT NULL, PRIMARY KEY(`type`, `logged_day_date`))");
				db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_metric_input_entity_values_type_logged_day_date` ON `user_metric_input_entity_values` (`type`, `logged_day_date`)");
				db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_metric_input_entity_values_logged_day_date` ON `user_metric_input_entity_values` (`logged_day_date`)");
				return;
			case 1:
				db.execSQL("CREATE TABLE IF NOT EXISTS `last_uploaded_user_metric_input_value` (`type` INTEGER NOT NULL, `logged_day_date` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`type`, `logged_day_date`))");
				db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_last_uploaded_user_metric_input_value_type_logged_day_date` ON `last_uploaded_user_metric_input_value` (`type`, `logged_day_date`)");
				return;
			case 2:
				db.execSQL("CREATE TABLE IF NOT EXISTS `cached_challenge_summary` (`id` TEXT NOT NULL, `arena_id` TEXT NOT NULL, `type` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `last_join_or_leave_date` INTEGER, PRIMARY KEY(`id`))");
				return;
			case 3:
				// SQLite allows adding a NOT NULL column only with a non-null default, which gives
				// existing rows a value.
				db.execSQL("ALTER TABLE `challenge_onboarding_steps_seen` ADD COLUMN `instructions_seen` INTEGER NOT NULL DEFAULT false");
				return;
			case 4:
				// Existing rows get NULL notes, which CallaRoQuery reads as a null string.
				db.execSQL("ALTER TABLE `user_metric_input_entity_values` ADD COLUMN `notes` TEXT DEFAULT NULL");
				return;
			// Any step other than 0 through 4 runs this change.
			default:
				db.execSQL("ALTER TABLE `challenge_onboarding_steps_seen` ADD COLUMN `end_date` INTEGER NOT NULL DEFAULT 0");
				return;
		}
	}
}
