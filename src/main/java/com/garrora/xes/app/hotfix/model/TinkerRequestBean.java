package com.garrora.xes.app.hotfix.model;

import java.io.Serializable;

/**
 * What the patch service is asked with: the patch version loaded now and the app and device.
 */
public class TinkerRequestBean implements Serializable {
    public String protectVersion;
    public String clientVersion;
    public String manufacturer;
    public String model;
}
