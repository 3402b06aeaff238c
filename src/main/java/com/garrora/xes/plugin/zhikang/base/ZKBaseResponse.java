package com.garrora.xes.plugin.zhikang.base;

import java.io.Serializable;

/**
 * The wrapper of every ZhiKang reply: errcode 0 is success, any other code comes with the server's
 * message in msg; data holds the reply itself.
 */
public class ZKBaseResponse<T> implements Serializable {

    private int errcode;
    private String msg;
    private T data;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
