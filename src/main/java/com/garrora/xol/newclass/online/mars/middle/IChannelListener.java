/*
 * Callbacks that a channel user implements to receive login, join and leave results, room messages
 * in binary or text form, single and batched history, send results and network status changes.
 * Codes and status values arrive as plain ints.
 */
package com.garrora.xol.newclass.online.mars.middle;

import com.tal100.chatsdk.PMDefs;

public interface IChannelListener {
    void onLoginResponse(int code);

    void onSendRoomBinaryMessageResp(PMDefs.SendRoomBinaryMessageResp resp);

    void onJoinRoomResponse(int returnCode, String roomId);

    void onLeaveRoomResponse(int returnCode, String roomId);

    void onRecvRoomBinaryMessage(PMDefs.RoomChatBinaryMessage binaryMessage);

    void onGetRoomHistoryBinaryMessagesResponse(PMDefs.RoomHistoryBinaryMessages roomHistoryBinaryMessages);

    void onGetRoomBatchHistoryBinaryMessagesResponse(PMDefs.RoomBatchHistoryBinaryMessages roomBatchHistoryBinaryMessages);

    void onRecvRoomMessage(RoomChatMessageEntity entity);

    void onNetStatusChanged(int status);
}
