package com.cytato.msgchannel.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** The server's acknowledgement of a request: a code (0 is success), a message and its data. */
public class MessageAck<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public T getData() { return data; }

    /** The ack in json with data read as dataType. */
    public static <T> MessageAck<T> toMessageACK(String json, Class<T> dataType) {
        return new Gson().fromJson(json, TypeToken.getParameterized(MessageAck.class, dataType).getType());
    }
}
