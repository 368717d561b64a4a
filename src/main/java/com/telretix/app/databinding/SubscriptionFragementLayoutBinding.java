/*
 * Holds direct references to the views of the subscription_fragement_layout layout, a
 * LinearLayout-rooted screen with a WebView description, a RecyclerView and three included
 * sub-layouts. Both inflate variants inflate the layout and pass its root to bind. bind finds each
 * of the twenty-six required views by ID in a fixed order and then calls the private constructor.
 * For the three included layouts, bind finds the included view and wraps it in that layout's own
 * binding. If any lookup fails, bind throws a NullPointerException naming the first missing ID
 * instead of returning, so a returned instance has every field set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class SubscriptionFragementLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to LinearLayout, so any other root type
   * fails with ClassCastException, and only once all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: its children are reached through PromoCodeLayout2Binding. bind
   * builds it from the view under avaliable_layout.
   */
  @NonNull
  public final PromoCodeLayout2Binding avaliableLayout;

  @NonNull
  public final ImageView course;

  @NonNull
  public final LinearLayout courseContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final WebView description;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView ebook;

  @NonNull
  public final LinearLayout ebookContainer;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView liveClasses;

  @NonNull
  public final LinearLayout liveClassesContainer;

  @NonNull
  public final ImageView mock;

  @NonNull
  public final LinearLayout mockContainer;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView pay;

  /**
   * A nested binding for the view under promo_layout. Its own bind runs partway through this
   * class's bind.
   */
  @NonNull
  public final PromoCodeApplyLayoutBinding promoLayout;

  @NonNull
  public final FrameLayout ratingContr;

  /**
   * A nested binding for the view under receive_layout, built after promo_layout and rating_contr
   * are found.
   */
  @NonNull
  public final PromocodeLayoutBinding receiveLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCourseLevel;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMessage;

  private SubscriptionFragementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PromoCodeLayout2Binding avaliableLayout, @NonNull ImageView course,
      @NonNull LinearLayout courseContainer, @NonNull TextView date, @NonNull WebView description,
      @NonNull ImageView dropDown, @NonNull ImageView ebook, @NonNull LinearLayout ebookContainer,
      @NonNull AspectRatioImageView image, @NonNull ImageView imgInfo,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView liveClasses,
      @NonNull LinearLayout liveClassesContainer, @NonNull ImageView mock,
      @NonNull LinearLayout mockContainer, @NonNull TextView note, @NonNull TextView pay,
      @NonNull PromoCodeApplyLayoutBinding promoLayout, @NonNull FrameLayout ratingContr,
      @NonNull PromocodeLayoutBinding receiveLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView share, @NonNull TextView title, @NonNull TextView tvCourseLevel,
      @NonNull TextView txtInfo, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.avaliableLayout = avaliableLayout;
    this.course = course;
    this.courseContainer = courseContainer;
    this.date = date;
    this.description = description;
    this.dropDown = dropDown;
    this.ebook = ebook;
    this.ebookContainer = ebookContainer;
    this.image = image;
    this.imgInfo = imgInfo;
    this.infoContainer = infoContainer;
    this.liveClasses = liveClasses;
    this.liveClassesContainer = liveClassesContainer;
    this.mock = mock;
    this.mockContainer = mockContainer;
    this.note = note;
    this.pay = pay;
    this.promoLayout = promoLayout;
    this.ratingContr = ratingContr;
    this.receiveLayout = receiveLayout;
    this.recyclerView = recyclerView;
    this.share = share;
    this.title = title;
    this.tvCourseLevel = tvCourseLevel;
    this.txtInfo = txtInfo;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFragementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFragementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params. Attaching happens in
    // the next step, which calls addView on parent and so needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_fragement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFragementLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in 'id'.
    int id;
    // Each step stores the ID in id before looking it up, so breaking out leaves id naming the
    // view just missed. When several views are missing, only the first in this order is reported.
    // For example, if both pay and txt_message are absent, the message names pay, because pay is
    // checked earlier.
    missingId: {
      id = R.id.avaliable_layout;
      View avaliableLayout = ViewBindings.findChildViewById(rootView, id);
      if (avaliableLayout == null) {
        break missingId;
      }
      // Runs as soon as the included view is found. If the included layout lacks one of its own
      // children, the exception comes from PromoCodeLayout2Binding.bind, and none of the later IDs
      // here are checked.
      PromoCodeLayout2Binding binding_avaliableLayout = PromoCodeLayout2Binding.bind(avaliableLayout);

      id = R.id.course;
      ImageView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.courseContainer;
      LinearLayout courseContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      WebView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.ebook;
      ImageView ebook = ViewBindings.findChildViewById(rootView, id);
      if (ebook == null) {
        break missingId;
      }

      id = R.id.ebookContainer;
      LinearLayout ebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (ebookContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.live_classes;
      ImageView liveClasses = ViewBindings.findChildViewById(rootView, id);
      if (liveClasses == null) {
        break missingId;
      }

      id = R.id.liveClassesContainer;
      LinearLayout liveClassesContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveClassesContainer == null) {
        break missingId;
      }

      id = R.id.mock;
      ImageView mock = ViewBindings.findChildViewById(rootView, id);
      if (mock == null) {
        break missingId;
      }

      id = R.id.mockContainer;
      LinearLayout mockContainer = ViewBindings.findChildViewById(rootView, id);
      if (mockContainer == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      View promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }
      // As with avaliable_layout, a failure inside PromoCodeApplyLayoutBinding.bind propagates
      // from here, and the later lookups from rating_contr on are skipped.
      PromoCodeApplyLayoutBinding binding_promoLayout = PromoCodeApplyLayoutBinding.bind(promoLayout);

      id = R.id.rating_contr;
      FrameLayout ratingContr = ViewBindings.findChildViewById(rootView, id);
      if (ratingContr == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      View receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }
      // The last nested bind. After it, only plain lookups remain, from recyclerView through
      // txt_message.
      PromocodeLayoutBinding binding_receiveLayout = PromocodeLayoutBinding.bind(receiveLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_course_level;
      TextView tvCourseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLevel == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Only reached when all twenty-six lookups and the three nested binds succeeded. The
      // argument order must match the constructor's parameter list, since several neighbouring
      // parameters share a type.
      return new SubscriptionFragementLayoutBinding((LinearLayout) rootView,
          binding_avaliableLayout, course, courseContainer, date, description, dropDown, ebook,
          ebookContainer, image, imgInfo, infoContainer, liveClasses, liveClassesContainer, mock,
          mockContainer, note, pay, binding_promoLayout, ratingContr, binding_receiveLayout,
          recyclerView, share, title, tvCourseLevel, txtInfo, txtMessage);
    }
    // Reached only after a break. getResourceName converts the numeric ID into a package:id/entry
    // name for the message. For example, a missing share view gives a name ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
