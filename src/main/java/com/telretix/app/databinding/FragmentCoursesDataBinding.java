/*
 * Collects the views of the fragment_courses_data layout: its LinearLayout root, two CardViews, an
 * inner LinearLayout and four TextViews. Both inflate overloads end in bind, which looks up each
 * child under the root in the order the fields are declared. bind either returns a complete holder
 * or throws, naming the first id it could not find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentCoursesDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMy;

  @NonNull
  public final CardView cardViewQuiz;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvMyData1Info;

  @NonNull
  public final TextView tvMyDataInfo;

  @NonNull
  public final TextView tvMyQuiz;

  private FragmentCoursesDataBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewMy,
      @NonNull CardView cardViewQuiz, @NonNull LinearLayout llMyCourse,
      @NonNull TextView tvMyCourse, @NonNull TextView tvMyData1Info,
      @NonNull TextView tvMyDataInfo, @NonNull TextView tvMyQuiz) {
    this.rootView = rootView;
    this.cardViewMy = cardViewMy;
    this.cardViewQuiz = cardViewQuiz;
    this.llMyCourse = llMyCourse;
    this.tvMyCourse = tvMyCourse;
    this.tvMyData1Info = tvMyData1Info;
    this.tvMyDataInfo = tvMyDataInfo;
    this.tvMyQuiz = tvMyQuiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_courses_data, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, rather than through the inflater, keeps root as the
      // layout's own top view, which bind then uses.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each field is the camel-case form of its id; for example, tv_my_data1_info becomes
    // tvMyData1Info.
    missingId: {
      id = R.id.card_view_my;
      CardView cardViewMy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMy == null) {
        break missingId;
      }

      id = R.id.card_view_quiz;
      CardView cardViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuiz == null) {
        break missingId;
      }

      id = R.id.ll_my_course;
      LinearLayout llMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      TextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      // If tv_my_data1_info is missing but the four earlier lookups succeeded, the break leaves id
      // as R.id.tv_my_data1_info and the two later lookups never run.
      id = R.id.tv_my_data1_info;
      TextView tvMyData1Info = ViewBindings.findChildViewById(rootView, id);
      if (tvMyData1Info == null) {
        break missingId;
      }

      id = R.id.tv_my_data_info;
      TextView tvMyDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_quiz;
      TextView tvMyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQuiz == null) {
        break missingId;
      }

      // All seven children are non-null at this point, which matches the @NonNull marking on every
      // field.
      return new FragmentCoursesDataBinding((LinearLayout) rootView, cardViewMy, cardViewQuiz,
          llMyCourse, tvMyCourse, tvMyData1Info, tvMyDataInfo, tvMyQuiz);
    }
    // This line is only reached through a break, so id always holds the id of a lookup that
    // returned null. getResourceName makes that id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
