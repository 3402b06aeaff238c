package com.elbevio.quadelix.englishtools.utills.bean;

import com.garrora.xes.app.share.bean.SHARE_MEDIA;

/**
 * One target of the share pop window: its icon, name and share channel.
 */
public class ShareItemBean {
    private final int imageResource;
    private final String name;
    private final SHARE_MEDIA channelType;

    public ShareItemBean(int imageResource, String name, SHARE_MEDIA channelType) {
        this.imageResource = imageResource;
        this.name = name;
        this.channelType = channelType;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getName() {
        return name;
    }

    public SHARE_MEDIA getChannelType() {
        return channelType;
    }
}
