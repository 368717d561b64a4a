/*
 * Holds typed references to the five child views of the feed_post_horizontal layout, an image and
 * four text views. inflate(inflater) calls the three-argument inflate, which inflates without
 * attaching, optionally adds the root to the parent, and passes it to bind. bind finds each child
 * by id in a fixed order and throws at the first missing one, so a binding always has all its
 * fields set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedPostHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFeedProfileImg;

  @NonNull
  public final TextView tvFeedProfileFollowercount;

  @NonNull
  public final TextView tvFeedProfileFollowingcount;

  @NonNull
  public final TextView tvFeedProfileName;

  @NonNull
  public final TextView tvFeedProfileType;

  private FeedPostHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFeedProfileImg, @NonNull TextView tvFeedProfileFollowercount,
      @NonNull TextView tvFeedProfileFollowingcount, @NonNull TextView tvFeedProfileName,
      @NonNull TextView tvFeedProfileType) {
    this.rootView = rootView;
    this.ivFeedProfileImg = ivFeedProfileImg;
    this.tvFeedProfileFollowercount = tvFeedProfileFollowercount;
    this.tvFeedProfileFollowingcount = tvFeedProfileFollowingcount;
    this.tvFeedProfileName = tvFeedProfileName;
    this.tvFeedProfileType = tvFeedProfileType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here, not the parent, because attachment is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.feed_post_horizontal, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostHorizontalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_feed_profile_img;
      // A view under this id that is not a CircleImageView fails the implicit cast with a
      // ClassCastException.
      CircleImageView ivFeedProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedProfileImg == null) {
        break missingId;
      }

      id = R.id.tv_feed_profile_followercount;
      TextView tvFeedProfileFollowercount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedProfileFollowercount == null) {
        break missingId;
      }

      id = R.id.tv_feed_profile_followingcount;
      TextView tvFeedProfileFollowingcount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedProfileFollowingcount == null) {
        break missingId;
      }

      id = R.id.tv_feed_profile_name;
      TextView tvFeedProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedProfileName == null) {
        break missingId;
      }

      id = R.id.tv_feed_profile_type;
      TextView tvFeedProfileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedProfileType == null) {
        break missingId;
      }

      // The cast of the root runs only after all five lookups have succeeded.
      return new FeedPostHorizontalBinding((LinearLayout) rootView, ivFeedProfileImg,
          tvFeedProfileFollowercount, tvFeedProfileFollowingcount, tvFeedProfileName,
          tvFeedProfileType);
    }
    // The id left by the break is turned into its resource name for the message, for example the
    // entry name when tv_feed_profile_name is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
