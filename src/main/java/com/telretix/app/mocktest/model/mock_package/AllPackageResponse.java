package com.telretix.app.mocktest.model.mock_package;

import org.jetbrains.annotations.NotNull;

/**
 * Reply for the package lists on the mock test home. Success is the string "true".
 */
public class AllPackageResponse {

    /**
     * Text, so success means the string "true".
     */
    private String success;
    /**
     * May be null on a failed reply.
     */
    private AllPackageDataHolder data;

    public String getSuccess() {
        return success;
    }

    public AllPackageDataHolder getData() {
        return data;
    }

    @NotNull
    @Override
    public String toString() {
        return "AllPackageResponse{" +
                "success='" + success + '\'' +
                ", data=" + data +
                '}';
    }
}
