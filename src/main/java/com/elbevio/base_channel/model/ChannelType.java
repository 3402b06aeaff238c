package com.elbevio.base_channel.model;

/** Which message service carries a channel: the mars chat SDK or the agora RTM one. */
public enum ChannelType {
    mars, agora
}
