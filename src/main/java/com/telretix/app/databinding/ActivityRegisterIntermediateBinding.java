/*
 * Binds the activity_register_intermediate layout, turning nine TextView children and the
 * ConstraintLayout root into final fields. Inflation through either overload ends in bind, which
 * can also take an already-inflated tree. bind looks the views up in a fixed order. It builds the
 * holder through the private constructor only when all of them are present, and otherwise throws
 * naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityRegisterIntermediateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView and;

    @NonNull
    public final TextView btnFacebookSignUp;

    @NonNull
    public final TextView btnGoogleSignUp;

    @NonNull
    public final TextView btnSignUpEmail;

    @NonNull
    public final TextView logIn;

    @NonNull
    public final TextView or;

    @NonNull
    public final TextView tvPersonalDetHead;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTnc;

    /**
     * Only bind calls this, with nine non-null views, so each public field is set once and is
     * never null.
     */
    private ActivityRegisterIntermediateBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView and,
            @NonNull final TextView btnFacebookSignUp,
            @NonNull final TextView btnGoogleSignUp,
            @NonNull final TextView btnSignUpEmail,
            @NonNull final TextView logIn,
            @NonNull final TextView or,
            @NonNull final TextView tvPersonalDetHead,
            @NonNull final TextView tvPrivacyPolicy,
            @NonNull final TextView tvTnc) {
        this.rootView = rootView;
        this.and = and;
        this.btnFacebookSignUp = btnFacebookSignUp;
        this.btnGoogleSignUp = btnGoogleSignUp;
        this.btnSignUpEmail = btnSignUpEmail;
        this.logIn = logIn;
        this.or = or;
        this.tvPersonalDetHead = tvPersonalDetHead;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTnc = tvTnc;
    }

    /**
     * Returns the view passed to bind, which is the inflated layout's top view when the instance
     * was created through inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterIntermediateBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterIntermediateBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches here. A supplied parent only shapes the root's layout
        // parameters, and the addView below attaches when asked, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_register_intermediate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterIntermediateBinding bind(@NonNull final View rootView) {
        // Records the id of each lookup before it runs, so the error path after the block can name
        // whichever view came back null.
        int id;
        missingId: {
            // Trace: if tv_privacy_policy is missing, the first seven lookups succeed, id is set
            // to R.id.tv_privacy_policy, and the check fails. tv_tnc is never searched, and the
            // message names tv_privacy_policy.
            id = R.id.and;
            final TextView and = ViewBindings.findChildViewById(rootView, id);
            if (and != null) {
                id = R.id.btn_facebook_sign_up;
                final TextView btnFacebookSignUp = ViewBindings.findChildViewById(rootView, id);
                if (btnFacebookSignUp != null) {
                    id = R.id.btn_google_sign_up;
                    final TextView btnGoogleSignUp = ViewBindings.findChildViewById(rootView, id);
                    if (btnGoogleSignUp != null) {
                        id = R.id.btn_sign_up_email;
                        final TextView btnSignUpEmail = ViewBindings.findChildViewById(rootView, id);
                        if (btnSignUpEmail != null) {
                            id = R.id.log_in;
                            final TextView logIn = ViewBindings.findChildViewById(rootView, id);
                            if (logIn != null) {
                                id = R.id.or;
                                final TextView or = ViewBindings.findChildViewById(rootView, id);
                                if (or != null) {
                                    id = R.id.tv_personal_det_head;
                                    final TextView tvPersonalDetHead = ViewBindings.findChildViewById(rootView, id);
                                    if (tvPersonalDetHead != null) {
                                        id = R.id.tv_privacy_policy;
                                        final TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                        if (tvPrivacyPolicy != null) {
                                            id = R.id.tv_tnc;
                                            final TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTnc != null) {
                                                // Reached only when all nine views exist. The cast
                                                // assumes the bound tree's top view is a
                                                // ConstraintLayout and throws ClassCastException
                                                // otherwise.
                                                return new ActivityRegisterIntermediateBinding((ConstraintLayout) rootView, and, btnFacebookSignUp, btnGoogleSignUp, btnSignUpEmail, logIn, or, tvPersonalDetHead, tvPrivacyPolicy, tvTnc);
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
        // Only a failed lookup gets here. The resource name turns the stored id into readable text
        // for the NullPointerException message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
