package com.telretix.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shrinks a picked or cropped image before upload: scales it down to at most 816 x 612 pixels
 * (keeping its shape) and writes it as an 80% JPEG into the app's files directory.
 */
public class ImageCompresionUtill {

    /**
     * The bounding box is 612 wide by 816 tall, a width/height ratio of 0.75, so it suits portrait
     * pictures.
     */
    private static final float MAX_HEIGHT = 816.0f;
    private static final float MAX_WIDTH = 612.0f;

    private final Context context;

    public ImageCompresionUtill(Context context) {
        this.context = context;
    }

    /**
     * Returns the path of the compressed file, or the source's own path when it cannot be read.
     */
    public String compressImage(String imageUri) {
        Uri uri = Uri.parse(imageUri);
        // If the URI has no path part, the raw string is the fallback that is returned on any
        // failure.
        String sourcePath = uri.getPath() != null ? uri.getPath() : imageUri;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the size: no pixels are decoded and no bitmap is
            // returned.
            options.inJustDecodeBounds = true;
            decode(uri, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            // A size of zero or less means the first pass could not read the image, so the source
            // is returned unchanged.
            if (actualHeight <= 0 || actualWidth <= 0) {
                return sourcePath;
            }

            float imgRatio = (float) actualWidth / actualHeight;
            float maxRatio = MAX_WIDTH / MAX_HEIGHT;
            // Images that already fit keep their size. For 1600x1200 the ratio is 1.33 > 0.75,
            // which gives 612x459. For 1000x3000 the ratio is 0.33, which gives 272x816.
            if (actualHeight > MAX_HEIGHT || actualWidth > MAX_WIDTH) {
                if (imgRatio < maxRatio) {
                    actualWidth = (int) (MAX_HEIGHT * imgRatio);
                    actualHeight = (int) MAX_HEIGHT;
                } else if (imgRatio > maxRatio) {
                    actualHeight = (int) (MAX_WIDTH / imgRatio);
                    actualWidth = (int) MAX_WIDTH;
                } else {
                    actualHeight = (int) MAX_HEIGHT;
                    actualWidth = (int) MAX_WIDTH;
                }
            }

            // The sample size is computed from the original bounds, still in options, against the
            // target size. The decoder then loads a reduced bitmap that is scaled exactly below.
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(uri, options);
            if (bitmap == null) {
                return sourcePath;
            }
            // Very thin images can truncate to 0 on one side, and createScaledBitmap rejects sizes
            // below 1.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, actualWidth), Math.max(1, actualHeight), true);

            File dir = new File(context.getFilesDir(), "compressed");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The file name is the current time in milliseconds, so two compressions in the same
            // millisecond write the same file.
            File out = new File(dir, System.currentTimeMillis() + ".jpg");
            FileOutputStream stream = new FileOutputStream(out);
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.close();
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e("ImageCompresionUtill", "compressImage: " + e.getMessage());
            return sourcePath;
        }
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        // A bare path or a file URI is decoded from disk. Any other scheme, such as content, goes
        // through the ContentResolver.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath(), options);
        }
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            inputStream.close();
        }
    }

    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Example: 4000x3000 against 612x459 gives both ratios round(6.54)=7, so the sample
            // size is 7.
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        // The smaller ratio can round to 0 when one side is under half its target; the floor of 1
        // keeps the value valid.
        return Math.max(1, inSampleSize);
    }
}
