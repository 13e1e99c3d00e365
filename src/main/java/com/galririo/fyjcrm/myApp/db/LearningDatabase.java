/*
 * Room database over the single ClockDayBean table, stored as "learning_database". It is opened
 * once and then shared through getLearningDatabase, and main-thread queries are allowed.
 */
package com.galririo.fyjcrm.myApp.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galririo.fyjcrm.myApp.entitys.ClockDayBean;

/**
 * Local database of the days the user signed in. ClockInActivity queries it on the main thread.
 */
@Database(entities = {ClockDayBean.class}, version = 1, exportSchema = false)
public abstract class LearningDatabase extends RoomDatabase {
    // Holds the single shared instance; it stays null until the first call.
    private static LearningDatabase learningDatabase;

    // synchronized, so two first calls cannot race and build two instances. The application
    // context is used so the instance does not keep whichever Activity was passed in.
    public static synchronized LearningDatabase getLearningDatabase(Context context) {
        if (learningDatabase == null) {
            learningDatabase = Room.databaseBuilder(context.getApplicationContext(), LearningDatabase.class, "learning_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return learningDatabase;
    }

    public abstract ClockDayDao getClockDayDao();
}
