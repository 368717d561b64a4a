package com.telretix.app.Room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room data access for the offline video (DownloadModel) and document (DownloadDocModel) tables;
 * rows are keyed by their remote url. DownloadDAO_Impl is the generated implementation.
 */
@Dao
public interface DownloadDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNewEntry(DownloadModel downloadModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDocNewEntry(DownloadDocModel downloadDocModel);

    @Update
    void updateVideoKey(DownloadModel downloadModel);

    @Update
    void updateDocKey(DownloadDocModel downloadDocModel);

    @Delete
    void deleteVideoKey(DownloadModel downloadModel);

    @Delete
    void deleteDocKey(DownloadDocModel downloadDocModel);

    @Query("SELECT * FROM DownloadModel")
    List<DownloadModel> get_all_data();

    @Query("SELECT * FROM DownloadDocModel")
    List<DownloadDocModel> get_all_doc_data();

    @Query("SELECT * FROM DownloadModel WHERE videoUrl = :videoUrl")
    DownloadModel GetModelFromUrl(String videoUrl);

    @Query("SELECT * FROM DownloadDocModel WHERE docUrl = :docUrl")
    DownloadDocModel GetModelDocFromUrl(String docUrl);

    @Query("SELECT * FROM DownloadModel WHERE fileName = :fileName")
    List<DownloadModel> GetModelFromFileName(String fileName);
}
