/*
 * Wraps the activity_instruction_screen layout and exposes its fourteen named child views as final
 * fields, so callers avoid repeated findViewById lookups. Control runs from either inflate
 * overload into bind. bind looks up every required child in a fixed order and calls the private
 * constructor only when all of them exist. If any lookup fails, bind stops at that view and throws
 * a NullPointerException naming its resource id. Instances hold no other state, and the fields
 * never change after construction.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityInstructionScreenBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot. bind casts it to LinearLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ScrollView infoSectionalView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout mockSideToolbar;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point6;

  @NonNull
  public final RecyclerView pointSectionListView;

  @NonNull
  public final TextView totalDurationText;

  @NonNull
  public final TextView totalMarksText;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has confirmed every argument exists in
   * the layout before any field is set.
   */
  private ActivityInstructionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButton, @NonNull View dividerView, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull ScrollView infoSectionalView,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout mockSideToolbar,
      @NonNull TextView point1, @NonNull TextView point2, @NonNull TextView point6,
      @NonNull RecyclerView pointSectionListView, @NonNull TextView totalDurationText,
      @NonNull TextView totalMarksText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.goBack = goBack;
    this.headerText = headerText;
    this.infoSectionalView = infoSectionalView;
    this.loadingBar = loadingBar;
    this.mockSideToolbar = mockSideToolbar;
    this.point1 = point1;
    this.point2 = point2;
    this.point6 = point6;
    this.pointSectionListView = pointSectionListView;
    this.totalDurationText = totalDurationText;
    this.totalMarksText = totalMarksText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no LayoutParams from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityInstructionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it. Attachment
    // is false here and done by hand below, so the inflater returns the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_instruction_screen, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // missing, and the lookups after it are skipped. For example, if point2 is absent, the message
    // names point2, and point6, pointSectionListView and the rest are never searched.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.infoSectionalView;
      ScrollView infoSectionalView = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionalView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.mockSideToolbar;
      LinearLayout mockSideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mockSideToolbar == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point6;
      TextView point6 = ViewBindings.findChildViewById(rootView, id);
      if (point6 == null) {
        break missingId;
      }

      id = R.id.pointSectionListView;
      RecyclerView pointSectionListView = ViewBindings.findChildViewById(rootView, id);
      if (pointSectionListView == null) {
        break missingId;
      }

      id = R.id.totalDurationText;
      TextView totalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationText == null) {
        break missingId;
      }

      id = R.id.totalMarksText;
      TextView totalMarksText = ViewBindings.findChildViewById(rootView, id);
      if (totalMarksText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ActivityInstructionScreenBinding((LinearLayout) rootView, actionButton, dividerView,
          goBack, headerText, infoSectionalView, loadingBar, mockSideToolbar, point1, point2, point6,
          pointSectionListView, totalDurationText, totalMarksText, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text identifies the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
