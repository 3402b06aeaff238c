/*
 * Base for time messages in the message box. It stores id and send time and reports the time view
 * type, so the list draws each one with TimeMessageHolder. Unlike the excitation and system bases,
 * type and status have no defaults and stay null until a setter or subclass assigns them.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageTime;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.TimeMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public abstract class AbstractTimeMessage implements IMessageTime {
    public String messageId;//消息id
    public long sendTime;//消息的发送时间


    public MESSAGEBOXTYP messageType;   //消息类型


    public MESSAGEBOXSTATUS messageStatus;   //消息状态

    @Override
    public long getSendTime() {
        return sendTime;
    }

    /**
     * Reads sendTime, the same field getSendTime returns, so setSendTime changes both values.
     */
    @Override
    public long getTime() {
        return sendTime;
    }

    @Override
    public int getItemType() {
        return TimeMessageHolder.TIME_VIEW_TYPE;
    }


    @Override
    public MESSAGEBOXTYP getMessageType() {
        return messageType;
    }

    public void setMessageType(MESSAGEBOXTYP messageType) {
        this.messageType = messageType;
    }

    @Override
    public MESSAGEBOXSTATUS getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(MESSAGEBOXSTATUS messageStatus) {
        this.messageStatus = messageStatus;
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
