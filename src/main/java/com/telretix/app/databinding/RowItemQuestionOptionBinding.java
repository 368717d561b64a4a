/*
 * Exposes the views of row_item_question_option, a LinearLayout row that holds an EditText, an
 * ImageView and a TextView. bind looks up those three by id and treats the root itself as
 * optionContainer, so getRoot() and optionContainer return the same view. If any child is absent,
 * bind stops with an exception that names it; otherwise the private constructor stores all five
 * references.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemQuestionOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtQOption;

    @NonNull
    public final ImageView imgRemove;

    /**
     * The same object as rootView; bind assigns the root here without a lookup.
     */
    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final TextView txtChar;

    private RowItemQuestionOptionBinding(@NonNull LinearLayout rootView, @NonNull EditText edtQOption,
            @NonNull ImageView imgRemove, @NonNull LinearLayout optionContainer, @NonNull TextView txtChar) {
        this.rootView = rootView;
        this.edtQOption = edtQOption;
        this.imgRemove = imgRemove;
        this.optionContainer = optionContainer;
        this.txtChar = txtChar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only shapes layout params; attaching is handled by the flag below.
        View root = inflater.inflate(R.layout.row_item_question_option, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemQuestionOptionBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // The order is edt_Q_option, then img_remove, then txt_char. The first null breaks to the
        // error path, with id naming the view that failed.
        missingId: {
            id = R.id.edt_Q_option;
            EditText edtQOption = ViewBindings.findChildViewById(rootView, id);
            if (edtQOption == null) {
                break missingId;
            }

            id = R.id.img_remove;
            ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
            if (imgRemove == null) {
                break missingId;
            }

            // Leaves id untouched. A root that is not a LinearLayout throws ClassCastException
            // here, not the missing-view error.
            LinearLayout optionContainer = (LinearLayout) rootView;

            id = R.id.txt_char;
            TextView txtChar = ViewBindings.findChildViewById(rootView, id);
            if (txtChar == null) {
                break missingId;
            }

            return new RowItemQuestionOptionBinding((LinearLayout) rootView, edtQOption, imgRemove, optionContainer,
                    txtChar);
        }
        // Converts the failing id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
