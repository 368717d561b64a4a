/*
 * Keeps one process-wide map from string keys to weakly held objects, reached through an instance
 * created eagerly. save wraps each object in a WeakReference, so an entry does not keep the object
 * alive.
 */
package com.telretix.app.youtube.dataholder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class YoutubeDataHolder
{
    private static YoutubeDataHolder INSTANCE = new YoutubeDataHolder();
    private Map<String, WeakReference<Object>> data  = new HashMap<>();

    private YoutubeDataHolder()
    {

    }

    public void save(String key, Object object)
    {
        data.put(key, new WeakReference<Object>(object));
    }

    /**
     * The fallback comes back only when the key was never saved; a saved key whose object was
     * already collected yields null.
     */
    public <T> Object retrieve(String key, T object)
    {
        WeakReference<Object> objectWeakReference = data.get(key);
        if(objectWeakReference != null)
        {
            return objectWeakReference.get();
        }
        return object;
    }

    public static YoutubeDataHolder getInstance()
    {
        return INSTANCE;
    }
}
