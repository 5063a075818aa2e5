/*
 * Sets up the challenges SQLite schema through Room's open helper. It creates four tables on a new
 * database, drops them on a destructive migration, and checks each table's columns and indices
 * after a migration. It also lists the tables for the invalidation tracker, empties them all in
 * one transaction, and hands out one instance of each DAO per database object. The schema version
 * and identity hash given to the helper must change together with the create statements and the
 * expected table definitions, or opening an existing database fails validation.
 */
package com.zenmetec.challenges.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.callaRo.CallaRoDao;
import app.callaRo.ChallengeDao;
import app.callaRo.ChallengeStepsDao;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What Room's annotation processor would generate for ChallengesDatabase (this build runs none):
 * the schema at version 7, its check after a migration, and the DAOs.
 */
public final class ChallengesDatabase_Impl extends ChallengesDatabase {
  /**
   * Each DAO field is volatile so the unlocked first read in its getter sees an instance that is
   * fully built by another thread.
   */
  private volatile CallaRoDao _callaRoDao;

  private volatile ChallengeStepsDao _challengeStepsDao;

  private volatile ChallengeDao _challengeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 7 is compared with the version stored in the file. A different stored version sends
    // Room through the configured migrations or, if they are allowed, through dropAllTables and
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The primary key is the pair of type and logged day, so a second value for the same type
        // on the same day replaces or conflicts with the first rather than adding a row. The value
        // column defaults to 0 and notes defaults to NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_metric_input_entity_values` (`type` INTEGER NOT NULL, `value` INTEGER NOT NULL DEFAULT 0, `logged_day_date` INTEGER NOT NULL, `logged_timestamp` INTEGER NOT NULL, `logged_timezone_offset` REAL NOT NULL, `notes` TEXT DEFAULT NULL, PRIMARY KEY(`type`, `logged_day_date`))");
        // This unique index covers the same two columns as the primary key. It must stay, because
        // validation expects it by this exact name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_metric_input_entity_values_type_logged_day_date` ON `user_metric_input_entity_values` (`type`, `logged_day_date`)");
        // A separate index on the logged day alone, non-unique, for lookups by day across all
        // types.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_metric_input_entity_values_logged_day_date` ON `user_metric_input_entity_values` (`logged_day_date`)");
        // The same type and day key as the input table. This table holds one value per type and
        // day, with no timestamp or notes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_uploaded_user_metric_input_value` (`type` INTEGER NOT NULL, `logged_day_date` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`type`, `logged_day_date`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_last_uploaded_user_metric_input_value_type_logged_day_date` ON `last_uploaded_user_metric_input_value` (`type`, `logged_day_date`)");
        // Keyed by the challenge id text. last_join_or_leave_date is the only nullable column
        // here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_challenge_summary` (`id` TEXT NOT NULL, `arena_id` TEXT NOT NULL, `type` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `last_join_or_leave_date` INTEGER, PRIMARY KEY(`id`))");
        // One row per challenge. end_date defaults to 0 and instructions_seen defaults to the
        // literal false, which SQLite stores as 0 in an INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_onboarding_steps_seen` (`challenge_id` TEXT NOT NULL, `end_date` INTEGER NOT NULL DEFAULT 0, `explain_activity_points` INTEGER NOT NULL, `explain_fruit_and_vegetable_points` INTEGER NOT NULL, `verify_google_fit_in_lose_it` INTEGER NOT NULL, `instructions_seen` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`challenge_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row back on open and compares its hash with the one passed to the
        // helper. A mismatch on a database of the same version stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25a0e97bb4cc57cc6e2a71ff0c8bb28e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the four tables, but room_master_table is left in place; createAllTables rewrites
        // its row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `user_metric_input_entity_values`");
        db.execSQL("DROP TABLE IF EXISTS `last_uploaded_user_metric_input_value`");
        db.execSQL("DROP TABLE IF EXISTS `cached_challenge_summary`");
        db.execSQL("DROP TABLE IF EXISTS `challenge_onboarding_steps_seen`");
        // After the drop, each registered callback learns that data was destroyed, so it can react
        // to the lost rows.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only when the file was just created, after createAllTables has run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker starts, because the tracker works
        // through this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run. The schema declares no FTS tables,
        // so this normally finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after a migration beyond the schema check in onValidateSchema.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The Column arguments are name, type, not-null, primary key position and default text.
        // type at position 1 and logged_day_date at position 2 match the order in the PRIMARY KEY
        // clause, and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columns0 = new HashMap<String, TableInfo.Column>(6);
        _columns0.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("value", new TableInfo.Column("value", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("logged_day_date", new TableInfo.Column("logged_day_date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("logged_timestamp", new TableInfo.Column("logged_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("logged_timezone_offset", new TableInfo.Column("logged_timezone_offset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the text NULL, matching the SQL DEFAULT NULL clause exactly. Room
        // compares default expressions as text.
        _columns0.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indices0 = new HashSet<TableInfo.Index>(2);
        _indices0.add(new TableInfo.Index("index_user_metric_input_entity_values_type_logged_day_date", true, Arrays.asList("type", "logged_day_date"), Arrays.asList("ASC", "ASC")));
        _indices0.add(new TableInfo.Index("index_user_metric_input_entity_values_logged_day_date", false, Arrays.asList("logged_day_date"), Arrays.asList("ASC")));
        final TableInfo _info0 = new TableInfo("user_metric_input_entity_values", _columns0, new HashSet<TableInfo.ForeignKey>(0), _indices0);
        // TableInfo.read reads the live table's columns, foreign keys and indices, so the equals
        // check catches a renamed column, a changed default or a missing index.
        final TableInfo _existing0 = TableInfo.read(db, "user_metric_input_entity_values");
        // The check stops at the first table that differs. The message names the table and its
        // entity class and shows the expected and found definitions, and a false result makes the
        // open fail.
        if (!_info0.equals(_existing0)) {
          return new RoomOpenHelper.ValidationResult(false, "user_metric_input_entity_values(app.callaRo.CallaRoEntity).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
        }
        final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(3);
        _columns1.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("logged_day_date", new TableInfo.Column("logged_day_date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indices1 = new HashSet<TableInfo.Index>(1);
        _indices1.add(new TableInfo.Index("index_last_uploaded_user_metric_input_value_type_logged_day_date", true, Arrays.asList("type", "logged_day_date"), Arrays.asList("ASC", "ASC")));
        final TableInfo _info1 = new TableInfo("last_uploaded_user_metric_input_value", _columns1, new HashSet<TableInfo.ForeignKey>(0), _indices1);
        final TableInfo _existing1 = TableInfo.read(db, "last_uploaded_user_metric_input_value");
        if (!_info1.equals(_existing1)) {
          return new RoomOpenHelper.ValidationResult(false, "last_uploaded_user_metric_input_value(app.callaRo.LastUploadedCallaRoValue).\n Expected:\n" + _info1 + "\n Found:\n" + _existing1);
        }
        final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(6);
        _columns2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("arena_id", new TableInfo.Column("arena_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("last_join_or_leave_date", new TableInfo.Column("last_join_or_leave_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indices2 = new HashSet<TableInfo.Index>(0);
        // No indices and no foreign keys are expected, so an index added to this table by a
        // migration would fail validation.
        final TableInfo _info2 = new TableInfo("cached_challenge_summary", _columns2, new HashSet<TableInfo.ForeignKey>(0), _indices2);
        final TableInfo _existing2 = TableInfo.read(db, "cached_challenge_summary");
        if (!_info2.equals(_existing2)) {
          return new RoomOpenHelper.ValidationResult(false, "cached_challenge_summary(app.callaRo.CachedChallengeSummary).\n Expected:\n" + _info2 + "\n Found:\n" + _existing2);
        }
        final HashMap<String, TableInfo.Column> _columns3 = new HashMap<String, TableInfo.Column>(6);
        _columns3.put("challenge_id", new TableInfo.Column("challenge_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("explain_activity_points", new TableInfo.Column("explain_activity_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("explain_fruit_and_vegetable_points", new TableInfo.Column("explain_fruit_and_vegetable_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("verify_google_fit_in_lose_it", new TableInfo.Column("verify_google_fit_in_lose_it", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text false must match the create statement's DEFAULT false literal. Writing
        // it as 0 in either place alone would break the comparison.
        _columns3.put("instructions_seen", new TableInfo.Column("instructions_seen", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indices3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info3 = new TableInfo("challenge_onboarding_steps_seen", _columns3, new HashSet<TableInfo.ForeignKey>(0), _indices3);
        final TableInfo _existing3 = TableInfo.read(db, "challenge_onboarding_steps_seen");
        if (!_info3.equals(_existing3)) {
          return new RoomOpenHelper.ValidationResult(false, "challenge_onboarding_steps_seen(app.callaRo.ChallengeOnboardingStepsSeen).\n Expected:\n" + _info3 + "\n Found:\n" + _existing3);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "25a0e97bb4cc57cc6e2a71ff0c8bb28e", "25a0e97bb4cc57cc6e2a71ff0c8bb28e");
    // The file name comes from the configuration; Room opens an in-memory database when that name
    // is null.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for changes to these four tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_metric_input_entity_values", "last_uploaded_user_metric_input_value", "cached_challenge_summary", "challenge_onboarding_steps_seen");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can block, so calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_metric_input_entity_values`");
      _db.execSQL("DELETE FROM `last_uploaded_user_metric_input_value`");
      _db.execSQL("DELETE FROM `cached_challenge_summary`");
      _db.execSQL("DELETE FROM `challenge_onboarding_steps_seen`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in the finally block, so a failed delete still ends the transaction
      // and rolls it back, since it was never marked successful.
      super.endTransaction();
      // A full checkpoint moves the write-ahead log into the main file before the vacuum shrinks
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller's own
      // transaction is still open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CallaRoDao callaRoDao() {
    // Double-checked locking: once the DAO exists, later calls return it without taking the lock.
    if (_callaRoDao != null) {
      return _callaRoDao;
    }
    synchronized (this) {
      // Checked again under the lock, because another thread may have built the DAO between the
      // first check and the lock.
      if (_callaRoDao == null) {
        _callaRoDao = new CallaRoDao(this);
      }
      return _callaRoDao;
    }
  }

  @Override
  public ChallengeStepsDao achievementLevelDao() {
    if (_challengeStepsDao != null) {
      return _challengeStepsDao;
    }
    synchronized (this) {
      if (_challengeStepsDao == null) {
        _challengeStepsDao = new ChallengeStepsDao(this);
      }
      return _challengeStepsDao;
    }
  }

  @Override
  public ChallengeDao challengeDao() {
    if (_challengeDao != null) {
      return _challengeDao;
    }
    synchronized (this) {
      if (_challengeDao == null) {
        _challengeDao = new ChallengeDao(this);
      }
      return _challengeDao;
    }
  }
}
