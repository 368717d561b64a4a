/*
 * Plain holder for a server error: status, code and message, plus a sub error code and sub error
 * text.
 */
package branotia;

public class ErrorInfo {

    /**
     * The fingerprint screen reads this through getStatus and passes it to showRetry.
     */
    public int status;
    public int code;
    public String message;

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Accepts a detail but stores nothing.
     */
    public void setDetail(String detail) {
    }

    public int subErrorCode;
    public String subError;

    /** The server's error text. */
    public void setError(String error) {
        this.message = error;
    }

    /** The server's error code; the screens read it as code and as status. */
    public void setErrorCode(int errorCode) {
        this.code = errorCode;
        this.status = errorCode;
    }

    public void setSubErrorCode(int subErrorCode) {
        this.subErrorCode = subErrorCode;
    }

    public void setSubError(String subError) {
        this.subError = subError;
    }
}
