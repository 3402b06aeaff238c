package com.cytato.commonutils.network;

/** A reply the server marked as failed (ApiResult status 0), with its message. */
public class ServerException extends RuntimeException {
    public final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
