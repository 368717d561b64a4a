/*
 * Holds typed references to the views of row_item_popular_course under a RelativeLayout root.
 * Callers inflate through either inflate overload or hand an existing view to bind. In each case
 * bind finds eight children by id, in the order the fields are declared, and builds the binding
 * only when all of them are present. The first absent view ends the lookups and raises an
 * exception naming that view's resource.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemPopularCourseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found as a child with id card_row, so unlike the root-derived fields in some sibling
     * bindings, this is a view distinct from rootView.
     */
    @NonNull
    public final CardView cardRow;

    @NonNull
    public final ImageView ivPopular;

    /**
     * Looked up by id rb_popular and assigned as a RatingBar; a view of another class under that
     * id fails with ClassCastException.
     */
    @NonNull
    public final RatingBar rbPopular;

    @NonNull
    public final TextView tvPopularCourseName;

    @NonNull
    public final TextView tvPopularOfferPrice;

    @NonNull
    public final TextView tvPopularOriginalPrice;

    @NonNull
    public final TextView tvPopularRating;

    @NonNull
    public final TextView tvPopularTeacherName;

    /**
     * Private, so only bind creates instances, and only after all eight lookups succeed.
     */
    private RowItemPopularCourseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardRow,
            @NonNull ImageView ivPopular, @NonNull RatingBar rbPopular, @NonNull TextView tvPopularCourseName,
            @NonNull TextView tvPopularOfferPrice, @NonNull TextView tvPopularOriginalPrice,
            @NonNull TextView tvPopularRating, @NonNull TextView tvPopularTeacherName) {
        this.rootView = rootView;
        this.cardRow = cardRow;
        this.ivPopular = ivPopular;
        this.rbPopular = rbPopular;
        this.tvPopularCourseName = tvPopularCourseName;
        this.tvPopularOfferPrice = tvPopularOfferPrice;
        this.tvPopularOriginalPrice = tvPopularOriginalPrice;
        this.tvPopularRating = tvPopularRating;
        this.tvPopularTeacherName = tvPopularTeacherName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemPopularCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no LayoutParams are built for the row's root and it is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemPopularCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params, and the
        // attach step below decides whether the row is added.
        View root = inflater.inflate(R.layout.row_item_popular_course, parent, false);
        // Calls addView on parent directly, so parent must not be null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view inflated from this layout whose root is a RelativeLayout. The cast at the end
     * fails otherwise, even when every child is found.
     */
    @NonNull
    public static RowItemPopularCourseBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // If rb_popular is absent, the block breaks after the third lookup with id equal to
        // R.id.rb_popular, and the five lookups after it never run.
        missingId: {
            id = R.id.card_row;
            CardView cardRow = ViewBindings.findChildViewById(rootView, id);
            if (cardRow == null) {
                break missingId;
            }

            id = R.id.iv_popular;
            ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
            if (ivPopular == null) {
                break missingId;
            }

            id = R.id.rb_popular;
            RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
            if (rbPopular == null) {
                break missingId;
            }

            id = R.id.tv_popular_course_name;
            TextView tvPopularCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularCourseName == null) {
                break missingId;
            }

            id = R.id.tv_popular_offer_price;
            TextView tvPopularOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularOfferPrice == null) {
                break missingId;
            }

            id = R.id.tv_popular_original_price;
            TextView tvPopularOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_popular_rating;
            TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularRating == null) {
                break missingId;
            }

            id = R.id.tv_popular_teacher_name;
            TextView tvPopularTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularTeacherName == null) {
                break missingId;
            }

            // All eight children were found, so the root is cast and the binding is built.
            return new RowItemPopularCourseBinding((RelativeLayout) rootView, cardRow, ivPopular, rbPopular,
                    tvPopularCourseName, tvPopularOfferPrice, tvPopularOriginalPrice, tvPopularRating,
                    tvPopularTeacherName);
        }
        // Turns the id that failed into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException to report that a required non-null view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
