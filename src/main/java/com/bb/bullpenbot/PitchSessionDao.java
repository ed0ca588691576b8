/*
 * Declares the Room operations on the pitchsession table: writes keyed on the uid, a live list
 * ordered by insert time, a live lookup by uid, and two one-shot reads of the newest row.
 */
package com.bb.bullpenbot;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface PitchSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)        // If the entity already exists, the old value will be overwritten
    void insert(PitchSession pitchSession);

    @Delete
    void delete(PitchSession pitchSession);

    @Update
    void update(PitchSession pitchSession);

    /**
     * Removes every row in one statement; an empty table is no error.
     */
    @Query("DELETE FROM pitchSession")
    void deleteAll();

    @Query("SELECT * from pitchSession ORDER BY inserttimestamp DESC")
    LiveData<List<PitchSession>> getAllPitchSessions();    // LiveData lets us listen for data changes, this automatically does that in a background thread

    /**
     * If several rows share the newest timestamp, more than one pitcher can match, and the
     * implementation keeps only the first.
     */
    @Query("SELECT DISTINCT pitcher FROM pitchSession WHERE inserttimestamp = (SELECT MAX(inserttimestamp) FROM pitchsession)")
    String getLastPitcher();

    /**
     * Returns the newest row's uid only when that row also has pitcher 'Edit Pitcher' and zero
     * balls and strikes; otherwise it returns null.
     */
    @Query("SELECT pitchsessionuid FROM pitchSession WHERE inserttimestamp = (SELECT MAX(inserttimestamp) FROM pitchsession)" +
            "and pitcher = 'Edit Pitcher' and ball = 0 and strike = 0")
    String getLastSessionUID();

    @Query("SELECT * from pitchSession WHERE pitchsessionuid = :selectedUID")
    LiveData<List<PitchSession>> getSelectedPItchSession(String selectedUID);
}
