/*
 * Gives typed references to the views of the activity_mock_home_screen layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up eight child views by ID in a fixed order and throws on the first one it cannot find. Only
 * when every lookup succeeds does the private constructor store the views in final public fields,
 * so a returned binding never holds a null view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityMockHomeScreenBinding implements ViewBinding {
  /**
   * The same View object that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView mockHomeRecyclerView;

  @NonNull
  public final Spinner sectionSpinnerMock;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all eight
   * lookups have returned non-null views.
   */
  private ActivityMockHomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull FrameLayout filterBtn, @NonNull ProgressBar loadingBar,
      @NonNull TextView loadingText, @NonNull RecyclerView mockHomeRecyclerView,
      @NonNull Spinner sectionSpinnerMock, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockHomeRecyclerView = mockHomeRecyclerView;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from the root element's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // which is what bind needs. The parent is still passed so that the root's LayoutParams are
    // built for that container.
    View root = inflater.inflate(R.layout.activity_mock_home_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockHomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, with id still holding the ID
    // that failed. The return inside is reached only if all eight views are found.
    missingId: {
      id = R.id.constraintLayout6;
      // findChildViewById is generic, so if the view under this ID is not a ConstraintLayout, the
      // assignment throws ClassCastException rather than returning null.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mockHomeRecyclerView;
      RecyclerView mockHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mockHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      Spinner sectionSpinnerMock = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityMockHomeScreenBinding((LinearLayout) rootView, constraintLayout6,
          dropDownBtn, filterBtn, loadingBar, loadingText, mockHomeRecyclerView, sectionSpinnerMock,
          swipeToRefresh);
    }
    // Example: if drop_down_btn is absent after constraintLayout6 was found, id equals
    // R.id.drop_down_btn and the message ends with a name of the form "package:id/drop_down_btn".
    // The lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
