package com.telretix.app.scanner.Helper;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * Stand-in for the device camera with its QR decoder (there is no camera here). While a preview
 * runs, {@link #scan(String)} shows it a QR code holding the given text: the code is drawn with
 * zxing (in UTF-8) and read back from the picture with zxing's QR reader, as a camera frame would be
 * (the frame holds only the code, so it is read as a pure code: zxing's finder search misses some
 * codes drawn with large modules), and the decoded Result goes to the decode callback on the main
 * thread. One code per preview: the preview stops after a decode, and the screen starts it again for
 * the next scan.
 */
public class CodeScanner {

    /**
     * Receives what the camera read.
     */
    public interface DecodeCallback {
        void onDecoded(Result result);
    }

    /**
     * Width and height of the frame in pixels. The writer scales the code to fill it, so longer
     * text gets smaller modules.
     */
    private static final int FRAME_SIZE = 300;
    /**
     * Only one scanner gets scans: the one that called startPreview last. The field is static, so
     * all instances share it.
     */
    private static CodeScanner previewing;

    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
        previewing = this;
    }

    public void stopPreview() {
        previewActive = false;
        // The shared slot is cleared only while it still points here, so stopping an older scanner
        // can't detach a newer one.
        if (previewing == this) {
            previewing = null;
        }
    }

    public void releaseResources() {
        stopPreview();
        decodeCallback = null;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /**
     * Holds a QR code with the text in front of the running preview. Returns false when no preview
     * runs (the screen is closed, paused or has no camera permission) or the frame can't be read.
     */
    public static boolean scan(String text) {
        // The field is read once into a local because another scanner may start or stop meanwhile.
        CodeScanner scanner = previewing;
        if (scanner == null || !scanner.previewActive) {
            return false;
        }
        Result result;
        try {
            result = new QRCodeReader().decode(frameShowing(text), Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        } catch (WriterException | ReaderException e) {
            return false;
        }
        // The preview stops before the callback is posted, so a second scan returns false until
        // the screen restarts it.
        scanner.stopPreview();
        // The callback is taken now, so it still runs even if releaseResources clears the field
        // before the post executes.
        DecodeCallback callback = scanner.decodeCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onDecoded(result));
        }
        return true;
    }

    /**
     * A grey-scale camera frame with the QR code of the text on a white background.
     */
    private static BinaryBitmap frameShowing(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, FRAME_SIZE, FRAME_SIZE,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int[] pixels = new int[FRAME_SIZE * FRAME_SIZE];
        for (int y = 0; y < FRAME_SIZE; y++) {
            for (int x = 0; x < FRAME_SIZE; x++) {
                // BitMatrix.get takes (x, y), and pixels are row-major: the pixel at x=5, y=2 sits
                // at index 2*300+5=605.
                pixels[y * FRAME_SIZE + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(FRAME_SIZE, FRAME_SIZE, pixels)));
    }
}
