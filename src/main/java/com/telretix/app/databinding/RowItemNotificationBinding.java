/*
 * Gives typed access to the views of the row_item_notification layout, whose root is a
 * LinearLayout. Both inflate overloads build the row and pass it to bind; bind looks up seven
 * child views by id, stops with a named error at the first absent one, and otherwise builds the
 * binding. notificationContr is not looked up: bind assigns it the root itself, so that field and
 * getRoot() return the same object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowItemNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView basicImage;

    @NonNull
    public final CheckBox chkBox;

    @NonNull
    public final LinearLayout linContent;

    /**
     * Holds the same object as rootView; bind assigns the root here instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout notificationContr;

    /**
     * bind requires the view with id notification_image to be a CircleImageView; another class
     * there fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView notificationImage;

    @NonNull
    public final TextView txtNotifyTitle;

    @NonNull
    public final TextView txtSecondTitle;

    @NonNull
    public final TextView txtTime;

    /**
     * Private; bind is the only caller, after every lookup has returned a view.
     */
    private RowItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView basicImage,
            @NonNull CheckBox chkBox, @NonNull LinearLayout linContent, @NonNull LinearLayout notificationContr,
            @NonNull CircleImageView notificationImage, @NonNull TextView txtNotifyTitle,
            @NonNull TextView txtSecondTitle, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.basicImage = basicImage;
        this.chkBox = chkBox;
        this.linContent = linContent;
        this.notificationContr = notificationContr;
        this.notificationImage = notificationImage;
        this.txtNotifyTitle = txtNotifyTitle;
        this.txtSecondTitle = txtSecondTitle;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attaching off, so the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when present, is used only for layout params. Adding to it is done
        // separately below, so the view handed to bind is the row and not the parent.
        View root = inflater.inflate(R.layout.row_item_notification, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemNotificationBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // Lookups follow field order, with notificationContr skipped. The first null breaks to the
        // error path with id still holding the id that failed.
        missingId: {
            id = R.id.basic_image;
            ImageView basicImage = ViewBindings.findChildViewById(rootView, id);
            if (basicImage == null) {
                break missingId;
            }

            id = R.id.chkBox;
            CheckBox chkBox = ViewBindings.findChildViewById(rootView, id);
            if (chkBox == null) {
                break missingId;
            }

            id = R.id.linContent;
            LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
            if (linContent == null) {
                break missingId;
            }

            // No id is set for this step. If the root is not a LinearLayout, the cast throws
            // ClassCastException here rather than producing the missing-view message.
            LinearLayout notificationContr = (LinearLayout) rootView;

            id = R.id.notification_image;
            CircleImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.txt_notify_title;
            TextView txtNotifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNotifyTitle == null) {
                break missingId;
            }

            id = R.id.txt_second_title;
            TextView txtSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondTitle == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // The same root reference is passed twice, once as rootView and once as
            // notificationContr.
            return new RowItemNotificationBinding((LinearLayout) rootView, basicImage, chkBox, linContent,
                    notificationContr, notificationImage, txtNotifyTitle, txtSecondTitle, txtTime);
        }
        // Maps the failing id back to its package:type/entry resource name, for example one ending
        // in id/txt_time, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
