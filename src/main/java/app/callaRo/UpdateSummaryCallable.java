package app.callaRo;

import db.Database;
import lang.Unit;
import sqlite.Statement;
import statements.SharedStatement;

import java.util.concurrent.Callable;

/**
 * Runs ChallengeStepsDao's stepsDeleter with arg as its only parameter, inside one transaction.
 */
public final class UpdateSummaryCallable implements Callable {

    public final ChallengeStepsDao dao;
    public final int arg;

    public UpdateSummaryCallable(final ChallengeStepsDao dao, final int arg) {
        this.dao = dao;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        final SharedStatement _stmtDeleter = this.dao.stepsDeleter;
        final Database _db = this.dao.database;
        final Statement stmt = _stmtDeleter.acquire();
        long _tmpArg = (long) this.arg;
        stmt.bindLong(1, _tmpArg);
        // The statement goes back to the shared holder even when the update or transaction throws.
        try {
            _db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                _db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                _db.endTransaction();
            }
        } finally {
            _stmtDeleter.release(stmt);
        }
    }
}
