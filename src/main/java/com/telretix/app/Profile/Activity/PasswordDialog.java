/*
 * Collects an old and a new password in a custom dialog and hands both to a listener. The caller
 * sets the listener and then calls showDialog. showDialog builds a separate Dialog on the stored
 * context from change_password_dialog. It hides the old-password field when told no password
 * exists, and the window closes on cancel or done.
 */
package com.telretix.app.Profile.Activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.telretix.app.R;

public class PasswordDialog extends Dialog{
    private Dialog dialog;
    private Context context;

    private EditText oldPassword;
    private EditText newPassword;

    /**
     * Receives the two strings when done is tapped; it must be set before done is pressed, since
     * it is called without a check.
     */
    private DoneListerner onDoneClickListerner;

    public interface DoneListerner{
        void passwordsEntered(String oldPassword, String newPassword);
    }


    public PasswordDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void SetListerner(DoneListerner doneListerner){
        onDoneClickListerner = doneListerner;
    }

    /**
     * Each call inflates a new window and rebinds both editor fields to it, so the fields always
     * refer to the latest window.
     */
    public void showDialog(boolean isPasswordAvaliable) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.change_password_dialog);

        Button cancel = dialog.findViewById(R.id.cancel);
        oldPassword = dialog.findViewById(R.id.old_password);
        newPassword = dialog.findViewById(R.id.new_password);

        if(!isPasswordAvaliable){
            oldPassword.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
            }
        });

        Button done = dialog.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden old-password field is still read, so its text is passed along with the
                // new password; the window closes whether or not the listener ran.
                if(oldPassword!=null&&newPassword!=null){
                    onDoneClickListerner.passwordsEntered(oldPassword.getText().toString(),newPassword.getText().toString());
                }

                dialog.dismiss();
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        // The layout is set after show so the window spans the full width and wraps its content
        // height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
