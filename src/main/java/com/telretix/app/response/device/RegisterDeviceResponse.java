package com.telretix.app.response.device;

/**
 * Answer to a device registration; nothing in it is read.
 */
public class RegisterDeviceResponse {
}
