/*
 * Holds one entry of the list that ConfigInfo carries in xaiosiAI: a display name, two icons, an
 * ordering index, a preload value, a dynamic resource string, a page url and its url type, each
 * read and written through a plain getter and setter.
 */
package com.garrora.xes.xeslogin.model;

public class AIConfig {
    private long id;
    private String name;
    private String icon;
    private String dynamicResources;
    private long openPreload;
    private long index;
    private String iconSelected;
    /**
     * H5 页面地址
     */
    private String url;
    /**
     * urlType, openPreload, id and index are primitive longs, so they never read as null; an unset
     * value reads as 0.
     */
    private long urlType;

    /**
     * The accessors for urlType, url and id are spelled in lower case (geturlType, seturl, getid,
     * setid), so callers must use these exact spellings rather than the usual camel-case ones.
     */
    public long geturlType() {
        return urlType;
    }

    public void seturlType(long urlType) {
        this.urlType = urlType;
    }

    public long getOpenPreload() {
        return openPreload;
    }

    public void setOpenPreload(long openPreload) {
        this.openPreload = openPreload;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public long getid() {
        return id;
    }

    public void setid(long id) {
        this.id = id;
    }


    public String getDynamicResources() {
        return dynamicResources;
    }

    public void setDynamicResources(String dynamicResources) {
        this.dynamicResources = dynamicResources;
    }

    public String geturl() {
        return url;
    }

    public void seturl(String url) {
        this.url = url;
    }
}
