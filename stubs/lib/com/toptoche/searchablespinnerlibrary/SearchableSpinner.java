/*
 * Small stand-in for SearchableSpinner (com.toptoche.searchablespinner:searchablespinnerlibrary, not
 * served by Maven Central), with only the members the app calls.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * The app uses it only as a view type in layouts, so it is a plain Spinner.
 */
public class SearchableSpinner extends Spinner {
    /**
     * A tap opens the plain Spinner list with no search box, unlike the library, which opens a
     * dialog with a search field.
     */
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
