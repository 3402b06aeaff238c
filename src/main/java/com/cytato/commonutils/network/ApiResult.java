/*
 * Holds the server's JSON envelope; HttpResultFunc reads status, msg and data, and treats a status
 * of 0 as failure.
 */
package com.cytato.commonutils.network;

/**
 * API 接口定义
 */
public class ApiResult<T> {
    public int status;
    public String msg;
    public String message;
    public String time;
    public T data;

    @Override
    public String toString() {
        return "ApiResult{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", message='" + message + '\'' +
                ", time='" + time + '\'' +
                ", data=" + data +
                '}';
    }

}
