package com.garrora.xol.newclass.newclassroom.courseware.model;

/**
 * One courseware video to preload: its first m3u8 url.
 */
public class XDownLoadBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
