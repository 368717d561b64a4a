package com.telretix.app.mocktest.model.mock_package_details;

/**
 * Sub-category of a mock test package. No screen reads its fields yet, so none are mapped.
 */
public class MockPackageSubCategory {
}
