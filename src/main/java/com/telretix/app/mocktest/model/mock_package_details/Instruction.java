package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instructions of a mock test package as HTML.
 */
public class Instruction {

    @SerializedName("instruction")
    @Expose
    private String instruction;

    /**
     * This is HTML, so render it as HTML rather than setting it as plain text.
     */
    public String getInstruction() {
        return instruction;
    }
}
