package com.telretix.app.mocktest.model.mock_package;

import org.jetbrains.annotations.NotNull;

/**
 * Category of a mock test package. No screen reads its fields yet, so none are mapped.
 */
public class PackageCategory {

    @NotNull
    @Override
    public String toString() {
        // Prints empty braces because the class maps no fields.
        return "PackageCategory{}";
    }
}
