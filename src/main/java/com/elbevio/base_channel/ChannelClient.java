/*
 * Front object for real-time messaging over one of several channel services. A Builder gathers RTM
 * services, an optional logger and the starting channel type, and build() hands them to a
 * RtmChannelServiceDelegate, which owns all switching and messaging state. Every public method
 * below forwards straight to that delegate and returns its result unchanged, so the int codes and
 * any call-order demands belong to the delegate.
 */
package com.elbevio.base_channel;

import android.content.Context;

import com.elbevio.base_channel.delegate.RtmChannelServiceDelegate;
import com.elbevio.base_channel.interfaces.IChannelLogger;
import com.elbevio.base_channel.interfaces.IPomeloChannelService;
import com.elbevio.base_channel.interfaces.IRtmChannelService;
import com.elbevio.base_channel.listeners.IRtmChannelListener;
import com.elbevio.base_channel.model.ChannelType;
import com.elbevio.base_channel.model.RtmChannelPattern;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;
import java.util.List;

public class ChannelClient {
    private List<IPomeloChannelService> iPomeloChannelServices = new ArrayList<>();
    private List<IRtmChannelService> iRtmChannelServices;
    private final RtmChannelServiceDelegate rtmChannelServiceDelegate;
    private IChannelLogger logger;

    /**
     * Reuses the builder's list objects instead of copying them, so services added to the same
     * builder after build() show up in these lists too.
     */
    private ChannelClient(Builder builder) {
        this.iPomeloChannelServices = builder.iPomeloChannelServices;
        this.iRtmChannelServices = builder.iRtmChannelServices;
        this.logger = builder.logger;
        // The channel type set on the builder, mars unless changed, is passed as the delegate's
        // starting current channel.
        rtmChannelServiceDelegate = new RtmChannelServiceDelegate(builder.channelType, iRtmChannelServices, logger);

    }

    public void setRtmChannelListener(IRtmChannelListener rtmChannelListener) {
        rtmChannelServiceDelegate.setRtmChannelListener(rtmChannelListener);
    }

    /**
     * Takes two property sets, one for pomelo and one for RTM, along with the app id, a static and
     * a dynamic token, a numeric uid and a channel id, all passed through as given.
     */
    public int init(Context context, String appId,
                    String staticToken, String dynamicToken,
                    int uid, String channelId,
                    RtmModel.ChatSdkPropertyEntity pomeloProperties, RtmModel.ChatSdkPropertyEntity rtmProperties) {
        return rtmChannelServiceDelegate.init(context, appId, staticToken, dynamicToken, uid, channelId, pomeloProperties, rtmProperties);
    }

    public int setRtmProperties(RtmModel.ChatSdkPropertyEntity pomeloProperties, RtmModel.ChatSdkPropertyEntity rtmProperties) {
        return rtmChannelServiceDelegate.setProperties(pomeloProperties, rtmProperties);
    }

    public int setRtmInfo(RtmModel.LiveInfo liveInfo) {
        return rtmChannelServiceDelegate.setInfo(liveInfo);
    }

    /**
     * failedRetryCount, here and in joinRtmRoom, is passed through untouched; this class adds no
     * retry of its own.
     */
    public int loginRtm(String account, String token, String role, boolean isAnonymous, int failedRetryCount) {
        return rtmChannelServiceDelegate.login(account, token, role, isAnonymous, failedRetryCount);
    }

    public int joinRtmRoom(String channelId, List<String> otherUserIDList, int failedRetryCount) {
        return rtmChannelServiceDelegate.joinRoom(channelId, otherUserIDList, failedRetryCount);
    }

    public int leaveRtmRoom(List<String> otherUserIDList) {
        return rtmChannelServiceDelegate.leaveRoom(otherUserIDList);
    }

    /**
     * Two overloads: the second adds isRetain, while the first leaves that choice to the
     * delegate's shorter method.
     */
    public int sendRtmRoomBinaryMessage(List<String> otherUserIDList, String channelId, long msgId, byte[] data, long[] extraProps) {
        return rtmChannelServiceDelegate.sendRoomBinaryMessage(otherUserIDList, channelId, msgId, data, extraProps);
    }

    public int sendRtmRoomBinaryMessage(List<String> otherUserIDList, String channelId, long msgId, byte[] data, long[] extraProps, boolean isRetain) {
        return rtmChannelServiceDelegate.sendRoomBinaryMessage(otherUserIDList, channelId, msgId, data, extraProps, isRetain);
    }

    /**
     * Unlike the binary sends, the message id here is an int and no payload bytes are passed.
     */
    public int sendRtmRoomMessage(List<String> otherUserIDList, String channelId, int msgId, long[] extraProps) {
        return rtmChannelServiceDelegate.sendRoomMessage(otherUserIDList, channelId, msgId, extraProps);
    }

    /**
     * Single-channel history query; the list overload takes several HistoryBinMsgReqParam requests
     * in one call, and the listener interface has matching single and batch history callbacks.
     */
    public int getRtmRoomHistoryBinaryMessages(String channelId, long lastMessageId, boolean byTimestamp, int numMsgsMax, boolean withoutLoginUser) {
        return rtmChannelServiceDelegate.getRoomHistoryBinaryMessages(channelId, lastMessageId, byTimestamp, numMsgsMax, withoutLoginUser);
    }

    public int getRtmRoomHistoryBinaryMessages(List<RtmModel.HistoryBinMsgReqParam> reqParams) {
        return rtmChannelServiceDelegate.getRoomHistoryBinaryMessages(reqParams);
    }

    public int leaveRtmChatRooms(List<String> channelList) {
        return rtmChannelServiceDelegate.leaveChatRooms(channelList);
    }

    public int logOutRtm(String account) {
        return rtmChannelServiceDelegate.logOut(account);
    }

    public void releaseRtm() {
        rtmChannelServiceDelegate.release();
    }

    /**
     * Switches the active channel after construction; the builder's setCurrentChannel only sets
     * the starting one.
     */
    public int setCurrentRtmChannel(ChannelType channelType) {
        return rtmChannelServiceDelegate.setCurrentChannel(channelType);
    }

    /**
     * Starts with empty service lists, no logger and mars as the channel type; each setter returns
     * the builder so calls can be chained.
     */
    public static class Builder {
        private List<IRtmChannelService> iRtmChannelServices = new ArrayList<>();
        private List<IPomeloChannelService> iPomeloChannelServices = new ArrayList<>();
        private IChannelLogger logger;
        private ChannelType channelType = ChannelType.mars;
        private RtmChannelPattern rtmChannelPattern = RtmChannelPattern.ONE;

        /**
         * Services keep their add order, and adding two for the same channel type keeps both in
         * the list.
         */
        public Builder addRtmChannelService(IRtmChannelService iRtmChannelService) {
            iRtmChannelServices.add(iRtmChannelService);
            return this;
        }

        public Builder setCurrentChannel(ChannelType channelType) {
            this.channelType = channelType;
            return this;
        }

        public Builder addPomeloChannelService(IPomeloChannelService iPomeloChannelService) {
            iPomeloChannelServices.add(iPomeloChannelService);
            return this;
        }

        public Builder setLogger(IChannelLogger logger) {
            this.logger = logger;
            return this;
        }

        public ChannelClient build() {
            return new ChannelClient(this);
        }
    }
}
