/*
 * Closeable handle to an open SQLite database that exposes its androidx SupportSQLiteDatabase and
 * can switch write-ahead logging.
 */
package app.database;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface Database extends Closeable {
    SupportSQLiteDatabase getUnderlying();

    void setWriteAheadLoggingEnabled(boolean enable);
}
