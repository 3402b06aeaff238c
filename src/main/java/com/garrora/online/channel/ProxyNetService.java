/*
 * Wraps a network graffiti service, forwards every call to it, and logs the recovery requests and
 * room changes through an optional logger. Unlike ProxyLocalService, the forwarding calls do not
 * check the delegate for null, so a null delegate throws NullPointerException on the first call.
 */
package com.garrora.online.channel;

import com.garrora.online.graffiti.cache.GraffitiCache;
import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.online.graffiti.log.IGraffitiLog;

import java.util.List;

public class ProxyNetService implements IGraffitiNetService {

    private static String SSS = "ProxyNetService";

    private final IGraffitiNetService graffitiNetService;

    private final IGraffitiLog graffitiLog;

    public ProxyNetService(IGraffitiNetService graffitiService, IGraffitiLog graffitiLog) {
        this.graffitiNetService = graffitiService;
        this.graffitiLog = graffitiLog;
    }


    /**
     * Sends are forwarded without logging, and the delegate's return value is passed straight
     * back.
     */
    @Override
    public int send(List<String> receiverId, String event, long time, byte[] userData) {
        return graffitiNetService.send(receiverId, event, time, userData);
    }

    @Override
    public int requestGraffitiPatchData(String resourceId, GraffitiCache.PatchData patchData) {
        logI("requestGraffitiPatchData: key:" + resourceId + "cache:" + patchData);
        return graffitiNetService.requestGraffitiPatchData(resourceId, patchData);
    }

    @Override
    public int requestGraffitiDataList(List<PageRecoverMode> pageRecoverMode) {
        logI("requestGraffitiDataList: pageRecover:" + pageRecoverMode);
        return graffitiNetService.requestGraffitiDataList(pageRecoverMode);
    }

    @Override
    public void addReceiveGraffitiData(IGraffitiReceiveListener listener) {
        graffitiNetService.addReceiveGraffitiData(listener);
    }

    @Override
    public void joinRoom(String roomUId) {
        logI("joinRoom->roomId:" + roomUId);
        graffitiNetService.joinRoom(roomUId);
    }

    @Override
    public void leaveRoom(String roomUId) {
        logI("leaveRoom->roomId:" + roomUId);
        graffitiNetService.leaveRoom(roomUId);
    }

    /**
     * Logging is skipped when no logger was given, so a null logger is allowed.
     */
    void logI(String log) {
        if (graffitiLog != null) {
            graffitiLog.logI(TAG, log);
        }
    }

    /**
     * As a compile-time constant, TAG can be used by logI above even though it is declared later.
     */
    private static final String TAG = "ProxyNetService";

}
