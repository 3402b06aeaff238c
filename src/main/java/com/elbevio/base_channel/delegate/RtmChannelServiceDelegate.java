/*
 * Routes RTM chat calls such as init, login, room join and leave, sends and history fetches to the
 * channel service the base delegate reports as current, and returns -1 when there is none.
 * setProperties, setInfo and setLogger instead go to every registered channel. Room ids passed
 * through joinRoom and leaveRoom are tracked in currentRoomIds. changeChannel uses them to leave
 * the rooms on the previous channel, log it out, and rejoin the same rooms on the new channel. The
 * RTM listener is handed to the shared messageController, and changeChannel repoints that
 * controller to the new channel type.
 */
package com.elbevio.base_channel.delegate;

import android.content.Context;

import com.elbevio.base_channel.interfaces.IChannelLogger;
import com.elbevio.base_channel.interfaces.IChannelService;
import com.elbevio.base_channel.interfaces.IRtmChannelService;
import com.elbevio.base_channel.listeners.IRtmChannelListener;
import com.elbevio.base_channel.listeners.OnChangeChannelListener;
import com.elbevio.base_channel.model.ChannelType;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;
import java.util.List;

public class RtmChannelServiceDelegate extends BaseChannelServiceDelegate implements IRtmChannelService{

    /**
     * joinRoom adds to this list and leaveRoom removes from it. Duplicates are kept, and removeAll
     * drops every occurrence of an id. changeChannel relies on it to know which rooms to leave and
     * rejoin.
     */
    private List<String> currentRoomIds = new ArrayList<>();

    public RtmChannelServiceDelegate(ChannelType currentChannelType, List<? extends IChannelService> channels) {
        super(currentChannelType, channels);
    }

    /**
     * setLogger runs after the base constructor and hands the logger to every channel in
     * channelServices, not only the current one.
     */
    public RtmChannelServiceDelegate(ChannelType currentChannelType, List<? extends IChannelService> channels, IChannelLogger channelLogger) {
        super(currentChannelType, channels);
        this.setLogger(channelLogger);
    }

