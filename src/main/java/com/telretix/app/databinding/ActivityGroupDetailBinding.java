/*
 * Wraps the inflated activity_group_detail layout and holds a typed, non-null reference to each of
 * its required child views, plus a nested GroupToolbarBinding for the included toolbar. The views
 * can come from either inflate overload, which inflates and then hands the root to bind, or from a
 * view hierarchy that already exists, passed straight to bind. bind looks up each view id in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws and
 * names the first missing id. The binding shares the views with the hierarchy it was built from
 * rather than owning copies.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable after construction; all fields are final and set once by the private
 * constructor.
 */
public final class ActivityGroupDetailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMember;

  @NonNull
  public final ConstraintLayout bigContainer;

  @NonNull
  public final TextView code;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView createdDateTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView dropUp;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final CircleImageView groupImage;

  @NonNull
  public final ImageView imageView12;

  /**
   * Unlike the other fields, this is a binding for an included layout rather than a View, so its
   * children are reached as include11.someView.
   */
  @NonNull
  public final GroupToolbarBinding include11;

  @NonNull
  public final Button joinLeaveGroup;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView members;

  @NonNull
  public final CircleImageView profileView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ConstraintLayout smallContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView type;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so the only way to get an instance is through bind, which guarantees every argument
   * was found and non-null before this runs.
   */
  private ActivityGroupDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button addMember,
      @NonNull ConstraintLayout bigContainer, @NonNull TextView code,
      @NonNull ConstraintLayout constraintLayout18, @NonNull TextView createdDate,
      @NonNull TextView createdDateTitle, @NonNull TextView description,
      @NonNull ImageView dropDown, @NonNull ImageView dropUp,
      @NonNull FloatingActionButton feedAddThings, @NonNull CircleImageView groupImage,
      @NonNull ImageView imageView12, @NonNull GroupToolbarBinding include11,
      @NonNull Button joinLeaveGroup, @NonNull LinearLayout linearLayout15,
      @NonNull ImageView lockImage, @NonNull TextView members, @NonNull CircleImageView profileView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull ConstraintLayout smallContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView titleView, @NonNull TextView tvTitle,
      @NonNull TextView type, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.bigContainer = bigContainer;
    this.code = code;
    this.constraintLayout18 = constraintLayout18;
    this.createdDate = createdDate;
    this.createdDateTitle = createdDateTitle;
    this.description = description;
    this.dropDown = dropDown;
    this.dropUp = dropUp;
    this.feedAddThings = feedAddThings;
    this.groupImage = groupImage;
    this.imageView12 = imageView12;
    this.include11 = include11;
    this.joinLeaveGroup = joinLeaveGroup;
    this.linearLayout15 = linearLayout15;
    this.lockImage = lockImage;
    this.members = members;
    this.profileView = profileView;
    this.pullToRefresh = pullToRefresh;
    this.smallContainer = smallContainer;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.type = type;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in the
    // window itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the root; a non-null parent
    // only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also be used on a hierarchy that was
    // inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was just
    // tried, which is what lets the code after the block name the missing view.
    missingId: {
      // id must be assigned before each lookup; if the order of these two lines were reversed, the
      // error message would name the previous view instead.
      id = R.id.add_member;
      Button addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.bigContainer;
      ConstraintLayout bigContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigContainer == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.created_date_title;
      TextView createdDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.drop_up;
      ImageView dropUp = ViewBindings.findChildViewById(rootView, id);
      if (dropUp == null) {
        break missingId;
      }

      id = R.id.feed_add_things;
      FloatingActionButton feedAddThings = ViewBindings.findChildViewById(rootView, id);
      if (feedAddThings == null) {
        break missingId;
      }

      id = R.id.group_image;
      CircleImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      // The include tag's id resolves to the root of the included layout, which is fetched as a
      // plain View and then wrapped.
      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found; if a later view turns out to be
      // missing, this binding is simply discarded along with the partial results.
      GroupToolbarBinding binding_include11 = GroupToolbarBinding.bind(include11);

      id = R.id.join_leave_group;
      Button joinLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinLeaveGroup == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.members;
      TextView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.profile_view;
      CircleImageView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.small_container;
      ConstraintLayout smallContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new ActivityGroupDetailBinding((ConstraintLayout) rootView, addMember, bigContainer,
          code, constraintLayout18, createdDate, createdDateTitle, description, dropDown, dropUp,
          feedAddThings, groupImage, imageView12, binding_include11, joinLeaveGroup, linearLayout15,
          lockImage, members, profileView, pullToRefresh, smallContainer, tabLayout, titleView,
          tvTitle, type, viewPager);
    }
    // getResourceName returns the full name, so if add_member were missing the message would end
    // with something like package:id/add_member.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means callers never see a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
