package com.cytato.livecore.viewmodel.impl;

import com.cytato.livecore.WcrContext;
import com.cytato.livecore.listener.IPermissionsRequester;
import com.cytato.livecore.viewmodel.AbstractViewModel;
import com.cytato.livecore.viewmodel.RoomViewModel;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.msgchannel.IChannelService;
import com.cytato.msgchannel.model.MessageResult;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The room's state: the channel's connection states (IChannelService.CHANNEL_CONNECT_STATE_*) are
 * handed to the listeners as room status.
 */
public class RoomViewModelImpl extends AbstractViewModel implements RoomViewModel {

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private WcrContext wcrContext;
    private IPermissionsRequester permissionsRequester;

    private final IChannelService.Callback channelCallback = new IChannelService.SimpleChannleListener() {
        @Override
        public void onJoinRoom(MessageResult messageResult) {
            notifyRoomStatus(IChannelService.CHANNEL_CONNECT_STATE_SUCCESS);
        }

        @Override
        public void onConnectError(MessageResult messageResult) {
            notifyRoomStatus(IChannelService.CHANNEL_CONNECT_STATE_FAILED);
        }

        @Override
        public void onReconnect(int status) {
            notifyRoomStatus(status);
        }
    };

    private void notifyRoomStatus(int status) {
        log("RoomViewModel::onRoomStatusUpdate -> " + status);
        for (Listener l : listeners) {
            l.onRoomStatusUpdate(status);
        }
    }

    @Override
    public void setChannelService(IChannelService channelService) {
        if (channelService != null) {
            channelService.registerChannelListener(channelCallback);
        }
    }

    @Override
    public void setPermissionsGetor(IPermissionsRequester outPermissionGetor) {
        this.permissionsRequester = outPermissionGetor;
    }

    @Override
    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void setStreamEngine(ILiveStreamEngine mCurApiWrapper) {
    }

    @Override
    public void setWcrContext(WcrContext mContext) {
        this.wcrContext = mContext;
    }

    @Override
    public void reset() {
        listeners.clear();
    }
}
