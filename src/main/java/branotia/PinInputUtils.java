package branotia;

/**
 * Another name under which SDK screens reach the PIN box helpers (see PinViewUtils).
 */
public class PinInputUtils extends PinViewUtils {
}
