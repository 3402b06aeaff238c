/*
 * Holds one ordinary text chat message as a mutable bundle, read through INormalChatMessage.
 * Callers build it with setters, and nothing is checked. The type defaults to the normal type and
 * the status to start-send, so a new bundle reports that value until setMessageStatus moves it on.
 * The tag and the sub-type are reachable only through the concrete class, because the interfaces
 * declare a setter for the tag and nothing for the sub-type.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

public class NormalMessageBundle implements INormalChatMessage {
    private String mContent;
    private MESSAGEBOXTYP messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL;
    /**
     * Starts at STARTSEND, while the voice and system bundles start at the success value. Only
     * setMessageStatus changes it afterwards.
     */
    private MESSAGEBOXSTATUS messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND;
    private UserBundle mUser;
    private MESSAGEFROMTYPE messageFromType;
    private String messageId;
    private long mSendTime;
    /**
     * An empty string, not null, until setTag is called.
     */
    private String tag = "";
    /**
     * Free-form text kept beside messageType. No method of this class compares it or derives
     * anything from it.
     */
    private String messageSubType;

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public IUser getUser() {
        // The field is stored as UserBundle but returned as IUser, so callers see only the head
        // icon and user id.
        return mUser;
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
    public void setMessageStatus(MESSAGEBOXSTATUS status) {
        this.messageStatus = status;
    }

    @Override
    public String getMessageId() {
        return this.messageId;
    }

    @Override
    public long getSendTime() {
        return this.mSendTime;
    }

    /**
     * Overrides the normal default. getMessageType then returns whatever was passed, including
     * null.
     */
    public void setMessageType(MESSAGEBOXTYP messageType) {
        this.messageType = messageType;
    }

    /**
     * @param messageFromType the messageFromType to set
     */
    public void setMessageFromType(MESSAGEFROMTYPE messageFromType) {
        this.messageFromType = messageFromType;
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

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * @param messageId the messageId to set
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * @param mSendTime the mSendTime to set
     */
    public void setmSendTime(long mSendTime) {
        this.mSendTime = mSendTime;
    }

    /**
     * Not declared in INormalChatMessage, so callers need the concrete type to read the tag back.
     */
    public String getTag() {
        return tag;
    }

    public String getMessageSubType() {
        return messageSubType;
    }

    public void setMessageSubType(String messageSubType) {
        this.messageSubType = messageSubType;
    }

}
