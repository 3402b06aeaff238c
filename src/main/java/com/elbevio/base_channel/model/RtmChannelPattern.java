package com.elbevio.base_channel.model;

/** Whom a channel message goes to: everyone in the channel, or one user. */
public enum RtmChannelPattern {
    ALL, ONE
}
