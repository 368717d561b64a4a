/*
 * Gives typed access to fifteen views in the fragment_course_detail_progress_video layout: text
 * views, images, a card, a ConstraintLayout, a PieChart, a CircularSeekBar from the app's utils
 * package and a RecyclerView. The inflate overloads build the layout and forward its root to bind.
 * bind looks up every child by id in declaration order and only then calls the private
 * constructor, so a holder never exists with a missing field. If the layout lacks any of the
 * fifteen ids, bind throws a NullPointerException naming the first one it missed.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.telretix.app.R;
import com.telretix.app.utils.CircularSeekBar;

public final class FragmentCourseDetailProgressVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSelPortionTimeSpent;

  @NonNull
  public final TextView completedVideo;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView imageView10;

  /**
   * Typed as a plain View rather than an ImageView, so a view of any class carrying the imageView8
   * id satisfies bind.
   */
  @NonNull
  public final View imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView inprogressVideo;

  @NonNull
  public final PieChart pieChart;

  /**
   * The generic lookup casts to the declared type on assignment, so a view of another class under
   * the progressSeekbar id makes bind throw ClassCastException.
   */
  @NonNull
  public final CircularSeekBar progressSeekbar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalVideo;

  @NonNull
  public final TextView txtPortionTimeSpent;

  @NonNull
  public final TextView txtPortionTsName;

  @NonNull
  public final RecyclerView vProgressRCView;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores its
   * arguments without checking them and relies on bind to have rejected nulls.
   */
  private FragmentCourseDetailProgressVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSelPortionTimeSpent, @NonNull TextView completedVideo,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ImageView imageView10,
      @NonNull View imageView8, @NonNull ImageView imageView9, @NonNull TextView inprogressVideo,
      @NonNull PieChart pieChart, @NonNull CircularSeekBar progressSeekbar,
      @NonNull TextView progressText, @NonNull TextView statusText, @NonNull TextView totalVideo,
      @NonNull TextView txtPortionTimeSpent, @NonNull TextView txtPortionTsName,
      @NonNull RecyclerView vProgressRCView) {
    this.rootView = rootView;
    this.cardSelPortionTimeSpent = cardSelPortionTimeSpent;
    this.completedVideo = completedVideo;
    this.constraintLayout16 = constraintLayout16;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.inprogressVideo = inprogressVideo;
    this.pieChart = pieChart;
    this.progressSeekbar = progressSeekbar;
    this.progressText = progressText;
    this.statusText = statusText;
    this.totalVideo = totalVideo;
    this.txtPortionTimeSpent = txtPortionTimeSpent;
    this.txtPortionTsName = txtPortionTsName;
    this.vProgressRCView = vProgressRCView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailProgressVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailProgressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the add is done by hand below. That way
    // the binding is built from the inflated root itself, not from the parent the inflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.fragment_course_detail_progress_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailProgressVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit: a break jumps past the return to
    // the error path, with id still set to the lookup that failed. For example, if everything
    // except txt_portion_ts_name is present, the thirteen lookups before it succeed, id holds
    // R.id.txt_portion_ts_name, and the message ends with that resource's name.
    missingId: {
      id = R.id.card_sel_portion_time_spent;
      CardView cardSelPortionTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (cardSelPortionTimeSpent == null) {
        break missingId;
      }

      id = R.id.completedVideo;
      TextView completedVideo = ViewBindings.findChildViewById(rootView, id);
      if (completedVideo == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      View imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.inprogressVideo;
      TextView inprogressVideo = ViewBindings.findChildViewById(rootView, id);
      if (inprogressVideo == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progressSeekbar;
      CircularSeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.totalVideo;
      TextView totalVideo = ViewBindings.findChildViewById(rootView, id);
      if (totalVideo == null) {
        break missingId;
      }

      id = R.id.txt_portion_time_spent;
      TextView txtPortionTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtPortionTimeSpent == null) {
        break missingId;
      }

      id = R.id.txt_portion_ts_name;
      TextView txtPortionTsName = ViewBindings.findChildViewById(rootView, id);
      if (txtPortionTsName == null) {
        break missingId;
      }

      id = R.id.vProgressRCView;
      RecyclerView vProgressRCView = ViewBindings.findChildViewById(rootView, id);
      if (vProgressRCView == null) {
        break missingId;
      }

      return new FragmentCourseDetailProgressVideoBinding((LinearLayout) rootView,
          cardSelPortionTimeSpent, completedVideo, constraintLayout16, imageView10, imageView8,
          imageView9, inprogressVideo, pieChart, progressSeekbar, progressText, statusText,
          totalVideo, txtPortionTimeSpent, txtPortionTsName, vProgressRCView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
