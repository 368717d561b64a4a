/*
 * Carries six values captured in TeacherScreenActivity and, when an AsyncListener result arrives,
 * hands them with the result to a static method of that activity. The counter, flag and list are
 * the same objects the creator holds, so changes that method makes to them are seen by other
 * holders.
 */
package com.telretix.app.Teacher.Activity;

import com.telretix.app.CommonModel.YoutubeLiveModel;
import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.utils.AsyncListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TeacherScreenActivityLambda2 implements AsyncListener {
    public final TeacherScreenActivity activity;
    public final AtomicInteger counter;
    public final YoutubeLiveModel liveModel;
    public final AtomicBoolean flag;
    public final List list;
    public final YoutubeClassesViewModel classesViewModel;

    public TeacherScreenActivityLambda2(TeacherScreenActivity activity, AtomicInteger counter, YoutubeLiveModel liveModel, AtomicBoolean flag, List list, YoutubeClassesViewModel classesViewModel) {
        this.activity = activity;
        this.counter = counter;
        this.liveModel = liveModel;
        this.flag = flag;
        this.list = list;
        this.classesViewModel = classesViewModel;
    }

    @Override
    public final void onResponse(Object response) {
        // The result is cast to List without a check, so any other response type throws
        // ClassCastException here.
        TeacherScreenActivity.$r8$lambda$UpmwJecaeXm_9rAt9Xy_9MmM5v4(this.activity, this.counter, this.liveModel, this.flag, this.list, this.classesViewModel, (List) response);
    }
}
