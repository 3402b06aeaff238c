package com.cytato.livecore.viewmodel.impl;

import com.cytato.livecore.WcrContext;
import com.cytato.livecore.viewmodel.AbstractViewModel;
import com.cytato.livecore.viewmodel.MessageViewModel;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.msgchannel.IChannelService;

/**
 * The room's message model. It holds the room's channel service and context; messages themselves
 * go through the channel service.
 */
public class MessageViewModelImpl extends AbstractViewModel implements MessageViewModel {

    private IChannelService channelService;
    private WcrContext wcrContext;

    @Override
    public void setChannelService(IChannelService channelService) {
        this.channelService = channelService;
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
        channelService = null;
        wcrContext = null;
    }
}
