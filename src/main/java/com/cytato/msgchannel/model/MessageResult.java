package com.cytato.msgchannel.model;

/** The outcome of a channel request (join, leave, authenticate, connect): a code (0 is success) and a message. */
public class MessageResult {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }

    @Override
    public String toString() { return "MessageResult{code=" + code + ", msg='" + msg + "'}"; }
}
