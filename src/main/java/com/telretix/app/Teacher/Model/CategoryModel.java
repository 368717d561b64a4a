/*
 * One node of a category tree parsed from JSON. Each node holds its own value, type and status, a
 * parent id, nested child nodes under "options" and a list of SubjectCategoryModel entries. The
 * class offers only getters, so its contents come from parsing alone.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryModel {

    /**
     * The ids are boxed Integers, so absent keys read as null rather than 0; callers must
     * null-check them before unboxing.
     */
    @SerializedName("add_by")
    @Expose
    private Integer addBy;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * This field is recursive: each option is another CategoryModel with options of its own. Any
     * walk over the tree must stop at a null or empty list, since an absent key leaves the field
     * null.
     */
    @SerializedName("options")
    @Expose
    private List<CategoryModel> option = null;
    @SerializedName("others")
    @Expose
    private String others;
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("subject")
    @Expose
    private List<SubjectCategoryModel> subject = null;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("value")
    @Expose
    private String value;



    public Integer getAddBy() {
        return addBy;
    }



    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public List<CategoryModel> getOption() {
        return option;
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

    public List<SubjectCategoryModel> getSubject() {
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
}
