package com.telretix.app.mocktest.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telretix.app.mocktest.model.mock_test.MockTestEntity;

/**
 * Room database holding the mocktests table, one row per mock test with its whole attempt data.
 * One instance is shared by the whole app. MockTestDatabase_Impl is the generated implementation.
 */
@Database(entities = {MockTestEntity.class}, version = 1, exportSchema = false)
public abstract class MockTestDatabase extends RoomDatabase {

    private static final String DB_NAME = "mocktest_db";
    // Volatile so other threads see the fully built instance.
    private static volatile MockTestDatabase sInstance;

    public abstract MockTestDao mockTestDao();

    public static MockTestDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MockTestDatabase.class) {
                if (sInstance == null) {
                    // The application context keeps the singleton from holding an activity. A
                    // version bump without a migration drops the table, losing all stored
                    // attempts.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), MockTestDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
