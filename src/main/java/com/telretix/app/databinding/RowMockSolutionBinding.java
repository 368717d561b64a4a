/*
 * Gives typed access to the row_mock_solution layout, whose RelativeLayout root holds a
 * RecyclerView, an ImageView, two plain Views, two WebViews and seven TextViews. Data flows one
 * way. inflate builds the view tree from the layout resource, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up all thirteen child IDs and calls the private
 * constructor with them. Every field is final and non-null, so a binding never changes which views
 * it points to.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowMockSolutionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so the root is reachable only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answerView;

  @NonNull
  public final ImageView bookmarkImage;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup, and no
   * widget-specific methods are available through it.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView negativeItem;

  @NonNull
  public final TextView positiveItem;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final WebView questionView;

  @NonNull
  public final TextView solutionText;

  @NonNull
  public final WebView solutionView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private RowMockSolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView answerView, @NonNull ImageView bookmarkImage, @NonNull View line2,
      @NonNull View line3, @NonNull TextView negativeItem, @NonNull TextView positiveItem,
      @NonNull TextView questionText, @NonNull WebView questionView,
      @NonNull TextView solutionText, @NonNull WebView solutionView, @NonNull TextView textView7,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.bookmarkImage = bookmarkImage;
    this.line2 = line2;
    this.line3 = line3;
    this.negativeItem = negativeItem;
    this.positiveItem = positiveItem;
    this.questionText = questionText;
    this.questionView = questionView;
    this.solutionText = solutionText;
    this.solutionView = solutionView;
    this.textView7 = textView7;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params. Attaching happens separately so bind always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.row_mock_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the thirteen lookups writes its ID into id before searching, so when a break leaves
   * the labeled block, id names the first view that was not found. With a layout missing only
   * solutionView, for example, nine lookups succeed, the tenth fails, and the message reports
   * solutionView's resource name.
   */
  @NonNull
  public static RowMockSolutionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.answerView;
      RecyclerView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.bookmarkImage;
      ImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.negativeItem;
      TextView negativeItem = ViewBindings.findChildViewById(rootView, id);
      if (negativeItem == null) {
        break missingId;
      }

      id = R.id.positiveItem;
      TextView positiveItem = ViewBindings.findChildViewById(rootView, id);
      if (positiveItem == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionView;
      // The WebView type comes from the assignment, so a view with this ID that is not a WebView
      // fails with ClassCastException rather than the missing-view exception.
      WebView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.solutionText;
      TextView solutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.solutionView;
      WebView solutionView = ViewBindings.findChildViewById(rootView, id);
      if (solutionView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowMockSolutionBinding((RelativeLayout) rootView, answerView, bookmarkImage, line2,
          line3, negativeItem, positiveItem, questionText, questionView, solutionText, solutionView,
          textView7, timeText, titleText);
    }
    // Reached only through a break, so id is the ID of the failed lookup. getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
