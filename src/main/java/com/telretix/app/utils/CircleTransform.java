/*
 * Picasso transformation that centre-crops an image to a square and redraws it as an antialiased
 * circle with a faint one-pixel outline. The constructor flag adds a white ring around the edge.
 */
package com.telretix.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {
    boolean mCircleSeparator = false;

    public CircleTransform() {
        mCircleSeparator = false;
    }

    /*
     * No circle separator by default
     * */
    public CircleTransform(boolean addSeparator) {
        mCircleSeparator = addSeparator;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // The crop uses the shorter side. For a 200x100 source, size is 100, x is 50 and y is 0,
        // so the middle 100x100 is kept.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        BitmapShader shader = new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);

        float r = size / 2f;
        // The radius is inset by one pixel so the one-pixel outline drawn next stays inside the
        // bitmap.
        canvas.drawCircle(r, r, r - 1f, paint);

        Paint paintBorder = new Paint();
        paintBorder.setStyle(Paint.Style.STROKE);
        // Alpha 30 of 255 gives a faint translucent black edge.
        paintBorder.setColor(Color.argb(30, 0, 0, 0));
        paintBorder.setAntiAlias(true);
        paintBorder.setStrokeWidth(1);
        canvas.drawCircle(r, r, r - 1, paintBorder);

        if (mCircleSeparator) {
            Paint paintSeparator = new Paint();
            paintSeparator.setStyle(Paint.Style.STROKE);
            paintSeparator.setColor(Color.parseColor("#ffffff"));
            paintSeparator.setAntiAlias(true);
            paintSeparator.setStrokeWidth(4);
            // The stroke is 4 wide and centred at r+1, so it covers radii r-1 to r+3 and paints
            // over the outline.
            canvas.drawCircle(r, r, r + 1, paintSeparator);
        }
        // The circle's pixels are already drawn into the output bitmap, so the cropped square is
        // no longer needed.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso folds this string into its cache key for the transformed image.
        return "circle";
    }
}
