/*
 * Runs ChallengeStepsDao's stepsDeleter statement with arg bound to parameter 1 inside a
 * transaction and returns Unit.INSTANCE; the statement is released in the outer finally whether or
 * not execution succeeds.
 */
package app.callaRo;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateSummaryCallable implements Callable {

    public final ChallengeStepsDao dao;
    public final int arg;

    public UpdateSummaryCallable(final ChallengeStepsDao dao, final int arg) {
        this.dao = dao;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement _stmtDeleter = this.dao.stepsDeleter;
        final RoomDatabase _db = this.dao.database;
        final SupportSQLiteStatement stmt = _stmtDeleter.acquire();
        // The int is widened to long, so an arg of 5 binds 5.
        long _tmpArg = (long) this.arg;
        stmt.bindLong(1, _tmpArg);
        try {
            // If executeUpdateDelete throws, the success mark is skipped and the change rolls
            // back.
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
