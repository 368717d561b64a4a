/*
 * Small stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central),
 * with only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A donut chart: the slices are drawn clockwise from the top in data-set order, with the centre
 * text in the hole. A tap on a slice selects it (drawn a little larger) and reports it with its
 * index as the highlight's x; a tap beside the slices clears the selection.
 */
public class PieChart extends View {
    private static final float HOLE_RATIO = 0.5f;

    private final Description description = new Description();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private CharSequence centerText = "";
    private float centerTextSizePx;
    private int centerTextColor = Color.BLACK;
    private OnChartValueSelectedListener listener;
    private int selectedIndex = -1;
    /** Share of the full circle drawn, from 0 to 1; animateXY runs it up from 0. */
    private float phase = 1f;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextSizePx = dp(12f);
    }

    public void setData(PieData data) {
        this.data = data;
        selectedIndex = -1;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** The size is in dp. */
    public void setCenterTextSize(float size) {
        centerTextSizePx = dp(size);
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /** Sweeps the slices in over the longer of the two durations (milliseconds). */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private PieDataSet dataSet() {
        return data == null ? null : data.getDataSet();
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getY());
        }
        return sum;
    }

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(w, h) / 2f - dp(6f));
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        PieDataSet set = dataSet();
        // With no data set, only the texts are drawn. MPAndroidChart shows its no-data message
        // instead.
        if (set != null && r > 0f) {
            float sum = total(set);
            if (sum > 0f) {
                float start = -90f;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    PieEntry entry = set.getEntryForIndex(i);
                    float sweep = Math.abs(entry.getY()) / sum * 360f * phase;
                    float sliceRadius = i == selectedIndex ? r + dp(4f) : r;
                    oval.set(cx - sliceRadius, cy - sliceRadius, cx + sliceRadius, cy + sliceRadius);
                    slicePaint.setColor(set.getColor(i));
                    canvas.drawArc(oval, start, sweep, true, slicePaint);
                    drawSliceText(canvas, set, entry, cx, cy, r, start + sweep / 2f);
                    start += sweep;
                }
            }
            canvas.drawCircle(cx, cy, r * HOLE_RATIO, holePaint);
        }
        if (centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(centerTextSizePx);
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(centerText.toString(), cx, baseline, textPaint);
        }
        String text = description.getText();
        if (text != null && text.length() > 0) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextSize(dp(8f));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight() - dp(4f),
                    getHeight() - getPaddingBottom() - dp(4f), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private void drawSliceText(Canvas canvas, PieDataSet set, PieEntry entry, float cx, float cy,
                               float r, float midAngle) {
        StringBuilder text = new StringBuilder();
        if (set.isDrawValuesEnabled()) {
            float y = entry.getY();
            text.append(y == (long) y ? String.valueOf((long) y) : String.valueOf(y));
        }
        if (entry.getLabel() != null && entry.getLabel().length() > 0) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(entry.getLabel());
        }
        if (text.length() == 0) {
            return;
        }
        double rad = Math.toRadians(midAngle);
        float textRadius = r * (1f + HOLE_RATIO) / 2f;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(dp(10f));
        canvas.drawText(text.toString(), cx + (float) (Math.cos(rad) * textRadius),
                cy + (float) (Math.sin(rad) * textRadius) - (textPaint.descent() + textPaint.ascent()) / 2f,
                textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectAt(event.getX(), event.getY());
            performClick();
            return true;
        }
        // Moves are not handled, so a drag does not turn the chart. MPAndroidChart's PieChart
        // rotates on drag by default.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the slice under the point, or clears the selection when there is none. */
    private void selectAt(float x, float y) {
        PieDataSet set = dataSet();
        int index = -1;
        if (set != null && set.isHighlightEnabled()) {
            float dx = x - centerX();
            float dy = y - centerY();
            double distance = Math.sqrt(dx * dx + dy * dy);
            float r = radius();
            float sum = total(set);
            if (sum > 0f && distance <= r && distance >= r * HOLE_RATIO) {
                // Angle clockwise from the top, 0..360, matching the drawing order.
                double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90d + 360d) % 360d;
                float start = 0f;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
                    if (angle >= start && angle < start + sweep) {
                        index = i;
                        break;
                    }
                    start += sweep;
                }
            }
        }
        // Tapping the selected slice again keeps it selected and reports it again. MPAndroidChart
        // clears the selection on a second tap of the same slice.
        selectedIndex = index;
        invalidate();
        if (listener == null) {
            return;
        }
        if (index >= 0) {
            listener.onValueSelected(set.getEntryForIndex(index), new Highlight(index));
        } else {
            listener.onNothingSelected();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
