/*
 * Collapses a TextView to a set number of lines and appends a clickable label that toggles between
 * the collapsed and the full text. makeTextViewResizable saves the full text in the view's tag,
 * waits for a layout pass to learn the line ends, then truncates the text and appends the label.
 * addClickablePartTextViewResizable makes that label clickable. A click restores the tagged text
 * and calls makeTextViewResizable again in the opposite mode, so the two methods alternate.
 * MySpannable styles the label green with no underline.
 */
package com.telretix.app.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;

public class TextUtil {

    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore, final boolean handleViewMore) {
        // The tag is written only once, so it keeps the original full text across every toggle;
        // new text set on the view later is ignored on expand unless the tag is cleared first.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        if (handleViewMore) {
            // Line ends are only known after layout, so truncation runs in a layout listener that
            // removes itself and therefore runs once per call.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver obs = tv.getViewTreeObserver();
                    obs.removeGlobalOnLayoutListener(this);
                    String text;
                    // A maxLine of 0 truncates within the first line.
                    if (maxLine == 0) {
                        int lineEndIndex = tv.getLayout().getLineEnd(0);
                        // Cuts expandText.length() - 1 characters before the line end to make
                        // room; for example, a line ending at 80 with "See More" (8) keeps 73
                        // characters; a shorter line keeps none.
                        text = tv.getText().subSequence(0, Math.max(0, lineEndIndex - expandText.length() + 1)) + " " + expandText;
                        tv.setText(text);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(
                                addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine,
                                        expandText, viewMore, handleViewMore), TextView.BufferType.SPANNABLE);
                    } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                        int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                        // The same cut; lines shorter than expandText keep none of their text.
                        text = tv.getText().subSequence(0, Math.max(0, lineEndIndex - expandText.length() + 1)) + " " + expandText;
                        tv.setText(text);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(
                                addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine,
                                        expandText, viewMore, handleViewMore), TextView.BufferType.SPANNABLE);
                    } else {
                        // Used for the expanded state (maxLine -1) and for short text: keeps every
                        // character up to the last line end and appends the label after a space.
                        int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                        text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                        tv.setText(text);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv,
                                lineEndIndex, expandText, viewMore, handleViewMore), TextView.BufferType.SPANNABLE);
                    }
                }
            });
        } else {
            // With handleViewMore false, the text is left untouched and no label is added.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                }
            });
        }
    }

    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned,
                                                          final TextView tv, final int maxLine, final String spanableText, final boolean viewMore, final boolean handleViewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // Only the first occurrence of the label is made clickable, and only if the label text
        // survived the HTML conversion.
        if (str.contains(spanableText)) {
            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {


                    // In the collapsed state (viewMore true), a click restores the full text and
                    // re-runs with maxLine -1 and an empty label, which reaches the
                    // keep-everything branch.
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "", false, handleViewMore);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // From the expanded state, a click collapses back to 3 lines with "See
                        // More" and viewMore true, so the next click expands again.
                        makeTextViewResizable(tv, 3, "\nSee More", true, handleViewMore);
                    }


                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;
    }

    /**
     * Its onClick does nothing, so each clickable label supplies its behaviour in an anonymous
     * subclass.
     */
    static class MySpannable extends ClickableSpan {

        private boolean isUnderline = false;

        public MySpannable(boolean isUnderline) {
            this.isUnderline = isUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the label without underline when constructed with false, in the app's green
            // colour resource.
            ds.setUnderlineText(isUnderline);
            ds.setColor(ContextCompat.getColor(PathshalaApplication.getInstance(), R.color.color_green));
        }

        @Override
        public void onClick(View widget) {

        }
    }
}
