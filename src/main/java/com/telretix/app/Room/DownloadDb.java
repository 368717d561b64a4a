package com.telretix.app.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database of offline downloads (videos and documents). One instance is shared by the whole
 * app; queries run on the calling thread because the download lists bind rows from it directly.
 * DownloadDb_Impl is the generated implementation.
 */
@Database(entities = {DownloadModel.class, DownloadDocModel.class}, version = 1, exportSchema = false)
public abstract class DownloadDb extends RoomDatabase {

    private static final String DB_NAME = "telretix_download_db";
    // Volatile so a thread skipping the lock in getDb_instance sees a fully built database, never
    // a half-constructed one.
    private static volatile DownloadDb db_instance;

    public abstract DownloadDAO getDownloadDAO();

    public static DownloadDb getDb_instance(Context context) {
        if (db_instance == null) {
            synchronized (DownloadDb.class) {
                if (db_instance == null) {
                    // The application context keeps the shared instance from holding an activity.
                    // A version change without a migration drops every download row.
                    db_instance = Room.databaseBuilder(context.getApplicationContext(), DownloadDb.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return db_instance;
    }
}
