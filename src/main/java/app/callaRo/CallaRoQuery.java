/*
 * Turns a bound Room query into entities. The cursor is opened through DBUtil, column positions
 * are resolved by name once, and the rows are mapped. Both the cursor and the query are released
 * in a finally block, so each instance's query is finished after a single call. CallaRoDao creates
 * one instance per read and passes it to CoroutinesRoom.
 */
package app.callaRo;

import android.database.Cursor;

import com.zenmetec.challenges.data.user_metric_input.Notes;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import com.zenmetec.challenges.data.model.MindfulMetric;

/**
 * Kind 0 or 1 returns a list of entities. Kind 2 returns the first entity or null. Any other kind
 * returns the first LastUploadedCallaRoValue or null.
 */
public final class CallaRoQuery implements Callable {
	/**
	 * CallaRoDao passes 0 for findInputs, 1 for findInputsForDay, 2 for findInput and 3 for
	 * findLastUploadedValue.
	 */
	public final int kind;
	public final CallaRoDao dao;
	public final RoomSQLiteQuery query;

	public CallaRoQuery(CallaRoDao dao, RoomSQLiteQuery query, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final Object call() {
		switch (this.kind) {
			case 0:
			case 1: {
				CallaRoDao dao = this.dao;
				androidx.room.RoomDatabase db = dao.database;
				RoomSQLiteQuery param = this.query;
				// Cursor close and param.release() run in finally, in that order, even if mapping a row
				// throws.
				Cursor cursor = DBUtil.query(db, param, false);
				try {
					// A missing column throws here before any row is read. An example is the notes
					// column on a schema without migration step 4.
					int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
					int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
					int _cursorIndexOfLoggedDayDate = CursorUtil.getColumnIndexOrThrow(cursor, "logged_day_date");
					int _cursorIndexOfLoggedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "logged_timestamp");
					int _cursorIndexOfLoggedTimezoneOffset = CursorUtil.getColumnIndexOrThrow(cursor, "logged_timezone_offset");
					int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
					// The list is presized to the row count, so adding rows never grows it.
					ArrayList _result = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						// The type column holds an integer code, which toMetric turns back into a
						// MindfulMetric.
						MindfulMetric _tmpType = CallaRoConverters.toMetric(cursor.getInt(_cursorIndexOfType));
						int _tmpValue = cursor.getInt(_cursorIndexOfValue);
						int _tmpDayDate = cursor.getInt(_cursorIndexOfLoggedDayDate);
						// Timestamps are stored as epoch milliseconds; 1000 becomes one second
						// after 1970-01-01T00:00:00Z.
						Instant _tmpLoggedTimestamp = Instant.ofEpochMilli(cursor.getLong(_cursorIndexOfLoggedTimestamp));
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(_tmpLoggedTimestamp, "ofEpochMilli(...)");
						float _tmpLoggedTimezoneOffset = cursor.getFloat(_cursorIndexOfLoggedTimezoneOffset);
						// SQL NULL is passed to toNotes as a Java null, not as an empty string.
						String string = cursor.isNull(_cursorIndexOfNotes) ? null : cursor.getString(_cursorIndexOfNotes);
						dao.notesConverter.getClass();
						Notes _tmpNotes = CallaRoConverters.toNotes(string);
						_result.add(new CallaRoEntity(_tmpType, _tmpValue, _tmpDayDate, _tmpLoggedTimestamp, _tmpLoggedTimezoneOffset, _tmpNotes));
					}
					return _result;
				} finally {
					cursor.close();
					param.release();
				}
			}
			case 2: {
				CallaRoDao dao2 = this.dao;
				androidx.room.RoomDatabase db2 = dao2.database;
				RoomSQLiteQuery param2 = this.query;
				Cursor cursor2 = DBUtil.query(db2, param2, false);
				try {
					int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(cursor2, "type");
					int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(cursor2, "value");
					int _cursorIndexOfLoggedDayDate2 = CursorUtil.getColumnIndexOrThrow(cursor2, "logged_day_date");
					int _cursorIndexOfLoggedTimestamp2 = CursorUtil.getColumnIndexOrThrow(cursor2, "logged_timestamp");
					int _cursorIndexOfLoggedTimezoneOffset2 = CursorUtil.getColumnIndexOrThrow(cursor2, "logged_timezone_offset");
					int _cursorIndexOfNotes2 = CursorUtil.getColumnIndexOrThrow(cursor2, "notes");
					CallaRoEntity _result2 = null;
					// Only the first row is read. With the (type, logged_day_date) primary key
					// from migration step 0, a type-and-day lookup matches at most one row.
					if (cursor2.moveToFirst()) {
						MindfulMetric _tmpType2 = CallaRoConverters.toMetric(cursor2.getInt(_cursorIndexOfType2));
						int _tmpValue2 = cursor2.getInt(_cursorIndexOfValue2);
						int _tmpDayDate2 = cursor2.getInt(_cursorIndexOfLoggedDayDate2);
						Instant _tmpLoggedTimestamp2 = Instant.ofEpochMilli(cursor2.getLong(_cursorIndexOfLoggedTimestamp2));
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(_tmpLoggedTimestamp2, "ofEpochMilli(...)");
						float _tmpLoggedTimezoneOffset2 = cursor2.getFloat(_cursorIndexOfLoggedTimezoneOffset2);
						String string2 = cursor2.isNull(_cursorIndexOfNotes2) ? null : cursor2.getString(_cursorIndexOfNotes2);
						dao2.notesConverter.getClass();
						Notes _tmpNotes2 = CallaRoConverters.toNotes(string2);
						_result2 = new CallaRoEntity(_tmpType2, _tmpValue2, _tmpDayDate2, _tmpLoggedTimestamp2, _tmpLoggedTimezoneOffset2, _tmpNotes2);
					}
					// Null means no input was stored for that type and day.
					return _result2;
				} finally {
					cursor2.close();
					param2.release();
				}
			}
			default: {
				androidx.room.RoomDatabase db3 = this.dao.database;
				RoomSQLiteQuery param3 = this.query;
				Cursor cursor3 = DBUtil.query(db3, param3, false);
				try {
					// Only three columns are looked up, matching the
					// last_uploaded_user_metric_input_value table created in migration step 1.
					int _cursorIndexOfType3 = CursorUtil.getColumnIndexOrThrow(cursor3, "type");
					int _cursorIndexOfLoggedDayDate3 = CursorUtil.getColumnIndexOrThrow(cursor3, "logged_day_date");
					int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(cursor3, "value");
					LastUploadedCallaRoValue _result3 = null;
					if (cursor3.moveToFirst()) {
						MindfulMetric _tmpType3 = CallaRoConverters.toMetric(cursor3.getInt(_cursorIndexOfType3));
						int _tmpDayDate3 = cursor3.getInt(_cursorIndexOfLoggedDayDate3);
						int _tmpValue3 = cursor3.getInt(_cursorIndexOfValue3);
						// The arguments are passed as type, day, value, which is the constructor's
						// order and not the order the columns were looked up.
						_result3 = new LastUploadedCallaRoValue(_tmpType3, _tmpDayDate3, _tmpValue3);
					}
					return _result3;
				} finally {
					cursor3.close();
					param3.release();
				}
			}
		}
	}
}
