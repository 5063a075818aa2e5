package app.database;

import java.io.Closeable;

import sqlite.SqlDatabase;

/**
 * A closeable database handle that also exposes the underlying SqlDatabase it wraps.
 */
public interface Database extends Closeable {
    SqlDatabase getUnderlying();

    /**
     * Switches write-ahead logging on or off for this database.
     */
    void setWriteAheadLoggingEnabled(boolean enable);
}
