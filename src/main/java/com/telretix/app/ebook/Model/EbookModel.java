/*
 * Describes a single ebook as parsed by Gson and embedded inside EbookBaseModel. Most server
 * fields carry @Expose, but the cover, the last attempted date and the three local fields do not,
 * so whether Gson reads them depends on how the Gson instance is configured. The local fields
 * newFilePath, storedPath and lastReadPage have no @SerializedName, so Gson could match them only
 * by their own field names; otherwise they stay null, null and 0 until set.
 */
package com.telretix.app.ebook.Model;

import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Subscription.Model.EbookAttemptModel;
import com.telretix.app.ebook.database.PojoConverter;

import org.jetbrains.annotations.NotNull;

@TypeConverters(PojoConverter.class)
public class EbookModel {

    @Expose
    @SerializedName("file_path")
    private String filePath;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @SerializedName("ebook_cover")
    private String coverImage;

    private String newFilePath;
    private String storedPath;
    /**
     * A primitive, so it reads 0 rather than null when it is never set or parsed.
     */
    private int lastReadPage;


    @SerializedName("last_attempted_date")
    private String LastAttemptedDate;

    public String getFilePath() {
        return filePath;
    }

    public String getLastAttemptedDate() {
        return LastAttemptedDate;
    }

    public void setLastAttemptedDate(String lastAttemptedDate) {
        LastAttemptedDate = lastAttemptedDate;
    }

    /**
     * The same downloaded key is a list in EbookBaseModel but a single object here. Gson therefore
     * needs a JSON object at this level, and an array in its place would fail to parse.
     */
    @Expose
    @SerializedName("downloaded")
    private EbookAttemptModel ebookAttemptModel;

    public EbookAttemptModel getEbookAttemptModel() {
        return ebookAttemptModel;
    }

    public void setEbookAttemptModel(EbookAttemptModel ebookAttemptModel) {
        this.ebookAttemptModel = ebookAttemptModel;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getStoredPath() {
        return storedPath;
    }

    public void setStoredPath(String storedPath) {
        this.storedPath = storedPath;
    }

    public int getLastReadPage() {
        return lastReadPage;
    }

    public void setLastReadPage(int lastReadPage) {
        this.lastReadPage = lastReadPage;
    }

    public String getNewFilePath() {
        return newFilePath;
    }

    public void setNewFilePath(String newFilePath) {
        this.newFilePath = newFilePath;
    }

    /**
     * Omits LastAttemptedDate and the attempt model.
     */
    @NotNull
    @Override
    public String toString() {
        return "EbookModel{" +
                "filePath='" + filePath + '\'' +
                ", id=" + id +
                ", tag='" + tag + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", newFilePath='" + newFilePath + '\'' +
                ", storedPath='" + storedPath + '\'' +
                ", lastReadPage=" + lastReadPage +
                '}';
    }
}
