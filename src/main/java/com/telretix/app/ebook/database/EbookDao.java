package com.telretix.app.ebook.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telretix.app.ebook.Model.EbookBaseModel;

/**
 * Room DAO for the downloaded e-books, keyed by ebook_id.
 */
@Dao
public interface EbookDao {

    /**
     * REPLACE overwrites the row of a book downloaded again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEbook(EbookBaseModel ebookBaseModel);

    /**
     * Null when the book was never stored.
     */
    @Query("SELECT * FROM ebookTable WHERE ebook_id = :ebookId")
    EbookBaseModel getEbook(int ebookId);

    /**
     * Deletes by the ebook_id key alone, so the other fields of the passed model are ignored.
     * Deleting a row that does not exist is not an error.
     */
    @Delete
    void deleteEbookKey(EbookBaseModel ebookBaseModel);
}
