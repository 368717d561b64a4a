/*
 * Shows the amounts of one transaction in a pop-up with no title bar and a Done button. The
 * constructor stores the text values, setCaption can pick a caption, and showDialog fills the
 * views. showDialog displays them in a new Dialog it creates itself, not in this instance.
 */
package com.telretix.app.Subscription.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telretix.app.R;

public class ViewDetailDialog extends Dialog {
    private String  courses , amount;
    private String tax , discount , total;
    /**
     * Null keeps the caption defined in the layout. setCaption must run before showDialog for its
     * caption to appear.
     */
    private String txt_caption_str = null;
    private Context context;
    private  Integer position;
    private Dialog dialog;

    public ViewDetailDialog(Context context ,   Integer position, String  courses , String amount, String tax ,
                            String discount , String total) {
        super(context);

        this.context = context;
        this.courses = courses;
        this.amount = amount;
        this.tax = tax;
        this.discount = discount;
        this.total = total;
    }

    /**
     * true picks the mock test caption and false picks the ebook caption.
     */
    public void setCaption(boolean isMockTest) {
        if (isMockTest)
            this.txt_caption_str = "Mock Test Package";
        else
            this.txt_caption_str = "Ebook Package";
    }

    public void showDialog() {
// custom dialog
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key can close the dialog as well as the Done button.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.transatition_detail_dialog);


        Button mDone = (Button) dialog.findViewById(R.id.done);
        TextView txt_caption = (TextView) dialog.findViewById(R.id.Courses);
        TextView txt_courses = (TextView) dialog.findViewById(R.id.tv_courses);
        TextView txt_amount = (TextView) dialog.findViewById(R.id.tv_amount);
        TextView txt_tax = (TextView) dialog.findViewById(R.id.tv_tax);
        TextView txt_discount = (TextView) dialog.findViewById(R.id.tv_discount);
        TextView txt_total = (TextView) dialog.findViewById(R.id.tv_total);

        // Each value is written only when it is not null, so a null value keeps the layout's text.
        // Amounts get the rupee_symbol string in front: an amount of "500" shows as that symbol
        // followed by 500.
        if (txt_caption_str != null) {
            txt_caption.setText(txt_caption_str);
        }
        if (this.courses != null) {
            txt_courses.setText(this.courses);
        }
        if (this.amount != null) {
            txt_amount.setText(context.getString(R.string.rupee_symbol)+this.amount);
        }
        if (this.tax != null) {
            txt_tax.setText(context.getString(R.string.rupee_symbol)+this.tax);
        }
        if (this.discount != null) {
            txt_discount.setText(context.getString(R.string.rupee_symbol)+this.discount);
        }
        if (this.total != null) {
            txt_total.setText(context.getString(R.string.rupee_symbol)+this.total);
        }

        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Closes the inner dialog that showDialog created.
               dialog.dismiss();
            }
        });

        dialog.show();
        // The window is set after show(): MATCH_PARENT width and WRAP_CONTENT height.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

     }

    }
