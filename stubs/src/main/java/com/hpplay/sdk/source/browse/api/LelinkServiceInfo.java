// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.browse.api.LelinkServiceInfo (no registry serves it): a cast receiver found on the network, with the members the app calls.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String name;
    private String types;
    private int appId;

    public LelinkServiceInfo() {
    }

    public LelinkServiceInfo(String name, String types, int appId) {
        this.name = name;
        this.types = types;
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    /** The protocols the receiver speaks, comma separated ("Lelink", "DLNA"). */
    public String getTypes() {
        return types;
    }

    public int getAppId() {
        return appId;
    }
}
