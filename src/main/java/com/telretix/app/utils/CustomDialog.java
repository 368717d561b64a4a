/*
 * Shows a dialog with a title, a message and up to two buttons, and tells the Context that created
 * it which button closed it. The constructor inflates custom_dialog and swaps the buttons' view
 * IDs for the two action constants. A click then stores the button's ID in dialogAction and
 * dismisses the dialog. Each show method fills the texts and hides the right button when it gets
 * no text ID above zero. It then installs a dismiss listener that turns dialogAction into
 * actionOnCancel or actionOnOK, passing the caller's action type.
 */
package com.telretix.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telretix.app.R;

public class CustomDialog extends Dialog implements View.OnClickListener {
    public static final int DIALOG_ACTION_CANCEL = -1;
    /**
     * These two values become the buttons' view IDs, so they must differ from each other; the
     * single-button overloads pass CANCEL (-1) as the right action type.
     */
    public static final int DIALOG_ACTION_LEFT = 1193046;
    public static final int DIALOG_ACTION_RIGHT = 1193047;
    private static final String TAG = "CustomDialog";
    /**
     * Holds the ID of the last clicked button and starts as LEFT. No show method resets it, so a
     * dismissal that goes through neither onClick nor onBackPressed reports the last stored value,
     * which is LEFT for a new dialog.
     */
    private int dialogAction = DIALOG_ACTION_LEFT;
    private Button buttonDialogCancel;
    private Button buttonDialogOK;

    private TextView textViewTitle;
    private TextView textViewMessage;
    private OnDialogActionListener mOnDialogActionListener;


    public CustomDialog(@NonNull Context context) {
        super(context);
        // The transparent window background leaves the layout's own background as the only visible
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init(context);
    }

    private void init(Context context) {
        // The cast throws ClassCastException unless the Context implements OnDialogActionListener;
        // every callback goes to that Context.
        mOnDialogActionListener = (OnDialogActionListener) context;
        // The platform requires requestWindowFeature before setContentView, so swapping these two
        // lines throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        // A tap outside the dialog does not close it, so a result comes from a button or the back
        // key.
        setCanceledOnTouchOutside(false);
        initializeUIElements();
    }

    private void initializeUIElements() {

        textViewTitle = findViewById(R.id.textview_dialog_title);
        textViewMessage = findViewById(R.id.textView_dialog_message);
        buttonDialogCancel = findViewById(R.id.button_cancel);
        // The setId calls replace the layout IDs with the action constants that onClick reads
        // back; after this, findViewById with R.id.button_cancel or R.id.button_ok no longer finds
        // these buttons.
        buttonDialogCancel.setOnClickListener(this);
        buttonDialogCancel.setId(DIALOG_ACTION_LEFT);
        buttonDialogOK = findViewById(R.id.button_ok);
        buttonDialogOK.setOnClickListener(this);
        buttonDialogOK.setId(DIALOG_ACTION_RIGHT);
    }

    public void setTitle(String title) {
        textViewTitle.setText(title);
    }

    /**
     * Writes the resource text into the layout's TextView, because init turned off the window's
     * own title bar.
     */
    @Override
    public void setTitle(int titleId) {
        textViewTitle.setText(titleId);
    }

    public void setMessage(String message) {
        textViewMessage.setText(message);
    }

    public void setMessage(int messageId) {
        textViewMessage.setText(messageId);
    }

    /**
     * Cancel is the left button: it carries DIALOG_ACTION_LEFT and leads to actionOnCancel, while
     * OK is the right button.
     */
    public void setTextForButtonCancel(int textId) {
        buttonDialogCancel.setText(textId);
    }

    public void setTextForButtonCancel(String msg) {
        buttonDialogCancel.setText(msg);
    }

    public void setTextForButtonOK(int textId) {
        buttonDialogOK.setText(textId);
    }

    public void setTextForButtonOK(String msg) {
        buttonDialogOK.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // The ID is one of the two constants set in initializeUIElements; dismiss then runs the
        // listener installed by the show method, which reads this value.
        dialogAction = v.getId();
        dismiss();
    }

    public int getActionType() {
        return dialogAction;
    }

    public void hideTitle() {
        textViewTitle.setVisibility(View.GONE);
    }

    public void hideCancelButton() {
        buttonDialogCancel.setVisibility(View.GONE);
        // Zero width with weight .25 lets the parent LinearLayout's weight sharing set the
        // remaining button's width; the weight only counts inside a LinearLayout parent.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, .25f);
        buttonDialogOK.setLayoutParams(param);
    }

