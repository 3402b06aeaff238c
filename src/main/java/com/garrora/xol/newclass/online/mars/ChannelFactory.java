/*
 * Builds a new ChannelClient on each call, with a MarsChannelService as its RTM channel service
 * and a MarsChannelLogger for its log output.
 */
package com.garrora.xol.newclass.online.mars;

import com.elbevio.base_channel.ChannelClient;
import com.elbevio.mars_channel.MarsChannelService;

public class ChannelFactory {

    public static ChannelClient createChannelService(){
        return new ChannelClient.Builder()
                .addRtmChannelService(new MarsChannelService())
                .setLogger(new MarsChannelLogger())
                .build();
    }
}
