/*
 * Binds the lo_mock_package_detail_live layout to typed view references so callers skip repeated
 * id lookups. Both inflate methods inflate the layout and pass the new root to bind. bind looks up
 * each required child by id, wraps the included toolbar in its own ToolbarMockDetailBinding, and
 * hands everything to the private constructor. A binding is built only when every required view is
 * found; otherwise bind throws and names the first missing id. All fields are final and set once,
 * so a binding always points at the view tree it was built from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LoMockPackageDetailLiveBinding implements ViewBinding {
  /**
   * The outer LinearLayout that getRoot returns; it is not the same view as the rootLayout field
   * below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView enrollText;

  @NonNull
  public final TextView enrolledText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView liveNowText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView mockTestLanguages;

  @NonNull
  public final TextView mockTestPrice;

  @NonNull
  public final TextView mockTestValidity;

  @NonNull
  public final TextView mocktestInfo1;

  @NonNull
  public final TextView mocktestInfo2;

  @NonNull
  public final TextView mocktestName;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * This is a NestedScrollView child whose id is root_layout, not the binding's root view, despite
   * the name.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Holds the toolbar's own binding rather than the raw included view, so toolbar children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarMockDetailBinding rootLayoutToolbar;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView startEndText;

  @NonNull
  public final LinearLayout timerLin;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view; each
   * field is therefore non-null in any binding that exists.
   */
  private LoMockPackageDetailLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionText, @NonNull TextView daysText, @NonNull TextView enrollText,
      @NonNull TextView enrolledText, @NonNull TextView hourText, @NonNull TextView liveNowText,
      @NonNull TextView minuteText, @NonNull TextView mockTestLanguages,
      @NonNull TextView mockTestPrice, @NonNull TextView mockTestValidity,
      @NonNull TextView mocktestInfo1, @NonNull TextView mocktestInfo2,
      @NonNull TextView mocktestName, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull NestedScrollView rootLayout, @NonNull ToolbarMockDetailBinding rootLayoutToolbar,
      @NonNull TextView secondText, @NonNull TextView startEndText, @NonNull LinearLayout timerLin) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.daysText = daysText;
    this.enrollText = enrollText;
    this.enrolledText = enrolledText;
    this.hourText = hourText;
    this.liveNowText = liveNowText;
    this.minuteText = minuteText;
    this.mockTestLanguages = mockTestLanguages;
    this.mockTestPrice = mockTestPrice;
    this.mockTestValidity = mockTestValidity;
    this.mocktestInfo1 = mocktestInfo1;
    this.mocktestInfo2 = mocktestInfo2;
    this.mocktestName = mocktestName;
    this.pullToRefresh = pullToRefresh;
    this.rootLayout = rootLayout;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.secondText = secondText;
    this.startEndText = startEndText;
    this.timerLin = timerLin;
  }

  /**
   * Returns the top view of the inflated layout, and every child field lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static LoMockPackageDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must pass a parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static LoMockPackageDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attaching lets the parent supply layout params while
    // the view stays detached; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.lo_mock_package_detail_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoMockPackageDetailLiveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // The labeled block holds every lookup. Normal completion returns a binding, and any break
    // falls through to the throw after it.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, the error names only the
      // earliest one in this sequence.
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.enrollText;
      TextView enrollText = ViewBindings.findChildViewById(rootView, id);
      if (enrollText == null) {
        break missingId;
      }

      id = R.id.enrolledText;
      TextView enrolledText = ViewBindings.findChildViewById(rootView, id);
      if (enrolledText == null) {
        break missingId;
      }

      id = R.id.hourText;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.liveNowText;
      TextView liveNowText = ViewBindings.findChildViewById(rootView, id);
      if (liveNowText == null) {
        break missingId;
      }

      id = R.id.minuteText;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.mockTestLanguages;
      TextView mockTestLanguages = ViewBindings.findChildViewById(rootView, id);
      if (mockTestLanguages == null) {
        break missingId;
      }

      id = R.id.mockTestPrice;
      TextView mockTestPrice = ViewBindings.findChildViewById(rootView, id);
      if (mockTestPrice == null) {
        break missingId;
      }

      id = R.id.mockTestValidity;
      TextView mockTestValidity = ViewBindings.findChildViewById(rootView, id);
      if (mockTestValidity == null) {
        break missingId;
      }

      id = R.id.mocktestInfo1;
      TextView mocktestInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (mocktestInfo1 == null) {
        break missingId;
      }

      id = R.id.mocktestInfo2;
      TextView mocktestInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (mocktestInfo2 == null) {
        break missingId;
      }

      id = R.id.mocktestName;
      TextView mocktestName = ViewBindings.findChildViewById(rootView, id);
      if (mocktestName == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.root_layout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // Found as a plain View because it is an included layout; its children are resolved by the
      // nested binding on the next line, not here.
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // Runs only once the included root exists, so the nested bind always gets a non-null view.
      ToolbarMockDetailBinding binding_rootLayoutToolbar = ToolbarMockDetailBinding.bind(rootLayoutToolbar);

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.startEndText;
      TextView startEndText = ViewBindings.findChildViewById(rootView, id);
      if (startEndText == null) {
        break missingId;
      }

      id = R.id.timerLin;
      LinearLayout timerLin = ViewBindings.findChildViewById(rootView, id);
      if (timerLin == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top element to be a LinearLayout; any other root
      // type fails here with a ClassCastException, not the missing-view error.
      return new LoMockPackageDetailLiveBinding((LinearLayout) rootView, actionText, daysText,
          enrollText, enrolledText, hourText, liveNowText, minuteText, mockTestLanguages,
          mockTestPrice, mockTestValidity, mocktestInfo1, mocktestInfo2, mocktestName,
          pullToRefresh, rootLayout, binding_rootLayoutToolbar, secondText, startEndText,
          timerLin);
    }
    // Turns the numeric id kept by the last lookup into its full resource name. For example, if
    // secondText is absent, id holds R.id.secondText, and the name returned ends in id/secondText.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view is reported as a NullPointerException with the resource name
    // appended, not as a null field left in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
