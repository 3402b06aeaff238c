/*
 * Unchecked exception that DefaultStorageHttpClient throws when a request, upload or download
 * fails.
 */
package com.evrirex.jiuzhang.cloud.storage.exception;

/**
 * 云存储异常类
 *
 */
public class CloudStorageException extends RuntimeException {

    public CloudStorageException() {
    }

    public CloudStorageException(String message) {
        super(message);
    }

}
