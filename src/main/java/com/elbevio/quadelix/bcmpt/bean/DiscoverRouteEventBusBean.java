/*
 * Holds a route string, its parameter string and an int login flag, with plain accessors and no
 * Gson annotations or other logic. needLoginClick stays 0 until it is set.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * 跳转动作事件总线
 */

public class DiscoverRouteEventBusBean implements Serializable {

    private String routeUrl;
    private String routeParam;
    private int needLoginClick;

    public int getNeedLoginClick() {
        return needLoginClick;
    }

    public void setNeedLoginClick(int needLoginClick) {
        this.needLoginClick = needLoginClick;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getRouteParam() {
        return routeParam;
    }

    public void setRouteParam(String routeParam) {
        this.routeParam = routeParam;
    }
}
