package branotia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's alert dialogs. The data given with a dialog says what its OK button reports to the
 * callback: an Integer is the id passed to handleEvent; a list starting with an Integer id passes
 * that id and the rest of the list; anything else (or nothing) reports id 1 with the data. The
 * cancel button reports id 0.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static AlertDialog showAlertDialog(Activity activity, String title, String message,
                                              DialogCallback callback, boolean cancelable, Object data) {
        // The dialog is never cancelled by a touch outside it.
        return show(activity, title, message, null, null, callback, cancelable, false, data);
    }

    public static AlertDialog showAlertDialog(Activity activity, String title, String message,
                                              DialogCallback callback, boolean cancelable,
                                              boolean cancelOnTouchOutside, int id) {
        // The int id is boxed to an Integer, so OK reports exactly this id with null data.
        return show(activity, title, message, null, null, callback, cancelable, cancelOnTouchOutside, id);
    }

    public static AlertDialog showAlertDialog(Activity activity, String title, String message,
                                              String positive, String negative, DialogCallback callback,
                                              boolean cancelable, boolean cancelOnTouchOutside, int id) {
        return show(activity, title, message, positive, negative, callback, cancelable, cancelOnTouchOutside, id);
    }

    public static AlertDialog showAlertDialog(Activity activity, String title, String message,
                                              String positive, String negative, DialogCallback callback, int id) {
        return show(activity, title, message, positive, negative, callback, true, false, id);
    }

    /** singleButton leaves the dialog with its OK button only, even if a cancel label is given. */
    public static AlertDialog showAlertDialog(Activity activity, String title, String message,
                                              String positive, String negative, DialogCallback callback,
                                              boolean cancelable, boolean cancelOnTouchOutside,
                                              boolean singleButton, Object data) {
        return show(activity, title, message, positive, singleButton ? null : negative, callback, cancelable,
                cancelOnTouchOutside, data);
    }

    public static AlertDialog showConfirmDialog(Activity activity, String title, String message,
                                                String positive, String negative, DialogCallback callback,
                                                boolean cancelable, boolean cancelOnTouchOutside, Object data) {
        return show(activity, title, message, positive, negative, callback, cancelable, cancelOnTouchOutside, data);
    }

    public static AlertDialog showAlert(Activity activity, String title, String message,
                                        DialogCallback callback, boolean cancelable, Object data) {
        return show(activity, title, message, null, null, callback, cancelable, false, data);
    }

    private static AlertDialog show(Activity activity, String title, String message, String positive,
                                    String negative, final DialogCallback callback, boolean cancelable,
                                    boolean cancelOnTouchOutside, final Object data) {
        // Nothing is shown for a null or finishing activity, and null is returned, so callers must
        // allow for a null dialog.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive != null ? positive : activity.getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                report(callback, data);
                            }
                        });
        if (title != null) {
            builder.setTitle(title);
        }
        if (negative != null) {
            // Cancel always reports id 0 with null data. Dismissal by back press or outside touch
            // reports nothing, since no cancel listener is set.
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.handleEvent(0, null);
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Set on the created dialog because the builder has no such option.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }

    private static void report(DialogCallback callback, Object data) {
        if (callback == null) {
            return;
        }
        if (data instanceof Integer) {
            callback.handleEvent((Integer) data, null);
        } else if (data instanceof List && !((List<?>) data).isEmpty() && ((List<?>) data).get(0) instanceof Integer) {
            List<?> list = (List<?>) data;
            callback.handleEvent((Integer) list.get(0), new ArrayList<Object>(list.subList(1, list.size())));
        } else {
            callback.handleEvent(1, data);
        }
    }
}
