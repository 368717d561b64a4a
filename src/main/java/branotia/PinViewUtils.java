package branotia;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.util.Pair;

import com.drabedor.android.twofa.R;

/**
 * The four PIN boxes (ids pinField1 to pinField4 inside the given view): each takes one digit,
 * shown as a bullet, moves focus on, and reports to a PinPadView.PinPadListener.
 */
public class PinViewUtils {
    /**
     * The order of these ids is the order of the boxes: box i reports as position i + 1, and only
     * the last box is flagged as final.
     */
    private static final int[] PIN_IDS = {R.id.pinField1, R.id.pinField2, R.id.pinField3, R.id.pinField4};

    public static Pair<EditText[], TextWatcher[]> setupPinFields(View parent, final PinPadView.PinPadListener listener) {
        final EditText[] fields = new EditText[PIN_IDS.length];
        TextWatcher[] watchers = new TextWatcher[PIN_IDS.length];
        for (int i = 0; i < PIN_IDS.length; i++) {
            fields[i] = parent.findViewById(PIN_IDS[i]);
            // One character per box, so the watcher only ever needs charAt(0).
            fields[i].setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
            fields[i].setTransformationMethod(new BulletTransformation());
        }
        // The watchers are only created here; setListeners attaches them.
        for (int i = 0; i < PIN_IDS.length; i++) {
            final int index = i;
            watchers[i] = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty box reports char 0, which is how a deletion reaches the listener.
                    char c = s.length() > 0 ? s.charAt(0) : 0;
                    // Focus moves on only after a digit is entered, and never past the last box.
                    if (c != 0 && index < fields.length - 1) {
                        fields[index + 1].requestFocus();
                    }
                    if (listener != null) {
                        // The position is 1-based. The flag is true for the last box whether it
                        // was filled or cleared.
                        listener.onPinChanged(index + 1, c, index == fields.length - 1);
                    }
                }
            };
        }
        return new Pair<>(fields, watchers);
    }

    public static Pair<EditText[], TextWatcher[]> createPinFields(View parent, PinPadView.PinPadListener listener) {
        return setupPinFields(parent, listener);
    }

    /** Empties the boxes from the given index on. */
    public static void clearPin(EditText[] fields, int from) {
        if (fields != null) {
            // from is 0-based, and a from at or past the end clears nothing. Each setText fires
            // that box's watcher if it is attached.
            for (int i = from; i < fields.length; i++) {
                fields[i].setText("");
            }
        }
    }

    public static void clearPinFields(EditText[] fields, int from) {
        clearPin(fields, from);
    }

    /** Delete in an empty box clears the previous one and moves there. */
    public static boolean handleDeleteKey(EditText[] fields, View view) {
        if (fields == null) {
            return false;
        }
        // Starts at 1 because Delete in the first box has nothing before it, so it returns false.
        for (int i = 1; i < fields.length; i++) {
            if (fields[i] == view && fields[i].getText().length() == 0) {
                // If watchers are attached, this clear reaches the listener as char 0 for the
                // previous box.
                fields[i - 1].setText("");
                fields[i - 1].requestFocus();
                return true;
            }
        }
        return false;
    }

    public static boolean handleDelete(EditText[] fields, View view) {
        return handleDeleteKey(fields, view);
    }

    /** Attaches (or detaches) the boxes' watchers and key listener. */
    public static void setListeners(boolean attach, TextWatcher[] watchers, EditText[] fields, View.OnKeyListener keyListener) {
        if (fields == null || watchers == null) {
            return;
        }
        for (int i = 0; i < fields.length; i++) {
            // Removing first means repeated attach calls never add a watcher twice. watchers must
            // be at least as long as fields.
            fields[i].removeTextChangedListener(watchers[i]);
            if (attach) {
                fields[i].addTextChangedListener(watchers[i]);
                fields[i].setOnKeyListener(keyListener);
            } else {
                fields[i].setOnKeyListener(null);
            }
        }
    }

    public static void setPinListeners(boolean attach, TextWatcher[] watchers, EditText[] fields, View.OnKeyListener keyListener) {
        setListeners(attach, watchers, fields, keyListener);
    }
}
