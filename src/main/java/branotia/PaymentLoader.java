package branotia;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Runs one server call of a screen in the background (an AsyncTaskLoader keyed by the screen's
 * loader id); the work itself comes from the screen's LoaderFactory.
 *
 * @param <T> the result type
 */
public class PaymentLoader<T> extends AsyncTaskLoader<T> {
    public final int id;
    public final Bundle args;
    public final LoaderFactory<T> factory;

    /** The background work of a screen's loaders; screens implement either method. */
    public interface LoaderFactory<T> {
        /**
         * load delegates to onLoadInBackground, so a screen may override either method. Overriding
         * neither yields null.
         */
        default T load(Context context, int id, Bundle args) {
            return onLoadInBackground(context, id, args);
        }

        default T onLoadInBackground(Context context, int id, Bundle args) {
            return null;
        }
    }

    public PaymentLoader(Context context, int id, Bundle args, LoaderFactory<T> factory) {
        super(context);
        this.id = id;
        this.args = args;
        this.factory = factory;
    }

    @Override
    public T loadInBackground() {
        // Runs on a background thread. A null factory gives a null result.
        return factory != null ? factory.load(getContext(), id, args) : null;
    }
}
