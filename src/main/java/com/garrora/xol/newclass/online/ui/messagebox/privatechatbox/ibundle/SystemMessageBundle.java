/*
 * Represents a system notice row, with the system type and the success status by default. Only the
 * type, status and send time are backed by fields that the interface getters return. getContent,
 * getMessageFrom and getMessageId return null. setMessageStatus and setTag ignore their argument,
 * so the status keeps its initial value.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

public class SystemMessageBundle implements ISystemMessageBundle {
    private MESSAGEBOXTYP messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_SYSTEM;
    private MESSAGEBOXSTATUS messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
    /**
     * A public field, so it can be written directly or through setmSystemContent.
     */
    public String mSystemContent;
    private long sendTime;

    @Override
    public MESSAGEBOXTYP getMessageType() {
        return messageType;
    }

    @Override
    public MESSAGEBOXSTATUS getMessageStatus() {
        return messageStatus;
    }

    @Override
    public long getSendTime() {
        return sendTime;
    }

    /**
     * The only setter that changes a value an interface getter reports.
     */
    public void setMessageType(MESSAGEBOXTYP messageType) {
        this.messageType = messageType;
    }

    /**
     * @param mSystemContent the mSystemContent to set
     */
    public void setmSystemContent(String mSystemContent) {
        this.mSystemContent = mSystemContent;
    }

    /**
     * @param sendTime the sendTime to set
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public String getContent() {
        // Returns a fixed null.
        return null;
    }

    /**
     * Ignores the argument, so getMessageStatus always returns the success value set at
     * construction.
     */
    @Override
    public void setMessageStatus(MESSAGEBOXSTATUS messageStatus) {

    }

    @Override
    public MESSAGEFROMTYPE getMessageFrom() {
        return null;
    }

    @Override
    public String getMessageId() {
        return null;
    }

    @Override
    public void setTag(String tag) {

    }
}
