/*
 * Carries the default mute flags for all remote video and audio. mBelongCallBack holds one of the
 * two DEVICE_UPDATE_CALLBACK_* values, 1 for user join or 2 for local device info, to mark which
 * callback the options belong to.
 */
package com.bribetix.bean;

public class DeviceUpdateOptionBean {

    // 如果有新增加的回调，则此处要加上相应的类型说明注释
    public static final int DEVICE_UPDATE_CALLBACK_USER_JOIN = 1;
    public static final int DEVICE_UPDATE_CALLBACK_DEVICE_INFO = 2;

    public boolean mDefaultAllRemoteVideoMuted;
    public boolean mDefaultAllRemoteAudioMuted;

    // 1-标识需要在用户加入频道的回调中 2-标识需要在返回Local端设备信息的回调中
    public int mBelongCallBack;

}
