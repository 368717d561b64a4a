/*
 * Holds direct references to the views of the subscription_detail_screen layout so callers need no
 * further lookups. Both inflate variants inflate the layout and hand its root to bind. bind finds
 * each required child by ID in a fixed order and builds the instance through the private
 * constructor. A finished instance therefore never has a null field. The toolbar is kept as its
 * own binding, built from the included view under root_layout_toolbar.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class SubscriptionDetailScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a root of any other type
   * fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRatings;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final RatingBar rbAuthor;

  /**
   * Holds the included view's binding rather than the raw view, so callers reach the toolbar's
   * children through ToolbarMockDetailBinding.
   */
  @NonNull
  public final ToolbarMockDetailBinding rootLayoutToolbar;

  @NonNull
  public final AspectRatioImageView subImage;

  @NonNull
  public final TextView subLastAttemptText;

  @NonNull
  public final TextView subLastAttemptTitle;

  @NonNull
  public final TextView subStatus;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView txtTotalRated;

  private SubscriptionDetailScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRatings, @NonNull TextView packageTitle, @NonNull RatingBar rbAuthor,
      @NonNull ToolbarMockDetailBinding rootLayoutToolbar, @NonNull AspectRatioImageView subImage,
      @NonNull TextView subLastAttemptText, @NonNull TextView subLastAttemptTitle,
      @NonNull TextView subStatus, @NonNull TextView subTitle, @NonNull TextView txtTotalRated) {
    this.rootView = rootView;
    this.linRatings = linRatings;
    this.packageTitle = packageTitle;
    this.rbAuthor = rbAuthor;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.subImage = subImage;
    this.subLastAttemptText = subLastAttemptText;
    this.subLastAttemptTitle = subLastAttemptTitle;
    this.subStatus = subStatus;
    this.subTitle = subTitle;
    this.txtTotalRated = txtTotalRated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the view stays
    // detached. addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.subscription_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in 'id'.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // not found. For example, if only sub_image is missing, the four earlier lookups and the
    // toolbar bind have already run, and id holds R.id.sub_image.
    missingId: {
      id = R.id.linRatings;
      LinearLayout linRatings = ViewBindings.findChildViewById(rootView, id);
      if (linRatings == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // This call can throw from ToolbarMockDetailBinding.bind, if the included layout lacks its
      // own children, before any later ID here is checked.
      ToolbarMockDetailBinding binding_rootLayoutToolbar = ToolbarMockDetailBinding.bind(rootLayoutToolbar);

      id = R.id.sub_image;
      AspectRatioImageView subImage = ViewBindings.findChildViewById(rootView, id);
      if (subImage == null) {
        break missingId;
      }

      id = R.id.sub_last_attempt_text;
      TextView subLastAttemptText = ViewBindings.findChildViewById(rootView, id);
      if (subLastAttemptText == null) {
        break missingId;
      }

      id = R.id.sub_last_attempt_title;
      TextView subLastAttemptTitle = ViewBindings.findChildViewById(rootView, id);
      if (subLastAttemptTitle == null) {
        break missingId;
      }

      id = R.id.sub_status;
      TextView subStatus = ViewBindings.findChildViewById(rootView, id);
      if (subStatus == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_rated;
      TextView txtTotalRated = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRated == null) {
        break missingId;
      }

      return new SubscriptionDetailScreenBinding((LinearLayout) rootView, linRatings, packageTitle,
          rbAuthor, binding_rootLayoutToolbar, subImage, subLastAttemptText, subLastAttemptTitle,
          subStatus, subTitle, txtTotalRated);
    }
    // Only reached through a break. getResourceName turns the numeric ID into a package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
