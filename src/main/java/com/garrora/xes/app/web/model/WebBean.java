package com.garrora.xes.app.web.model;

import android.text.TextUtils;

/**
 * A page's request to open another page: a native path, or a url (web or scheme) with a title, or a
 * page name; data carries the payload the opened page needs.
 */
public class WebBean<T> extends JSData {
    private String name;
    private String url;
    private String title;
    private T data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getNativepath() {
        return nativepath;
    }

    /**
     * A request with a native path is routed by that path rather than by its url or name.
     */
    public boolean isTowerPath() {
        return !TextUtils.isEmpty(nativepath);
    }
}
