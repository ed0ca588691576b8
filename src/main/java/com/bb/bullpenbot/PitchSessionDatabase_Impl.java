/*
 * Implements the Room database for the single pitchsession table at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates and drops the table and checks its
 * schema after a migration. On open, the delegate stores the database and starts invalidation
 * tracking before running any registered callbacks. The helper factory from the configuration then
 * builds the SQLite helper, and the DAO is created lazily once and then shared.
 */
package com.bb.bullpenbot;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class PitchSessionDatabase_Impl extends PitchSessionDatabase {
  private volatile PitchSessionDao _pitchSessionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string matches the one written into room_master_table by createAllTables, so
    // RoomOpenHelper can compare the stored value when it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and NOT NULL flags here must match the TableInfo built in
        // validateMigration, or a migrated database fails that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pitchsession` (`pitchsessionuid` TEXT NOT NULL, `pitchsessionname` TEXT NOT NULL, `ball` INTEGER NOT NULL, `strike` INTEGER NOT NULL, `inserttimestamp` INTEGER NOT NULL, `notes` TEXT, `pitcher` TEXT, `pitchtype` TEXT, `location` INTEGER NOT NULL, PRIMARY KEY(`pitchsessionuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single identity row, overwriting it if one
        // already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a88a0f7f7c4392b10c7656881ef8f174\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `pitchsession`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callbacks were registered, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before invalidation tracking starts and before the callbacks run, so
        // both work against the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPitchsession = new HashMap<String, TableInfo.Column>(9);
        // The last argument is the primary-key position: 1 for the uid column and 0 for every
        // other column.
        _columnsPitchsession.put("pitchsessionuid", new TableInfo.Column("pitchsessionuid", "TEXT", true, 1));
        _columnsPitchsession.put("pitchsessionname", new TableInfo.Column("pitchsessionname", "TEXT", true, 0));
        _columnsPitchsession.put("ball", new TableInfo.Column("ball", "INTEGER", true, 0));
        _columnsPitchsession.put("strike", new TableInfo.Column("strike", "INTEGER", true, 0));
        _columnsPitchsession.put("inserttimestamp", new TableInfo.Column("inserttimestamp", "INTEGER", true, 0));
        _columnsPitchsession.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsPitchsession.put("pitcher", new TableInfo.Column("pitcher", "TEXT", false, 0));
        _columnsPitchsession.put("pitchtype", new TableInfo.Column("pitchtype", "TEXT", false, 0));
        _columnsPitchsession.put("location", new TableInfo.Column("location", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPitchsession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPitchsession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPitchsession = new TableInfo("pitchsession", _columnsPitchsession, _foreignKeysPitchsession, _indicesPitchsession);
        final TableInfo _existingPitchsession = TableInfo.read(_db, "pitchsession");
        // Any difference in columns, types, nullability, keys or indices between the expected and
        // the found table throws, which stops the database from opening.
        if (! _infoPitchsession.equals(_existingPitchsession)) {
          throw new IllegalStateException("Migration didn't properly handle pitchsession(com.bb.bullpenbot.PitchSession).\n"
                  + " Expected:\n" + _infoPitchsession + "\n"
                  + " Found:\n" + _existingPitchsession);
        }
      }
    }, "a88a0f7f7c4392b10c7656881ef8f174", "9bf43a7345e51663e746eb649122728c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // LiveData queries on pitchsession are notified through this tracker when the table changes.
    return new InvalidationTracker(this, "pitchsession");
  }

  @Override
  public void clearAllTables() {
    // This throws if it is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pitchsession`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction has ended. VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses it inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PitchSessionDao pitchSessionDao() {
    // This is double-checked locking. The volatile field lets the unlocked read see a fully built
    // DAO, and the second null check inside the lock stops two threads from each creating one.
    if (_pitchSessionDao != null) {
      return _pitchSessionDao;
    } else {
      synchronized(this) {
        if(_pitchSessionDao == null) {
          _pitchSessionDao = new PitchSessionDao_Impl(this);
        }
        return _pitchSessionDao;
      }
    }
  }
}
