/*
 * Binds the row_item_live_quiz_option layout, whose LinearLayout root is exposed both through
 * getRoot and as optionContainer. inflate builds the tree and calls bind, which resolves four
 * children by id in a fixed order and fails on the first one that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemLiveQuizOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edtQOption;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView txtChar;

  private RowItemLiveQuizOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull CheckBox checkBox, @NonNull EditText edtQOption,
      @NonNull LinearLayout optionContainer, @NonNull TextView txtChar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.edtQOption = edtQOption;
    this.optionContainer = optionContainer;
    this.txtChar = txtChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLiveQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLiveQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; the explicit addView below does
    // that, so bind gets the row root.
    View root = inflater.inflate(R.layout.row_item_live_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLiveQuizOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. With both checkBox and
      // txt_char absent, the break happens at R.id.checkBox, and only that name appears in the
      // message.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edt_Q_option;
      EditText edtQOption = ViewBindings.findChildViewById(rootView, id);
      if (edtQOption == null) {
        break missingId;
      }

      // optionContainer is the root itself, so it needs no null check. A non-LinearLayout root
      // throws ClassCastException instead.
      LinearLayout optionContainer = (LinearLayout) rootView;

      id = R.id.txt_char;
      TextView txtChar = ViewBindings.findChildViewById(rootView, id);
      if (txtChar == null) {
        break missingId;
      }

      return new RowItemLiveQuizOptionBinding((LinearLayout) rootView, cancel, checkBox, edtQOption,
          optionContainer, txtChar);
    }
    // id still holds the failed lookup, so the resource name identifies exactly which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
