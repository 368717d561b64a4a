package branotia;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.ArraySet;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Set;

/**
 * The SDK's preference store (SharedPreferences "branotia_prefs"). Secrets are written into it
 * already encrypted by the callers (see DrabedorUtils.getMigratedSecureValue); initialize makes
 * the device-local key part those secrets need.
 */
public final class PrefStore {
    public static final String PREFS_NAME = "branotia_prefs";
    /**
     * One store per process. Only the first context's application context is used.
     */
    private static PrefStore instance;

    public final SharedPreferences prefs;

    private PrefStore(Context context) {
        // The application context keeps the singleton from holding on to an Activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null context throws even when the store already exists.
     */
    public static synchronized PrefStore getInstance(Context context) throws GeneralSecurityException, IOException {
        if (context == null) {
            throw new IOException("No context for the Drabedor 2FA preference store");
        }
        if (instance == null) {
            instance = new PrefStore(context);
        }
        return instance;
    }

    /**
     * Creates the device-local AES key part (branotia_base64StrLocal) on first use.
     */
    public static synchronized void initialize(Context context) throws GeneralSecurityException, IOException {
        PrefStore store = getInstance(context);
        // An existing key part is never replaced; a new one is made only when it is missing or
        // blank.
        if (DrabedorUtils.isNullOrBlank(store.getString("branotia_base64StrLocal"))) {
            // 32 random bytes are stored as 44 Base64 characters.
            byte[] part = new byte[32];
            new SecureRandom().nextBytes(part);
            store.putString("branotia_base64StrLocal", ConvUtil.encodeBase64(part).trim());
            store.putBoolean("branotia_pref_mk_encrypt_file_state", true);
        }
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but reads on this store see the new value at
        // once.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** A copy of the stored set (an ArraySet, as callers cast it), or defValue. */
    public Set<String> getSet(String key, Set<String> defValue) {
        Set<String> stored = prefs.getStringSet(key, null);
        // Callers get a copy because the set from getStringSet must not be modified; they may
        // change the copy.
        return stored != null ? new ArraySet<>(stored) : defValue;
    }

    public void putSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void removeKeys(String... keys) {
        // One editor is used, so every key is removed by a single apply.
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
