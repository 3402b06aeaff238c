/*
 * Base for system messages in the message box. It holds id, send timestamp and relative time and
 * reports the system view type, so the list shows each one with SystemMessageHolder. Type starts
 * as system and status as success; setters can replace both, and the aggregation key is always
 * null.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageSystem;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.SystemMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public abstract class AbstractSystemMessage implements IMessageSystem {
    public String messageId;//消息id
    public long sendTime;  //消息的发送时间戳
    public int relativeTime;//消息生成的相对时间
    /**
     * Set before any subclass constructor body runs, so subclasses may override it there.
     */
    protected MESSAGEBOXTYP messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_SYSTEM;
    protected MESSAGEBOXSTATUS messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;



    /**
     * Null for every instance, as no key is built from the fields.
     */
    @Override
    public String getAggregationKey() {
        return null;
    }

    @Override
    public long getSendTime() {
        return sendTime;
    }

    @Override
    public int getRelativeTime() {
        return relativeTime;
    }

    public void setRelativeTime(int relativeTime) {
        this.relativeTime = relativeTime;
    }

    @Override
    public MESSAGEBOXTYP getMessageType() {
        return messageType;
    }

    @Override
    public MESSAGEBOXSTATUS getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(MESSAGEBOXSTATUS messageStatus) {
        this.messageStatus = messageStatus;
    }

    /**
     * Returns the system view type whatever messageType holds, so setMessageType alters the
     * reported type but not the view holder used.
     */
    @Override
    public int getItemType() {
        return SystemMessageHolder.SYSTEM_VIEW_TYPE;
    }

    public void setMessageType(MESSAGEBOXTYP messageType) {
        this.messageType = messageType;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

}
