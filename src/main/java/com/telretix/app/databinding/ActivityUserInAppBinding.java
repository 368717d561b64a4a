/*
 * Binds the views of the activity_user_in_app layout to typed final fields: spinners with their
 * drop-down icons, a pie chart, a pull-to-refresh container, a list, a progress bar and a set of
 * labelled text views. The inflate overloads inflate the layout and pass its root to bind, and
 * bind can also wrap a root that already exists. bind looks up all twenty-seven children in a
 * fixed order and throws NullPointerException with the resource name of the first one missing. A
 * built instance therefore holds a non-null reference to each child and to the ConstraintLayout
 * root. The class only finds views and does no configuration.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.telretix.app.R;

public final class ActivityUserInAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind, so the layout's top-level element
   * must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allActivityDropDown;

  /**
   * bind only finds this Spinner; no adapter or selection listener is set in this class, so that
   * wiring belongs to the code that holds the binding.
   */
  @NonNull
  public final Spinner allActivitySpinner;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final CardView cardSelPortionTimeSpent;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout llContr;

  @NonNull
  public final TextView noDataFound;

  /**
   * A PieChart from the MPAndroidChart library. The binding gives no data or styling, so the chart
   * stays empty until the caller supplies data.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Found by id like any other child. Views nested inside this layout are still found, because
   * findChildViewById searches each direct child of the root with the recursive findViewById.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until the caller attaches
   * them through this reference.
   */
  @NonNull
  public final RecyclerView recycleAllActivityList;

  @NonNull
  public final ImageView timeSpentDropDown;

  @NonNull
  public final Spinner timeSpentSpinner;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView txtActivityViewAll;

  @NonNull
  public final TextView txtCommunitySpent;

  @NonNull
  public final TextView txtCoursesSpent;

  @NonNull
  public final TextView txtEbookSpent;

  @NonNull
  public final TextView txtLblAllActivity;

  @NonNull
  public final TextView txtLblAppTimeSpent;

  @NonNull
  public final TextView txtLiveClassSpent;

  @NonNull
  public final TextView txtMockTest;

  @NonNull
  public final TextView txtOthersSpent;

  @NonNull
  public final TextView txtPortionTimeSpent;

  @NonNull
  public final TextView txtPortionTsName;

  @NonNull
  public final TextView txtQuizeSpent;

  /**
   * Private and reached only from bind, after all twenty-seven children have been checked. The
   * argument order must match the lookup locals in bind, because adjacent parameters share types
   * such as TextView and a swapped pair would still compile.
   */
  private ActivityUserInAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allActivityDropDown, @NonNull Spinner allActivitySpinner,
      @NonNull ProgressBar bottomProgress, @NonNull CardView cardSelPortionTimeSpent,
      @NonNull ImageView goBack, @NonNull ImageView info, @NonNull LinearLayout llContr,
      @NonNull TextView noDataFound, @NonNull PieChart pieChart,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recycleAllActivityList,
      @NonNull ImageView timeSpentDropDown, @NonNull Spinner timeSpentSpinner,
      @NonNull LinearLayout toolContr, @NonNull TextView toolTitle,
      @NonNull TextView txtActivityViewAll, @NonNull TextView txtCommunitySpent,
      @NonNull TextView txtCoursesSpent, @NonNull TextView txtEbookSpent,
      @NonNull TextView txtLblAllActivity, @NonNull TextView txtLblAppTimeSpent,
      @NonNull TextView txtLiveClassSpent, @NonNull TextView txtMockTest,
      @NonNull TextView txtOthersSpent, @NonNull TextView txtPortionTimeSpent,
      @NonNull TextView txtPortionTsName, @NonNull TextView txtQuizeSpent) {
    this.rootView = rootView;
    this.allActivityDropDown = allActivityDropDown;
    this.allActivitySpinner = allActivitySpinner;
    this.bottomProgress = bottomProgress;
    this.cardSelPortionTimeSpent = cardSelPortionTimeSpent;
    this.goBack = goBack;
    this.info = info;
    this.llContr = llContr;
    this.noDataFound = noDataFound;
    this.pieChart = pieChart;
    this.pullToRefresh = pullToRefresh;
    this.recycleAllActivityList = recycleAllActivityList;
    this.timeSpentDropDown = timeSpentDropDown;
    this.timeSpentSpinner = timeSpentSpinner;
    this.toolContr = toolContr;
    this.toolTitle = toolTitle;
    this.txtActivityViewAll = txtActivityViewAll;
    this.txtCommunitySpent = txtCommunitySpent;
    this.txtCoursesSpent = txtCoursesSpent;
    this.txtEbookSpent = txtEbookSpent;
    this.txtLblAllActivity = txtLblAllActivity;
    this.txtLblAppTimeSpent = txtLblAppTimeSpent;
    this.txtLiveClassSpent = txtLiveClassSpent;
    this.txtMockTest = txtMockTest;
    this.txtOthersSpent = txtOthersSpent;
    this.txtPortionTimeSpent = txtPortionTimeSpent;
    this.txtPortionTsName = txtPortionTsName;
    this.txtQuizeSpent = txtQuizeSpent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent layout params; the
    // usual next step is passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attachToRoot false. This is
    // because inflate returns the parent itself when attaching, and bind needs the layout's own
    // root to cast and search.
    View root = inflater.inflate(R.layout.activity_user_in_app, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true has no view to add to, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInAppBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Views are checked in the order written, so when several are missing only the first is
    // reported. For example, if both pieChart and txt_quize_spent are absent, id is left at
    // R.id.pieChart when the break happens and the exception names only that view.
    missingId: {
      id = R.id.all_activity_drop_down;
      ImageView allActivityDropDown = ViewBindings.findChildViewById(rootView, id);
      if (allActivityDropDown == null) {
        break missingId;
      }

      id = R.id.all_activity_spinner;
      Spinner allActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (allActivitySpinner == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.card_sel_portion_time_spent;
      CardView cardSelPortionTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (cardSelPortionTimeSpent == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ll_contr;
      LinearLayout llContr = ViewBindings.findChildViewById(rootView, id);
      if (llContr == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      // This id is camel case while most ids here use underscores, so the R.id name must match the
      // layout exactly as written.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_all_activity_list;
      RecyclerView recycleAllActivityList = ViewBindings.findChildViewById(rootView, id);
      if (recycleAllActivityList == null) {
        break missingId;
      }

      id = R.id.time_spent_drop_down;
      ImageView timeSpentDropDown = ViewBindings.findChildViewById(rootView, id);
      if (timeSpentDropDown == null) {
        break missingId;
      }

      id = R.id.time_spent_spinner;
      Spinner timeSpentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpentSpinner == null) {
        break missingId;
      }

      id = R.id.tool_contr;
      LinearLayout toolContr = ViewBindings.findChildViewById(rootView, id);
      if (toolContr == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.txt_activity_view_all;
      TextView txtActivityViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityViewAll == null) {
        break missingId;
      }

      id = R.id.txt_community_spent;
      TextView txtCommunitySpent = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunitySpent == null) {
        break missingId;
      }

      id = R.id.txt_courses_spent;
      TextView txtCoursesSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtCoursesSpent == null) {
        break missingId;
      }

      id = R.id.txt_ebook_spent;
      TextView txtEbookSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookSpent == null) {
        break missingId;
      }

      id = R.id.txt_lbl_all_activity;
      TextView txtLblAllActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtLblAllActivity == null) {
        break missingId;
      }

      id = R.id.txt_lbl_app_time_spent;
      TextView txtLblAppTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtLblAppTimeSpent == null) {
        break missingId;
      }

      id = R.id.txt_live_class_spent;
      TextView txtLiveClassSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveClassSpent == null) {
        break missingId;
      }

      id = R.id.txt_mock_test;
      TextView txtMockTest = ViewBindings.findChildViewById(rootView, id);
      if (txtMockTest == null) {
        break missingId;
      }

      id = R.id.txt_others_spent;
      TextView txtOthersSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtOthersSpent == null) {
        break missingId;
      }

      id = R.id.txt_portion_time_spent;
      TextView txtPortionTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtPortionTimeSpent == null) {
        break missingId;
      }

      id = R.id.txt_portion_ts_name;
      TextView txtPortionTsName = ViewBindings.findChildViewById(rootView, id);
      if (txtPortionTsName == null) {
        break missingId;
      }

      id = R.id.txt_quize_spent;
      TextView txtQuizeSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizeSpent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityUserInAppBinding((ConstraintLayout) rootView, allActivityDropDown,
          allActivitySpinner, bottomProgress, cardSelPortionTimeSpent, goBack, info, llContr,
          noDataFound, pieChart, pullToRefresh, recycleAllActivityList, timeSpentDropDown,
          timeSpentSpinner, toolContr, toolTitle, txtActivityViewAll, txtCommunitySpent,
          txtCoursesSpent, txtEbookSpent, txtLblAllActivity, txtLblAppTimeSpent, txtLiveClassSpent,
          txtMockTest, txtOthersSpent, txtPortionTimeSpent, txtPortionTsName, txtQuizeSpent);
    }
    // Turns the numeric id left by the break into a name such as package:id/time_spent_spinner, so
    // the error message points to the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
