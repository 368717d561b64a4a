/*
 * Shows a dialog for entering a promo code, prefilled with the code PathshalaApplication currently
 * holds, and reports a changed code through the ClickListerner callback. showDialog builds and
 * shows a separate Dialog from the stored context, and the object's own Dialog superclass is only
 * constructed.
 */
package com.telretix.app.home.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;

public class PromoCodeDialog extends Dialog {

    private Context context;
    private Dialog dialog;
    private ClickListerner clickListerner;

    public PromoCodeDialog(@NonNull Context context, ClickListerner clickListerner) {
        super(context);
        this.context = context;
        this.clickListerner = clickListerner;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.promo_code_dialog);
        dialog.show();
        Window window = dialog.getWindow();
        EditText editText = dialog.findViewById(R.id.sort_by_text);
        View cancel = dialog.findViewById(R.id.cancel);
        View save = dialog.findViewById(R.id.done);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        editText.setText(PathshalaApplication.getInstance().getPromoCode());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires only for a non-empty entry that differs from the stored code.
                // With 'ABC' stored, saving 'ABC' or an empty field just closes the dialog, while
                // 'XYZ' calls promoCode("XYZ"). The dialog closes in every case.
                if (!editText.getText().toString().isEmpty()) {
                    if (!PathshalaApplication.getInstance().getPromoCode().equals(editText.getText().toString())) {
                        clickListerner.promoCode(editText.getText().toString());
                    }
                }
                dialog.cancel();
            }
        });
    }

    /**
     * The caller implements this to receive the newly entered code.
     */
    public interface ClickListerner {
        void promoCode(String string);
    }
}
