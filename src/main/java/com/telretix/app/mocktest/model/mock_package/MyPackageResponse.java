package com.telretix.app.mocktest.model.mock_package;

import org.jetbrains.annotations.NotNull;

/**
 * Reply for the user's purchased mock test packages. Success is the string "true".
 */
public class MyPackageResponse {

    private String success;
    private MyPackageDataHolder data;

    /**
     * Text rather than a boolean, so compare it with "true" instead of parsing it.
     */
    public String getSuccess() {
        return success;
    }

    public MyPackageDataHolder getData() {
        return data;
    }

    @NotNull
    @Override
    public String toString() {
        return "MyPackageResponse{" +
                "success='" + success + '\'' +
                ", data=" + data +
                '}';
    }
}
