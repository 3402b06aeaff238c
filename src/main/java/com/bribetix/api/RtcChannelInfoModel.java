/*
 * Holds the state of one real-time channel session. The channel name is fixed at construction, and
 * callers set the join state, identity, role, timestamps and auto-subscribe flags. setRole keeps
 * the previous role. reset returns session fields to their defaults but leaves the app ID, role,
 * source channel name and media relay flag unchanged.
 */
package com.bribetix.api;

public class RtcChannelInfoModel {
    /**
     * A new model starts in RTC_CHANNEL_LEAVE (3); JOINING is 1 and JOINED is 2.
     */
    public static final int RTC_CHANNEL_LEAVE = 3;
    public static final int RTC_CHANNEL_JOINING = 1;
    public static final int RTC_CHANNEL_JOINED = 2;
    private final String mChannelName; // 频道名
    private int mState = RTC_CHANNEL_LEAVE; // 频道状态
    private String mAppId = ""; // 应用ID
    private long mUid; // 用户ID
    /**
     * Starts at 2, and reset does not restore it, so a role set before reset carries over.
     */
    private int mRole = 2; // 成员权限
    /**
     * Starts at 1, and reset sets it back to 1.
     */
    private int mConnectState = 1; // 链接状态
    private String mSrcChannelName = ""; // 跳频时保存原频道名
    /**
     * Null until set; reset makes it an empty string, so callers may see either null or empty.
     */
    private String mToken;
    private long mJoinChannelTimestamp; // 开始加入频道时间戳
    private long mJoinedChannelTimestamp; // 频道加入成功时间戳
    private boolean mIsMediaRelay; // 是否是媒体中继频道
    /**
     * Stays 0 until setRole is first called.
     */
    private int mLastRole; // 上一权限
    private boolean mRestRole; // 是否重置权限
    private boolean mAutoSubscribeAudio = true;
    private boolean mAutoSubscribeVideo = true;

    public RtcChannelInfoModel(String channelName) {
        mChannelName = channelName;
    }

    public int getState() {
        return mState;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setSrcChannelName(String srcChannelName) {
        mSrcChannelName = srcChannelName;
    }

    public String getSrcChannelName() {
        return mSrcChannelName;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public long getUid() {
        return mUid;
    }

    public int getRole() {
        return mRole;
    }

    public int getConnectState() {
        return mConnectState;
    }

    public String getToken() {
        return mToken;
    }

    public long getJoinChannelTimestamp() {
        return mJoinChannelTimestamp;
    }

    public long getJoinedChannelTimestamp() {
        return mJoinedChannelTimestamp;
    }

    public boolean isMediaRelay() {
        return mIsMediaRelay;
    }

    public int getLastRole() {
        return mLastRole;
    }

    public boolean isRestRole() {
        return mRestRole;
    }

    public boolean isAutoSubscribeAudio() {
        return mAutoSubscribeAudio;
    }

    public boolean isAutoSubscribeVideo() {
        return mAutoSubscribeVideo;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    public void setRole(int role) {
        // Saves the current role before overwriting it: role 2 followed by setRole(1) leaves
        // mLastRole at 2 and mRole at 1.
        mLastRole = mRole;
        mRole = role;
    }

    public void setConnectState(int connectState) {
        mConnectState = connectState;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setJoinChannelTimestamp(long joinChannelTimestamp) {
        mJoinChannelTimestamp = joinChannelTimestamp;
    }

    public void setJoinedChannelTimestamp(long joinedChannelTimestamp) {
        mJoinedChannelTimestamp = joinedChannelTimestamp;
    }

    public void setMediaRelay(boolean mediaRelay) {
        mIsMediaRelay = mediaRelay;
    }

    public void setRestRole(boolean restRole) {
        mRestRole = restRole;
    }

    public void setAutoSubscribeAudio(boolean isEffect) {
        mAutoSubscribeAudio = isEffect;
    }

    public void setAutoSubscribeVideo(boolean isEffect) {
        mAutoSubscribeVideo = isEffect;
    }

    /**
     * Puts the model back into the left state so it can be reused for a fresh join of the same
     * channel name.
     */
    public void reset() {
        mState = RTC_CHANNEL_LEAVE;
        mToken = "";
        mUid = 0;
        mLastRole = 0;
        mRestRole = false;
        mJoinChannelTimestamp = 0;
        mJoinedChannelTimestamp = 0;
        mAutoSubscribeAudio = true;
        mAutoSubscribeVideo = true;
        mConnectState = 1;
    }
}
