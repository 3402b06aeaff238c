/*
 * Calls through which the manager pushes events into each holder: sender names, forced and
 * room-join recovery, live actions from the local engine or the network, history for native and
 * web modes, and state queries.
 */
package com.garrora.online.graffiti.holder;

import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.graffiti.mode.GraffitiDbKeyMode;
import com.garrora.online.graffiti.mode.GraffitiHistoryMode;
import com.garrora.online.graffiti.mode.GraffitiState;
import com.garrora.online.py.WXWBAction;
import com.elbevio.base_channel.model.RtmModel;

import java.util.List;
import java.util.Map;

public interface IGraffitiInner {

    void recoverForce();

    void addUser(String userName);

    void dealGraffitiData(WXWBAction wxwbAction, boolean isOwn);

    void dealGraffitiData(GraffitiDbKeyMode graffitiDbKeyMode,WXWBAction wxwbAction);

    void dealGraffitiDataWeb(GraffitiChatBinaryEntity graffitiChatEntity);

    void dealGraffitiRemoteHistoryData(String userId, List<WXWBAction> graffitiHistoryMode);

    /**
     * The map holds one outer entry of a parsed batch; the manager calls this once per entry for
     * each holder.
     */
    void dealGraffitiRemoteMultiUserPageHistoryData(String userId, Map<String, GraffitiHistoryMode> graffitiHistoryModeMap);

    //web 历史消息
    void dealGraffitiRemoteMultiUserPageHistoryDataWeb(RtmModel.RoomHistoryBinaryMessages remoteGraffitiData);

    void recoverByJoinRoom(String liveId);

    GraffitiState getGraffitiState();


}