    /**
     * The forwarding methods share one shape: look up the current service, cast it to
     * IRtmChannelService, and call the same method, or return -1 when there is no current service.
     * The cast throws ClassCastException if the current service does not implement
     * IRtmChannelService.
     */
    @Override
    public int init(Context context, String appId, String uid, String token, int requestTimeout, String localDataPath, RtmModel.ChatSdkPropertyEntity config, RtmModel.ChatSdkPropertyEntity setBinaryMessageSizeLimit) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.init(context, appId, uid, token, requestTimeout, localDataPath, config, setBinaryMessageSizeLimit);
        }
        return -1;
    }

    /**
     * Reads the inherited currentChannelService field, while the other methods use a local of the
     * same name. The listener goes to messageController with that channel's type and pattern, so
     * callbacks are routed by the controller.
     */
    @Override
    public void setRtmChannelListener(IRtmChannelListener channelListener) {
        messageController.setRtmChannelListener(channelListener, currentChannelService.getChannelType(), getChannelPattern());
    }

    /**
     * Calls every channel that implements IRtmChannelService in list order and stops at the first
     * non-zero result. Example: with RTM channels A, B and C, if B returns 3 then C is never
     * called and 3 is returned. If all return 0 the result is 0, and if none implement the
     * interface it stays -1.
     */
    @Override
    public int setProperties(RtmModel.ChatSdkPropertyEntity property, RtmModel.ChatSdkPropertyEntity valueLimitEntity) {
        int result = -1;
        for(IChannelService channel : channelServices){
            if(!(channel instanceof IRtmChannelService)) continue;
            result = ((IRtmChannelService)channel).setProperties(property, valueLimitEntity);
            if(result != 0){
                break;
            }
        }
        return result;
    }

    /**
     * Follows the same pattern as setProperties: it returns 0 when every RTM channel succeeds,
     * returns the first non-zero code at once, and returns -1 when no channel implements
     * IRtmChannelService.
     */
    @Override
    public int setInfo(RtmModel.LiveInfo liveInfo) {
        int result = -1;
        for(IChannelService channel : channelServices){
            if(!(channel instanceof IRtmChannelService)) continue;
            result = ((IRtmChannelService)channel).setInfo(liveInfo);
            if(result != 0){
                break;
            }
        }
        return result;
    }

    @Override
    public int login(String token, String uid, String deviceId, boolean keepOldStatus, int timeout) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.login(token, uid, deviceId, keepOldStatus, timeout);
        }
        return -1;
    }

    /**
     * Adds the contents of keys to currentRoomIds, while roomId is only forwarded. This happens
     * before the call, so the entries stay recorded even if the join fails. A null keys makes
     * addAll throw NullPointerException.
     */
    @Override
    public int joinRoom(String roomId, List<String> keys, int timeout) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            this.currentRoomIds.addAll(keys);
            return currentChannelService.joinRoom(roomId, keys, timeout);
        }
        return -1;
    }

    /**
     * Removes the ids from currentRoomIds whatever the channel returns. A null list skips the
     * removal but is still forwarded.
     */
    @Override
    public int leaveRoom(List<String> roomIds) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            if(roomIds != null)
                this.currentRoomIds.removeAll(roomIds);
            return currentChannelService.leaveRoom(roomIds);
        }
        return -1;
    }

    @Override
    public int sendRoomBinaryMessage(String targetRoomId, long userIds, byte[] msg, long[] forwardIds) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.sendRoomBinaryMessage(targetRoomId, userIds, msg, forwardIds);
        }
        return -1;
    }

    @Override
    public int sendRoomBinaryMessage(List<String> targetRoomIds, String deviceId, long userIds, byte[] msg, long[] forwardIds) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.sendRoomBinaryMessage(targetRoomIds, deviceId, userIds, msg, forwardIds);
        }
        return -1;
    }

    /**
     * When the channel does not override the receipt variants, the interface defaults return -1.
     * Here -1 can therefore mean either no current channel or no receipt support.
     */
    @Override
    public int sendRoomBinaryMessage(List<String> targetRoomIds, String deviceId, long userIds, byte[] msg, long[] forwardIds, boolean requestReceipt) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.sendRoomBinaryMessage(targetRoomIds, deviceId, userIds, msg, forwardIds, requestReceipt);
        }
        return -1;
    }

    @Override
    public int sendRoomMessage(List<String> roomIds, String text, int platformType, long[] forwardIds) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.sendRoomMessage(roomIds, text, platformType, forwardIds);
        }
        return -1;
    }

    @Override
    public int sendRoomMessage(List<String> roomIds, String text, int platformType, long[] forwardIds, boolean requestReceipt) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.sendRoomMessage(roomIds, text, platformType, forwardIds, requestReceipt);
        }
        return -1;
    }

    @Override
    public int getRoomHistoryBinaryMessages(String deviceId, long userId, boolean sendBack) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.getRoomHistoryBinaryMessages(deviceId, userId, sendBack);
        }
        return -1;
    }

    @Override
    public int getRoomHistoryBinaryMessages(String deviceId, long userId, boolean sendBack, int apiCallId, boolean isLast) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.getRoomHistoryBinaryMessages(deviceId, userId, sendBack, apiCallId, isLast);
        }
        return -1;
    }

    @Override
    public int getRoomHistoryBinaryMessages(List<RtmModel.HistoryBinMsgReqParam> roomHistoryParams) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.getRoomHistoryBinaryMessages(roomHistoryParams);
        }
        return -1;
    }

    /**
     * Unlike leaveRoom, it leaves currentRoomIds unchanged, so those rooms are rejoined on the
     * next changeChannel.
     */
    @Override
    public int leaveChatRooms(List<String> roomIds) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.leaveChatRooms(roomIds);
        }
        return -1;
    }

    @Override
    public int logOut(String caller) {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            return currentChannelService.logOut(caller);
        }
        return -1;
    }

    @Override
    public void release() {
        IRtmChannelService currentChannelService = (IRtmChannelService) getCurrentChannelService();
        if(currentChannelService != null){
            currentChannelService.release();
        }
    }

    /**
     * Also covers channels that are not IRtmChannelService.
     */
    @Override
    public void setLogger(IChannelLogger channelLogger) {
        for(IChannelService channel : channelServices){
            channel.setLogger(channelLogger);
        }
    }

    /**
     * The steps run in order: the controller is repointed to the new type first, then the previous
     * channel leaves the tracked rooms and logs out, then the new channel logs in and rejoins
     * them. The wrapper lets the caller pass a null listener, and the result is reported only
     * through that listener.
     */
    @Override
    public void changeChannel(ChannelType preChannelType, ChannelType currentChannelType, final OnChangeChannelListener onChangeChannelListener) {
        messageController.changeChannelListener(currentChannelType, getChannelPattern());
        leavePreChannel((IRtmChannelService) getChannelServiceForType(preChannelType));
        joinCurrentChannel(currentChannelType, new OnChangeChannelListener() {
            @Override
            public void onSuccess() {
                if(onChangeChannelListener != null){
                    onChangeChannelListener.onSuccess();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if(onChangeChannelListener != null){
                    onChangeChannelListener.onFailed(errorMsg);
                }
            }
        });
    }

    /**
     * leaveChatRooms does not alter currentRoomIds, so joinCurrentChannel still sees the full list
     * afterwards.
     */
    private void leavePreChannel(IRtmChannelService preChannel){
        preChannel.leaveChatRooms(currentRoomIds);
        preChannel.logOut("leavePreChannel");
    }

    /**
     * The model's roomIds is the same list object as currentRoomIds, not a copy. roomIds is the
     * only field set on the model.
     */
    private void joinCurrentChannel(ChannelType channelType, final OnChangeChannelListener onChangeChannelListener){
        IRtmChannelService currentChannelService = (IRtmChannelService) getChannelServiceForType(channelType);
        RtmModel.LoginJoinModel loginJoinModel = new RtmModel.LoginJoinModel();
        loginJoinModel.roomIds = currentRoomIds;
        currentChannelService.loginAndJoinRooms(loginJoinModel, onChangeChannelListener);
    }

    @Override
    public void loginAndJoinRooms(RtmModel.LoginJoinModel loginJoinModel, OnChangeChannelListener listener) {

    }

    @Override
    public ChannelType getChannelType() {
        return null;
    }
}
