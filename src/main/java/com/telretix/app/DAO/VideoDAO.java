/*
 * Declares the database operations on the video_key table: single-row insert, delete and update, a
 * full read, a wipe, and a lookup of the one row matching four given fields.
 */
package com.telretix.app.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telretix.app.room_model.VideoKeyStore;

import java.util.List;

@Dao
public interface VideoDAO {

    @Insert
    void insertVideoKey(VideoKeyStore video_obj);

    @Delete
    void deleteVideoKey(VideoKeyStore video_obj);

    @Update
    void updateVideoKey(VideoKeyStore video_obj);

    @Query("Select * from video_key")
    List<VideoKeyStore> get_all_url();

    /**
     * Each in(...) holds a single value, so it acts as equality, and a null argument matches no
     * row.
     */
    @Query("Select * from video_key where video_file_name in(:file_name) and course_id in(:c_id) and topic_id in(:t_id) and update_at in(:updated_at)")
    VideoKeyStore getSignedUrl(String file_name, Integer c_id, Integer t_id, String updated_at);

    @Query("DELETE FROM video_key")
    public void deleteAllFromTable();

}
