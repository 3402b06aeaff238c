/*
 * Carries a system notice meant for the client, with its text, a forbidden flag and a linked
 * message id. The constructor marks it as the system-for-client type with a successful status,
 * clears the flag and sets the link id to an empty string. setMessage and getMessage store and
 * return the text, and getAggregationKey returns null.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

/**
 * 禁言通知消息
 */
@Deprecated
public class SystemForClientMessageBundle extends AbstractSystemMessage{

    public String mSystemContent;
    public boolean isForbidden;
    public String linkMsgId;

    public SystemForClientMessageBundle() {
        super();
        messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_SYSTEM_FOR_CLIENT;
        messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
        isForbidden = false;
        // linkMsgId starts empty rather than null and is not printed by toString.
        linkMsgId = "";
    }

    @Override
    public String getMessage() {
        return mSystemContent;
    }

    @Override
    public String getAggregationKey() {
        return null;
    }

    public void setMessage(String message) {
        this.mSystemContent = message;
    }

    @Override
    public String toString() {
        return "SystemForClientMessageBundle{" +
                "mSystemContent='" + mSystemContent + '\'' +
                ", isForbidden=" + isForbidden +
                ", messageType=" + messageType +
                ", messageStatus=" + messageStatus +
                ", messageId='" + messageId + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }
}
