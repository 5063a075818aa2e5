/*
 * Reads and writes rows of the cached_challenge_summary table for suspend callers. Each method
 * hands a Callable and the continuation to CoroutinesRoom.execute, with false for the one read and
 * true for the writes. Writes wrap their work in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a throw before the success mark rolls the change back. Shared statements come
 * from QueryStatement objects made once in the constructor; each use acquires one, binds it and
 * releases it in a finally block so the pooled statement goes back even when execution fails.
 */
package app.callaRo;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.ChallengeSummaryDao;
import com.zenmetec.challenges.data.model.ChallengeType;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChallengeDao implements ChallengeSummaryDao {
    public final RoomDatabase database;
    /**
     * Passes this DAO as the adapter's entity and code 0, which picks the cached_challenge_summary
     * INSERT OR REPLACE query and its six-column binding.
     */
    public final ChallengeEntityInserter summaryInserter;
    public final QueryStatement clearStatement;
    /**
     * Used by deleteById, which binds the id to parameter 1.
     */
    public final QueryStatement updateStatement;
    /**
     * Read by DeleteChallengeSummaryCallable, which binds three integer values to it for
     * removeRanges.
     */
    public final QueryStatement metricDeleter;

    public ChallengeDao(RoomDatabase database) {
        this.database = database;
        summaryInserter = new ChallengeEntityInserter(this, database, 0);
        new EntityUpdater(database, 1);
        clearStatement = new QueryStatement(database, 20);
        updateStatement = new QueryStatement(database, 21);
        new QueryStatement(database, 22);
        metricDeleter = new QueryStatement(database, 23);
    }

    // The query methods, as Room generates them for suspend functions.

    @Override
    public final Object fetchAll(Continuation<? super List<CachedChallengeSummary>> continuation) {
        // A pooled query with no bind arguments, released in the finally block after the cursor
        // closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cached_challenge_summary", 0);
        return CoroutinesRoom.execute(database, false, () -> {
            Cursor cursor = DBUtil.query(database, query, false);
            try {
                // Each lookup throws IllegalArgumentException if the column is absent, so a schema
                // missing one of these fails before any row is read.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfArenaId = CursorUtil.getColumnIndexOrThrow(cursor, "arena_id");
                int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int indexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
                int indexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
                int indexOfLastJoinOrLeaveDate = CursorUtil.getColumnIndexOrThrow(cursor, "last_join_or_leave_date");
                // Sized to the row count; an empty table yields an empty list, not null.
                List<CachedChallengeSummary> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The type column holds the enum constant's name, as ChallengeEntityInserter
                    // writes it, so valueOf throws IllegalArgumentException on any other text; the
                    // isNull check keeps a NULL last join-or-leave date as null instead of reading
                    // it as a number.
                    result.add(new CachedChallengeSummary(cursor.getString(indexOfId), cursor.getString(indexOfArenaId),
                            ChallengeType.valueOf(cursor.getString(indexOfType)), cursor.getInt(indexOfStartDate),
                            cursor.getInt(indexOfEndDate),
                            cursor.isNull(indexOfLastJoinOrLeaveDate) ? null : cursor.getInt(indexOfLastJoinOrLeaveDate)));
                }
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public final Object insert(CachedChallengeSummary summary, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The insert commits only if it returns normally; a throw skips
            // setTransactionSuccessful and endTransaction rolls it back.
            database.beginTransaction();
            try {
                summaryInserter.insert(summary);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object bulkInsert(List<CachedChallengeSummary> summaries, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // All rows go in one transaction, so one failing row rolls back the whole list; a
                // row that conflicts with an existing one replaces it because the query uses OR
                // REPLACE.
                summaryInserter.insert(summaries);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The id is bound outside the transaction; the outer finally returns the statement to
            // its pool whether or not the delete succeeds.
            SupportSQLiteStatement stmt = updateStatement.acquire();
            stmt.bindString(1, id);
            try {
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                updateStatement.release(stmt);
            }
        }, continuation);
    }

    @Override
    public final Object removeRanges(int startDay, int endDay, Continuation<? super Unit> continuation) {
        // Hands both bounds to DeleteChallengeSummaryCallable, which binds startDay twice and
        // endDay once.
        return CoroutinesRoom.execute(database, true, new DeleteChallengeSummaryCallable(this, startDay, endDay), continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement stmt = clearStatement.acquire();
            try {
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                clearStatement.release(stmt);
            }
        }, continuation);
    }
}
