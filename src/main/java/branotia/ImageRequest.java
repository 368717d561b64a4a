package branotia;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A request for one of the SDK's images (bank logos, fingerprint icons, progress image), loaded
 * by SdkController. The callback receives the state the request was made for and a BitmapDrawable
 * (or null when the image could not be had).
 *
 * @param <T> the view the image is for
 */
public class ImageRequest<T extends View> {
    public final String viewKey;
    public final String imageName;
    public final int width;
    public final int height;
    public final int placeholder;
    /** 0: static image, 1: dynamic image (newer image set of the server). */
    public final int imageType;
    /**
     * done and callback change after construction, so they are left out of equals and hashCode.
     */
    public boolean done;
    public ImageCallback callback;
    public final int state;
    /**
     * Held weakly, so a pending image load does not keep a destroyed view in memory.
     */
    public WeakReference<T> viewReference;

    public interface ImageCallback {
        /** Screens implement either method; SdkController calls onResult. */
        default Object onResult(int state, Object image) {
            // Because of this delegation, a screen that overrides only onImageLoaded still gets
            // results. Overriding neither method yields null.
            return onImageLoaded(state, image);
        }

        default Object onImageLoaded(int state, Object image) {
            return null;
        }
    }

    public ImageRequest(String viewKey, String imageName, int width, int height, int placeholder, int imageType,
                        boolean done, ImageCallback callback, int state) {
        this.viewKey = viewKey;
        this.imageName = imageName;
        this.width = width;
        this.height = height;
        this.placeholder = placeholder;
        this.imageType = imageType;
        this.done = done;
        this.callback = callback;
        this.state = state;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    public ImageCallback getCallback() {
        return callback;
    }

    public void setViewReference(WeakReference<T> viewReference) {
        this.viewReference = viewReference;
    }

    public String getImageName() {
        return imageName;
    }

    /** One request per view and image. */
    @Override
    public boolean equals(Object o) {
        // Two requests with the same view key and image name are equal whatever their size, state
        // or callback. A null key matches only null.
        if (!(o instanceof ImageRequest)) {
            return false;
        }
        ImageRequest<?> other = (ImageRequest<?>) o;
        return eq(viewKey, other.viewKey) && eq(imageName, other.imageName);
    }

    @Override
    public int hashCode() {
        // Matches equals: only viewKey and imageName feed the hash, with null counted as 0. Both
        // null gives 0.
        return (viewKey != null ? viewKey.hashCode() : 0) * 31 + (imageName != null ? imageName.hashCode() : 0);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
