/*
 * Describes one row of the pitchsession table: a uid key, a name, ball and strike counts, an
 * insert time, notes, pitcher, pitch type and a location number. The ignored four-argument
 * constructor makes a new session with a random uid. The five-argument one is what the DAO
 * implementation calls when rebuilding rows; it then sets the remaining columns directly on the
 * public fields.
 */
package com.bb.bullpenbot;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@Entity(tableName = "pitchsession")  // name in SQLite table should be pitchsession all lowercase and unique (for SQLite table name)
public class PitchSession {
    /**
     * The key is private and has no setter, so only the constructors set it. The DAO reads it
     * through getPitchSessionUid.
     */
    @PrimaryKey
    @ColumnInfo(name = "pitchsessionuid")     // name in SQLite column
    @NonNull
    private String mPitchSessionUid;

    @ColumnInfo(name = "pitchsessionname")
    @NonNull
    public String mPitchSessionName;

    @ColumnInfo(name = "ball")
    public int mBall;

    @ColumnInfo(name = "strike")
    public int mStrike;

    @ColumnInfo(name = "inserttimestamp")
    @NonNull
    public Date mInsertTimestamp;

    @ColumnInfo(name = "notes")
    public String mNotes;

    @ColumnInfo(name = "pitcher")
    public String mPitcher;

    @ColumnInfo(name = "pitchtype")
    public String mPitchType;

    @ColumnInfo(name = "location")
    public int mLocation;

    @Ignore
    public PitchSession(String pitchSessionName, int ball, int strike, String pitcher) {
        // A random UUID string makes each new session's key distinct, so inserting it does not
        // replace an existing row.
        this.mPitchSessionUid = UUID.randomUUID().toString();
        this.mPitchSessionName = pitchSessionName;
        this.mBall = ball;
        this.mStrike = strike;
        this.mPitcher = pitcher;
        // Stamped with the current time at construction. getAllPitchSessions orders by this
        // column, newest first.
        this.mInsertTimestamp = Calendar.getInstance().getTime();
    }

    public PitchSession(String pitchSessionUid, String pitchSessionName, int ball, int strike, String pitcher) {
        this.mPitchSessionUid = pitchSessionUid;
        this.mPitchSessionName = pitchSessionName;
        this.mBall = ball;
        this.mStrike = strike;
        this.mPitcher = pitcher;
        // For rows read back from the database, this time is replaced by the stored timestamp
        // right after construction.
        this.mInsertTimestamp = Calendar.getInstance().getTime();
    }

    public String getPitchSessionUid(){
        return this.mPitchSessionUid;
    }

    public String getPitchSessionName(){
        return this.mPitchSessionName;
    }

    public int getStrike(){
        return this.mStrike;
    }

    public int getBall(){
        return this.mBall;
    }

}
