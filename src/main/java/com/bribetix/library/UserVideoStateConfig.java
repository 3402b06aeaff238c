/*
 * Records, for one user named by channel and uid, which video devices have been opened, storing
 * each device string at most once.
 */
package com.bribetix.library;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录单个用户已开启的视频设备
 */
public class UserVideoStateConfig {
    private final String mChannelName;
    private final long mUid;

    private final List<String> mVideoDeviceOpenedList = new ArrayList<>();

    public UserVideoStateConfig(String channelName, long uid) {
        mChannelName = channelName;
        mUid = uid;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public long getUid() {
        return mUid;
    }

    public void addVideoDeviceOpened(String videoDevice) {
        if (mVideoDeviceOpenedList.contains(videoDevice)) {
            return;
        }
        mVideoDeviceOpenedList.add(videoDevice);
    }

    /**
     * 查询videoDevice是否已被开启过
     */
    public boolean isVideoDeviceOpened(String videoDevice) {
        return mVideoDeviceOpenedList.contains(videoDevice);
    }

    /**
     * Empties only the device list; the channel and uid stay, so the same object can go on
     * tracking that user.
     */
    public void clearResource() {
        mVideoDeviceOpenedList.clear();
    }
}
