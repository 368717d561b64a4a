/*
 * Gson target for a package category: a Long id, type, value, a boxed parent id that is null when
 * absent, others, status and a client id. Every getter is private, so code outside the class can't
 * read a field through them; Gson fills the fields directly. clientId is typed Object, so Gson
 * keeps whatever JSON arrives, turning a number into a Double and an object into a map.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MockPackageCategory {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("parent_id")
    @Expose
    private Long parentId;
    @SerializedName("others")
    @Expose
    private String others;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("client_id")
    @Expose
    private Object clientId;

    private Long getId() {
        return id;
    }

    private String getType() {
        return type;
    }

    private String getValue() {
        return value;
    }

    private Long getParentId() {
        return parentId;
    }

    private String getOthers() {
        return others;
    }

    private String getStatus() {
        return status;
    }

    private Object getClientId() {
        return clientId;
    }

}
