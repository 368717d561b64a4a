/*
 * Gson model for one filter category, with each field read from and written to the snake_case JSON
 * key named in its @SerializedName. A category holds a list of FilterSubCategoryModel options and
 * a list of SubjectModel subjects. The selected flag, options, value and id have setters so they
 * can be changed after parsing, while the other fields only have getters. toString joins every
 * field into one line for logging.
 */
package com.telretix.app.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FilterCategoryBaseModel extends FilterBaseModel {
    /**
     * Boxed Integer, so a missing or null JSON value stays null rather than 0; callers that unbox
     * getAddBy, getId or getParentId must check for null first.
     */
    @Expose
    @SerializedName("add_by")
    private Integer addBy;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("options")
    private List<FilterSubCategoryModel> option;
    /**
     * Primitive, so it reads false when the "selected" key is absent instead of null.
     */
    @Expose
    @SerializedName("selected")
    private boolean isSelected;
    @Expose
    @SerializedName("others")
    private String others;
    @Expose
    @SerializedName("parent_id")
    private Integer parentId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("subject")
    private List<SubjectModel> subject;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("value")
    private String value;

    public List<FilterSubCategoryModel> getOption() {
        return option;
    }

    public void setOption(List<FilterSubCategoryModel> option) {
        this.option = option;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAddBy() {
        return addBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getOthers() {
        return others;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getStatus() {
        return status;
    }

    public List<SubjectModel> getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValue() {
        return value;
    }

    /**
     * String fields are wrapped in single quotes and the lists print with their own toString, so a
     * null field or list shows as null.
     */
    @NotNull
    @Override
    public String toString() {
        return "FilterCategoryBaseModel{" +
                "addBy=" + addBy +
                ", createdAt='" + createdAt + '\'' +
                ", id=" + id +
                ", option=" + option +
                ", isSelected=" + isSelected +
                ", others='" + others + '\'' +
                ", parentId=" + parentId +
                ", status='" + status + '\'' +
                ", subject=" + subject +
                ", type='" + type + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
