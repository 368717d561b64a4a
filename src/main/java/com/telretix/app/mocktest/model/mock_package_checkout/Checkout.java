package com.telretix.app.mocktest.model.mock_package_checkout;

/**
 * Checkout record of a mock test package purchase. No screen reads its fields yet, so none are
 * mapped.
 */
public class Checkout {
}
