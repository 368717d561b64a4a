/*
 * One role entry inside RoleModel's rolename list, read by Gson from the id, name, guard_name,
 * created_at and updated_at keys.
 */
package com.telretix.app.account.model.usersocialstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rolename {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("guard_name")
    @Expose
    public String guardName;
    /**
     * Both timestamps are kept as the raw strings the server sends, and nothing here parses them,
     * so callers must convert them to dates themselves.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;


    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGuardName() {
        return guardName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
