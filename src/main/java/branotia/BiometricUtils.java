package branotia;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import com.drabedor.android.twofa.R;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import branotia.core.data.MKCryptoException;

/**
 * Fingerprint support: whether the device can use it, and the keys in the Android key store that
 * a fingerprint unlocks (an EC signature key for payments, and the older AES keys that wrap the
 * stored payment key).
 */
public class BiometricUtils {
    public static final String TAG = "BiometricUtils";
    public static final String KEY_STORE = "AndroidKeyStore";

    /** Hardware present, a fingerprint enrolled and a secure lock screen set. */
    public static boolean isFingerprintAvailable(Context context, boolean shouldPromptPin) {
        if (context == null || !DrabedorUtils.isMarshmallowOrLater()) {
            return false;
        }
        FingerprintManager fm = context.getSystemService(FingerprintManager.class);
        KeyguardManager km = context.getSystemService(KeyguardManager.class);
        try {
            return fm != null && fm.isHardwareDetected() && fm.hasEnrolledFingerprints()
                    && (!shouldPromptPin || (km != null && km.isKeyguardSecure()));
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isFingerprintReady(Context context, boolean shouldPromptPin) {
        return isFingerprintAvailable(context, shouldPromptPin);
    }

    /** Sensor present, fingerprint registered, fingerprint enabled in the SDK (as sent to the server). */
    public static FingerprintStatus[] getAllBiometricStatuses(Activity activity, PrefStore pref) {
        FingerprintStatus[] status = new FingerprintStatus[] {FingerprintStatus.UNKNOWN, FingerprintStatus.UNKNOWN,
                FingerprintStatus.UNKNOWN};
        if (activity == null || !DrabedorUtils.isMarshmallowOrLater()) {
            return status;
        }
        FingerprintManager fm = activity.getSystemService(FingerprintManager.class);
        try {
            status[0] = fm != null && fm.isHardwareDetected() ? FingerprintStatus.ENABLED : FingerprintStatus.DISABLED;
            status[1] = fm != null && fm.hasEnrolledFingerprints() ? FingerprintStatus.ENABLED : FingerprintStatus.DISABLED;
        } catch (SecurityException e) {
            status[0] = FingerprintStatus.NO_PERMISSION;
            status[1] = FingerprintStatus.NO_PERMISSION;
        }
        status[2] = pref != null && pref.getBoolean("branotia_use_fingerprint", false)
                ? FingerprintStatus.ENABLED : FingerprintStatus.DISABLED;
        return status;
    }

    public static FingerprintStatus[] getBiometricInfo(Activity activity, PrefStore pref) {
        return getAllBiometricStatuses(activity, pref);
    }

    /** Why fingerprint cannot be used now, or null when it can. */
    public static String getBiometricErrorMessage(Activity activity) {
        if (activity == null || isFingerprintAvailable(activity, true)) {
            return null;
        }
        return activity.getString(R.string.branotia_fingerprint_unavailable);
    }

    /** A new signature key (user authentication required) and a Signature ready to sign with it. */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static Signature createSignature(String alias, PrefStore pref) throws MKCryptoException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setUserAuthenticationRequired(true)
                    .build());
            generator.generateKeyPair();
            if (pref != null) {
                pref.putBoolean("branotia_new_biometric_signature", true);
            }
            return initSignature(alias, pref);
        } catch (MKCryptoException e) {
            throw e;
        } catch (Exception e) {
            throw new MKCryptoException(TAG, e);
        }
    }

    public static Signature createNewSignature(String alias, PrefStore pref) throws MKCryptoException {
        return createSignature(alias, pref);
    }

    public static Signature initSignature(String alias, PrefStore pref) throws MKCryptoException {
        try {
            KeyStore keyStore = loadKeyStore();
            PrivateKey key = (PrivateKey) keyStore.getKey(alias, null);
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            return signature;
        } catch (Exception e) {
            throw new MKCryptoException(TAG, e);
        }
    }

    public static boolean hasKey(String alias) throws MKCryptoException {
        try {
            return loadKeyStore().containsAlias(alias);
        } catch (Exception e) {
            throw new MKCryptoException(TAG, e);
        }
    }

    public static PublicKey getPublicKey(String alias) throws MKCryptoException {
        try {
            Certificate cert = loadKeyStore().getCertificate(alias);
            return cert != null ? cert.getPublicKey() : null;
        } catch (Exception e) {
            throw new MKCryptoException(TAG, e);
        }
    }

    /** True when a new fingerprint enrolment invalidated the signature key (or it is gone). */
    public static boolean isKeyInvalidated(String alias) throws MKCryptoException {
        try {
            KeyStore keyStore = loadKeyStore();
            PrivateKey key = (PrivateKey) keyStore.getKey(alias, null);
            if (key == null) {
                return true;
            }
            Signature.getInstance("SHA256withECDSA").initSign(key);
            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            return true;
        } catch (Exception e) {
            throw new MKCryptoException(TAG, e);
        }
    }

    public static boolean isCipherKeyInvalidated(String alias, String ivBase64) throws MKCryptoException {
        return initCipher(alias, ivBase64) == null;
    }

    public static boolean isLegacyKeyInvalidated(String alias, String ivBase64) throws MKCryptoException {
        return initLegacyCipher(alias, ivBase64) == null;
    }

    /** AES/GCM decryption with the fingerprint-bound key, or null when the key was invalidated. */
    public static Cipher initCipher(String alias, String ivBase64) throws MKCryptoException {
        try {
            SecretKey key = (SecretKey) loadKeyStore().getKey(alias, null);
            if (key == null || DrabedorUtils.isNullOrBlank(ivBase64)) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ConvUtil.decodeBase64(ivBase64)));
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            return null;
        } catch (Exception e) {
            throw new MKCryptoException(TAG, e);
        }
    }

    /** AES/CBC decryption with the older fingerprint-bound key, or null when it was invalidated. */
    public static Cipher initLegacyCipher(String alias, String ivBase64) throws MKCryptoException {
        try {
            SecretKey key = (SecretKey) loadKeyStore().getKey(alias, null);
            if (key == null || DrabedorUtils.isNullOrBlank(ivBase64)) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ConvUtil.decodeBase64(ivBase64)));
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            return null;
        } catch (Exception e) {
            throw new MKCryptoException(TAG, e);
        }
    }

    /**
     * Forgets the fingerprint keys after a failed fingerprint dialog; the customer pays with the
     * PIN and can enable fingerprint again.
     */
    public static void resetBiometricKey(PrefStore pref, int reason, boolean disableFingerprint) throws MKCryptoException {
        try {
            KeyStore keyStore = loadKeyStore();
            keyStore.deleteEntry("mk_biometric_key");
            keyStore.deleteEntry("mk_fingerPrint_key");
        } catch (Exception e) {
            throw new MKCryptoException(TAG + " " + reason, e);
        }
        pref.removeKeys("branotia_fingerprint_json", "branotia_bm_iv", "branotia_iv", "branotia_new_biometric_signature");
        if (disableFingerprint) {
            pref.remove("branotia_use_fingerprint");
        }
    }

    private static KeyStore loadKeyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }
}
