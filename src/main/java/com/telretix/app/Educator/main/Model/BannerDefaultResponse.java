/*
 * Read-only reply envelope whose response is typed Object, so it takes any JSON shape; code is a
 * nullable Long.
 */
package com.telretix.app.Educator.main.Model;

public class BannerDefaultResponse {
    private String status;
    private Long code;
    private Object response = null;

    public String getStatus() {
        return status;
    }

    public Object getResponse() {
        return response;
    }

    public Long getCode() {
        return code;
    }
}
