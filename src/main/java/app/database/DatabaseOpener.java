/*
 * Creates an open Database from an androidx open-helper configuration.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseOpener {
    Database open(SupportSQLiteOpenHelper.Configuration databaseOpenParameters);
}
