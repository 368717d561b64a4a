/*
 * Holds the time spent in each app area, as strings. With no annotations, Gson matches JSON keys
 * to the exact upper-case field names, such as LIVECLASS or MOCKTEST. Only LIVECLASS has a setter;
 * Gson fills the others.
 */
package com.telretix.app.home.Model;

public class UserInAppTimeSpentDataModel {
    private String LIVECLASS;
    private String COURSE;
    private String MOCKTEST;
    private String QUIZ;
    private String EBOOK;
    private String COMMUNITY;
    private String OTHERS;

    public String getLIVECLASS() {
        return LIVECLASS;
    }

    public void setLIVECLASS(String LIVECLASS) {
        this.LIVECLASS = LIVECLASS;
    }

    public String getCOURSE() {
        return COURSE;
    }

    public String getMOCKTEST() {
        return MOCKTEST;
    }

    public String getQUIZ() {
        return QUIZ;
    }

    public String getEBOOK() {
        return EBOOK;
    }

    public String getCOMMUNITY() {
        return COMMUNITY;
    }

    public String getOTHERS() {
        return OTHERS;
    }
}
