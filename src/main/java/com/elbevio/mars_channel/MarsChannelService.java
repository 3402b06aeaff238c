package com.elbevio.mars_channel;

import android.content.Context;

import com.elbevio.base_channel.interfaces.IChannelLogger;
import com.elbevio.base_channel.interfaces.IRtmChannelService;
import com.elbevio.base_channel.listeners.IRtmChannelListener;
import com.elbevio.base_channel.listeners.OnChangeChannelListener;
import com.elbevio.base_channel.model.ChannelType;
import com.elbevio.base_channel.model.RtmModel;
import com.elbevio.mars_channel.convert.ChatSdkPropertyEntityConverter;
import com.elbevio.mars_channel.convert.HistoryBinMsgReqParamConverter;
import com.elbevio.mars_channel.convert.LiveInfoConverter;
import com.elbevio.mars_channel.convert.RoomBatchHistoryBinaryMessagesConverter;
import com.elbevio.mars_channel.convert.RoomChatBinaryMessageConverter;
import com.elbevio.mars_channel.convert.RoomChatMessageConverter;
import com.elbevio.mars_channel.convert.RoomHistoryBinaryMessagesConverter;
import com.elbevio.mars_channel.convert.SendRoomBinaryMessageRespConverter;
import com.elbevio.mars_channel.utils.MarsLogUtils;
import com.tal100.chatsdk.ChatClient;
import com.tal100.chatsdk.PMDefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mars channel: the room-message service of the chat SDK behind the RTM channel interface. Calls go to the SDK
 * client with the models converted; its answers come back converted to the channel listener. Every call before
 * init returns -1.
 */
public class MarsChannelService implements IRtmChannelService {
    private ChatClient chatClient;
    private IRtmChannelListener channelListener;
    private IChannelLogger channelLogger;
    private String loginUid;
    private String loginToken;
    private RtmModel.LiveInfo liveInfo;

    @Override
    public ChannelType getChannelType() {
        return ChannelType.mars;
    }

    @Override
    public void setLogger(IChannelLogger channelLogger) {
        this.channelLogger = channelLogger;
    }

    @Override
    public int init(Context context, String appId, String uid, String token, int requestTimeout, String localDataPath,
                    RtmModel.ChatSdkPropertyEntity config, RtmModel.ChatSdkPropertyEntity setBinaryMessageSizeLimit) {

        chatClient = new ChatClient(appId);
        chatClient.setListener(sdkListener);
        int result = setProperties(config, setBinaryMessageSizeLimit);
        logClient(MarsLogUtils.getInitContent(appId, uid, result));
        return result;
    }

    @Override
    public void setRtmChannelListener(IRtmChannelListener channelListener) {
        this.channelListener = channelListener;
    }

    @Override
    public int setProperties(RtmModel.ChatSdkPropertyEntity config, RtmModel.ChatSdkPropertyEntity setBinaryMessageSizeLimit) {
        if (chatClient == null) {
            return -1;
        }
        PMDefs.ChatSdkProperty property = new PMDefs.ChatSdkProperty();
        property.confService = config == null ? null : ChatSdkPropertyEntityConverter.transform(config);
        property.logService = setBinaryMessageSizeLimit == null ? null : ChatSdkPropertyEntityConverter.transform(setBinaryMessageSizeLimit);
        return chatClient.setProperty(property);
    }

    @Override
    public int setInfo(RtmModel.LiveInfo liveInfo) {
        if (chatClient == null) {
            return -1;
        }
        this.liveInfo = liveInfo;
        int result = chatClient.setLiveInfo(liveInfo == null ? null : LiveInfoConverter.transform(liveInfo));
        logClient(MarsLogUtils.getMarsLiveInfo(liveInfo, result));
        return result;
    }

    /** Mars signs in with the user id and the room token (passed as deviceId); the agora token is not used. */
    @Override
    public int login(String token, String uid, String deviceId, boolean keepOldStatus, int timeout) {
        if (chatClient == null) {
            return -1;
        }
        loginUid = uid;
        loginToken = deviceId;
        int result = chatClient.login(uid, deviceId);
        logClient(MarsLogUtils.getMarsLoginInfo(uid, deviceId, result));
        return result;
    }

    /** keys holds the rooms to join; roomId names the class they belong to. */
    @Override
    public int joinRoom(String roomId, List<String> keys, int timeout) {
        if (chatClient == null) {
            return -1;
        }
        int result = chatClient.joinRooms(keys);
        logClient(MarsLogUtils.getJoinRoomsInfo(keys, result));
        return result;
    }

    @Override
    public int leaveRoom(List<String> roomIds) {
        if (chatClient == null || roomIds == null) {
            return -1;
        }
        return chatClient.leaveRooms(roomIds);
    }

    @Override
    public int sendRoomBinaryMessage(String targetRoomId, long userIds, byte[] msg, long[] forwardIds) {
        return sendRoomBinaryMessage(Collections.singletonList(targetRoomId), null, userIds, msg, forwardIds, true);
    }

    @Override
    public int sendRoomBinaryMessage(List<String> targetRoomId, String deviceId, long userIds, byte[] msg, long[] forwardIds) {
        return sendRoomBinaryMessage(targetRoomId, deviceId, userIds, msg, forwardIds, true);
    }

    /** deviceId is the message key; requestReceipt keeps the message in the room's history. */
    @Override
    public int sendRoomBinaryMessage(List<String> targetRoomId, String deviceId, long userIds, byte[] msg, long[] forwardIds, boolean requestReceipt) {
        if (chatClient == null || targetRoomId == null) {
            return -1;
        }
        return chatClient.sendRoomBinaryMessage(targetRoomId, deviceId, msg, requestReceipt);
    }

