/*
 * Supplies the channel service: each call returns a new OnlineChannelConnectWrap typed as
 * IOnlineChannelServices, with nothing cached.
 */
package com.garrora.online.channel.pomelo;

import com.garrora.online.channel.IOnlineChannelServices;
import com.garrora.online.channel.pomelo.middleware.OnlineChannelConnectWrap;

public class OnlineChannelServiceFactory {

    public static IOnlineChannelServices getPomeloChannelService() {
        return new OnlineChannelConnectWrap();
    }
}
