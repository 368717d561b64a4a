package com.telretix.app.room_db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telretix.app.DAO.VideoDAO;
import com.telretix.app.room_model.VideoKeyStore;

/**
 * Room database holding the video_key table. One instance is shared by the whole app; queries run
 * on the calling thread because the course player looks urls up while it builds its playlist.
 * TelreTixRoomDB_Impl is the generated implementation.
 */
@Database(entities = {VideoKeyStore.class}, version = 1, exportSchema = false)
public abstract class TelreTixRoomDB extends RoomDatabase {

    private static final String DB_NAME = "telretix_video_key_db";
    // volatile lets the double-checked lock below hand other threads a fully built instance.
    private static volatile TelreTixRoomDB db_instance;

    public abstract VideoDAO getvideoDAO();

    public static TelreTixRoomDB getDb_instance(Context context) {
        if (db_instance == null) {
            synchronized (TelreTixRoomDB.class) {
                if (db_instance == null) {
                    // The application context keeps the shared instance from holding an Activity.
                    // Raising the version without a Migration drops and recreates video_key, which
                    // loses every stored url.
                    db_instance = Room.databaseBuilder(context.getApplicationContext(), TelreTixRoomDB.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return db_instance;
    }
}
