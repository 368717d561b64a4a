package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * A view binding class for the layout file {@code custom_quality_layout.xml}.
 */
public final class CustomQualityLayoutBinding implements ViewBinding {
  /**
   * Root of the quality picker; the list and both buttons are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field for the {@code qualityList} resource.
   */
  @NonNull
  public final ListView qualityList;

  /**
   * The binding field for the {@code track_selection_cancel_button} resource.
   */
  @NonNull
  public final Button trackSelectionCancelButton;

  /**
   * The binding field for the {@code track_selection_ok_button} resource.
   */
  @NonNull
  public final Button trackSelectionOkButton;

  private CustomQualityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView qualityList,
      @NonNull Button trackSelectionCancelButton, @NonNull Button trackSelectionOkButton) {
    this.rootView = rootView;
    this.qualityList = qualityList;
    this.trackSelectionCancelButton = trackSelectionCancelButton;
    this.trackSelectionOkButton = trackSelectionOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static CustomQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static CustomQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the view is added to the parent only when the caller
    // passes true.
    View root = inflater.inflate(R.layout.custom_quality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} with the data binding class.
   */
  @NonNull
  public static CustomQualityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw path; id always holds the last ID
    // that was tried.
    missingId: {
      id = R.id.qualityList;
      ListView qualityList = ViewBindings.findChildViewById(rootView, id);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.track_selection_cancel_button;
      Button trackSelectionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionCancelButton == null) {
        break missingId;
      }

      id = R.id.track_selection_ok_button;
      Button trackSelectionOkButton = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionOkButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CustomQualityLayoutBinding((LinearLayout) rootView, qualityList,
          trackSelectionCancelButton, trackSelectionOkButton);
    }
    // Builds the message from the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
