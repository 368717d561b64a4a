/*
 * Maps one ebook entry from JSON through Gson and also stores it as a Room row in ebookTable,
 * keyed by ebook_id. The nested EbookModel is kept as a single column. The downloaded attempt list
 * is read from JSON but never persisted, so a row loaded back from the database has a null
 * downloaded list.
 */
package com.telretix.app.ebook.Model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Subscription.Model.EbookAttemptModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "ebookTable")
public class EbookBaseModel {

    /**
     * Room can store this non-primitive object in one column only if a TypeConverter for
     * EbookModel is in scope for the entity.
     */
    @ColumnInfo(name = "ebook")
    @Expose
    @SerializedName("ebook")
    private EbookModel ebook;

    @ColumnInfo(name = "ebook_id")
    @PrimaryKey
    @Expose
    @SerializedName("ebook_id")
    private int ebookId;

    @ColumnInfo(name = "id")
    @Expose
    @SerializedName("id")
    private Integer id;

    @ColumnInfo(name = "package_id")
    @Expose
    @SerializedName("package_id")
    private String packageId;

    @ColumnInfo(name = "type")
    @Expose
    @SerializedName("type")
    private String type;

    @ColumnInfo(name = "user_id")
    @Expose
    @SerializedName("user_id")
    private Integer userId;

    @Expose
    @SerializedName("downloaded")
    @Ignore
    private List<EbookAttemptModel> downloaded;

    public EbookModel getEbook() {
        return ebook;
    }

    public List<EbookAttemptModel> getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(List<EbookAttemptModel> downloaded) {
        this.downloaded = downloaded;
    }

    public void setEbook(EbookModel ebook) {
        this.ebook = ebook;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Leaves out the downloaded list.
     */
    @NotNull
    @Override
    public String toString() {
        return "EbookBaseModel{" +
                "ebook=" + ebook +
                ", ebookId=" + ebookId +
                ", id=" + id +
                ", packageId=" + packageId +
                ", type='" + type + '\'' +
                ", userId=" + userId +
                '}';
    }
}
