/*
 * Builds one filtering listener wrapper per RTM-capable service and keeps the wrappers so the
 * delegate can later change which channel and pattern they let through. setRtmChannelListener must
 * run before changeChannelListener has anything to update.
 */
package com.elbevio.base_channel.delegate;

import com.elbevio.base_channel.interfaces.IChannelService;
import com.elbevio.base_channel.interfaces.IRtmChannelService;
import com.elbevio.base_channel.listeners.IRtmChannelListener;
import com.elbevio.base_channel.model.ChannelType;
import com.elbevio.base_channel.model.RtmChannelPattern;

import java.util.ArrayList;
import java.util.List;

public class RTMMessageController {
    private final List<RtmChannelListenerDelegate> listenerDelegateList = new ArrayList<>();
    private final BaseChannelServiceDelegate rtmChannelServiceDelegate;

    public RTMMessageController(BaseChannelServiceDelegate rtmChannelServiceDelegate) {
        this.rtmChannelServiceDelegate = rtmChannelServiceDelegate;
    }

    /**
     * Only alters existing wrappers; services keep the same wrapper objects, so no listener needs
     * to be set on them again.
     */
    public void changeChannelListener(ChannelType currentChannelType, RtmChannelPattern rtmChannelPattern) {
        for (RtmChannelListenerDelegate rtmChannelListenerDelegate : listenerDelegateList) {
            rtmChannelListenerDelegate.setRtmChannelPattern(rtmChannelPattern);
            rtmChannelListenerDelegate.setRtmChannelType(currentChannelType);
        }
    }

    /**
     * Services that are not IRtmChannelService are skipped. Each call replaces earlier wrappers
     * with new ones, and changeChannelListener updates the current ones.
     */
    public void setRtmChannelListener(IRtmChannelListener rtmChannelListener, ChannelType channelType, RtmChannelPattern rtmChannelPattern) {
        // Old wrappers are dropped so later changeChannelListener calls reach only the ones made
        // in this call.
        listenerDelegateList.clear();
        for (IChannelService channelService : rtmChannelServiceDelegate.getChannelServices()) {
            IRtmChannelService iRtmChannelService;
            if (channelService instanceof IRtmChannelService) {
                // Each wrapper fixes its own service's type as listenerChannelType and starts with
                // the given current type and pattern.
                RtmChannelListenerDelegate rtmChannelListenerDelegate = new RtmChannelListenerDelegate(rtmChannelListener,
                        channelService.getChannelType(), rtmChannelPattern,channelType);
                iRtmChannelService = (IRtmChannelService) channelService;
                iRtmChannelService.setRtmChannelListener(rtmChannelListenerDelegate);
                listenerDelegateList.add(rtmChannelListenerDelegate);
            }
        }
    }
}
