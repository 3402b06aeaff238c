/*
 * Wraps another local graffiti service and forwards both calls to it. It accepts a null delegate
 * or logger, and either one turns the matching work into a no-op.
 */
package com.garrora.online.channel;

import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.py.WXTGraffitiEngine;

public class ProxyLocalService implements IGraffitiLocalService {

    /**
     * This class logs under the same tag text as ProxyNetService.
     */
    private static final String TAG = "ProxyNetService";

    private final IGraffitiLocalService graffitiLocalService;

    private final IGraffitiLog graffitiLog;

    public ProxyLocalService(IGraffitiLocalService graffitiService, IGraffitiLog graffitiLog) {
        this.graffitiLocalService = graffitiService;
        this.graffitiLog = graffitiLog;
    }

    /**
     * Writes a log line only when a logger was supplied.
     */
    void logI(String log) {
        if (graffitiLog != null) {
            graffitiLog.logI(TAG, log);
        }
    }

    @Override
    public void addLocalReceiveGraffitiData(IGraffitiLocalReceiveListener localReceiveGraffitiDataListener) {
        if (graffitiLocalService != null) {
            graffitiLocalService.addLocalReceiveGraffitiData(localReceiveGraffitiDataListener);
        }
    }

    @Override
    public void bindGraffitiEngine(WXTGraffitiEngine graffitiEngine) {
        if (graffitiLocalService != null) {
            graffitiLocalService.bindGraffitiEngine(graffitiEngine);
        }
    }
}
