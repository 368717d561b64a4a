/*
 * Maps the views of the create_update_course_class_filter_dialog layout onto typed fields for the
 * code that shows that dialog. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to a parent, then delegates to bind. bind resolves nineteen child ids one
 * after another and stops at the first that is absent, naming it in the exception. The private
 * constructor runs only after every lookup succeeds, so each public field is non-null for the life
 * of the instance.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Every field refers into the single tree returned by getRoot; re-inflating yields a new instance
 * rather than refreshing this one.
 */
public final class CreateUpdateCourseClassFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText dateText;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText durationText;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView previewPdf;

  /**
   * Typed as a SearchView, not an EditText, so its text is read and set through SearchView's query
   * methods rather than getText.
   */
  @NonNull
  public final SearchView quizText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText sortByText;

  @NonNull
  public final EditText timeText;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final TextView uploadPdf;

  @NonNull
  public final LinearLayout urlContainer;

  @NonNull
  public final EditText urlText;

  @NonNull
  public final LinearLayout zoomIdContainer;

  @NonNull
  public final EditText zoomIdText;

  @NonNull
  public final LinearLayout zoomPasswordContainer;

  @NonNull
  public final EditText zoomPasswordText;

  /**
   * Assignments only; all checking has already happened in bind, the sole caller.
   */
  private CreateUpdateCourseClassFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull EditText dateText, @NonNull Button done,
      @NonNull EditText durationText, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView previewPdf, @NonNull SearchView quizText,
      @NonNull RecyclerView recyclerView, @NonNull EditText sortByText, @NonNull EditText timeText,
      @NonNull EditText titleText, @NonNull TextView uploadPdf, @NonNull LinearLayout urlContainer,
      @NonNull EditText urlText, @NonNull LinearLayout zoomIdContainer,
      @NonNull EditText zoomIdText, @NonNull LinearLayout zoomPasswordContainer,
      @NonNull EditText zoomPasswordText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateText = dateText;
    this.done = done;
    this.durationText = durationText;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.previewPdf = previewPdf;
    this.quizText = quizText;
    this.recyclerView = recyclerView;
    this.sortByText = sortByText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.uploadPdf = uploadPdf;
    this.urlContainer = urlContainer;
    this.urlText = urlText;
    this.zoomIdContainer = zoomIdContainer;
    this.zoomIdText = zoomIdText;
    this.zoomPasswordContainer = zoomPasswordContainer;
    this.zoomPasswordText = zoomPasswordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateUpdateCourseClassFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no parent layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUpdateCourseClassFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added below so
    // the return value stays this binding's root instead of the parent.
    View root = inflater.inflate(R.layout.create_update_course_class_filter_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, such as one built elsewhere, as long as its
   * root is a LinearLayout; otherwise the final cast fails.
   */
  @NonNull
  public static CreateUpdateCourseClassFilterDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a view was not found; id then holds its resource id.
    int id;
    // The labeled block turns nineteen nested checks into one flat run. Any failed lookup breaks
    // out, skipping the return, and falls through to the throw with id still set to the view that
    // was missing.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date_text;
      EditText dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.duration_text;
      EditText durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.preview_pdf;
      TextView previewPdf = ViewBindings.findChildViewById(rootView, id);
      if (previewPdf == null) {
        break missingId;
      }

      // The expected type is fixed by the variable, so an element with this id but an incompatible
      // class fails with ClassCastException rather than the missing-view error.
      id = R.id.quiz_text;
      SearchView quizText = ViewBindings.findChildViewById(rootView, id);
      if (quizText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_by_text;
      EditText sortByText = ViewBindings.findChildViewById(rootView, id);
      if (sortByText == null) {
        break missingId;
      }

      id = R.id.time_text;
      EditText timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      EditText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upload_pdf;
      TextView uploadPdf = ViewBindings.findChildViewById(rootView, id);
      if (uploadPdf == null) {
        break missingId;
      }

      id = R.id.url_container;
      LinearLayout urlContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlContainer == null) {
        break missingId;
      }

      id = R.id.url_text;
      EditText urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.zoom_id_container;
      LinearLayout zoomIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomIdContainer == null) {
        break missingId;
      }

      id = R.id.zoom_id_text;
      EditText zoomIdText = ViewBindings.findChildViewById(rootView, id);
      if (zoomIdText == null) {
        break missingId;
      }

      id = R.id.zoom_password_container;
      LinearLayout zoomPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomPasswordContainer == null) {
        break missingId;
      }

      id = R.id.zoom_password_text;
      EditText zoomPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (zoomPasswordText == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so all nineteen views exist under rootView.
      return new CreateUpdateCourseClassFilterDialogBinding((LinearLayout) rootView, cancel,
          dateText, done, durationText, guideline2, guideline3, previewPdf, quizText, recyclerView,
          sortByText, timeText, titleText, uploadPdf, urlContainer, urlText, zoomIdContainer,
          zoomIdText, zoomPasswordContainer, zoomPasswordText);
    }
    // For example, a missing done button gives "Missing required view with ID:
    // com.telretix.app:id/done".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stops callers from receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
