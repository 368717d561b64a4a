package branotia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outcome of a payment step as handed back to the merchant's result URL or native callback: an
 * error (type, code, message) or an SDK authentication (auth id for an order).
 */
public class OperationResult {
    public final ResultType type;
    public final ErrorCode errorCode;
    public final String message;
    public final String authId;
    public final String orderId;

    /**
     * Error form: authId and orderId stay null.
     */
    public OperationResult(ResultType type, ErrorCode errorCode, String message) {
        this.type = type;
        this.errorCode = errorCode;
        this.message = message;
        this.authId = null;
        this.orderId = null;
    }

    /**
     * Success form: errorCode is null, and toJson uses that to write "SUCCESS".
     */
    public OperationResult(ResultType type, String authId, String orderId) {
        this.type = type;
        this.errorCode = null;
        this.message = null;
        this.authId = authId;
        this.orderId = orderId;
    }

    public String getMessage() {
        return message;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public ResultType getType() {
        return type;
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            // status follows errorCode alone, not type. Null values such as a missing message
            // leave their key out of the JSON.
            obj.put("result_type", type != null ? type.name() : null);
            if (errorCode != null) {
                obj.put("status", "FAILED");
                obj.put("error_code", errorCode.getCode());
                obj.put("error_message", message);
            } else {
                obj.put("status", "SUCCESS");
                obj.put("auth_id", authId);
                obj.put("order_id", orderId);
            }
        } catch (JSONException e) {
            DrabedorUtils.logError("OperationResult", e);
        }
        return obj;
    }
}
