/*
 * Shows four ratings in a separate, title-less dialog that this object builds and owns, not in the
 * dialog instance itself. Each rating string sets a star bar and a label with one decimal place,
 * and OK closes the dialog. showDialog is the only entry point and can be called again; each call
 * builds a fresh dialog. Every one of the four strings must parse as a number, or the parse
 * throws.
 */
package com.telretix.app.Teacher.Activity;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telretix.app.R;

import java.text.DecimalFormat;

public class AverageRatingDialog extends Dialog {
    /**
     * Kept from the constructor because showDialog builds its dialog from this context, not from
     * the superclass.
     */
    private Context context;
    /**
     * Replaced on each showDialog call; the OK listener dismisses whichever dialog that call
     * built.
     */
    private Dialog dialog;

    public AverageRatingDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Values are parsed twice: as float for the star bars and as double for the labels. The "0.0"
     * pattern gives labels such as "3" -> "3.0" and "4.67" -> "4.7".
     */
    public void showDialog(String overall_rate, String course_rate, String mt_rate, String ebook_rate) {
        dialog=new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.lo_author_overall_rating);
        // The content view is already set, so findViewById below finds the layout's views after
        // show.
        dialog.show();
        ((RatingBar)dialog.findViewById(R.id.rb_over_all_rating)).setRating(Float.parseFloat(overall_rate));
        ((RatingBar)dialog.findViewById(R.id.rb_course_rating)).setRating(Float.parseFloat(course_rate));
        ((RatingBar)dialog.findViewById(R.id.rb_mock_rating)).setRating(Float.parseFloat(mt_rate));
        ((RatingBar)dialog.findViewById(R.id.rb_ebook_rating)).setRating(Float.parseFloat(ebook_rate));

        ((TextView)dialog.findViewById(R.id.txt_over_all_rb_count)).setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(overall_rate))));
        ((TextView)dialog.findViewById(R.id.txt_course_rating_count)).setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(course_rate))));
        ((TextView)dialog.findViewById(R.id.txt_mock_rating_count)).setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(mt_rate))));
        ((TextView)dialog.findViewById(R.id.txt_ebook_rating_count)).setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(ebook_rate))));



        ((TextView)dialog.findViewById(R.id.btn_ok)).setOnClickListener((view) -> dialog.dismiss());
        // Full width and content height are applied once the dialog is shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
