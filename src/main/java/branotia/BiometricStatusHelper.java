package branotia;

/**
 * Another name under which SDK classes reach the fingerprint helpers (see BiometricUtils).
 */
public class BiometricStatusHelper extends BiometricUtils {
}
