package app.callaRo;

import storage.EntityAdapter;
import storage.QueryStatement;

/**
 * Builds its statement objects once per database and shares them across calls.
 */
public final class CallaRoDao {
	public final m2.q_2 database;
	public final ChallengeEntityInserter inserter;
	public final EntityAdapter deleteAdapter;
	public final QueryStatement updateAdapter;
	public final com.google.android.material.datepicker.c_2 notesConverter =
			new com.google.android.material.datepicker.c_2();
	public final LastUploadedDeleteStatement lastUploadedDeleteStatement;

	public CallaRoDao(m2.q_2 database) {
		this.database = database;
		this.inserter = new ChallengeEntityInserter(this, database, 1);
		this.deleteAdapter = new EntityAdapter(database, false);
		this.updateAdapter = new QueryStatement(database, 27);
		new QueryStatement(database, 28);
		// Kind 1 gives the unconditional delete that TransactionCallable kind 0 runs.
		this.lastUploadedDeleteStatement = new LastUploadedDeleteStatement(database, 1);
		new LastUploadedDeleteStatement(database, 0);
	}
}
