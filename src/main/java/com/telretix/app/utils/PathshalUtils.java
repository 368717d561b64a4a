/*
 * Holds navigation state shared across the whole process in static fields and offers small UI
 * helpers: toggling window flags, a snackbar with a dismiss action, and seeding a shared view
 * model with a default course request. The static values last across activities until a setter
 * overwrites them, so a reader sees whatever was stored last. view_all_navigation starts as null.
 */
package com.telretix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;

public class PathshalUtils {
    private static PathshalaConstants.TYPE_VIEW_ALL view_all_navigation;
    /**
     * Defaults to OTHERS, so getNavigatedFromActivity returns null only if a caller has set null.
     */
    private static PathshalaConstants.ActivityType mNavigatedFrom = PathshalaConstants.ActivityType.OTHERS;


    public static PathshalaConstants.TYPE_VIEW_ALL getView_all_navigation() {
        return view_all_navigation;
    }

    public static void setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL view_all_navigation) {
        PathshalUtils.view_all_navigation = view_all_navigation;
    }

    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window       window = activity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if(on) {

            // Sets or clears only the given bits and leaves the other window flags as they were.
            // The attributes must be written back for the change to take effect.
            winParams.flags |= bits;
        } else {

            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    public static void showNotification(View view, String msg){
        Snackbar  snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    public static void dataPassing(String key,Context context){

        // The context must be a FragmentActivity or the cast throws. The view model is scoped to
        // that activity, so its fragments see the same request.
        SubCategorySharedVM subCategorySharedVM = ViewModelProviders.of((FragmentActivity) context).get(SubCategorySharedVM.class);
        HomeCourseRequest homeCourseRequest = new HomeCourseRequest();
        homeCourseRequest.setType(key);
        homeCourseRequest.setCategoryId(-1L);
        homeCourseRequest.setSubcategoryId(-1L);
        homeCourseRequest.setSort("");
        homeCourseRequest.setPage(1);
        homeCourseRequest.setPerPageCount(50);
        subCategorySharedVM.setHomeRequest(homeCourseRequest);

    }

    public static PathshalaConstants.ActivityType getNavigatedFromActivity() {
        return mNavigatedFrom;
    }

    public static void setNavigatedFromActivity(PathshalaConstants.ActivityType navigatedFromActivity) {
        mNavigatedFrom = navigatedFromActivity;
    }
}
