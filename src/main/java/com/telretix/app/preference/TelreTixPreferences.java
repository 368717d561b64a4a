package com.telretix.app.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.home.response.category.CategoryResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Thin wrapper over one private SharedPreferences file; every write goes through the single editor
 * made in the constructor and is committed at once.
 */
public class TelreTixPreferences {

    private final SharedPreferences mSharedPreferences;
    private final SharedPreferences.Editor mSharedPreferencesEditor;

    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_STRING = null;
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_INT_STORY_AUTOPLAY = 3;
    public static final long DEFAULT_LONG = 0L;
    public static final float DEFAULT_FLOAT = 0.0f;
    public static final boolean DEFAULT_BOOLEAN = false;

    /**
     * The file name passed here is the store every instance shares, so renaming it starts the app
     * with an empty store.
     */
    public TelreTixPreferences(Context context) {
        mSharedPreferences = context.getSharedPreferences("faltue", Context.MODE_PRIVATE);
        // One editor is kept for the object's lifetime; edits from different methods share it, so
        // each write method commits straight after putting.
        mSharedPreferencesEditor = mSharedPreferences.edit();
    }

    /**
     * clears all preferences
     */
    public void clearAllPrefs() {
        // Uses commit, so the clear reaches disk before this returns, which blocks the calling
        // thread.
        mSharedPreferencesEditor.clear();
        mSharedPreferencesEditor.commit();
    }

    /**
     * method to clear a particular saved value
     *
     * @param keyVal key for the saved value
     */
    public void clearParticular(String keyVal) {
        // Only commits when the key exists, so an absent key causes no disk write.
        if (mSharedPreferences.contains(keyVal)) {
            mSharedPreferencesEditor.remove(keyVal);
            mSharedPreferencesEditor.commit();
        }
    }

    /**
     * read boolean value from shared preference
     *
     * @param key key of the value
     * @return boolean value corresponding to the input key
     */
    public boolean getBoolean(String key) {
        return mSharedPreferences != null && mSharedPreferences.getBoolean(key, DEFAULT_BOOLEAN);
    }

    /**
     * read float value from shared preference
     *
     * @param key key of the value
     * @return float value corresponding to the input key
     */
    public float getFloat(String key) {
        return mSharedPreferences != null ? mSharedPreferences.getFloat(key, DEFAULT_FLOAT) : DEFAULT_FLOAT;
    }

    /**
     * read int value from shared preference
     *
     * @param key key of the value
     * @return int value corresponding to the input key
     */
    public int getInt(String key) {
        return mSharedPreferences != null ? mSharedPreferences.getInt(key, DEFAULT_INT) : DEFAULT_INT;
    }

    /**
     * read int value from shared preference with default
     *
     * @param key key of the value
     * @return int value corresponding to the input key
     */
    public int getInt(String key, int defaultvalue) {
        // When the preferences are null this returns DEFAULT_INT (0) rather than the caller's
        // default.
        return mSharedPreferences != null ? mSharedPreferences.getInt(key, defaultvalue) : DEFAULT_INT;
    }


    /**
     * read long value from shared preference
     *
     * @param key key of the value
     * @return long value corresponding to the input key
     */
    public long getLong(String key) {
        return mSharedPreferences != null ? mSharedPreferences.getLong(key, DEFAULT_LONG) : DEFAULT_LONG;
    }

    /**
     * read String value from shared preference
     *
     * @param key key of the value
     * @return String value corresponding to the input key
     */
    public String getString(String key) {
        // Returns null for a missing key, so callers must handle null.
        return mSharedPreferences != null ? mSharedPreferences.getString(key, DEFAULT_STRING) : DEFAULT_STRING;
    }

    /**
     * read String value from shared preference with default
     *
     * @param key key of the value
     * @return String value corresponding to the input key
     */
    public String getString(String key, String defaultvalue) {
        return mSharedPreferences != null ? mSharedPreferences.getString(key, defaultvalue) : defaultvalue;
    }

    /**
     * read key value from shared preference
     *
     * @param key key of the value
     * @return String value corresponding to the input key
     */
    public String getKeyString(String key) {
        // A missing key gives DEFAULT_KEY while the null-preferences branch gives DEFAULT_STRING
        // (null), so the two cases return different values.
        return mSharedPreferences != null ? mSharedPreferences.getString(key, DEFAULT_KEY) : DEFAULT_STRING;
    }


    /**
     * add-update boolean value to shared preference
     */
    public void addOrUpdateBoolean(String key, boolean value) {
        // Locking on this only orders writers that go through this instance; other instances have
        // their own editor.
        synchronized (this) {
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.putBoolean(key, value);
                mSharedPreferencesEditor.commit();
            }
        }
    }

    /**
     * add-update float value to shared preference
     */
    public void addOrUpdateFloat(String key, float value) {
        synchronized (this) {
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.putFloat(key, value);
                mSharedPreferencesEditor.commit();
            }
        }
    }

    /**
     * add-update int value to shared preference
     */
    public void addOrUpdateInt(String key, int value) {
        synchronized (this) {
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.putInt(key, value);
                mSharedPreferencesEditor.commit();
            }
        }
    }

    /**
     * add-update long value to shared preference
     */
    public void addOrUpdateLong(String key, long value) {
        synchronized (this) {
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.putLong(key, value);
                mSharedPreferencesEditor.commit();
            }
        }
    }

    /**
     * add-update String value to shared preference
     */
    public void addOrUpdateString(String key, String value) {
        synchronized (this) {
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.putString(key, value);
                mSharedPreferencesEditor.commit();
            }
        }
    }


    public void delete(String key) {
        synchronized (this) {
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.remove(key);
                mSharedPreferencesEditor.commit();
            }
        }
    }

    /**
     * A null list is ignored and leaves the stored value unchanged; an empty list is stored as
     * "[]".
     */
    public void putList(String key, List<String> category) {
        Gson gson = new Gson();
        if (category != null) {
            String json = gson.toJson(category);
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.putString(key, json);
                mSharedPreferencesEditor.commit();
            }
        }
    }

    public void putPreferenceList(String key, List<CategoryResponse> category) {
        Gson gson = new Gson();
        if (category != null) {
            String json = gson.toJson(category);
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.putString(key, json);
                mSharedPreferencesEditor.commit();
            }
        }
    }

    /**
     * Stored as a JSON array of numbers, for example [3,7,12], read back with getIntegerList.
     */
    public void putIntegerList(String key, List<Integer> category) {
        Gson gson = new Gson();
        if (category != null) {
            String json = gson.toJson(category);
            if (mSharedPreferencesEditor != null) {
                mSharedPreferencesEditor.putString(key, json);
                mSharedPreferencesEditor.commit();
            }
        }
    }

    /**
     * A missing key makes getString return null, and Gson then returns null, so callers get null
     * rather than an empty list.
     */
    public List<String> getList(String key) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(getString(key), new TypeToken<List<String>>() {
        }.getType());
    }


    /**
     * Missing key gives null. Gson decodes the JSON into a List of Integer using the type token.
     */
    public List<Integer> getIntegerList(String key) {
        Gson gson = new Gson();
        return gson.fromJson(getString(key), new TypeToken<List<Integer>>() {
        }.getType());
    }
}
