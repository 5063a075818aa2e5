/*
 * Supplies SQL for shared Room statements on the last-uploaded table. Kind 0 deletes rows before a
 * day that must be bound at index 1, and any other kind deletes every row.
 */
package app.callaRo;

import androidx.room.SharedSQLiteStatement;

public final class LastUploadedDeleteStatement extends SharedSQLiteStatement {
	public final int kind;

	public LastUploadedDeleteStatement(androidx.room.RoomDatabase db, int kind) {
		super(db);
		this.kind = kind;
	}

	@Override
	public final String createQuery() {
		switch (this.kind) {
			case 0:
				return "DELETE FROM last_uploaded_user_metric_input_value WHERE logged_day_date < ?";
			default:
				return "DELETE FROM last_uploaded_user_metric_input_value";
		}
	}
}
