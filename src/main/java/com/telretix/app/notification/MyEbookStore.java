/*
 * Holds one string list, null until set; the getter returns that same list, not a copy.
 */
package com.telretix.app.notification;

import java.util.ArrayList;

public class MyEbookStore {

    private ArrayList<String> myEbookList;

    public ArrayList<String> getMyEbookList() {
        return myEbookList;
    }

    public void setMyEbookList(ArrayList<String> myEbookList) {
        this.myEbookList = myEbookList;
    }
}
