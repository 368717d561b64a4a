package com.telretix.app.room_model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the video_key table: the playable (signed or CDN) url stored for a course video,
 * keyed by its file name, course, topic and update time.
 */
@Entity(tableName = "video_key")
public class VideoKeyStore {

    /**
     * autoGenerate treats an id of 0 as unset, so inserting a new object with id 0 gets a fresh
     * row id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * The column names must match the CREATE TABLE statement in TelreTixRoomDB_Impl, or schema
     * validation fails on open.
     */
    @ColumnInfo(name = "key_url")
    private String key_url;

    /**
     * Boxed, so the column is nullable. Changing it to int would make it NOT NULL, fail
     * validation, and need a version bump that drops every stored row.
     */
    @ColumnInfo(name = "course_id")
    private Integer course_id;

    @ColumnInfo(name = "topic_id")
    private Integer topic_id;

    /**
     * The field name differs from the column name; Room finds the accessors by the field name.
     */
    @ColumnInfo(name = "video_file_name")
    private String unsigned_file_name;

    @ColumnInfo(name = "update_at")
    private String update_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey_url() {
        return key_url;
    }

    public void setKey_url(String key_url) {
        this.key_url = key_url;
    }

    public Integer getCourse_id() {
        return course_id;
    }

    public void setCourse_id(Integer course_id) {
        this.course_id = course_id;
    }

    public Integer getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(Integer topic_id) {
        this.topic_id = topic_id;
    }

    public String getUnsigned_file_name() {
        return unsigned_file_name;
    }

    public void setUnsigned_file_name(String unsigned_file_name) {
        this.unsigned_file_name = unsigned_file_name;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
