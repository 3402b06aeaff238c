package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;

/**
 * Latest game package as the server names it. The old game service answers with version and
 * resourceUrl, the new one with gameZipVersion and gameZipUrl.
 */
public class GameGetLastVersionBean implements Serializable {

    private String version;
    private String resourceUrl;
    public String gameZipVersion;
    public String gameZipUrl;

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
