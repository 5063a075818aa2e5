/*
 * Runs ChallengeDao's metricDeleter statement for removeRanges inside a transaction and returns
 * Unit.INSTANCE. The statement is acquired and bound before the transaction begins and released in
 * the outer finally, so it goes back to the pool even if the delete throws.
 */
package app.callaRo;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteChallengeSummaryCallable implements Callable {

    public final ChallengeDao entity;
    public final int date;
    public final int endDate;

    public DeleteChallengeSummaryCallable(final ChallengeDao entity, final int date,
            final int endDate) {
        this.entity = entity;
        this.date = date;
        this.endDate = endDate;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement _stmtDeleter = this.entity.metricDeleter;
        final RoomDatabase _db = this.entity.database;
        final SupportSQLiteStatement stmt = _stmtDeleter.acquire();
        // date fills parameters 1 and 2 and endDate fills parameter 3: removeRanges(10, 20) binds
        // 10, 10, 20.
        long _tmpEndDate = (long) this.date;
        stmt.bindLong(1, _tmpEndDate);
        long _tmpStartDate = (long) this.date;
        stmt.bindLong(2, _tmpStartDate);
        long _tmpStartDate2 = (long) this.endDate;
        stmt.bindLong(3, _tmpStartDate2);
        try {
            // A throw from executeUpdateDelete skips setTransactionSuccessful, so endTransaction
            // rolls the delete back.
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
