package com.garrora.xes.app.download.operation;

/**
 * What a download is for, kept on its FilePoint as the int value: course resources downloaded on
 * demand, the app's bundled static resources, or its offline (slim) packages.
 */
public enum ResourceType {
    RES_TYPE_ONLINE(1),
    RES_TYPE_LOCAL(2),
    RES_TYPE_SLIM(3);

    public final int value;

    ResourceType(int value) {
        this.value = value;
    }
}
