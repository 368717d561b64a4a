package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The free or paid e-books of a tutor.
 */
public class EbookModelClass {
    @SerializedName("data")
    @Expose
    private List<EbookModel> data;

    /**
     * Returns null, not an empty list, when the reply has no "data" key.
     */
    public List<EbookModel> getEbookModels() {
        return data;
    }
}
