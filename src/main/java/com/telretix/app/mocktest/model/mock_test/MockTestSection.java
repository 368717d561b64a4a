package com.telretix.app.mocktest.model.mock_test;

import org.jetbrains.annotations.NotNull;

/**
 * The section a set of questions belongs to. No screen reads its fields yet, so none are mapped.
 */
public class MockTestSection {

    @NotNull
    @Override
    public String toString() {
        // Prints empty braces because the class maps no fields.
        return "MockTestSection{}";
    }
}
