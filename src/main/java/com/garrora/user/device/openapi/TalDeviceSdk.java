/*
 * Stand-in for the TAL device SDK (com.garrora.user.device.openapi): device facts for the group's
 * services, read from the system here. Called members only.
 */
package com.garrora.user.device.openapi;

import android.app.Application;

public class TalDeviceSdk {

    private static final TalDeviceSdk INSTANCE = new TalDeviceSdk();

    private volatile boolean initialized;
    private final DeviceInfoHelper deviceInfoHelper = new DeviceInfoHelper();

    public static TalDeviceSdk getInstance() {
        return INSTANCE;
    }

    private TalDeviceSdk() {
    }

    public synchronized void initialize(Application application, boolean debug, String clientId) {
        initialized = application != null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public DeviceInfoHelper getDeviceInfoHelper() {
        return deviceInfoHelper;
    }
}
