/*
 * Enumerates four fingerprint states: disabled, enabled, lacking permission, or unknown.
 */
package branotia;

public enum FingerprintStatus {
    DISABLED, ENABLED, NO_PERMISSION, UNKNOWN
}
