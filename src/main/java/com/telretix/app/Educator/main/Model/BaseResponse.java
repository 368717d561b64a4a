/*
 * Generic reply envelope whose response is a list of T; response stays null when the reply carries
 * none.
 */
package com.telretix.app.Educator.main.Model;

import java.util.List;

public class BaseResponse<T> {
    private String status;
    private List<T> response = null;
    private Long code;

    public String getStatus() {
        return status;
    }

    public List<T> getResponse() {
        return response;
    }

    public Long getCode() {
        return code;
    }
}
