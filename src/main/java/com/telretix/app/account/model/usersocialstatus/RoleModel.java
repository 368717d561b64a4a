/*
 * Gson-mapped role assignment where role_id, model_type and model_id become plain number and text
 * fields, while the rolename key holds a list of Rolename records.
 */
package com.telretix.app.account.model.usersocialstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoleModel {

    @SerializedName("role_id")
    @Expose
    public Integer roleId;
    /**
     * Stays null when the rolename key is absent, so callers of getRolename must check for null
     * before iterating.
     */
    @SerializedName("rolename")
    @Expose
    public List<Rolename> rolename = null;
    @SerializedName("model_type")
    @Expose
    public String modelType;
    @SerializedName("model_id")
    @Expose
    public Integer modelId;

    public Integer getRoleId() {
        return roleId;
    }

    public String getModelType() {
        return modelType;
    }

    public Integer getModelId() {
        return modelId;
    }

    public List<Rolename> getRolename() {
        return rolename;
    }
}
