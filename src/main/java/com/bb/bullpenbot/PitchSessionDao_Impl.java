/*
 * Implements PitchSessionDao against the RoomDatabase passed in. Each write binds a PitchSession's
 * fields to one of four statements built in the constructor. It runs that statement inside a
 * transaction that commits only if nothing throws. The two list queries return LiveData that
 * reruns its SELECT whenever the pitchSession table is invalidated, rebuilding each row as a
 * PitchSession. The two single-value queries run once on the calling thread and return the first
 * column of the first row, or null.
 */
package com.bb.bullpenbot;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class PitchSessionDao_Impl implements PitchSessionDao {
  /**
   * Every adapter and query in this class runs against this one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, so a row with an existing uid is replaced rather than
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPitchSession;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPitchSession;

  /**
   * Unlike the insert, this uses OR ABORT and only changes a row whose uid already exists; an
   * unknown uid changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPitchSession;

  /**
   * A reusable DELETE statement that deleteAll must acquire and then release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PitchSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPitchSession = new EntityInsertionAdapter<PitchSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pitchsession`(`pitchsessionuid`,`pitchsessionname`,`ball`,`strike`,`inserttimestamp`,`notes`,`pitcher`,`pitchtype`,`location`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PitchSession value) {
        // Parameters are numbered from 1 in column order. A null string is bound as SQL NULL
        // rather than passed to bindString.
        if (value.getPitchSessionUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPitchSessionUid());
        }
        if (value.mPitchSessionName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mPitchSessionName);
        }
        // Primitive ints cannot be null, so they are bound directly as longs.
        stmt.bindLong(3, value.mBall);
        stmt.bindLong(4, value.mStrike);
        final Long _tmp;
        // The Date is converted through Converters.dateToTimestamp; when that returns null, the
        // column gets NULL.
        _tmp = Converters.dateToTimestamp(value.mInsertTimestamp);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.mNotes == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mNotes);
        }
        if (value.mPitcher == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mPitcher);
        }
        if (value.mPitchType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mPitchType);
        }
        // location is the ninth and last placeholder, matching the column list in createQuery.
        stmt.bindLong(9, value.mLocation);
      }
    };
    this.__deletionAdapterOfPitchSession = new EntityDeletionOrUpdateAdapter<PitchSession>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by uid alone, so the passed object's other fields do not affect which
        // row is removed.
        return "DELETE FROM `pitchsession` WHERE `pitchsessionuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PitchSession value) {
        if (value.getPitchSessionUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPitchSessionUid());
        }
      }
    };
    this.__updateAdapterOfPitchSession = new EntityDeletionOrUpdateAdapter<PitchSession>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values followed by the uid in the WHERE clause.
        return "UPDATE OR ABORT `pitchsession` SET `pitchsessionuid` = ?,`pitchsessionname` = ?,`ball` = ?,`strike` = ?,`inserttimestamp` = ?,`notes` = ?,`pitcher` = ?,`pitchtype` = ?,`location` = ? WHERE `pitchsessionuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PitchSession value) {
        if (value.getPitchSessionUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPitchSessionUid());
        }
        if (value.mPitchSessionName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mPitchSessionName);
        }
        stmt.bindLong(3, value.mBall);
        stmt.bindLong(4, value.mStrike);
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.mInsertTimestamp);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.mNotes == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mNotes);
        }
        if (value.mPitcher == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mPitcher);
        }
        if (value.mPitchType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mPitchType);
        }
        stmt.bindLong(9, value.mLocation);
        // The uid is bound twice. For uid "abc", parameter 1 sets the key to "abc" and parameter
        // 10 finds the row keyed "abc", so the key itself stays the same.
        if (value.getPitchSessionUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPitchSessionUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pitchSession";
        return _query;
      }
    };
  }

  @Override
  public void insert(PitchSession pitchSession) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPitchSession.insert(pitchSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PitchSession pitchSession) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPitchSession.handle(pitchSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PitchSession pitchSession) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPitchSession.handle(pitchSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally, so the statement returns to its
    // shared holder whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PitchSession>> getAllPitchSessions() {
    final String _sql = "SELECT * from pitchSession ORDER BY inserttimestamp DESC";
    // The query takes no arguments, so it is acquired with 0 bind slots and kept for the life of
    // the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PitchSession>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PitchSession> compute() {
        // The observer is registered on the first compute only; later recomputes reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("pitchSession") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to pitchSession marks the LiveData stale, so compute runs again and
              // emits a fresh list.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the _observer field is what keeps it alive
          // as long as this LiveData object exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once per query. A missing column throws rather than
          // reading the wrong one.
          final int _cursorIndexOfMPitchSessionUid = _cursor.getColumnIndexOrThrow("pitchsessionuid");
          final int _cursorIndexOfMPitchSessionName = _cursor.getColumnIndexOrThrow("pitchsessionname");
          final int _cursorIndexOfMBall = _cursor.getColumnIndexOrThrow("ball");
          final int _cursorIndexOfMStrike = _cursor.getColumnIndexOrThrow("strike");
          final int _cursorIndexOfMInsertTimestamp = _cursor.getColumnIndexOrThrow("inserttimestamp");
          final int _cursorIndexOfMNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfMPitcher = _cursor.getColumnIndexOrThrow("pitcher");
          final int _cursorIndexOfMPitchType = _cursor.getColumnIndexOrThrow("pitchtype");
          final int _cursorIndexOfMLocation = _cursor.getColumnIndexOrThrow("location");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<PitchSession> _result = new ArrayList<PitchSession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PitchSession _item;
            final String _tmpPitchSessionUid;
            _tmpPitchSessionUid = _cursor.getString(_cursorIndexOfMPitchSessionUid);
            final String _tmpPitchSessionName;
            _tmpPitchSessionName = _cursor.getString(_cursorIndexOfMPitchSessionName);
            final int _tmpBall;
            _tmpBall = _cursor.getInt(_cursorIndexOfMBall);
            final int _tmpStrike;
            _tmpStrike = _cursor.getInt(_cursorIndexOfMStrike);
            final String _tmpMPitcher;
            _tmpMPitcher = _cursor.getString(_cursorIndexOfMPitcher);
            // The constructor stamps the current time, which is overwritten below with the stored
            // value.
            _item = new PitchSession(_tmpPitchSessionUid,_tmpPitchSessionName,_tmpBall,_tmpStrike,_tmpMPitcher);
            final Date _tmpMInsertTimestamp;
            final Long _tmp;
            // A NULL timestamp reaches Converters.fromTimestamp as a null Long instead of being
            // read as 0.
            if (_cursor.isNull(_cursorIndexOfMInsertTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfMInsertTimestamp);
            }
            _tmpMInsertTimestamp = Converters.fromTimestamp(_tmp);
            _item.mInsertTimestamp = _tmpMInsertTimestamp;
            final String _tmpMNotes;
            _tmpMNotes = _cursor.getString(_cursorIndexOfMNotes);
            // Notes, pitch type and location are not constructor arguments, so they are set on the
            // public fields after construction.
            _item.mNotes = _tmpMNotes;
            final String _tmpMPitchType;
            _tmpMPitchType = _cursor.getString(_cursorIndexOfMPitchType);
            _item.mPitchType = _tmpMPitchType;
            final int _tmpMLocation;
            _tmpMLocation = _cursor.getInt(_cursorIndexOfMLocation);
            _item.mLocation = _tmpMLocation;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this object is finalized, because every
        // recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<PitchSession>> getSelectedPItchSession(String selectedUID) {
    final String _sql = "SELECT * from pitchSession WHERE pitchsessionuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once here, so every recompute queries the same uid. A null uid is bound as
    // NULL, which equals no row in SQL, so the list comes back empty.
    if (selectedUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedUID);
    }
    return new ComputableLiveData<List<PitchSession>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PitchSession> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("pitchSession") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMPitchSessionUid = _cursor.getColumnIndexOrThrow("pitchsessionuid");
          final int _cursorIndexOfMPitchSessionName = _cursor.getColumnIndexOrThrow("pitchsessionname");
          final int _cursorIndexOfMBall = _cursor.getColumnIndexOrThrow("ball");
          final int _cursorIndexOfMStrike = _cursor.getColumnIndexOrThrow("strike");
          final int _cursorIndexOfMInsertTimestamp = _cursor.getColumnIndexOrThrow("inserttimestamp");
          final int _cursorIndexOfMNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfMPitcher = _cursor.getColumnIndexOrThrow("pitcher");
          final int _cursorIndexOfMPitchType = _cursor.getColumnIndexOrThrow("pitchtype");
          final int _cursorIndexOfMLocation = _cursor.getColumnIndexOrThrow("location");
          final List<PitchSession> _result = new ArrayList<PitchSession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PitchSession _item;
            final String _tmpPitchSessionUid;
            _tmpPitchSessionUid = _cursor.getString(_cursorIndexOfMPitchSessionUid);
            final String _tmpPitchSessionName;
            _tmpPitchSessionName = _cursor.getString(_cursorIndexOfMPitchSessionName);
            final int _tmpBall;
            _tmpBall = _cursor.getInt(_cursorIndexOfMBall);
            final int _tmpStrike;
            _tmpStrike = _cursor.getInt(_cursorIndexOfMStrike);
            final String _tmpMPitcher;
            _tmpMPitcher = _cursor.getString(_cursorIndexOfMPitcher);
            _item = new PitchSession(_tmpPitchSessionUid,_tmpPitchSessionName,_tmpBall,_tmpStrike,_tmpMPitcher);
            final Date _tmpMInsertTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfMInsertTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfMInsertTimestamp);
            }
            _tmpMInsertTimestamp = Converters.fromTimestamp(_tmp);
            _item.mInsertTimestamp = _tmpMInsertTimestamp;
            final String _tmpMNotes;
            _tmpMNotes = _cursor.getString(_cursorIndexOfMNotes);
            _item.mNotes = _tmpMNotes;
            final String _tmpMPitchType;
            _tmpMPitchType = _cursor.getString(_cursorIndexOfMPitchType);
            _item.mPitchType = _tmpMPitchType;
            final int _tmpMLocation;
            _tmpMLocation = _cursor.getInt(_cursorIndexOfMLocation);
            _item.mLocation = _tmpMLocation;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String getLastPitcher() {
    final String _sql = "SELECT DISTINCT pitcher FROM pitchSession WHERE inserttimestamp = (SELECT MAX(inserttimestamp) FROM pitchsession)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread, unlike the LiveData queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first row is read. With an empty table MAX yields NULL, nothing matches, and the
      // result is null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after the cursor closes, since nothing reuses this statement.
      _statement.release();
    }
  }

  @Override
  public String getLastSessionUID() {
    // For example, if the newest row has pitcher 'Edit Pitcher', ball 0 and strike 0, its uid is
    // returned. If that row has ball 1, the result is null even when an older row matches.
    final String _sql = "SELECT pitchsessionuid FROM pitchSession WHERE inserttimestamp = (SELECT MAX(inserttimestamp) FROM pitchsession)and pitcher = 'Edit Pitcher' and ball = 0 and strike = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
