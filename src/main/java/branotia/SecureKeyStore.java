package branotia;

/**
 * Another name under which SDK classes reach the fingerprint helpers (see BiometricUtils).
 */
public class SecureKeyStore extends BiometricUtils {
}
