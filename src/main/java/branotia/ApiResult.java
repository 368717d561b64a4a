package branotia;

/**
 * Result of one SDK server call: a status (-1 not sent, 0 success, 1 server error, 2/3 HTTP
 * error, 4 bad body, 5 network failure), the parsed data map and the error info.
 */
public class ApiResult {
    public int status;
    public int reasonCode;
    public int responseCode;
    public Object data;
    public ErrorInfo error;

    public ApiResult(int status) {
        this.status = status;
    }

    /**
     * The one-argument constructor leaves reasonCode at 0.
     */
    public ApiResult(int status, int reasonCode) {
        this.status = status;
        this.reasonCode = reasonCode;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Same value as getStatus.
     */
    public int getStatusCode() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The transport failures (2, 3, 5) are kept as the status, as the screens read them. */
    public void setErrorCode(int code) {
        this.status = code;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public ErrorInfo getError() {
        return error;
    }

    /**
     * Same value as getError.
     */
    public ErrorInfo getErrorInfo() {
        return error;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }
}
