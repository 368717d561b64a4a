/*
 * Wraps a status string, an int code and a nested MockPackageRegisteredModel. It has no setters or
 * constructor, so its fields keep their defaults unless set reflectively. toString embeds the
 * nested model's own toString.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import org.jetbrains.annotations.NotNull;

public class MockPackageRegisteredResponse {

    private String status;
    private MockPackageRegisteredModel response;
    private int code;

    public String getStatus() {
        return status;
    }

    public MockPackageRegisteredModel getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockPackageRegisteredResponse{" +
                "status='" + status + '\'' +
                ", response=" + response +
                ", code=" + code +
                '}';
    }
}
