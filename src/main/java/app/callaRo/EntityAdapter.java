package app.callaRo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts LastUploadedCallaRoValue rows, replacing the value kept for the same metric and day.
 */
public final class EntityAdapter extends EntityInsertionAdapter {
	// Kept as given by CallaRoDao (false); this adapter has a single form.
	public final boolean flag;

	public EntityAdapter(RoomDatabase database, boolean flag) {
		super(database);
		this.flag = flag;
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `last_uploaded_user_metric_input_value` (`type`,`logged_day_date`,`value`) VALUES (?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		LastUploadedCallaRoValue value = (LastUploadedCallaRoValue) entity;
		statement.bindLong(1, value.type.getCode());
		statement.bindLong(2, value.dayDate);
		statement.bindLong(3, value.value);
	}
}
