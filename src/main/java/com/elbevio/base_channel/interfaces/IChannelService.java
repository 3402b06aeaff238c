/*
 * Base contract for every channel: report its type, take a logger, release.
 */
package com.elbevio.base_channel.interfaces;

import com.elbevio.base_channel.model.ChannelType;

public interface IChannelService {
    ChannelType getChannelType();

    void setLogger(IChannelLogger channelLogger);

    void release();
}
