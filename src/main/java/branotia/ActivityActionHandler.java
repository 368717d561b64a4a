/*
 * Contract for callbacks that take an action id and data and return a result object.
 */
package branotia;

public interface ActivityActionHandler {
    Object handleCallback(int actionId, Object data);
}
