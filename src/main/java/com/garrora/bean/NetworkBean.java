package com.garrora.bean;

import android.os.Handler;

/**
 * One request of the unified-login SDK: where it goes (host), its parameters, the method constant
 * (Config.NETWORK_TO_*), the message sent to handler on success (flag) and on failure
 * (netRequestError).
 */
public class NetworkBean {
    private Handler handler;
    private String host;
    private String para;
    private int netRequestMethod;
    private int netRequestError;
    private int flag;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPara() {
        return para;
    }

    public void setPara(String para) {
        this.para = para;
    }

    public int getNetRequestMethod() {
        return netRequestMethod;
    }

    public void setNetRequestMethod(int netRequestMethod) {
        this.netRequestMethod = netRequestMethod;
    }

    public int getNetRequestError() {
        return netRequestError;
    }

    public void setNetRequestError(int netRequestError) {
        this.netRequestError = netRequestError;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
