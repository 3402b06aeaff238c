/*
 * Holds web-layer switches in one eagerly created singleton: a debug flag and an SSL flag set by
 * init, and the SSL flag can also be changed later through its setter.
 */
package com.garrora.xes.app.web;

import android.content.Context;

/**
 * Xes Web 管理类
 */
public class XesWebManager {

    /**
     * Stays true until init or setSslOnOff changes it.
     */
    private boolean sslOnOff = true;
    private boolean isDebug;
    private static XesWebManager instance = new XesWebManager();

    public static XesWebManager getInstance() {
        return instance;
    }

    public void init(Context context, boolean isDebug, boolean sslOnOff) {
        this.isDebug = isDebug;
        this.sslOnOff = sslOnOff;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isSslOnOff() {
        return sslOnOff;
    }

    public void setSslOnOff(boolean sslOnOff) {
        this.sslOnOff = sslOnOff;
    }

    private XesWebManager() {

    }
}
