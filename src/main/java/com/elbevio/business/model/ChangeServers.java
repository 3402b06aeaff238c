package com.elbevio.business.model;

import java.io.Serializable;

/**
 * A server the app can be pointed at: a display name and its base url. Stored as JSON in the
 * preferences when switched.
 */
public class ChangeServers implements Serializable {

    private String name;
    private String url;

    public ChangeServers() {
    }

    public ChangeServers(String name, String url) {
        this.name = name;
        this.url = url;
    }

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
}
