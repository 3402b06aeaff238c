/*
 * Carries a route URL, a route parameter string and an int login flag as an event payload that
 * tells a receiver which page to open. It only stores these values.
 */
package com.elbevio.app.hd.basecommon.bean;

import java.io.Serializable;

/**
 * @desc告知接收方打开指定页面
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
