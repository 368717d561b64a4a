/*
 * Static helpers that apply shared styling to Android views. They set the status and navigation
 * bar colors from colorPrimaryDark and add RecyclerView dividers drawn from drawable resources.
 * They also attach a TabLayout listener that moves a ViewPager and switches tab fonts. Each
 * divider helper adds a new decoration on every call and does not replace an old one, so calling
 * it twice on one list draws the divider twice.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

import java.util.Objects;

public class DesignMethod {


    /**
     * Both bar helpers use the same colorPrimaryDark resource, so the status bar and the
     * navigation bar always match.
     */
    public static void setStatusBarColor(FragmentActivity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static void setNavigationBarColor(FragmentActivity activity) {
        Window window = activity.getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static void setVerticalDivider(Context context, RecyclerView recyclerView) {
        // VERTICAL is the list's scroll direction: the drawable is drawn as a line between stacked
        // rows, and its height sets the thickness.
        DividerItemDecoration divider = new DividerItemDecoration(
                recyclerView.getContext(),
                DividerItemDecoration.VERTICAL
        );
        Drawable drawableDivider = ContextCompat.getDrawable(context, R.drawable.line_ad_divider_white);
        // requireNonNull turns a drawable that cannot be loaded into an immediate
        // NullPointerException.
        divider.setDrawable(Objects.requireNonNull(drawableDivider));
        recyclerView.addItemDecoration(divider);
    }


    public static void setVerticalLineDivider(Context context, RecyclerView recyclerView) {
        DividerItemDecoration divider = new DividerItemDecoration(
                recyclerView.getContext(),
                DividerItemDecoration.VERTICAL
        );
        // Gray line; otherwise the same steps as setVerticalDivider.
        Drawable drawableDivider = ContextCompat.getDrawable(context, R.drawable.line_ad_divider_gray);
        divider.setDrawable(Objects.requireNonNull(drawableDivider));
        recyclerView.addItemDecoration(divider);
    }


    public static void setVerticalLineBigDivider(Context context, RecyclerView recyclerView) {
        DividerItemDecoration divider = new DividerItemDecoration(
                recyclerView.getContext(),
                DividerItemDecoration.VERTICAL
        );
        // Uses the larger gray drawable; otherwise the same steps as the other row dividers.
        Drawable drawableDivider = ContextCompat.getDrawable(context, R.drawable.line_ad_divider_gray_big);
        divider.setDrawable(Objects.requireNonNull(drawableDivider));
        recyclerView.addItemDecoration(divider);
    }


    public static void setHorizontalDivider(Context context, RecyclerView recyclerView) {
        // HORIZONTAL suits a list that scrolls sideways: the drawable is drawn between columns,
        // and its width sets the gap.
        DividerItemDecoration divider = new DividerItemDecoration(
                recyclerView.getContext(),
                DividerItemDecoration.HORIZONTAL
        );
        Drawable drawableDivider = ContextCompat.getDrawable(context, R.drawable.line_space);
        divider.setDrawable(Objects.requireNonNull(drawableDivider));
        recyclerView.addItemDecoration(divider);
    }


    /**
     * Two separate decorations add line_space on both axes, for example in a grid, so gaps appear
     * between columns and between rows.
     */
    public static void setDivider(Context context, RecyclerView recyclerView) {
        DividerItemDecoration divider = new DividerItemDecoration(
                recyclerView.getContext(),
                DividerItemDecoration.HORIZONTAL
        );
        Drawable drawableDivider = ContextCompat.getDrawable(context, R.drawable.line_space);
        divider.setDrawable(Objects.requireNonNull(drawableDivider));
        recyclerView.addItemDecoration(divider);
        divider = new DividerItemDecoration(
                recyclerView.getContext(),
                DividerItemDecoration.VERTICAL
        );
        drawableDivider = ContextCompat.getDrawable(context, R.drawable.line_space);
        divider.setDrawable(Objects.requireNonNull(drawableDivider));
        recyclerView.addItemDecoration(divider);
    }


    public static void setTabLayout(Context context, TabLayout tabLayout, ViewPager viewPager) {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index; this listener does not watch
                // the pager, so a swipe does not select a tab here.
                viewPager.setCurrentItem(tab.getPosition());
                // Depends on TabLayout's internal views: child 0 holds one view per tab, and child
                // 1 of each tab view is taken as its TextView. getChildAt returns null past the
                // end, which the check below catches, but any other view type at index 1 throws
                // ClassCastException.
                LinearLayout linearLayout = ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition()));
                TextView textView = (TextView) linearLayout.getChildAt(1);
                if (textView != null) {
                    // The selected tab gets the semibold font and the tab losing selection gets
                    // the regular one; the tab already selected when the listener is added keeps
                    // its font until the selection changes.
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout linearLayout = ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition()));
                TextView textView = (TextView) linearLayout.getChildAt(1);
                if (textView != null) {
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_regular));
                }
            }

            // Reselecting a tab does nothing, because the pager position and the font are already
            // set.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
