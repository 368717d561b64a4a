/*
 * Binds the tool_bar_feed layout, whose root is a LinearLayout, to typed fields: thirteen children
 * found by id plus the root itself. The inflate overloads create the tree and always end in bind.
 * bind checks each child in a fixed order and stops at the first one missing, so its message names
 * only that one even if several are absent. Each lookup's result is cast to the field's declared
 * type on assignment. A layout that declares a different class under one of these ids therefore
 * fails with ClassCastException rather than the NullPointerException used for absent views.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, through inflate or a direct call, so every public field is
 * non-null once an instance exists.
 */
public final class ToolBarFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar FeedToolbar;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final ConstraintLayout feedNotification;

  @NonNull
  public final TextView feedNotificationBadge;

  @NonNull
  public final ImageView feedNotificationImage;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileName;

  /**
   * profileName1 is filled from the id profileName, while profileName is filled from the separate
   * id profile_name. These are two distinct views, and the suffix only keeps the field names
   * apart.
   */
  @NonNull
  public final TextView profileName1;

  /**
   * Typed as the third-party CircleImageView, so the layout's profile_pic element must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView profilePic;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout rootLayoutToolbar1;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The appcompat SearchView, not android.widget.SearchView. The layout must declare the appcompat
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private ToolBarFeedBinding(@NonNull LinearLayout rootView, @NonNull Toolbar FeedToolbar,
      @NonNull TextView cartText, @NonNull ConstraintLayout feedNotification,
      @NonNull TextView feedNotificationBadge, @NonNull ImageView feedNotificationImage,
      @NonNull ImageView filter, @NonNull TextView followersCount, @NonNull ImageView profileIcon,
      @NonNull TextView profileName, @NonNull TextView profileName1,
      @NonNull CircleImageView profilePic, @NonNull LinearLayout rootLayoutToolbar1,
      @NonNull ImageView searchIcon, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.FeedToolbar = FeedToolbar;
    this.cartText = cartText;
    this.feedNotification = feedNotification;
    this.feedNotificationBadge = feedNotificationBadge;
    this.feedNotificationImage = feedNotificationImage;
    this.filter = filter;
    this.followersCount = followersCount;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
    this.profileName1 = profileName1;
    this.profilePic = profilePic;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The layout then takes the parent's layout params, and the returned
    // view is this layout's root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.tool_bar_feed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.FeedToolbar;
      // findChildViewById is generic, so the cast to Toolbar happens at this assignment.
      Toolbar FeedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (FeedToolbar == null) {
        break missingId;
      }

      id = R.id.cartText;
      TextView cartText = ViewBindings.findChildViewById(rootView, id);
      if (cartText == null) {
        break missingId;
      }

      id = R.id.feedNotification;
      ConstraintLayout feedNotification = ViewBindings.findChildViewById(rootView, id);
      if (feedNotification == null) {
        break missingId;
      }

      id = R.id.feedNotificationBadge;
      TextView feedNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (feedNotificationBadge == null) {
        break missingId;
      }

      id = R.id.feedNotificationImage;
      ImageView feedNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (feedNotificationImage == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.followers_count;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // A second name-like id, distinct from profile_name above. Renaming either id in the layout
      // changes which lookup fails.
      id = R.id.profileName;
      TextView profileName1 = ViewBindings.findChildViewById(rootView, id);
      if (profileName1 == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      // A plain cast with no id check. A root that is not a LinearLayout throws ClassCastException
      // here instead of reaching the missing-view message.
      LinearLayout rootLayoutToolbar1 = (LinearLayout) rootView;

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ToolBarFeedBinding((LinearLayout) rootView, FeedToolbar, cartText,
          feedNotification, feedNotificationBadge, feedNotificationImage, filter, followersCount,
          profileIcon, profileName, profileName1, profilePic, rootLayoutToolbar1, searchIcon,
          searchView);
    }
    // Converts the id that stopped the block into its resource name, such as
    // com.telretix.app:id/searchView when only the search view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
