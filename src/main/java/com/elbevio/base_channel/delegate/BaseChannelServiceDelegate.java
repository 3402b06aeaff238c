/*
 * Keeps the channel services indexed by their channel type and tracks which one is current. The
 * current service can change only in ONE pattern. The listener form of setCurrentChannel hands the
 * switch to a subclass through changeChannel, while the plain form releases the previous service
 * on an IO task. A RTMMessageController built over this object reads the service list to install
 * listeners.
 */
package com.elbevio.base_channel.delegate;

import android.util.ArrayMap;

import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;
import com.elbevio.base_channel.interfaces.IChannelService;
import com.elbevio.base_channel.listeners.OnChangeChannelListener;
import com.elbevio.base_channel.model.ChannelType;
import com.elbevio.base_channel.model.RtmChannelPattern;

import java.util.List;

public abstract class BaseChannelServiceDelegate {
    protected List<? extends IChannelService> channelServices;
    protected ArrayMap<ChannelType, IChannelService> serviceArrayMap = new ArrayMap<>();
    protected IChannelService currentChannelService;
    protected final RTMMessageController messageController;
    protected ChannelType preChannelType;
    private RtmChannelPattern channelPattern = RtmChannelPattern.ONE;

    public BaseChannelServiceDelegate(ChannelType channelType, List<? extends IChannelService> channelServices) {
        this.channelServices = channelServices;
        for (IChannelService channelService : channelServices) {
            // If two services report the same channel type, the later one replaces the earlier in
            // the map, though both stay in channelServices.
            serviceArrayMap.put(channelService.getChannelType(), channelService);
        }
        currentChannelService = serviceArrayMap.get(channelType);
        messageController = new RTMMessageController(this);
    }

    /**
     * 初始化后 设置当前使用的实时消息管道
     */
    public int setCurrentChannel(ChannelType channelType, OnChangeChannelListener onChangeChannelListener) {
        IChannelService iChannelService = serviceArrayMap.get(channelType);
        if (iChannelService != null && channelPattern.equals(RtmChannelPattern.ONE)) {
            ChannelType lastChannelType = currentChannelService.getChannelType();
            // Returns -1 when the type is unregistered, is already current, or the pattern is not
            // ONE; it returns 0 only after a real switch.
            if (channelType != lastChannelType) {
                preChannelType = lastChannelType;
                currentChannelService = iChannelService;
                changeChannel(lastChannelType, channelType, onChangeChannelListener);
                return 0;
            }
        }
        return -1;
    }

    /**
     * Example: with mars current and another registered type requested, preChannelType becomes
     * mars and that type becomes current. Mars's service is queued for release off the calling
     * thread, and the method returns 0. Asking for the same type again returns -1.
     */
    public int setCurrentChannel(ChannelType channelType) {
        final IChannelService iChannelService = serviceArrayMap.get(channelType);
        if (iChannelService != null && channelPattern.equals(RtmChannelPattern.ONE)) {
            ChannelType lastChannelType = currentChannelService.getChannelType();
            if (channelType != lastChannelType) {
                preChannelType = lastChannelType;
                currentChannelService = iChannelService;
                final IChannelService pomeloChannelService = serviceArrayMap.get(lastChannelType);
                if (pomeloChannelService != null) {
                    // Release runs on the shared IO pool so the caller does not wait; it may still
                    // be running after this method returns.
                    AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("agora-channel") {
                        @Override
                        public void runTask() {
                            pomeloChannelService.release();
                        }
                    });
                }
                return 0;
            }
        }
        return -1;
    }

    public abstract void changeChannel(ChannelType lastChannelType, ChannelType channelType, OnChangeChannelListener onChangeChannelListener);

    public RtmChannelPattern getChannelPattern() {
        return channelPattern;
    }

    /**
     * Unchecked cast: the caller's expected type is not verified here, so a mismatch fails as
     * ClassCastException where the result is used.
     */
    protected <T extends IChannelService> T getCurrentChannelService() {
        return (T) currentChannelService;
    }

    protected <T extends IChannelService> T getChannelServiceForType(ChannelType channelType) {
        return (T) serviceArrayMap.get(channelType);
    }

    public List<? extends IChannelService> getChannelServices() {
        return channelServices;
    }
}
