package com.garrora.xes.app.web.model;

/**
 * A page's loading view request: show 1 shows the loading dialog with msg, any other value hides it.
 */
public class JsLoading extends JSData {
    private int show;
    private String msg;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