    @Override
    public int sendRoomMessage(List<String> roomIds, String messageContent, int apiCallId, long[] blackUids) {
        return sendRoomMessage(roomIds, messageContent, apiCallId, blackUids, false);
    }

    @Override
    public int sendRoomMessage(List<String> roomIds, String messageContent, int apiCallId, long[] blackUids, boolean requestReceipt) {
        if (chatClient == null || roomIds == null) {
            return -1;
        }
        return chatClient.sendRoomMessage(roomIds, messageContent, apiCallId);
    }

    @Override
    public int getRoomHistoryBinaryMessages(String targetRoomId, long msgVersion, boolean isLast) {
        return getRoomHistoryBinaryMessages(targetRoomId, msgVersion, isLast, 0, false);
    }

    /** Messages of targetRoomId after msgVersion (isLast) or before it, at most sendLimitSize when positive. */
    @Override
    public int getRoomHistoryBinaryMessages(String targetRoomId, long msgVersion, boolean isLast, int sendLimitSize, boolean getBlockSize) {
        if (chatClient == null) {
            return -1;
        }
        PMDefs.HistoryBinMsgReqParam param = new PMDefs.HistoryBinMsgReqParam();
        param.key = targetRoomId;
        param.msgId = msgVersion;
        param.order = isLast;
        param.count = sendLimitSize;
        return chatClient.getRoomHistoryBinaryMessages(param);
    }

    @Override
    public int getRoomHistoryBinaryMessages(List<RtmModel.HistoryBinMsgReqParam> roomHistoryParams) {
        if (chatClient == null || roomHistoryParams == null) {
            return -1;
        }
        return chatClient.getRoomBatchHistoryBinaryMessages(
                HistoryBinMsgReqParamConverter.transformList(new ArrayList<>(roomHistoryParams)));
    }

    @Override
    public int leaveChatRooms(List<String> roomIds) {
        return leaveRoom(roomIds);
    }

    @Override
    public int logOut(String caller) {
        if (chatClient == null) {
            return -1;
        }
        int result = chatClient.logout();
        logClient(MarsLogUtils.getMarsLoginOut(result));
        return result;
    }

    /**
     * Signs in again with the last user and token and joins the model's rooms; the listener hears whether that
     * worked.
     */
    @Override
    public void loginAndJoinRooms(RtmModel.LoginJoinModel model, OnChangeChannelListener listener) {
        if (chatClient == null) {
            if (listener != null) {
                listener.onFailed("mars channel not initialized");
            }
            return;
        }
        int result = chatClient.isLoggedIn() ? 0 : chatClient.login(loginUid, loginToken);
        if (result == 0 && model != null && model.roomIds != null && !model.roomIds.isEmpty()) {
            result = chatClient.joinRooms(new ArrayList<>(model.roomIds));
        }
        if (listener != null) {
            if (result == 0) {
                listener.onSuccess();
            } else {
                listener.onFailed("mars login or join failed: " + result);
            }
        }
    }

    @Override
    public void release() {
        if (chatClient != null) {
            chatClient.release();
            chatClient = null;
        }
        logClient(MarsLogUtils.getUnInitContent(0));
    }

    private void logClient(String msg) {
        if (channelLogger != null) {
            channelLogger.logClientStatus(msg);
        }
    }

    private void logService(String msg) {
        if (channelLogger != null) {
            channelLogger.logServiceToClientStatus(msg);
        }
    }

    private final ChatClient.Listener sdkListener = new ChatClient.Listener() {
        @Override
        public void onLoginResponse(int code) {
            logService(MarsLogUtils.getOnLoginResponse(code, null, liveInfo == null ? null : liveInfo.nickname, loginUid));
            if (channelListener != null) {
                channelListener.onLoginResponse(code);
            }
        }

        @Override
        public void onJoinRoomResponse(int code, String roomId) {
            logService(MarsLogUtils.getOnJoinResponse(code, null, roomId, liveInfo == null ? null : liveInfo.nickname, loginUid));
            if (channelListener != null) {
                channelListener.onJoinRoomResponse(code, roomId);
            }
        }

        @Override
        public void onLeaveRoomResponse(int code, String roomId) {
            if (channelListener != null) {
                channelListener.onLeaveRoomResponse(code, roomId);
            }
        }

        @Override
        public void onRecvRoomMessage(PMDefs.RoomChatMessage message) {
            if (channelListener != null) {
                channelListener.onRecvRoomMessage(RoomChatMessageConverter.transform(message));
            }
        }

        @Override
        public void onRecvRoomBinaryMessage(PMDefs.RoomChatBinaryMessage message) {
            if (channelListener != null) {
                channelListener.onRecvRoomBinaryMessage(RoomChatBinaryMessageConverter.transform(message));
            }
        }

        @Override
        public void onSendRoomBinaryMessageResp(PMDefs.SendRoomBinaryMessageResp resp) {
            if (channelListener != null) {
                channelListener.onSendRoomBinaryMessageResp(SendRoomBinaryMessageRespConverter.transform(resp));
            }
        }

        @Override
        public void onGetRoomHistoryBinaryMessagesResponse(PMDefs.RoomHistoryBinaryMessages messages) {
            if (channelListener != null) {
                channelListener.onGetRoomHistoryBinaryMessagesResponse(RoomHistoryBinaryMessagesConverter.transform(messages));
            }
        }

        @Override
        public void onGetRoomBatchHistoryBinaryMessagesResponse(PMDefs.RoomBatchHistoryBinaryMessages messages) {
            if (channelListener != null) {
                channelListener.onGetRoomBatchHistoryBinaryMessagesResponse(RoomBatchHistoryBinaryMessagesConverter.transform(messages));
            }
        }
    };
}
