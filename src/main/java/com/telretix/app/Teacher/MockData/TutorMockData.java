package com.telretix.app.Teacher.MockData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the mock test data of a batch.
 */
public class TutorMockData {
    /**
     * Only data is mapped. Data declares no fields, so its content is dropped.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
