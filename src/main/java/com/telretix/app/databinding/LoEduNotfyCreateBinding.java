/*
 * Gives typed access to the 28 views with an ID in the layout R.layout.lo_edu_notfy_create: check
 * box, text inputs, image views, containers, plain and searchable spinners, and labels. The
 * inflate overloads inflate that layout and pass its root to bind, which looks up every ID in a
 * fixed order, stops at the first that is absent, and otherwise passes the 28 views plus the root
 * to the private constructor. All fields are final and set once, so the binding reflects the tree
 * exactly as it was when bound. Views the screen hides at run time must still exist in the layout,
 * because lookup by ID does not depend on visibility.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class LoEduNotfyCreateBinding implements ViewBinding {
  /**
   * Outer root of the tree, returned by getRoot. It is distinct from imgUploadContr, which is a
   * second ConstraintLayout nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkDryRun;

  @NonNull
  public final LinearLayout dryRunContr;

  @NonNull
  public final EditText editDryRunPhone;

  @NonNull
  public final EditText editNfyDesc;

  @NonNull
  public final EditText editNfyTitle;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ConstraintLayout imgUploadContr;

  @NonNull
  public final ImageView imgUploadedTick;

  @NonNull
  public final LinearLayout selLessonAssignContr;

  @NonNull
  public final LinearLayout selTypeNameContr;

  @NonNull
  public final Spinner spinnerAction;

  /**
   * Typed as SearchableSpinner from the com.toptoche library, not as the platform Spinner. The
   * layout must declare this ID with that class, or bind fails on the cast.
   */
  @NonNull
  public final SearchableSpinner spinnerLesAssignName;

  @NonNull
  public final Spinner spinnerScheduleType;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Also a SearchableSpinner. Code that treats it as a plain Spinner still works because the field
   * type is only narrower, but the reverse assignment would not compile.
   */
  @NonNull
  public final SearchableSpinner spinnerTypeName;

  @NonNull
  public final TextView txtCommonRowItem;

  @NonNull
  public final TextView txtDescriptionCount;

  @NonNull
  public final TextView txtLblAddCoverImg;

  @NonNull
  public final TextView txtLblDryRunPhone;

  @NonNull
  public final TextView txtLblFinish;

  @NonNull
  public final TextView txtLblImgRestrictDimen;

  @NonNull
  public final TextView txtLblPreview;

  @NonNull
  public final TextView txtLblScheduleType;

  @NonNull
  public final TextView txtLblSelLesson;

  @NonNull
  public final TextView txtLblSelType;

  @NonNull
  public final TextView txtLblSelTypeName;

  @NonNull
  public final TextView txtLblUploadCoverImage;

  @NonNull
  public final TextView txtLblUploadedFileName;

  /**
   * Takes the root plus 28 views in the same order as bind looks them up. Fourteen are TextViews,
   * so two of them swapped in a call would compile silently and bind the wrong labels.
   */
  private LoEduNotfyCreateBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkDryRun,
      @NonNull LinearLayout dryRunContr, @NonNull EditText editDryRunPhone,
      @NonNull EditText editNfyDesc, @NonNull EditText editNfyTitle, @NonNull ImageView imgPreview,
      @NonNull ConstraintLayout imgUploadContr, @NonNull ImageView imgUploadedTick,
      @NonNull LinearLayout selLessonAssignContr, @NonNull LinearLayout selTypeNameContr,
      @NonNull Spinner spinnerAction, @NonNull SearchableSpinner spinnerLesAssignName,
      @NonNull Spinner spinnerScheduleType, @NonNull Spinner spinnerType,
      @NonNull SearchableSpinner spinnerTypeName, @NonNull TextView txtCommonRowItem,
      @NonNull TextView txtDescriptionCount, @NonNull TextView txtLblAddCoverImg,
      @NonNull TextView txtLblDryRunPhone, @NonNull TextView txtLblFinish,
      @NonNull TextView txtLblImgRestrictDimen, @NonNull TextView txtLblPreview,
      @NonNull TextView txtLblScheduleType, @NonNull TextView txtLblSelLesson,
      @NonNull TextView txtLblSelType, @NonNull TextView txtLblSelTypeName,
      @NonNull TextView txtLblUploadCoverImage, @NonNull TextView txtLblUploadedFileName) {
    this.rootView = rootView;
    this.chkDryRun = chkDryRun;
    this.dryRunContr = dryRunContr;
    this.editDryRunPhone = editDryRunPhone;
    this.editNfyDesc = editNfyDesc;
    this.editNfyTitle = editNfyTitle;
    this.imgPreview = imgPreview;
    this.imgUploadContr = imgUploadContr;
    this.imgUploadedTick = imgUploadedTick;
    this.selLessonAssignContr = selLessonAssignContr;
    this.selTypeNameContr = selTypeNameContr;
    this.spinnerAction = spinnerAction;
    this.spinnerLesAssignName = spinnerLesAssignName;
    this.spinnerScheduleType = spinnerScheduleType;
    this.spinnerType = spinnerType;
    this.spinnerTypeName = spinnerTypeName;
    this.txtCommonRowItem = txtCommonRowItem;
    this.txtDescriptionCount = txtDescriptionCount;
    this.txtLblAddCoverImg = txtLblAddCoverImg;
    this.txtLblDryRunPhone = txtLblDryRunPhone;
    this.txtLblFinish = txtLblFinish;
    this.txtLblImgRestrictDimen = txtLblImgRestrictDimen;
    this.txtLblPreview = txtLblPreview;
    this.txtLblScheduleType = txtLblScheduleType;
    this.txtLblSelLesson = txtLblSelLesson;
    this.txtLblSelType = txtLblSelType;
    this.txtLblSelTypeName = txtLblSelTypeName;
    this.txtLblUploadCoverImage = txtLblUploadCoverImage;
    this.txtLblUploadedFileName = txtLblUploadedFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout parameters from the XML are ignored. The
   * three-argument overload should be used when a container is known.
   */
  @NonNull
  public static LoEduNotfyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEduNotfyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done
    // separately so both cases end in bind.
    View root = inflater.inflate(R.layout.lo_edu_notfy_create, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root already inflated from this layout, for example one reused by a caller. The
   * root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static LoEduNotfyCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and never reset after a success. Any break therefore leaves the
    // failing ID in id. For example, if img_preview is missing, the first five lookups pass, id
    // holds R.id.img_preview, and the thrown message names that resource.
    missingId: {
      id = R.id.chk_dry_run;
      // Assigning the generic result to a CheckBox local inserts a cast, so a different view class
      // under this ID throws ClassCastException instead of the missing-view error.
      CheckBox chkDryRun = ViewBindings.findChildViewById(rootView, id);
      if (chkDryRun == null) {
        break missingId;
      }

      id = R.id.dry_run_contr;
      LinearLayout dryRunContr = ViewBindings.findChildViewById(rootView, id);
      if (dryRunContr == null) {
        break missingId;
      }

      id = R.id.edit_dry_run_phone;
      EditText editDryRunPhone = ViewBindings.findChildViewById(rootView, id);
      if (editDryRunPhone == null) {
        break missingId;
      }

      id = R.id.edit_nfy_desc;
      EditText editNfyDesc = ViewBindings.findChildViewById(rootView, id);
      if (editNfyDesc == null) {
        break missingId;
      }

      id = R.id.edit_nfy_title;
      EditText editNfyTitle = ViewBindings.findChildViewById(rootView, id);
      if (editNfyTitle == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_upload_contr;
      ConstraintLayout imgUploadContr = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadContr == null) {
        break missingId;
      }

      id = R.id.img_uploaded_tick;
      ImageView imgUploadedTick = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadedTick == null) {
        break missingId;
      }

      id = R.id.sel_lesson_assign_contr;
      LinearLayout selLessonAssignContr = ViewBindings.findChildViewById(rootView, id);
      if (selLessonAssignContr == null) {
        break missingId;
      }

      id = R.id.sel_type_name_contr;
      LinearLayout selTypeNameContr = ViewBindings.findChildViewById(rootView, id);
      if (selTypeNameContr == null) {
        break missingId;
      }

      id = R.id.spinner_action;
      Spinner spinnerAction = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAction == null) {
        break missingId;
      }

      id = R.id.spinner_les_assign_name;
      // Here the inserted cast is to SearchableSpinner. A plain Spinner under this ID in the
      // layout would therefore pass the null check but fail on assignment.
      SearchableSpinner spinnerLesAssignName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLesAssignName == null) {
        break missingId;
      }

      id = R.id.spinner_schedule_type;
      Spinner spinnerScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheduleType == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinner_type_name;
      SearchableSpinner spinnerTypeName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeName == null) {
        break missingId;
      }

      id = R.id.txt_common_row_item;
      TextView txtCommonRowItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonRowItem == null) {
        break missingId;
      }

      id = R.id.txt_description_count;
      TextView txtDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionCount == null) {
        break missingId;
      }

      id = R.id.txt_lbl_add_cover_img;
      TextView txtLblAddCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (txtLblAddCoverImg == null) {
        break missingId;
      }

      id = R.id.txt_lbl_dry_run_phone;
      TextView txtLblDryRunPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtLblDryRunPhone == null) {
        break missingId;
      }

      id = R.id.txt_lbl_finish;
      TextView txtLblFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtLblFinish == null) {
        break missingId;
      }

      id = R.id.txt_lbl_img_restrict_dimen;
      TextView txtLblImgRestrictDimen = ViewBindings.findChildViewById(rootView, id);
      if (txtLblImgRestrictDimen == null) {
        break missingId;
      }

      id = R.id.txt_lbl_preview;
      TextView txtLblPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtLblPreview == null) {
        break missingId;
      }

      id = R.id.txt_lbl_schedule_type;
      TextView txtLblScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (txtLblScheduleType == null) {
        break missingId;
      }

      id = R.id.txt_lbl_sel_lesson;
      TextView txtLblSelLesson = ViewBindings.findChildViewById(rootView, id);
      if (txtLblSelLesson == null) {
        break missingId;
      }

      id = R.id.txt_lbl_sel_type;
      TextView txtLblSelType = ViewBindings.findChildViewById(rootView, id);
      if (txtLblSelType == null) {
        break missingId;
      }

      id = R.id.txt_lbl_sel_type_name;
      TextView txtLblSelTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtLblSelTypeName == null) {
        break missingId;
      }

      id = R.id.txt_lbl_upload_cover_image;
      TextView txtLblUploadCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (txtLblUploadCoverImage == null) {
        break missingId;
      }

      id = R.id.txt_lbl_uploaded_file_name;
      TextView txtLblUploadedFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtLblUploadedFileName == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast of rootView is the last check
      // and throws ClassCastException if the root is not a ConstraintLayout.
      return new LoEduNotfyCreateBinding((ConstraintLayout) rootView, chkDryRun, dryRunContr,
          editDryRunPhone, editNfyDesc, editNfyTitle, imgPreview, imgUploadContr, imgUploadedTick,
          selLessonAssignContr, selTypeNameContr, spinnerAction, spinnerLesAssignName,
          spinnerScheduleType, spinnerType, spinnerTypeName, txtCommonRowItem, txtDescriptionCount,
          txtLblAddCoverImg, txtLblDryRunPhone, txtLblFinish, txtLblImgRestrictDimen, txtLblPreview,
          txtLblScheduleType, txtLblSelLesson, txtLblSelType, txtLblSelTypeName,
          txtLblUploadCoverImage, txtLblUploadedFileName);
    }
    // getResourceName turns the numeric ID left in id into its full name, such as
    // com.telretix.app:id/chk_dry_run, so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
