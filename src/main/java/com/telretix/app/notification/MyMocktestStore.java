/*
 * Wraps a single string list that stays null until set; the getter returns the stored object
 * itself.
 */
package com.telretix.app.notification;

import java.util.ArrayList;

public class MyMocktestStore {

    private ArrayList<String> myMocktestList;

    public ArrayList<String> getMyMocktestList() {
        return myMocktestList;
    }

    public void setMyMocktestList(ArrayList<String> myMocktestList) {
        this.myMocktestList = myMocktestList;
    }
}
