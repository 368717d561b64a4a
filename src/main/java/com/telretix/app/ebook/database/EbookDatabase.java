package com.telretix.app.ebook.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.telretix.app.ebook.Model.EbookBaseModel;

/**
 * Room database of downloaded e-books. One instance is shared by the app; queries run on
 * AppExecutors' disk thread. EbookDatabase_Impl is the generated implementation.
 */
@Database(entities = {EbookBaseModel.class}, version = 1, exportSchema = false)
@TypeConverters(PojoConverter.class)
public abstract class EbookDatabase extends RoomDatabase {

    // A different name opens a different, empty database file.
    private static final String DB_NAME = "telretix_ebook_db";
    private static volatile EbookDatabase sInstance;

    public abstract EbookDao ebookDao();

    public static EbookDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (EbookDatabase.class) {
                if (sInstance == null) {
                    // The application context keeps the shared instance from holding an activity.
                    // Raising the version without a migration drops ebookTable and its rows, while
                    // EbookHawk still lists those books.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), EbookDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
