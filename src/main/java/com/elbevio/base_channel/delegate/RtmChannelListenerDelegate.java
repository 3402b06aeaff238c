/*
 * Stands between one channel service and the app's listener, forwarding each callback only when
 * the current settings allow it. listenerChannelType is fixed to the service the wrapper was made
 * for, while the current channel type and pattern are replaced through setters. Every callback
 * checks canCallback and then a non-null target before passing its arguments on unchanged. A
 * blocked callback is dropped, not queued.
 */
package com.elbevio.base_channel.delegate;

import com.elbevio.base_channel.listeners.IRtmChannelListener;
import com.elbevio.base_channel.model.ChannelType;
import com.elbevio.base_channel.model.RtmChannelPattern;
import com.elbevio.base_channel.model.RtmModel;

public class RtmChannelListenerDelegate implements IRtmChannelListener {
    private IRtmChannelListener iRtmChannelListener;
    /**
     * listenerChannelType never changes after construction; currentChannelType follows channel
     * switches.
     */
    private ChannelType listenerChannelType, currentChannelType;
    private RtmChannelPattern rtmChannelPattern;

    public RtmChannelListenerDelegate(IRtmChannelListener rtmChannelListener, ChannelType listenerChannelType, RtmChannelPattern rtmChannelPattern, ChannelType currentChannelType) {
        this.listenerChannelType = listenerChannelType;
        this.iRtmChannelListener = rtmChannelListener;
        this.rtmChannelPattern = rtmChannelPattern;
        this.currentChannelType = currentChannelType;
    }

    public void setRtmChannelType(ChannelType currentChannelType) {
        this.currentChannelType = currentChannelType;
    }

    public void setRtmChannelPattern(RtmChannelPattern rtmChannelPattern) {
        this.rtmChannelPattern = rtmChannelPattern;
    }

    /**
     * Example: a wrapper made for mars with pattern ONE forwards while mars is current and drops
     * everything once another type is current. With ALL it forwards whatever the current type is.
     * Any pattern other than ONE or ALL forwards nothing.
     */
    private boolean canCallback() {
        if (rtmChannelPattern.equals(RtmChannelPattern.ONE)) {
            return currentChannelType.equals(listenerChannelType);
        } else
            return rtmChannelPattern.equals(RtmChannelPattern.ALL);
    }

    @Override
    public void onRecvRoomBinaryMessage(RtmModel.RoomChatBinaryMessage roomChatBinaryMessage) {
        // A null target listener makes every callback a no-op rather than an error.
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onRecvRoomBinaryMessage(roomChatBinaryMessage);
            }
        }
    }

    @Override
    public void onGetRoomHistoryBinaryMessagesResponse(RtmModel.RoomHistoryBinaryMessages roomHistoryBinaryMessages) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onGetRoomHistoryBinaryMessagesResponse(roomHistoryBinaryMessages);
            }
        }
    }

    @Override
    public void onGetRoomBatchHistoryBinaryMessagesResponse(RtmModel.RoomBatchHistoryBinaryMessages roomBatchHistoryBinaryMessages) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onGetRoomBatchHistoryBinaryMessagesResponse(roomBatchHistoryBinaryMessages);
            }
        }
    }

    @Override
    public void onRecvRoomMessage(RtmModel.RoomChatMessage roomChatMessage) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onRecvRoomMessage(roomChatMessage);
            }
        }
    }

    /**
     * Login, join and leave responses are filtered the same way, so in ONE pattern those results
     * from a service that is not current never reach the app.
     */
    @Override
    public void onLoginResponse(int errCode) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onLoginResponse(errCode);
            }
        }
    }

    @Override
    public void onJoinRoomResponse(int errCode, String channelId) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onJoinRoomResponse(errCode, channelId);
            }
        }
    }

    @Override
    public void onLeaveRoomResponse(int errCode, String channelId) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onLeaveRoomResponse(errCode, channelId);
            }
        }
    }

    /**
     * Network status changes of a non-current service are dropped in ONE pattern as well.
     */
    @Override
    public void onNetStatusChanged(int netStatus) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onNetStatusChanged(netStatus);
            }
        }
    }

    @Override
    public void onSendRoomBinaryMessageResp(RtmModel.SendRoomBinaryMessageResp resp) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onSendRoomBinaryMessageResp(resp);
            }
        }
    }

    /**
     * Kickout notices follow the same rule, so in ONE pattern a kickout from a non-current service
     * goes unreported.
     */
    @Override
    public void onKickoutNotice(int reason, String msg) {
        if (canCallback()) {
            if (iRtmChannelListener != null) {
                iRtmChannelListener.onKickoutNotice(reason, msg);
            }
        }
    }
}
