package com.elbevio.business.model;

import java.io.Serializable;

/**
 * A server the app talks to: its display name and base url. Stored as JSON under
 * "current_servers" (API) and "h5_current_servers" (H5 pages); the stored API entry is the host
 * the network layer uses.
 */
public class ChangeServers implements Serializable {
    public String name;
    public String url;

    public ChangeServers(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
