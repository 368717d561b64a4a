/*
 * Outer envelope of the menu reply: Gson maps the JSON key response into menuListData, beside a
 * nullable Long code and a status string.
 */
package com.telretix.app.Educator.main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EducatorMenuListResponse {

    @SerializedName("response")
    @Expose
    public EducatorMenuListData menuListData;
    @SerializedName("code")
    @Expose
    public Long code;
    @SerializedName("status")
    @Expose
    public String status;

    public String getStatus() {
        return status;
    }

    public EducatorMenuListData getMenuListData() {
        return menuListData;
    }

    public Long getCode() {
        return code;
    }
}
