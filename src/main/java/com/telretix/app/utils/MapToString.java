/*
 * Appends a map of Boolean values to a StringBuilder as a flat JSON object.
 */
package com.telretix.app.utils;

import java.util.HashMap;

public class MapToString {

    /**
     * Entries come out in HashMap iteration order. Keys go between quotes as they are, and a null
     * value becomes JSON null, e.g. {"a":true,"b":null}. An empty map gives {}.
     */
    public static void writeStringMapToJson(StringBuilder src, HashMap<String, Boolean> value) {
        src.append("{");
        boolean firstElement = true;
        for (String key : value.keySet()) {
            if (!firstElement) src.append(",");
            else firstElement = false;
            Boolean val = value.get(key);
            src.append("\"").append(key).append("\":");
            if (val == null) src.append("null");
            else src.append(val);
        }
        src.append("}");
    }

}
