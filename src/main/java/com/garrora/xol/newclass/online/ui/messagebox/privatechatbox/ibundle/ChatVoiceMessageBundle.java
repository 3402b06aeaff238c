/*
 * Holds one private-chat voice message as a mutable bundle, read through IVoiceMessageBundle and
 * its parent IMessageBundle. Callers fill it with setters after construction. Nothing is checked,
 * so any field left unset stays null, zero or its initializer. A bundle built with no further
 * calls reads as a private-chat voice message with the success status and idle playback. Several
 * fields have two setters that write the same field, so callers can use either one.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

public class ChatVoiceMessageBundle implements IVoiceMessageBundle {
    private String mUrl;
    private int mVoiceLength;
    private String mContent;
    private UserBundle mUser;
    /**
     * Set to IDLE by the instance initializer below and changed only through setPlayStatus.
     */
    private PlayStatus playStatus;
    /**
     * Defaults to the private-chat voice type. setMessageType can replace it, and getMessageType
     * then reports the new value.
     */
    private MESSAGEBOXTYP messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_PRIVATE_CHAT_VOICE;
    private MESSAGEFROMTYPE messageFromType;
    /**
     * Starts at the success value, unlike NormalMessageBundle, which starts at start-send. Only
     * setMessageStatus changes it.
     */
    private MESSAGEBOXSTATUS messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
    private String messageId;
    private long sendTime;
    /**
     * Plain counter with no bounds. Both setSyncCount and setmSyncCount overwrite it.
     */
    private int mSyncCount;
    private String traceId;
    /**
     * Starts as an empty string rather than null, so getTag gives a non-null value until
     * setTag(null) is called.
     */
    private String tag = "";
    private String messageSubType;

    /**
     * Both getLocalUrl and getLocalPath return this one field, so setting it through setLocalPath
     * feeds both.
     */
    private String localPath;

    {
        // Instance initializers run before any constructor body, so every new bundle starts with
        // playback IDLE.
        playStatus = PlayStatus.IDLE;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public IUser getUser() {
        // The field is typed as UserBundle, but callers get it as IUser, which shows only the head
        // icon and user id without a cast.
        return mUser;
    }

    @Override
    public int getVoiceLength() {
        return mVoiceLength;
    }

    @Override
    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public String getLocalUrl() {
        // Returns the same field as getLocalPath. This name is the one the interface exposes.
        return localPath;
    }

    @Override
    public MESSAGEBOXTYP getMessageType() {
        return messageType;
    }

    @Override
    public MESSAGEFROMTYPE getMessageFrom() {
        return messageFromType;
    }

    @Override
    public MESSAGEBOXSTATUS getMessageStatus() {
        return messageStatus;
    }

    @Override
    public void setMessageStatus(MESSAGEBOXSTATUS messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public long getSendTime() {
        return sendTime;
    }

    public void setMessageType(MESSAGEBOXTYP messageType) {
        this.messageType = messageType;
    }

    /**
     * Writes the same field as setmUser. Either call replaces the user that getUser returns.
     */
    public void setUser(UserBundle mUser) {
        this.mUser = mUser;
    }

    /**
     * Sets the remote address that getUrl returns. The local path is kept apart in localPath.
     */
    public void setmUrl(String url) {
        mUrl = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setmVoiceLength(int mVoiceLength) {
        this.mVoiceLength = mVoiceLength;
    }

    /**
     * Same effect as setmContent. The later call of the two wins.
     */
    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setPlayStatus(PlayStatus playStatus) {
        this.playStatus = playStatus;
    }

    public int getSyncCount() {
        return mSyncCount;
    }

    /**
     * Same effect as setmSyncCount.
     */
    public void setSyncCount(int count) {
        mSyncCount = count;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * @param mUser the mUser to set
     */
    public void setmUser(UserBundle mUser) {
        this.mUser = mUser;
    }

    /**
     * @param mContent the mContent to set
     */
    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    /**
     * @param mSyncCount the mSyncCount to set
     */
    public void setmSyncCount(int mSyncCount) {
        this.mSyncCount = mSyncCount;
    }

    /**
     * @param messageFromType the messageFromType to set
     */
    public void setMessageFromType(MESSAGEFROMTYPE messageFromType) {
        this.messageFromType = messageFromType;
    }

    /**
     * @param messageId the messageId to set
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * @param sendTime the sendTime to set
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getMessageSubType() {
        return messageSubType;
    }

    public void setMessageSubType(String messageSubType) {
        this.messageSubType = messageSubType;
    }

}
