package com.garrora.xol.base.business.global;

/**
 * The kind of device the live class runs on. getName is the terminal name sent to the servers
 * and written into the logs.
 */
public enum DeviceType {
    PHONE("phone"),
    PAD("pad");

    private final String name;

    DeviceType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
