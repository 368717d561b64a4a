/*
 * Binds quality_select_layout, a LinearLayout root holding one radio button under the quality id,
 * to a typed field; inflate loads the layout and bind wraps a root, throwing when the button is
 * absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class QualitySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton quality;

  /**
   * Only bind calls this, after confirming the radio button exists.
   */
  private QualitySelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton quality) {
    this.rootView = rootView;
    this.quality = quality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualitySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualitySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches only when asked, and throws NullPointerException if
    // parent is null then.
    View root = inflater.inflate(R.layout.quality_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualitySelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.quality;
      RadioButton quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new QualitySelectLayoutBinding((LinearLayout) rootView, quality);
    }
    // Only one lookup exists, so id here is always the quality id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
