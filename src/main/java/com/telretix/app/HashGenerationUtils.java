package com.telretix.app;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the hash strings PayU CheckoutPro asks for in generateHash. Called from Java as
 * HashGenerationUtils.INSTANCE, the form a Kotlin object takes.
 */
public final class HashGenerationUtils {

    /**
     * The one shared instance. Each call makes its own digest or Mac, so calls do not share state.
     */
    public static final HashGenerationUtils INSTANCE = new HashGenerationUtils();

    private HashGenerationUtils() {
    }

    /**
     * SHA-512 of hashData followed by the salt, in lower-case hex; with a merchant secret key the
     * HmacSHA1 of hashData under that key instead. Returns null if hashing fails.
     */
    public String generateHashFromSDK(String hashData, String salt, String merchantSecretKey) {
        // A null key and an empty key both take the salted SHA-512 path.
        if (TextUtils.isEmpty(merchantSecretKey)) {
            return calculateHash(hashData + salt);
        }
        return calculateHmacSha1(hashData, merchantSecretKey);
    }

    private String calculateHash(String hashString) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
            // The 64 digest bytes give 128 hex characters.
            return toHex(messageDigest.digest(hashString.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    private String calculateHmacSha1(String hashString, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // The 20 HmacSHA1 bytes give 40 hex characters.
            return toHex(mac.doFinal(hashString.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    private String toHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF maps a negative byte into 0..255. Without it, -1 would print as
            // ffffffff.
            String hex = Integer.toHexString(0xFF & b);
            // Single digits are padded so every byte takes two characters: 10 gives "0a".
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }
}
