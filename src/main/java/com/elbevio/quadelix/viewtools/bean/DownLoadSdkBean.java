package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;

/**
 * Latest distribution of a JS SDK bundle: its version and the url of its zip.
 */
public class DownLoadSdkBean implements Serializable {

    private String version;
    private String resourceUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
