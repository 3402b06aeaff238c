/*
 * Base for excitation messages in the message box. It stores id, send time and relative time, and
 * reports the excitation view type, so a list adapter draws each instance with
 * ExcitationMessageHolder. Type defaults to excitation and status to success, both replaceable
 * through setters, and the aggregation key is null.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageExcitation;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.ExcitationMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public abstract class AbstractExcitationMessage implements IMessageExcitation {
    public int relativeTime;         //消息生成的相对时间

    public String messageId;
    public long sendTime;
    /**
     * Field initializers run before a subclass constructor body, so a subclass sees these defaults
     * and may override them there.
     */
    protected MESSAGEBOXTYP messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_EXCITATION;
    protected MESSAGEBOXSTATUS messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;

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
     * Fixed for every subclass whatever messageType holds, so changing the type through
     * setMessageType does not change which holder draws the item.
     */
    @Override
    public int getItemType() {
        return ExcitationMessageHolder.EXCITATION_VIEW_TYPE;
    }


    public void setMessageType(MESSAGEBOXTYP messageType) {
        this.messageType = messageType;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns null for every instance, as no key is built from the fields.
     */
    @Override
    public String getAggregationKey() {
        return null;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }


    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }


}
