/*
 * Wraps a single string list that stays null until set; the getter returns the stored object
 * itself.
 */
package com.telretix.app.notification;

import java.util.ArrayList;

public class MyCourseStore {

    private ArrayList<String> myCourseList;

    public ArrayList<String> getMyCourseList() {
        return myCourseList;
    }

    public void setMyCourseList(ArrayList<String> myCourseList) {
        this.myCourseList = myCourseList;
    }
}
