/*
 * Holds a Q&A reply's status string, code string and ChatData list behind getters only;
 * EducatorQAUserListViewModel reads the list through getResponse.
 */
package com.telretix.app.Educator.QA.Model;

import com.telretix.app.CommonModel.QA.ChatData;

import java.util.List;

public class EducatorQAResponseModel {
    private String status;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public List<ChatData> getResponse() {
        return response;
    }

    private String code;
    private List<ChatData> response;
}
