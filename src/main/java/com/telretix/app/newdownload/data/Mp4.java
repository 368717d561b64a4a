/*
 * Gson model that reads the JSON key "720p" into a field of type _720p, with plain getter and
 * setter.
 */
package com.telretix.app.newdownload.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mp4 {

    @SerializedName("720p")
    @Expose
    private _720p _720p;

    public _720p get720p() {
        return _720p;
    }

    public void set720p(_720p _720p) {
        this._720p = _720p;
    }

}
