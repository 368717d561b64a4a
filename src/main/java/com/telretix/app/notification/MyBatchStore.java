/*
 * Holds one string list, null until set; the getter returns that same list object, not a copy.
 */
package com.telretix.app.notification;

import java.util.ArrayList;

public class MyBatchStore {

    private ArrayList<String> myBatchList;

    public ArrayList<String> getMyBatchList() {
        return myBatchList;
    }

    public void setMyBatchList(ArrayList<String> myBatchList) {
        this.myBatchList = myBatchList;
    }
}
