/*
 * Holds typed references to the views of the font_popup layout, whose root is a LinearLayout. The
 * inflate overloads create the layout and pass the root to bind. bind looks up seven child views
 * in order and either returns a binding holding them or throws, naming the first id it could not
 * find. The fields split into a fonts group (frame, list, label) and a font size group (minus and
 * plus buttons, a seek bar, a label).
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FontPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fontsFrame;

  @NonNull
  public final RecyclerView fontsList;

  @NonNull
  public final TextView fontsText;

  @NonNull
  public final ImageButton fontsizeMinus;

  @NonNull
  public final ImageButton fontsizePlus;

  @NonNull
  public final SeekBar fontsizeSeek;

  @NonNull
  public final TextView fontsizeText;

  private FontPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontsFrame,
      @NonNull RecyclerView fontsList, @NonNull TextView fontsText,
      @NonNull ImageButton fontsizeMinus, @NonNull ImageButton fontsizePlus,
      @NonNull SeekBar fontsizeSeek, @NonNull TextView fontsizeText) {
    this.rootView = rootView;
    this.fontsFrame = fontsFrame;
    this.fontsList = fontsList;
    this.fontsText = fontsText;
    this.fontsizeMinus = fontsizeMinus;
    this.fontsizePlus = fontsizePlus;
    this.fontsizeSeek = fontsizeSeek;
    this.fontsizeText = fontsizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params come from no parent and
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static FontPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FontPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root, which bind requires;
    // attaching happens just below when asked.
    View root = inflater.inflate(R.layout.font_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view not found; if fonts_list and fontsize_seek were both absent, only
   * fonts_list would be named.
   */
  @NonNull
  public static FontPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and falls through to the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.fonts_frame;
      LinearLayout fontsFrame = ViewBindings.findChildViewById(rootView, id);
      if (fontsFrame == null) {
        break missingId;
      }

      id = R.id.fonts_list;
      RecyclerView fontsList = ViewBindings.findChildViewById(rootView, id);
      if (fontsList == null) {
        break missingId;
      }

      id = R.id.fonts_text;
      TextView fontsText = ViewBindings.findChildViewById(rootView, id);
      if (fontsText == null) {
        break missingId;
      }

      id = R.id.fontsize_minus;
      ImageButton fontsizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (fontsizeMinus == null) {
        break missingId;
      }

      id = R.id.fontsize_plus;
      ImageButton fontsizePlus = ViewBindings.findChildViewById(rootView, id);
      if (fontsizePlus == null) {
        break missingId;
      }

      id = R.id.fontsize_seek;
      SeekBar fontsizeSeek = ViewBindings.findChildViewById(rootView, id);
      if (fontsizeSeek == null) {
        break missingId;
      }

      id = R.id.fontsize_text;
      TextView fontsizeText = ViewBindings.findChildViewById(rootView, id);
      if (fontsizeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FontPopupBinding((LinearLayout) rootView, fontsFrame, fontsList, fontsText,
          fontsizeMinus, fontsizePlus, fontsizeSeek, fontsizeText);
    }
    // Turns the missing id into its resource name for the message; bind reports failure only by
    // throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
