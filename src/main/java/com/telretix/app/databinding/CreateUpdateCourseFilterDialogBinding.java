/*
 * Gives typed, non-null access to the views of the create_update_course_filter_dialog layout: a
 * LinearLayout root and twenty-eight descendants, among them spinners, an EditText, a CheckBox,
 * two Buttons and two ConstraintLayout Guidelines. Callers can use either inflate overload, which
 * inflates the layout and passes the root to bind. They can also call bind directly on a view tree
 * they already hold. bind looks up each ID in a fixed sequence and calls the private constructor
 * only when all of them are found, so every instance has all fields filled. The fields are final,
 * so a binding keeps pointing at the views it was built with, and getRoot returns the view to
 * display.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * which layout this is.
 */
public final class CreateUpdateCourseFilterDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this view under R.id.Course_image_preview. Like every public view field here, it is
   * assigned once in the constructor and is not null afterwards.
   */
  @NonNull
  public final ImageView CourseImagePreview;

  @NonNull
  public final TextView CourseImageText;

  @NonNull
  public final TextView CourseImageTitle;

  /**
   * Field names are the layout IDs turned into camel case. An ID that starts with a capital
   * letter, such as Validity_container, gives a field that also starts with one.
   */
  @NonNull
  public final LinearLayout ValidityContainer;

  @NonNull
  public final Spinner ValiditySpinner;

  @NonNull
  public final TextView ValidityTitle;

  @NonNull
  public final LinearLayout batchNameContainer;

  @NonNull
  public final EditText batchText;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout courseImageContainer;

  @NonNull
  public final Button done;

  @NonNull
  public final CheckBox enableOnWeb;

  @NonNull
  public final LinearLayout enableWebContainer;

  /**
   * Guidelines are ConstraintLayout helpers used to position other views. They are looked up and
   * required like every other view in this binding.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout progressiveCourseContainer;

  @NonNull
  public final Spinner progressiveCourseSpinner;

  @NonNull
  public final TextView progressiveCourseTitle;

  @NonNull
  public final LinearLayout subCategoryContainer;

  @NonNull
  public final Spinner subCategorySpinner;

  @NonNull
  public final TextView subCategoryTitle;

  @NonNull
  public final LinearLayout videoTypeContainer;

  @NonNull
  public final Spinner videoTypeSpinner;

  @NonNull
  public final TextView videoTypeTitle;

  /**
   * Private, so bind is the only way to build an instance, which means each argument was found in
   * the view tree before it is stored.
   */
  private CreateUpdateCourseFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CourseImagePreview, @NonNull TextView CourseImageText,
      @NonNull TextView CourseImageTitle, @NonNull LinearLayout ValidityContainer,
      @NonNull Spinner ValiditySpinner, @NonNull TextView ValidityTitle,
      @NonNull LinearLayout batchNameContainer, @NonNull EditText batchText,
      @NonNull TextView batchTitle, @NonNull Button cancel,
      @NonNull LinearLayout categoryContainer, @NonNull Spinner categorySpinner,
      @NonNull TextView categoryTitle, @NonNull LinearLayout courseImageContainer,
      @NonNull Button done, @NonNull CheckBox enableOnWeb,
      @NonNull LinearLayout enableWebContainer, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull LinearLayout progressiveCourseContainer,
      @NonNull Spinner progressiveCourseSpinner, @NonNull TextView progressiveCourseTitle,
      @NonNull LinearLayout subCategoryContainer, @NonNull Spinner subCategorySpinner,
      @NonNull TextView subCategoryTitle, @NonNull LinearLayout videoTypeContainer,
      @NonNull Spinner videoTypeSpinner, @NonNull TextView videoTypeTitle) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested each
    // view before calling here.
    this.rootView = rootView;
    this.CourseImagePreview = CourseImagePreview;
    this.CourseImageText = CourseImageText;
    this.CourseImageTitle = CourseImageTitle;
    this.ValidityContainer = ValidityContainer;
    this.ValiditySpinner = ValiditySpinner;
    this.ValidityTitle = ValidityTitle;
    this.batchNameContainer = batchNameContainer;
    this.batchText = batchText;
    this.batchTitle = batchTitle;
    this.cancel = cancel;
    this.categoryContainer = categoryContainer;
    this.categorySpinner = categorySpinner;
    this.categoryTitle = categoryTitle;
    this.courseImageContainer = courseImageContainer;
    this.done = done;
    this.enableOnWeb = enableOnWeb;
    this.enableWebContainer = enableWebContainer;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.progressiveCourseContainer = progressiveCourseContainer;
    this.progressiveCourseSpinner = progressiveCourseSpinner;
    this.progressiveCourseTitle = progressiveCourseTitle;
    this.subCategoryContainer = subCategoryContainer;
    this.subCategorySpinner = subCategorySpinner;
    this.subCategoryTitle = subCategoryTitle;
    this.videoTypeContainer = videoTypeContainer;
    this.videoTypeSpinner = videoTypeSpinner;
    this.videoTypeTitle = videoTypeTitle;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout through the covariant return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and the caller must add getRoot() to a
   * container or window itself.
   */
  @NonNull
  public static CreateUpdateCourseFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because addView
   * is then called on it.
   */
  @NonNull
  public static CreateUpdateCourseFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attaching is always false here. This lets layout params
    // be built for the root from the parent, while inflate still returns the root and not the
    // parent.
    View root = inflater.inflate(R.layout.create_update_course_filter_dialog, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind then throws for a missing view, the root has
      // already been added to the parent.
      parent.addView(root);
    }
    // All ID lookups and checks happen in bind; inflate only creates the view tree.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree that contains every ID below and whose root is a
   * LinearLayout. If an ID is absent it throws NullPointerException; if all IDs are found but the
   * root is another type, the final cast throws ClassCastException.
   */
  @NonNull
  public static CreateUpdateCourseFilterDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported in the exception.
    int id;
    // A labeled block, not a loop. Each failed lookup breaks out to the throw below, and success
    // returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      // id is written before every lookup, so at a break it still holds the ID that was not found.
      id = R.id.Course_image_preview;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view has this ID. The result is assigned straight to the expected type, so a
      // view of another class under this ID fails with ClassCastException instead of null.
      ImageView CourseImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (CourseImagePreview == null) {
        break missingId;
      }

      id = R.id.Course_image_text;
      TextView CourseImageText = ViewBindings.findChildViewById(rootView, id);
      if (CourseImageText == null) {
        break missingId;
      }

      id = R.id.Course_image_title;
      TextView CourseImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (CourseImageTitle == null) {
        break missingId;
      }

      // The lookups run in ASCII order of the IDs, with capitalised ones first. When several views
      // are absent, this order decides which one is reported: if both Validity_spinner and done
      // are missing, the message names Validity_spinner.
      id = R.id.Validity_container;
      LinearLayout ValidityContainer = ViewBindings.findChildViewById(rootView, id);
      if (ValidityContainer == null) {
        break missingId;
      }

      id = R.id.Validity_spinner;
      Spinner ValiditySpinner = ViewBindings.findChildViewById(rootView, id);
      if (ValiditySpinner == null) {
        break missingId;
      }

      id = R.id.Validity_title;
      TextView ValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (ValidityTitle == null) {
        break missingId;
      }

      id = R.id.batch_name_container;
      LinearLayout batchNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (batchNameContainer == null) {
        break missingId;
      }

      id = R.id.batch_text;
      EditText batchText = ViewBindings.findChildViewById(rootView, id);
      if (batchText == null) {
        break missingId;
      }

      id = R.id.batch_title;
      TextView batchTitle = ViewBindings.findChildViewById(rootView, id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category_container;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.course_image_container;
      LinearLayout courseImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseImageContainer == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.enable_on_web;
      CheckBox enableOnWeb = ViewBindings.findChildViewById(rootView, id);
      if (enableOnWeb == null) {
        break missingId;
      }

      id = R.id.enable_web_container;
      LinearLayout enableWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (enableWebContainer == null) {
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

      id = R.id.progressive_course_container;
      LinearLayout progressiveCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressiveCourseContainer == null) {
        break missingId;
      }

      id = R.id.progressive_course_spinner;
      Spinner progressiveCourseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressiveCourseSpinner == null) {
        break missingId;
      }

      id = R.id.progressive_course_title;
      TextView progressiveCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressiveCourseTitle == null) {
        break missingId;
      }

      id = R.id.sub_category_container;
      LinearLayout subCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryContainer == null) {
        break missingId;
      }

      id = R.id.sub_category_spinner;
      Spinner subCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (subCategorySpinner == null) {
        break missingId;
      }

      id = R.id.sub_category_title;
      TextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      id = R.id.video_type_container;
      LinearLayout videoTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeContainer == null) {
        break missingId;
      }

      id = R.id.video_type_spinner;
      Spinner videoTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeSpinner == null) {
        break missingId;
      }

      id = R.id.video_type_title;
      TextView videoTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast to LinearLayout is the only check on
      // the root's own type.
      return new CreateUpdateCourseFilterDialogBinding((LinearLayout) rootView, CourseImagePreview,
          CourseImageText, CourseImageTitle, ValidityContainer, ValiditySpinner, ValidityTitle,
          batchNameContainer, batchText, batchTitle, cancel, categoryContainer, categorySpinner,
          categoryTitle, courseImageContainer, done, enableOnWeb, enableWebContainer, guideline2,
          guideline3, progressiveCourseContainer, progressiveCourseSpinner, progressiveCourseTitle,
          subCategoryContainer, subCategorySpinner, subCategoryTitle, videoTypeContainer,
          videoTypeSpinner, videoTypeTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // batch_text gives a message ending in id/batch_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
