package branotia;

public interface ResultCallback {

    /**
     * Receives an int code and a result object, and may return any value.
     */
    Object invoke(int code, Object result);
}
