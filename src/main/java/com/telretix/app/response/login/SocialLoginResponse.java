package com.telretix.app.response.login;

/**
 * Result of a Google or Facebook sign-in on the device: email, token and which provider gave them.
 */
public class SocialLoginResponse {
    private String email;

    /**
     * true for Google. false means Facebook, where token is set and email may not be.
     */
    private boolean google;

    private String token;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isGoogle() {
        return google;
    }

    public void setGoogle(boolean google) {
        this.google = google;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
