package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The free or paid mock tests of a tutor.
 */
public class MocktestModelClass {
    @SerializedName("data")
    @Expose
    private List<MocktestModel> data;

    /**
     * Returns null, not an empty list, when the reply has no "data" key.
     */
    public List<MocktestModel> getMocktestModels() {
        return data;
    }
}
