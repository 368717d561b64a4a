/*
 * Shows a cancelable popup with a title, a description and an optional image loaded with Glide.
 * The constructor only stores the values. showDialog builds a separate Dialog from the stored
 * context, sets the notify_dialog layout on it, fills the views and shows it. A null or empty
 * image URL hides the image view.
 */
package com.telretix.app.home.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telretix.app.R;

public class NotifyDialog extends Dialog {

    /**
     * The dialog that showDialog actually displays. This NotifyDialog instance itself is not shown
     * by showDialog.
     */
    private Dialog dialog;
    private Context context;

    private String title;
    private String description;
    private String imageUrl;

    public NotifyDialog(@NonNull Context context,String title,String description,String imageUrl) {
        super(context);
        this.context = context;
        this.title=title;
        this.description=description;
        this.imageUrl=imageUrl;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.notify_dialog);

        TextView title_t=dialog.findViewById(R.id.title);
        TextView description_t=dialog.findViewById(R.id.description);
        ImageView image_i=dialog.findViewById(R.id.image);
        title_t.setText(title);
        description_t.setText(description);

        if(imageUrl!=null&&!imageUrl.isEmpty())
        {
            Glide.with(context).load(imageUrl).into(image_i);
        }
        else
        {
            image_i.setVisibility(View.GONE);
        }

        dialog.show();
        // Set after show() so the window spans the full screen width and wraps its content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
