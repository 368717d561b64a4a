package com.telretix.app.mocktest.model.mock_package_checkout;

/**
 * Payment gateway parameters for a mock test package purchase. No screen reads its fields yet, so
 * none are mapped.
 */
public class Payudata {
}
