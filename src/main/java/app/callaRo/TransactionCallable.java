package app.callaRo;

import a9.t_2;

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
				t_2 query = dao.lastUploadedDeleteStatement;
				m2.q_2 db = dao.database;
				r2.i_2 stmt = query.a();
				try {
					// db.j() sits in a finally block, so it follows db.c() even when the statement
					// throws. db.o() is reached only after success.
					db.c();
					try {
						stmt.e();
						db.o();
					} finally {
						db.j();
					}
				} finally {
					// The statement goes back through query.g in every outcome.
					query.g(stmt);
				}
				// Returns L7.o_2.a, not a row count.
				return L7.o_2.a;
			}
			default: {
				CallaRoDao dao2 = this.dao;
				t_2 query2 = dao2.updateAdapter;
				m2.q_2 db2 = dao2.database;
				r2.i_2 stmt2 = query2.a();
				try {
					db2.c();
					try {
						stmt2.e();
						db2.o();
					} finally {
						db2.j();
					}
				} finally {
					query2.g(stmt2);
				}
				return L7.o_2.a;
			}
		}
	}
}
