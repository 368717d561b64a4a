/*
 * Gson model for the "tutor_id" and "type" JSON keys, filled through its constructor. tutorId is a
 * boxed Integer, so it can hold null, and by default Gson then leaves that key out when
 * serializing.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowModel {
    @Expose
    @SerializedName("tutor_id")
    private Integer tutorId;
    @Expose
    @SerializedName("type")
    private String type;

    public FollowModel(Integer tutorId, String type) {
        this.tutorId = tutorId;
        this.type = type;
    }

    public Integer getTutorId() {
        return tutorId;
    }

    public void setTutorId(Integer tutorId) {
        this.tutorId = tutorId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
