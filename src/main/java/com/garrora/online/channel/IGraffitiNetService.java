/*
 * Network graffiti service contract: pushes graffiti data to receivers, requests patch data or
 * page lists for recovery, registers listeners for incoming data, and joins or leaves rooms by id.
 */
package com.garrora.online.channel;

import com.garrora.online.graffiti.cache.GraffitiCache;
import com.garrora.online.graffiti.cache.PageRecoverMode;

import java.util.List;

public interface IGraffitiNetService {

    /**
     * 涂鸦推送数据
     */
    int send(List<String> receiverId, String event, long time, byte[] userData);

    /**
     * The patch request is keyed by resourceId and carries the cached PatchData for that resource.
     */
    int requestGraffitiPatchData(String resourceId, GraffitiCache.PatchData patchData);

    int requestGraffitiDataList(List<PageRecoverMode> pageRecoverMode);

    void addReceiveGraffitiData(IGraffitiReceiveListener listener);

    void joinRoom(String roomUId);

    void leaveRoom(String roomUId);
}
