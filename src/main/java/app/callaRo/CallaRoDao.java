/*
 * Stores and reads per-day metric inputs and last-uploaded values through Room. Writes run inside
 * explicit transactions, and each write is handed to CoroutinesRoom so it suspends the caller.
 * Reads acquire a RoomSQLiteQuery, bind the day date and metric codes, and pass it to a
 * CallaRoQuery whose kind chooses how rows are mapped. The two bulk deletes go through
 * TransactionCallable, which runs the shared statements held in this DAO's fields. The constructor
 * builds every adapter and statement once, and CallaRoQuery and TransactionCallable then read them
 * from the DAO.
 */
package app.callaRo;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.database.CallaRoValuesDao;
import com.zenmetec.challenges.data.model.MindfulMetric;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CallaRoDao implements CallaRoValuesDao {
	public final RoomDatabase database;
	public final ChallengeEntityInserter inserter;
	public final EntityAdapter deleteAdapter;
	public final QueryStatement updateAdapter;
	public final CallaRoConverters notesConverter =
			new CallaRoConverters();
	/**
	 * Built with kind 1, which is the unconditional DELETE on
	 * last_uploaded_user_metric_input_value; TransactionCallable kind 0 executes it.
	 */
	public final LastUploadedDeleteStatement lastUploadedDeleteStatement;

	public CallaRoDao(RoomDatabase database) {
		this.database = database;
		this.inserter = new ChallengeEntityInserter(this, database, 1);
		this.deleteAdapter = new EntityAdapter(database, false);
		this.updateAdapter = new QueryStatement(database, 27);
		new QueryStatement(database, 28);
		this.lastUploadedDeleteStatement = new LastUploadedDeleteStatement(database, 1);
		new LastUploadedDeleteStatement(database, 0);
	}

	// The query methods, as Room generates them for suspend functions: each runs its Callable
	// through CoroutinesRoom off the caller's thread.

	@Override
	public final Object insert(CallaRoEntity input, Continuation<? super Long> continuation) {
		// The explicit begin/end brackets the insert. setTransactionSuccessful is reached only
		// when the inserter returns, so a thrown insert rolls back.
		return CoroutinesRoom.execute(database, true, () -> {
			database.beginTransaction();
			try {
				long rowId = inserter.insertAndReturnId(input);
				database.setTransactionSuccessful();
				return rowId;
			} finally {
				database.endTransaction();
			}
		}, continuation);
	}

	@Override
	public final Object insertAll(List<CallaRoEntity> inputs, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, () -> {
			database.beginTransaction();
			try {
				// The whole list goes in one transaction, so a failure on any element rolls back
				// every row of the batch.
				inserter.insert(inputs);
				database.setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				database.endTransaction();
			}
		}, continuation);
	}

	@Override
	public final Object findInputs(int dayDate, List<? extends MindfulMetric> types, Continuation<? super List<CallaRoEntity>> continuation) {
		// One placeholder is appended per metric type. For three types the clause ends "IN
		// (?,?,?)" and the query is acquired with 4 arguments. An empty list leaves "IN ()" and 1
		// argument.
		StringBuilder sql = new StringBuilder("SELECT * FROM user_metric_input_entity_values WHERE logged_day_date = ? AND type IN (");
		for (int i = 0; i < types.size(); i++) {
			sql.append(i == 0 ? "?" : ",?");
		}
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.append(")").toString(), 1 + types.size());
		// Argument 1 is always the day; the types follow from index 2 in list order. For day 5 and
		// types [A, B] the arguments are (5, A.code, B.code).
		query.bindLong(1, dayDate);
		int index = 2;
		for (MindfulMetric type : types) {
			query.bindLong(index++, type.getCode());
		}
		// Kind 0 maps every returned row into a CallaRoEntity list.
		return CoroutinesRoom.execute(database, false, new CallaRoQuery(this, query, 0), continuation);
	}

	@Override
	public final Object findInputsForDay(int dayDate, Continuation<? super List<CallaRoEntity>> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_metric_input_entity_values WHERE logged_day_date = ?", 1);
		query.bindLong(1, dayDate);
		// Kind 1 shares the list mapping with kind 0; only the SQL differs.
		return CoroutinesRoom.execute(database, false, new CallaRoQuery(this, query, 1), continuation);
	}

	@Override
	public final Object findInput(MindfulMetric type, int dayDate, Continuation<? super CallaRoEntity> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_metric_input_entity_values WHERE type = ? AND logged_day_date = ?", 2);
		query.bindLong(1, type.getCode());
		query.bindLong(2, dayDate);
		// Kind 2 maps the first row only, or yields null when no row matches.
		return CoroutinesRoom.execute(database, false, new CallaRoQuery(this, query, 2), continuation);
	}

	@Override
	public final Object findLastUploadedValue(MindfulMetric type, int dayDate, Continuation<? super LastUploadedCallaRoValue> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM last_uploaded_user_metric_input_value WHERE type = ? AND logged_day_date = ?", 2);
		query.bindLong(1, type.getCode());
		query.bindLong(2, dayDate);
		// Kind 3 falls to CallaRoQuery's default branch, which reads the three last-uploaded
		// columns.
		return CoroutinesRoom.execute(database, false, new CallaRoQuery(this, query, 3), continuation);
	}

	@Override
	public final Object insertLastUploadedValue(LastUploadedCallaRoValue value, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, () -> {
			database.beginTransaction();
			try {
				// The value is written through deleteAdapter inside the transaction, and the
				// commit happens only if that call returns.
				deleteAdapter.insert(value);
				database.setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				database.endTransaction();
			}
		}, continuation);
	}

	@Override
	public final Object deleteAllInputs(Continuation<? super Unit> continuation) {
		// Kind 1 takes TransactionCallable's default branch, which executes updateAdapter.
		return CoroutinesRoom.execute(database, true, new TransactionCallable(this, 1), continuation);
	}

	@Override
	public final Object deleteAllLastUploadedValues(Continuation<? super Unit> continuation) {
		// Kind 0 executes lastUploadedDeleteStatement, clearing the whole last-uploaded table.
		return CoroutinesRoom.execute(database, true, new TransactionCallable(this, 0), continuation);
	}
}
