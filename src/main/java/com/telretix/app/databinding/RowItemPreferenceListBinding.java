/*
 * Binds the single CheckBox of row_item_preference_list, which sits under a LinearLayout root, to
 * a typed field. Both inflate overloads lead to bind, which fails with the checkbox's resource
 * name if it is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemPreferenceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind fills this from the view with id cv_subscribed_category, so a view of another class
     * there fails with ClassCastException.
     */
    @NonNull
    public final CheckBox cvSubscribedCategory;

    private RowItemPreferenceListBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cvSubscribedCategory) {
        this.rootView = rootView;
        this.cvSubscribedCategory = cvSubscribedCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemPreferenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemPreferenceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout params here; the attach step below adds the row
        // itself.
        View root = inflater.inflate(R.layout.row_item_preference_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemPreferenceListBinding bind(@NonNull View rootView) {
        // With only one view to find, the error is thrown inline and no labeled block is needed.
        int id = R.id.cv_subscribed_category;
        CheckBox cvSubscribedCategory = ViewBindings.findChildViewById(rootView, id);
        if (cvSubscribedCategory == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new RowItemPreferenceListBinding((LinearLayout) rootView, cvSubscribedCategory);
    }
}
