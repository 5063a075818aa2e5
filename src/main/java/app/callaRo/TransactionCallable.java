package app.callaRo;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

// Executes one of the DAO's shared statements inside a transaction.
public final class TransactionCallable implements Callable {
	/**
	 * Kind 0 runs lastUploadedDeleteStatement. Any other value runs updateAdapter.
	 */
	public final int kind;
	public final CallaRoDao dao;

	public TransactionCallable(CallaRoDao dao, int kind) {
		this.kind = kind;
		this.dao = dao;
	}

	@Override
	public final Object call() {
		switch (this.kind) {
			case 0: {
				CallaRoDao dao = this.dao;
				SharedSQLiteStatement query = dao.lastUploadedDeleteStatement;
				androidx.room.RoomDatabase db = dao.database;
				androidx.sqlite.db.SupportSQLiteStatement stmt = query.acquire();
				try {
					// endTransaction sits in a finally block, so it follows beginTransaction even when the statement
					// throws. setTransactionSuccessful is reached only after success.
					db.beginTransaction();
					try {
						stmt.executeUpdateDelete();
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				} finally {
					// The statement goes back through query.release in every outcome.
					query.release(stmt);
				}
				// Returns Unit, not a row count.
				return kotlin.Unit.INSTANCE;
			}
			default: {
				CallaRoDao dao2 = this.dao;
				SharedSQLiteStatement query2 = dao2.updateAdapter;
				androidx.room.RoomDatabase db2 = dao2.database;
				androidx.sqlite.db.SupportSQLiteStatement stmt2 = query2.acquire();
				try {
					db2.beginTransaction();
					try {
						stmt2.executeUpdateDelete();
						db2.setTransactionSuccessful();
					} finally {
						db2.endTransaction();
					}
				} finally {
					query2.release(stmt2);
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
