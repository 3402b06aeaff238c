// Stand-in for the Tencent COS (cloud object storage) Android SDK, which no registry serves.
// Uploads go as one plain HTTP PUT of the file to the bucket's endpoint (see TransferManager).
package com.tencent.cos.xml.exception;

/**
 * The service answered with an error status.
 */
public class CosXmlServiceException extends Exception {
    private final int statusCode;
    private final String errorCode;

    public CosXmlServiceException(int statusCode, String errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "CosXmlServiceException{statusCode=" + statusCode + ", errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
