/*
 * Holds one string list, null until set; the getter returns the same object.
 */
package com.telretix.app.notification;

import java.util.ArrayList;

public class MyQuesStore {

    private ArrayList<String> myQues;

    public ArrayList<String> getMyQues() {
        return myQues;
    }

    public void setMyQues(ArrayList<String> myQues) {
        this.myQues = myQues;
    }
}
