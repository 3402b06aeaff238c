package com.garrora.app.seaside.net.response;

/**
 * Common reply of the course and practice servers: errcode 0 means success, errmsg says why not.
 */
public class BaseResponse {

    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
