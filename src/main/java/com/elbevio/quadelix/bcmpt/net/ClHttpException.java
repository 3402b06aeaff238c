package com.elbevio.quadelix.bcmpt.net;

/**
 * A failed request as the callbacks see it: the code (an HttpErrorEnum or HttpError code, or the
 * server's own status), the text to show, and whatever data the server sent with the failure.
 */
public class ClHttpException extends Exception {
    private final String code;
    private final Object data;

    public ClHttpException(String code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
