/*
 * RecyclerViewItem holding one string. The public constructor fixes the level at 0, while the
 * protected one takes a level but leaves data null.
 */
package com.telretix.app.Teacher.Model;

import com.multilevelview.models.RecyclerViewItem;

public class TeacherModelClass extends RecyclerViewItem {

    //This class is for teacher class item

    private String data;


    public TeacherModelClass(String data) {
        super(0);
        this.data = data;
    }

    protected TeacherModelClass(int level) {
        super(level);
    }

    public String getData() {
        return data;
    }
}
