/*
 * Marker type for Pomelo channels that adds nothing to IChannelService.
 */
package com.elbevio.base_channel.interfaces;

public interface IPomeloChannelService extends IChannelService {
}
