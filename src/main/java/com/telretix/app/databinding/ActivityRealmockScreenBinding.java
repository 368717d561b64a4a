/*
 * Binds the activity_realmock_screen layout: it inflates the tree, finds the eleven views the
 * layout must contain, and exposes them as final fields beside the RelativeLayout root. The
 * inflate overloads feed bind, and bind can also be called directly on a tree inflated elsewhere.
 * Every path ends in the private constructor, so each instance holds non-null references. Lookups
 * run in a fixed order and stop at the first view that is absent, which is then named in the
 * exception message.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.telretix.app.R;

public final class ActivityRealmockScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the tree's top view to RelativeLayout, so a layout with
     * another root type fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView dropDownBtn;

    @NonNull
    public final ImageView filterBtn;

    @NonNull
    public final RecyclerView mockTestRecyclerView;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatSpinner sectionSpinnerMock;

    @NonNull
    public final TextView sectionalTimeText;

    @NonNull
    public final RelativeLayout swipeIntro;

    @NonNull
    public final TextView switchingSectionText;

    private ActivityRealmockScreenBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ConstraintLayout constraintLayout6,
            @NonNull final DrawerLayout drawerLayout,
            @NonNull final ImageView dropDownBtn,
            @NonNull final ImageView filterBtn,
            @NonNull final RecyclerView mockTestRecyclerView,
            @NonNull final NavigationView navView,
            @NonNull final ProgressBar progressBar,
            @NonNull final AppCompatSpinner sectionSpinnerMock,
            @NonNull final TextView sectionalTimeText,
            @NonNull final RelativeLayout swipeIntro,
            @NonNull final TextView switchingSectionText) {
        this.rootView = rootView;
        this.constraintLayout6 = constraintLayout6;
        this.drawerLayout = drawerLayout;
        this.dropDownBtn = dropDownBtn;
        this.filterBtn = filterBtn;
        this.mockTestRecyclerView = mockTestRecyclerView;
        this.navView = navView;
        this.progressBar = progressBar;
        this.sectionSpinnerMock = sectionSpinnerMock;
        this.sectionalTimeText = sectionalTimeText;
        this.swipeIntro = swipeIntro;
        this.switchingSectionText = switchingSectionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, which leaves the root without
     * parent-derived layout parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityRealmockScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealmockScreenBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. The parent, if given,
        // is used only so the root gets matching layout parameters, and the explicit addView below
        // does the attaching. Passing attachToParent true with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.activity_realmock_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed lookup leaves the inflated root already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRealmockScreenBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup in progress. When a lookup returns null, control leaves the
        // nested ifs with id still set to that view, and the code after the block turns it into
        // the error message.
        int id;
        missingId: {
            // Lookups go in field order. For example, if drop_down_btn is absent,
            // constraintLayout6 and drawer_layout are found, id becomes R.id.drop_down_btn, the
            // check fails, and the message names that resource; filter_btn and the views after it
            // are not searched.
            id = R.id.constraintLayout6;
            final ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 != null) {
                id = R.id.drawer_layout;
                final DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
                if (drawerLayout != null) {
                    id = R.id.drop_down_btn;
                    final ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
                    if (dropDownBtn != null) {
                        id = R.id.filter_btn;
                        final ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
                        if (filterBtn != null) {
                            id = R.id.mockTestRecyclerView;
                            final RecyclerView mockTestRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (mockTestRecyclerView != null) {
                                id = R.id.nav_view;
                                final NavigationView navView = ViewBindings.findChildViewById(rootView, id);
                                if (navView != null) {
                                    id = R.id.progressBar;
                                    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.sectionSpinnerMock;
                                        final AppCompatSpinner sectionSpinnerMock = ViewBindings.findChildViewById(rootView, id);
                                        if (sectionSpinnerMock != null) {
                                            id = R.id.sectionalTimeText;
                                            final TextView sectionalTimeText = ViewBindings.findChildViewById(rootView, id);
                                            if (sectionalTimeText != null) {
                                                id = R.id.swipeIntro;
                                                final RelativeLayout swipeIntro = ViewBindings.findChildViewById(rootView, id);
                                                if (swipeIntro != null) {
                                                    id = R.id.switchingSectionText;
                                                    final TextView switchingSectionText = ViewBindings.findChildViewById(rootView, id);
                                                    if (switchingSectionText != null) {
                                                        // Reached only when all eleven lookups returned
                                                        // views. The cast assumes the passed tree's top view
                                                        // is a RelativeLayout.
                                                        return new ActivityRealmockScreenBinding((RelativeLayout) rootView, constraintLayout6, drawerLayout, dropDownBtn, filterBtn, mockTestRecyclerView, navView, progressBar, sectionSpinnerMock, sectionalTimeText, swipeIntro, switchingSectionText);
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
        // Only reached on a failed lookup. getResourceName turns the id number into its full
        // resource name, so the message identifies the layout entry to check.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
