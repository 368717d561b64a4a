/*
 * Binds the activity_register layout, giving callers typed access to its twelve required views
 * plus the ConstraintLayout root. These are text labels, an image back control, a MaterialButton
 * and five AppCompatEditText inputs. Both inflate overloads build the tree and pass it to bind,
 * and bind may also be called on a tree inflated elsewhere. bind resolves the views in a fixed
 * order. It either returns a fully populated holder with final fields or throws naming the first
 * absent id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telretix.app.R;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView and;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final MaterialButton btnRegister;

    @NonNull
    public final AppCompatEditText edtConfirmPasswordReg;

    @NonNull
    public final AppCompatEditText edtCreatePasswordReg;

    @NonNull
    public final AppCompatEditText edtEmailReg;

    @NonNull
    public final AppCompatEditText edtFullName;

    @NonNull
    public final AppCompatEditText edtMobile;

    @NonNull
    public final TextView logIn;

    @NonNull
    public final TextView tvPersonalDetHead;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTnc;

    /**
     * Private, so instances exist only after bind has found all twelve views; no public field is
     * ever null.
     */
    private ActivityRegisterBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView and,
            @NonNull final AppCompatImageView backBtn,
            @NonNull final MaterialButton btnRegister,
            @NonNull final AppCompatEditText edtConfirmPasswordReg,
            @NonNull final AppCompatEditText edtCreatePasswordReg,
            @NonNull final AppCompatEditText edtEmailReg,
            @NonNull final AppCompatEditText edtFullName,
            @NonNull final AppCompatEditText edtMobile,
            @NonNull final TextView logIn,
            @NonNull final TextView tvPersonalDetHead,
            @NonNull final TextView tvPrivacyPolicy,
            @NonNull final TextView tvTnc) {
        this.rootView = rootView;
        this.and = and;
        this.backBtn = backBtn;
        this.btnRegister = btnRegister;
        this.edtConfirmPasswordReg = edtConfirmPasswordReg;
        this.edtCreatePasswordReg = edtCreatePasswordReg;
        this.edtEmailReg = edtEmailReg;
        this.edtFullName = edtFullName;
        this.edtMobile = edtMobile;
        this.logIn = logIn;
        this.tvPersonalDetHead = tvPersonalDetHead;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTnc = tvTnc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the only combination the
        // three-argument form accepts when there is no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The false here keeps inflate from attaching. When parent is non-null it still informs
        // the root's layout parameters. Attaching, if requested, happens next through addView,
        // which requires parent to be non-null in that case.
        final View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if a required view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull final View rootView) {
        // Updated before each lookup, so after a failed check it still holds the id of the view
        // that was not found. That value is all the error path after the block needs.
        int id;
        missingId: {
            // The lookup order matches the constructor's argument order. Example: a layout lacking
            // edt_mobile passes the first seven lookups, sets id to R.id.edt_mobile, fails its
            // null check, and skips log_in through tv_tnc.
            id = R.id.and;
            final TextView and = ViewBindings.findChildViewById(rootView, id);
            if (and != null) {
                id = R.id.backBtn;
                final AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
                if (backBtn != null) {
                    id = R.id.btn_register;
                    final MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
                    if (btnRegister != null) {
                        id = R.id.edt_confirm_password_reg;
                        final AppCompatEditText edtConfirmPasswordReg = ViewBindings.findChildViewById(rootView, id);
                        if (edtConfirmPasswordReg != null) {
                            id = R.id.edt_create_password_reg;
                            final AppCompatEditText edtCreatePasswordReg = ViewBindings.findChildViewById(rootView, id);
                            if (edtCreatePasswordReg != null) {
                                id = R.id.edt_email_reg;
                                final AppCompatEditText edtEmailReg = ViewBindings.findChildViewById(rootView, id);
                                if (edtEmailReg != null) {
                                    id = R.id.edt_full_name;
                                    final AppCompatEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
                                    if (edtFullName != null) {
                                        id = R.id.edt_mobile;
                                        final AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
                                        if (edtMobile != null) {
                                            id = R.id.log_in;
                                            final TextView logIn = ViewBindings.findChildViewById(rootView, id);
                                            if (logIn != null) {
                                                id = R.id.tv_personal_det_head;
                                                final TextView tvPersonalDetHead = ViewBindings.findChildViewById(rootView, id);
                                                if (tvPersonalDetHead != null) {
                                                    id = R.id.tv_privacy_policy;
                                                    final TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPrivacyPolicy != null) {
                                                        id = R.id.tv_tnc;
                                                        final TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTnc != null) {
                                                            // Reached only when all twelve lookups succeed. The
                                                            // cast throws ClassCastException if the passed view
                                                            // is not a ConstraintLayout, even though every child
                                                            // was found.
                                                            return new ActivityRegisterBinding((ConstraintLayout) rootView, and, backBtn, btnRegister, edtConfirmPasswordReg, edtCreatePasswordReg, edtEmailReg, edtFullName, edtMobile, logIn, tvPersonalDetHead, tvPrivacyPolicy, tvTnc);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null check that fails falls through to here. The resource name of the remembered id,
        // not the raw number, goes into the NullPointerException message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
