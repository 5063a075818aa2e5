/*
 * Closeable statement taking typed parameter bindings; note that bindBlob takes the value before
 * the index, unlike the others.
 */
package app.database;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindLong(int index, long value);

    void bindBlob(byte[] value, int index);

    void bindString(int index, String value);

    void bindNull(int index);

    void bindDouble(int index, double value);
}
