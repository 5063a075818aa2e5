package app.callaRo;

import a9.t_2;

/**
 * Kind 0 deletes rows before a given day. Any other kind clears the whole table.
 */
public final class LastUploadedDeleteStatement extends t_2 {
	public final int kind;

	public LastUploadedDeleteStatement(m2.q_2 db, int kind) {
		super(db);
		this.kind = kind;
	}

	@Override
	public final String e() {
		switch (this.kind) {
			case 0:
				// A strict less-than keeps the rows for the bound day itself.
				return "DELETE FROM last_uploaded_user_metric_input_value WHERE logged_day_date < ?";
			default:
				return "DELETE FROM last_uploaded_user_metric_input_value";
		}
	}
}
