/*
 * Gives typed access to row_item_quiz, whose root is a CardView. bind reuses the root as cardRow
 * and looks up four children by id, failing with the resource name of the first absent one. Both
 * inflate overloads feed bind, so a freshly inflated row and a view bound later go through the
 * same checks.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemQuizBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView. bind takes the root as cardRow instead of searching for a child
     * with that role.
     */
    @NonNull
    public final CardView cardRow;

    @NonNull
    public final ImageView ivNewPic;

    @NonNull
    public final TextView tvQuizDescription;

    @NonNull
    public final TextView tvQuizName;

    @NonNull
    public final TextView tvQuizRemark;

    /**
     * Private; bind passes the root twice, as rootView and as cardRow.
     */
    private RowItemQuizBinding(@NonNull CardView rootView, @NonNull CardView cardRow, @NonNull ImageView ivNewPic,
            @NonNull TextView tvQuizDescription, @NonNull TextView tvQuizName, @NonNull TextView tvQuizRemark) {
        this.rootView = rootView;
        this.cardRow = cardRow;
        this.ivNewPic = ivNewPic;
        this.tvQuizDescription = tvQuizDescription;
        this.tvQuizName = tvQuizName;
        this.tvQuizRemark = tvQuizRemark;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false. A parent only supplies layout params, and the next step
        // decides on attaching.
        View root = inflater.inflate(R.layout.row_item_quiz, parent, false);
        // addView is called on parent, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemQuizBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // id is set only by the four lookups below, and the first one that returns null breaks out
        // with that id.
        missingId: {
            // Runs before any lookup. A root that is not a CardView throws ClassCastException at
            // once, before the missing-view check can run.
            CardView cardRow = (CardView) rootView;

            id = R.id.iv_new_pic;
            ImageView ivNewPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewPic == null) {
                break missingId;
            }

            id = R.id.tv_quiz_description;
            TextView tvQuizDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizDescription == null) {
                break missingId;
            }

            id = R.id.tv_quiz_name;
            TextView tvQuizName = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizName == null) {
                break missingId;
            }

            id = R.id.tv_quiz_remark;
            TextView tvQuizRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizRemark == null) {
                break missingId;
            }

            // All four children were found; the root is cast once more for the rootView argument.
            return new RowItemQuizBinding((CardView) rootView, cardRow, ivNewPic, tvQuizDescription, tvQuizName,
                    tvQuizRemark);
        }
        // With tv_quiz_remark absent, for example, the resource name ends in id/tv_quiz_remark and
        // is added to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
