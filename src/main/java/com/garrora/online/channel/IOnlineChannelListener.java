/*
 * Listener for chat channel events: connection success with join data, incoming messages, errors,
 * kick and reconnecting.
 */
package com.garrora.online.channel;

import org.json.JSONObject;

public interface IOnlineChannelListener {

    void connectSuccess(JSONObject chatLiveJoinRoomData);

    void haveChatMessage(JSONObject chatMessageData);

    void connectErr();

    void kick();

    void reconnecting();
}
