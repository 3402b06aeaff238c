/*
 * Combines the pomelo and RTM service contracts into one delegate type.
 */
package com.elbevio.base_channel.delegate;

import com.elbevio.base_channel.interfaces.IPomeloChannelService;
import com.elbevio.base_channel.interfaces.IRtmChannelService;

public interface IChannelServiceDelegate extends IPomeloChannelService, IRtmChannelService {
}
