package branotia;

/**
 * The name under which JsonUtils reaches the SDK's shared helpers (all in DrabedorUtils).
 */
public class SdkUtils extends DrabedorUtils {
}
