/*
 * Binds the views of the row_mock_bookmark layout to typed final fields, so callers look each view
 * up once instead of on every use. Both inflate overloads build the view tree and pass it to bind.
 * bind finds eleven required children by id, stops at the first one it cannot find and throws an
 * exception naming that view's resource. It calls the private constructor only when every lookup
 * succeeds, and the root it is given must be a RelativeLayout because bind casts it.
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

public final class RowMockBookmarkBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answerView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView questionInfo;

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

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * public field stays non-null for the life of the instance.
   */
  private RowMockBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView answerView, @NonNull ImageView bookmarkImage, @NonNull View line2,
      @NonNull TextView questionInfo, @NonNull TextView questionText, @NonNull WebView questionView,
      @NonNull TextView solutionText, @NonNull WebView solutionView, @NonNull TextView textView7,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.bookmarkImage = bookmarkImage;
    this.line2 = line2;
    this.questionInfo = questionInfo;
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
  public static RowMockBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout parameters
    // for the root's XML attributes; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the explicit addView below does the attaching. If attachToParent is true
    // while parent is null, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_mock_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, when a break leaves this block, it still holds
    // the id of the view that was not found. Because the views are checked in this order, the
    // earliest absent one is reported even when later ones are also absent.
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

      id = R.id.questionInfo;
      TextView questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionView;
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

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new RowMockBookmarkBinding((RelativeLayout) rootView, answerView, bookmarkImage,
          line2, questionInfo, questionText, questionView, solutionText, solutionView, textView7,
          timeText, titleText);
    }
    // Converts the numeric id into its full resource name in package:type/entry form. For example,
    // if every view up to solutionView is found and textView7 is not, id still holds the textView7
    // id and the message ends in id/textView7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
