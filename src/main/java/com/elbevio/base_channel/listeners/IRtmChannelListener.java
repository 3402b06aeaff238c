/*
 * Callbacks an RTM channel raises: login, join and leave results, kickouts, network status
 * changes, incoming text and binary room messages, send responses, and single or batch history
 * results. The delegate hands one instance to its message controller together with the channel
 * type.
 */
package com.elbevio.base_channel.listeners;

import com.elbevio.base_channel.model.RtmModel;

public interface IRtmChannelListener {

    void onLoginResponse(int error);

    void onJoinRoomResponse(int error,String roomId);

    void onKickoutNotice(int reason, String userId);

    void onRecvRoomBinaryMessage(RtmModel.RoomChatBinaryMessage roomChatBinaryMessage);

    void onNetStatusChanged(int statusType);

    void onSendRoomBinaryMessageResp(RtmModel.SendRoomBinaryMessageResp sendRoomBinaryMessageResp);

    void onRecvRoomMessage(RtmModel.RoomChatMessage roomChatMessage);

    void onGetRoomHistoryBinaryMessagesResponse(RtmModel.RoomHistoryBinaryMessages historyBinaryMessages);

    void onGetRoomBatchHistoryBinaryMessagesResponse(RtmModel.RoomBatchHistoryBinaryMessages batchHistoryBinaryMessages);

    void onLeaveRoomResponse(int statusCode, String rooId);
}
