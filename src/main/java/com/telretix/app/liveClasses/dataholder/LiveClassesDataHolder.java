/*
 * Keeps one shared instance that maps string ids to objects through weak references, so an object
 * can be handed from one place to another without being kept alive. Saving under an id that is
 * already present replaces the earlier entry.
 */
package com.telretix.app.liveClasses.dataholder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LiveClassesDataHolder {


    private Map<String, WeakReference<Object>> data = new HashMap<String, WeakReference<Object>>();
    private static LiveClassesDataHolder INSTANCE = new LiveClassesDataHolder();


    private LiveClassesDataHolder() {
    }

    public void save(String id, Object object) {
        data.put(id, new WeakReference<Object>(object));
    }

    // Falls back to the given object only when nothing was saved under the id.
    public <T> Object retrieve(String id, T object) {
        WeakReference<Object> objectWeakReference = data.get(id);
        // If the saved object has since been garbage-collected, get() returns null here and the
        // fallback is not used.
        return objectWeakReference != null ? objectWeakReference.get() : object;
    }

    public static LiveClassesDataHolder getInstance() {
        return INSTANCE;
    }
}
