/*
 * Wraps a string as an OkHttp request body typed multipart/form-data, sending an empty body when
 * given null.
 */
package com.telretix.app.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultiPartUtil {

    public static RequestBody stringToRequestBody(String value) {
        if (value == null)
            value = "";
        return RequestBody.create(value, MediaType.parse("multipart/form-data"));
    }
}
