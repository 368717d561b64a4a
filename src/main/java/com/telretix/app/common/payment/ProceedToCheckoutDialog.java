/*
 * Shows a modal checkout summary whose title, amount, tax, discount and total come from the
 * constructor, and reports a checkout tap to the caller. The constructor only stores the values.
 * showDialog builds and shows a separate inner Dialog from the stored Context, so this object
 * itself is not the window that appears. The checkout button calls the listener and then
 * dismisses, while the close image dismisses without any callback.
 */
package com.telretix.app.common.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telretix.app.R;

public class ProceedToCheckoutDialog extends Dialog {
    private Context context;
    private Dialog dialog;
    private String title, amount,total,tax,discount;
    private Integer position;
    private String txt_caption_str = null;
    private DialogInterfaceListener mListener;

    public interface DialogInterfaceListener {
        void onCancelClicked();
        void onCheckOutClicked();
    }

    /**
     * Arguments arrive in the order title, amount, tax, discount, total, which differs from the
     * field declaration order; nothing is displayed until showDialog runs.
     */
    public ProceedToCheckoutDialog(@NonNull Context context, String title, String amount,
                                    String tax,String discount,String total, DialogInterfaceListener listener) {

        super(context);

        this.context=context;
        this.title=title;
        this.amount=amount;
        this.tax=tax;
        this.discount=discount;
        this.mListener=listener;
        this.total=total;
    }

    public void showDialog() {

        // A fresh Dialog is built on every call and replaces the previous reference, so only the
        // latest one stays reachable through this field.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable: back presses and outside taps do not close it, which leaves the two
        // controls as the only ways out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lo_proceed_chk_out);

        TextView btn_chk_out = (TextView) dialog.findViewById(R.id.btn_chk_out);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        ImageView img_cancel = (ImageView) dialog.findViewById(R.id.img_cancel);
        TextView tv_amount = (TextView) dialog.findViewById(R.id.tv_amount);
        TextView tv_tax = (TextView) dialog.findViewById(R.id.tv_tax);
        TextView tv_discount = (TextView) dialog.findViewById(R.id.tv_discount);
        TextView tv_total = (TextView) dialog.findViewById(R.id.tv_total);

        if(title!=null){
            tv_title.setText(title);
        }
        // A null value leaves the layout's default text; otherwise the rupee symbol string is
        // prefixed, so "499" shows as that symbol followed by 499.
        if(amount!=null){
            tv_amount.setText(context.getString(R.string.rupee_symbol) + amount);
        }
        if(tax!=null){
            tv_tax.setText(context.getString(R.string.rupee_symbol) + tax);
        }
        if(discount!=null){
            tv_discount.setText(context.getString(R.string.rupee_symbol) + discount);
        }
        if(total!=null){
            tv_total.setText(context.getString(R.string.rupee_symbol) + total);
        }


        btn_chk_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismissal, so the dialog is still showing during the
                // callback; a null listener would throw here.
                mListener.onCheckOutClicked();
                dialog.dismiss();
            }
        });
        img_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        // Applied after show so the window spans the full screen width and wraps its content
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
