/*
 * Declares the RTM operations a channel supports: setup, login, room join and leave, text and
 * binary room messages, history fetches and logout. The delegate treats an int result of 0 as
 * success and returns -1 itself when no channel is available. Asynchronous results arrive through
 * IRtmChannelListener. loginAndJoinRooms reports through an OnChangeChannelListener instead of a
 * return value.
 */
package com.elbevio.base_channel.interfaces;

import android.content.Context;

import com.elbevio.base_channel.listeners.IRtmChannelListener;
import com.elbevio.base_channel.listeners.OnChangeChannelListener;
import com.elbevio.base_channel.model.RtmModel;

import java.util.List;

public interface IRtmChannelService extends IChannelService {

    int init(Context context,
             String appId,
             String uid,
             String token,
             int requestTimeout,
             String localDataPath,
             RtmModel.ChatSdkPropertyEntity config,
             RtmModel.ChatSdkPropertyEntity setBinaryMessageSizeLimit);

    void setRtmChannelListener(IRtmChannelListener channelListener);

    int setProperties(RtmModel.ChatSdkPropertyEntity config, RtmModel.ChatSdkPropertyEntity setBinaryMessageSizeLimit);

    int setInfo(RtmModel.LiveInfo liveInfo);

    int login(String token, String uid, String deviceId, boolean keepOldStatus, int timeout);

    int joinRoom(String roomId, List<String> keys, int timeout);

    int leaveRoom(List<String> roomIds);

    int sendRoomBinaryMessage(String targetRoomId, long userIds, byte[] msg, long[] forwardIds);

    int sendRoomBinaryMessage(List<String> targetRoomId, String deviceId, long userIds, byte[] msg, long[] forwardIds);

    /**
     * Returns -1 by default, so implementations without receipt support need not override it.
     */
    default int sendRoomBinaryMessage(List<String> targetRoomId, String deviceId, long userIds, byte[] msg, long[] forwardIds, boolean requestReceipt){
        return -1;
    }

    int sendRoomMessage(List<String> roomIds, String messageContent, int apiCallId, long[] blackUids);

    /**
     * Returns -1 by default, like the binary receipt variant.
     */
    default int sendRoomMessage(List<String> roomIds, String messageContent, int apiCallId, long[] blackUids, boolean requestReceipt){
        return -1;
    }

    int getRoomHistoryBinaryMessages(String targetRoomId, long msgVersion, boolean isLast);

    int getRoomHistoryBinaryMessages(String targetRoomId, long msgVersion, boolean isLast, int sendLimitSize, boolean getBlockSize);

    int getRoomHistoryBinaryMessages(List<RtmModel.HistoryBinMsgReqParam> roomHistoryParams);

    int leaveChatRooms(List<String> roomIds);

    int logOut(String caller);

    /**
     * The delegate calls this during a channel switch to log in and rejoin the tracked rooms in
     * one step.
     */
    void loginAndJoinRooms(RtmModel.LoginJoinModel model, OnChangeChannelListener listener);
}
