package com.telretix.app.request;

/**
 * Gson request body for sign-up; no caller fills any field yet.
 */
public class SignUpRequest {
}
