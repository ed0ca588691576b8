package com.bb.bullpenbot;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;

/**
 * Changing the entity's columns needs a version bump and a migration, or Room refuses to open the
 * existing file.
 */
@Database(entities = {PitchSession.class}, version = 1)
@TypeConverters({Converters.class})
public abstract class PitchSessionDatabase extends RoomDatabase {
    public abstract PitchSessionDao pitchSessionDao();   // DAO for the pitch session table

    private static volatile PitchSessionDatabase INSTANCE;  // declare the db as a singleton to prevent multiple instances of opening this db
    public static PitchSessionDatabase getDatabase(final Context context){
        // The unlocked check skips synchronization once built; the inner check stops two threads
        // from each building a database.
        if(INSTANCE == null){
            synchronized (PitchSessionDatabase.class){
                if(INSTANCE == null){ // no instance yet, so build it
                    // The application context keeps the singleton from holding on to an Activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), PitchSessionDatabase.class, "pitchsession_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
