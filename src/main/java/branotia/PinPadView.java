package branotia;

/**
 * The four-box PIN pad of the SDK's screens (built by PinViewUtils).
 */
public final class PinPadView {

    /**
     * Not instantiable; it only holds the listener type.
     */
    private PinPadView() {
    }

    /**
     * Told of each change of a PIN box: its 1-based index, the digit (0 when cleared) and whether
     * it is the last box. Screens implement either method.
     */
    public interface PinPadListener {
        /**
         * Delegates, so overriding either method receives changes. Overriding neither ignores
         * them.
         */
        default void onPinChanged(int index, char value, boolean lastBox) {
            onDigitEntered(index, value, lastBox);
        }

        default void onDigitEntered(int index, char value, boolean lastBox) {
        }
    }
}