    public void hideOKButton() {
        buttonDialogOK.setVisibility(View.GONE);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, .25f);
        buttonDialogCancel.setLayoutParams(param);
    }

    /**
     * Single-button form: the default title, right text ID -1 so OK is hidden, and the caller's
     * action type for Cancel.
     */
    public void showDialog(int errorCode, int msgid, int leftTxtid, int leftActionType) {
        showDialog(errorCode, R.string.lbl_dialog_title, msgid, leftTxtid, -1, leftActionType, DIALOG_ACTION_CANCEL);
    }

    /**
     * The left action type here is DIALOG_ACTION_LEFT itself, so actionOnCancel receives that
     * constant.
     */
    public void showDialog(int errorCode, int msgid, int leftTxtid) {
        showDialog(errorCode, R.string.lbl_dialog_title, msgid, leftTxtid, -1, DIALOG_ACTION_LEFT, DIALOG_ACTION_CANCEL);
    }

    public void showDialog(int errorCode, int titleid, int msgid, int leftTxtid, int rightTxtId) {
        showDialog(errorCode, titleid, msgid, leftTxtid, rightTxtId, DIALOG_ACTION_LEFT, DIALOG_ACTION_RIGHT);

    }

    public void showDialog(int errorCode, int titleid, String msgid, int leftTxtid, int rightTxtId) {
        showDialog(errorCode, titleid, msgid, leftTxtid, rightTxtId, DIALOG_ACTION_LEFT, DIALOG_ACTION_RIGHT);
    }

    public void showDialog(int errorCode, int titleid, int msgid, int leftTxtid, int rightTxtId, int leftActionType) {
        showDialog(errorCode, titleid, msgid, leftTxtid, rightTxtId, leftActionType, DIALOG_ACTION_RIGHT);
    }

    /**
     * All int-message overloads end here. For example, with rightTxtId -1 OK is hidden; a tap on
     * Cancel stores LEFT, dismiss runs, and the listener calls actionOnCancel(leftActionType).
     */
    public void showDialog(int error, int titleid, int msgid, int leftTxtid, int rightTxtId, final int leftActionType, final int rightActionType) {
        setTitle(titleid);
        setMessage(msgid);
        setTextForButtonCancel(leftTxtid);
        // Any ID of zero or below means no right button, so OK is hidden and Cancel is widened.
        if (rightTxtId > 0) {
            setTextForButtonOK(rightTxtId);
        } else {
            hideOKButton();
        }
        // Dialog keeps a single dismiss listener, so each show call replaces the previous listener
        // and its action types; a dialogAction other than LEFT or RIGHT produces no callback.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getActionType() == DIALOG_ACTION_LEFT) {
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                } else if (getActionType() == DIALOG_ACTION_RIGHT) {
                    mOnDialogActionListener.actionOnOK(rightActionType);
                }
            }
        });
        // A dialog already on screen is not shown again, though its texts and listener were still
        // updated above; an exception from show() is only logged.
        if (!isShowing()) {
            try {
            show();
        } catch (Exception e) {
            Log.d(TAG, "showDialog: " + e);
        }
    }
    }

    /**
     * Same steps as the String-message showDialog, but an exception from show() is not caught
     * here.
     */
    public void showDialogCustom(int error, int titleid, String msgid, int leftTxtid, int rightTxtId, final int leftActionType, final int rightActionType) {
        setTitle(titleid);
        setMessage(msgid);
        setTextForButtonCancel(leftTxtid);
        if (rightTxtId > 0) {
            setTextForButtonOK(rightTxtId);
        } else {
            hideOKButton();
        }
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getActionType() == DIALOG_ACTION_LEFT) {
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                } else if (getActionType() == DIALOG_ACTION_RIGHT) {
                    mOnDialogActionListener.actionOnOK(rightActionType);
                }
            }
        });
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Takes the title as text rather than as a resource ID; otherwise the same as the method
     * above.
     */
    public void showDialogCustom(int error, String title, String msgid, int leftTxtid, int rightTxtId, final int leftActionType, final int rightActionType) {
        setTitle(title);
        setMessage(msgid);
        setTextForButtonCancel(leftTxtid);
        if (rightTxtId > 0) {
            setTextForButtonOK(rightTxtId);
        } else {
            hideOKButton();
        }
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getActionType() == DIALOG_ACTION_LEFT) {
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                } else if (getActionType() == DIALOG_ACTION_RIGHT) {
                    mOnDialogActionListener.actionOnOK(rightActionType);
                }
            }
        });
        if (!isShowing()) {
            show();
        }
    }

    public void showDialog(int error, int titleid, String msgid, int leftTxtid, int rightTxtId, final int leftActionType, final int rightActionType) {
        setTitle(titleid);
        setMessage(msgid);
        setTextForButtonCancel(leftTxtid);
        if (rightTxtId > 0) {
            setTextForButtonOK(rightTxtId);
        } else {
            hideOKButton();
        }
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getActionType() == DIALOG_ACTION_LEFT) {
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                } else if (getActionType() == DIALOG_ACTION_RIGHT) {
                    mOnDialogActionListener.actionOnOK(rightActionType);
                }
            }
        });
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Sets only the message and the right text, so the title and left text stay as earlier calls
     * or the layout left them. With rightTxtId of zero or below, Cancel is hidden and OK remains
     * with its earlier text.
     */
    public void showOkDialog(int error, int titleid, String msgid, int leftTxtid, int rightTxtId, final int leftActionType, final int rightActionType) {
        setMessage(msgid);
        if (rightTxtId > 0) {
            setTextForButtonOK(rightTxtId);
        } else {
            hideCancelButton();
        }

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getActionType() == DIALOG_ACTION_LEFT) {
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                } else if (getActionType() == DIALOG_ACTION_RIGHT) {
                    mOnDialogActionListener.actionOnOK(rightActionType);
                }
            }
        });
        if (!isShowing()) {
            show();
        }
    }

    /**
     * super cancels the dialog, which dismisses it. The dismiss listener then reports the LEFT
     * action.
     */
    @Override
    public void onBackPressed() {
        // Set before super so that the dismiss listener, run during super's cancel, already sees
        // LEFT and not a value left by an earlier click.
        dialogAction = DIALOG_ACTION_LEFT;
        super.onBackPressed();
        dismiss();
    }

    /**
     * Implemented by the Context given to the constructor; each method receives the action type
     * the show call assigned to that button.
     */
    public interface OnDialogActionListener {
        void actionOnOK(int rightActionType);

        void actionOnCancel(int leftActionType);
    }

}
