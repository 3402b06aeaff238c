package com.cytato.livecore.model.notify;

/** How an operation on the room ended: a code (0 is success) and a message. */
public class CompleteResult {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }

    @Override
    public String toString() { return "CompleteResult{code=" + code + ", msg='" + msg + "'}"; }
}
