// Stand-in for the outside SDK class com.ss.bytertc.engine.type.NetworkQualityStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class NetworkQualityStats {
    public int rxQuality;
    public int txQuality;
    public String uid;
}
