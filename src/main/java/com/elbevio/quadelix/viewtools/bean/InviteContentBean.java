package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;

/**
 * One ready-made invitation message the pupil can send to a classmate from the treasure box.
 */
public class InviteContentBean implements Serializable {

    private String msgContent;

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
