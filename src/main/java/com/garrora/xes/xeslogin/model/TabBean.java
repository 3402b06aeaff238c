/*
 * Bottom-tab description whose fields are all strings defaulting to empty, so an instance from the
 * no-argument constructor has no null fields until one is assigned.
 */
package com.garrora.xes.xeslogin.model;

/**
 * 底部tab信息
 */

public class TabBean {

    public TabBean(){}

    /**
     * Stores each argument as given, nulls included, replacing the empty-string defaults; index
     * and show stay strings and are not parsed.
     */
    public TabBean(String id, String name, String icon, String url, String index, String show) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.url = url;
        this.index = index;
        this.show = show;
    }

    //tabId
    public String id = "";

    //tab名
    public String name = "";

    //tab的logo
    public String icon = "";

    //tab的跳转链接
    public String url = "";

    //tab的位置
    public String index = "";

    //是否要展示某个tab
    public String show = "";
}
