package com.telretix.app.Teacher.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.TutorDataModel;

/**
 * Envelope of the sections of a tutor page.
 */
public class TutorDataBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * TutorDataModel comes from Teacher.Model, although this envelope sits in the ViewModel
     * package.
     */
    @SerializedName("response")
    @Expose
    private TutorDataModel response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public TutorDataModel getResponse() {
        return response;
    }
}
