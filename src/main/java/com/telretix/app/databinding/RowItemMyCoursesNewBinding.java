/*
 * Binds the views of the row_item_my_courses_new layout to typed fields, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * resolves twelve child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it hands every view to the private constructor,
 * whose final fields never change afterwards.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemMyCoursesNewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout,
     * the same type bind casts the root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMenu;

    /**
     * bind assigns the lookup result for iv_my_course to this type, so a view of any other class
     * under that id makes bind fail with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final AspectRatioImageView ivMyCourse;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressPercentage;

    @NonNull
    public final RatingBar rbPopular;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView tvCoursesName;

    @NonNull
    public final TextView tvMyCourseEnroll;

    @NonNull
    public final TextView tvMyCourseValid;

    @NonNull
    public final TextView tvPopularRating;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTransId;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private RowItemMyCoursesNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenu,
            @NonNull AspectRatioImageView ivMyCourse, @NonNull ProgressBar progressBar,
            @NonNull TextView progressPercentage, @NonNull RatingBar rbPopular, @NonNull TextView shareButton,
            @NonNull TextView tvCoursesName, @NonNull TextView tvMyCourseEnroll, @NonNull TextView tvMyCourseValid,
            @NonNull TextView tvPopularRating, @NonNull TextView tvPrice, @NonNull TextView tvTransId) {
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.ivMyCourse = ivMyCourse;
        this.progressBar = progressBar;
        this.progressPercentage = progressPercentage;
        this.rbPopular = rbPopular;
        this.shareButton = shareButton;
        this.tvCoursesName = tvCoursesName;
        this.tvMyCourseEnroll = tvMyCourseEnroll;
        this.tvMyCourseValid = tvMyCourseValid;
        this.tvPopularRating = tvPopularRating;
        this.tvPrice = tvPrice;
        this.tvTransId = tvTransId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root has no container from which to build
     * LayoutParams and is not attached anywhere.
     */
    @NonNull
    public static RowItemMyCoursesNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemMyCoursesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attachToRoot even when a parent is given. The parent then only supplies
        // matching LayoutParams, and attaching is done below so that root is the row itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.row_item_my_courses_new, parent, false);
        // A true flag with a null parent reaches parent.addView and throws NullPointerException,
        // so a parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view inflated from this layout. The root must be a ConstraintLayout, or the cast
     * at the end throws ClassCastException after all lookups have passed.
     */
    @NonNull
    public static RowItemMyCoursesNewBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // Each step sets id before its lookup and breaks out of this labeled block on null. The
        // success path returns from inside the block, so the code after it runs only after a
        // break. For example, if tv_price is absent, id still holds R.id.tv_price when the break
        // happens, and tv_trans_id is never looked up.
        missingId: {
            id = R.id.img_menu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.iv_my_course;
            AspectRatioImageView ivMyCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivMyCourse == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_percentage;
            TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
            if (progressPercentage == null) {
                break missingId;
            }

            id = R.id.rb_popular;
            RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
            if (rbPopular == null) {
                break missingId;
            }

            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.tv_courses_name;
            TextView tvCoursesName = ViewBindings.findChildViewById(rootView, id);
            if (tvCoursesName == null) {
                break missingId;
            }

            id = R.id.tv_my_course_enroll;
            TextView tvMyCourseEnroll = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCourseEnroll == null) {
                break missingId;
            }

            id = R.id.tv_my_course_valid;
            TextView tvMyCourseValid = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCourseValid == null) {
                break missingId;
            }

            id = R.id.tv_popular_rating;
            TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularRating == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_trans_id;
            TextView tvTransId = ViewBindings.findChildViewById(rootView, id);
            if (tvTransId == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view. The root is cast only here.
            return new RowItemMyCoursesNewBinding((ConstraintLayout) rootView, imgMenu, ivMyCourse, progressBar,
                    progressPercentage, rbPopular, shareButton, tvCoursesName, tvMyCourseEnroll, tvMyCourseValid,
                    tvPopularRating, tvPrice, tvTransId);
        }
        // Turns the numeric id into its resource name in package:type/entry form, ending in
        // id/tv_price in the example above, so the message names the view and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException because a required non-null field could not be filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
