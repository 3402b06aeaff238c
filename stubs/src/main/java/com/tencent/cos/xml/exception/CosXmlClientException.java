// Stand-in for the Tencent COS (cloud object storage) Android SDK, which no registry serves.
// Uploads go as one plain HTTP PUT of the file to the bucket's endpoint (see TransferManager).
package com.tencent.cos.xml.exception;

/**
 * A failure on this side: the file could not be read or the service could not be reached.
 */
public class CosXmlClientException extends Exception {
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "CosXmlClientException{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
