/*
 * Maps twelve views of the fragment_group_post_layout_2 layout onto typed public final fields,
 * each set once by the private constructor. inflate builds the view tree and hands the root to
 * bind. bind looks up each required id in a fixed order and builds the binding only if none is
 * missing; otherwise it throws, naming the first absent id.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentGroupPostLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

  /**
   * Typed as a FrameLayout here, while FragmentGroupBinding binds the same id name as an
   * ImageView, so code that handles filterBtn cannot be shared between the two bindings by type.
   */
  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final SearchView viewAllSearchView;

  private FragmentGroupPostLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ImageView dropDownBtn, @NonNull TextView empty,
      @NonNull FrameLayout filterBtn, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout linearLayout13, @NonNull FrameLayout memberLayout,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar topProgress,
      @NonNull Spinner typeSpinner, @NonNull TextView viewActivity,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.memberLayout = memberLayout;
    this.recyclerView = recyclerView;
    this.topProgress = topProgress;
    this.typeSpinner = typeSpinner;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupPostLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so the
    // returned root is detached and carries no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupPostLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself; attaching,
    // when asked for, happens as a separate step.
    View root = inflater.inflate(R.layout.fragment_group_post_layout_2, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupPostLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id, which the
    // code after the block turns into the error message.
    missingId: {
      // Each step sets id before searching, so the order of these steps decides which view is
      // reported when several are missing.
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.member_layout;
      FrameLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_progress;
      ProgressBar topProgress = ViewBindings.findChildViewById(rootView, id);
      if (topProgress == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // The field type is the androidx.appcompat SearchView, so the layout's view with this id
      // must be that class or a subclass of it; a platform SearchView there fails the cast.
      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root is cast to LinearLayout, so a
      // different root element fails here.
      return new FragmentGroupPostLayout2Binding((LinearLayout) rootView, bottomProgress,
          dropDownBtn, empty, filterBtn, linNoResult, linearLayout13, memberLayout, recyclerView,
          topProgress, typeSpinner, viewActivity, viewAllSearchView);
    }
    // getResourceName converts the last attempted id into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
