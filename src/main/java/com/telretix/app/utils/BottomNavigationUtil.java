/*
 * Switches a bottom navigation bar's menu to always show item labels and rebuilds the menu so the
 * change takes effect.
 */
package com.telretix.app.utils;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationUtil {
    private static final String TAG = "BottomNavigationUtil";
    @SuppressLint("RestrictedApi")
    public static void setBottomNavigationBadge(AppCompatActivity activity, BottomNavigationView bottomNavigationView) {
        // Assumes the view's first child is its BottomNavigationMenuView; buildMenuView then
        // recreates the items under the new label mode.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        menuView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        menuView.buildMenuView();
    }


}
