/*
 * Stores and looks up onboarding progress rows in challenge_onboarding_steps_seen for suspend
 * callers. insert and deleteAll run inside explicit transactions on Room's write path, while find
 * reads at most one row for a challenge id. stepsDeleter is run by UpdateSummaryCallable with one
 * integer argument.
 */
package app.callaRo;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.ChallengeOnboardingStepsSeenDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChallengeStepsDao implements ChallengeOnboardingStepsSeenDao {
    public final RoomDatabase database;
    public final EntityInserter stepsInserter;
    public final QueryStatement deleteAllStatement;
    public final QueryStatement stepsDeleter;

    public ChallengeStepsDao(RoomDatabase database) {
        this.database = database;
        // Code 7 selects which insert EntityInserter performs for these rows.
        stepsInserter = new EntityInserter(database, 7);
        new EntityUpdater(database, 2);
        new QueryStatement(database, 24);
        deleteAllStatement = new QueryStatement(database, 25);
        stepsDeleter = new QueryStatement(database, 26);
    }

    // The query methods, as Room generates them for suspend functions.

    @Override
    public final Object insert(ChallengeOnboardingStepsSeen stepsSeen, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // A throw from the insert skips setTransactionSuccessful, so endTransaction rolls
                // it back.
                stepsInserter.insert(stepsSeen);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object find(String challengeId, Continuation<? super ChallengeOnboardingStepsSeen> continuation) {
        // The challenge id is bound before the query is handed to Room, so the callable only reads
        // from the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM challenge_onboarding_steps_seen WHERE challenge_id = ?", 1);
        query.bindString(1, challengeId);
        return CoroutinesRoom.execute(database, false, () -> {
            Cursor cursor = DBUtil.query(database, query, false);
            try {
                // No matching row returns null; if several rows match, only the first is used.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Column indexes are looked up on each call and throw if a column is missing; each
                // boolean column reads as true for any non-zero integer.
                return new ChallengeOnboardingStepsSeen(
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "challenge_id")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "end_date")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "explain_activity_points")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "explain_fruit_and_vegetable_points")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "verify_google_fit_in_lose_it")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "instructions_seen")) != 0);
            } finally {
                // Runs on both the null and the found path, closing the cursor and releasing the
                // pooled query.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // Binds nothing; the outer finally returns the statement to its pool even if the
            // delete throws.
            SupportSQLiteStatement stmt = deleteAllStatement.acquire();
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
                deleteAllStatement.release(stmt);
            }
        }, continuation);
    }
}
