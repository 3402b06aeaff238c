/*
 * Builds the header tip row for a private-chat list, carrying only a tip text and the private
 * head-tip type. Each of the two factory methods returns a fresh bundle with its own fixed text.
 * The other IMessageBundle members return null or 0 or ignore their argument, so no id, sender,
 * status or send time comes from it.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

public class HeadTipMessageBundle implements IHeatTipMessage {
    /**
     * Null until setmTipMsg or a factory method sets it.
     */
    private String mTipMsg;
    /**
     * Package-private and never reassigned in this class, so getMessageType reports the head-tip
     * type unless code in this package writes the field.
     */
    MESSAGEBOXTYP messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_PRIVATE_HEAD_TIP;

    /**
     * Returns a new instance each call, with text saying that loading failed and to retry later.
     */
    public static HeadTipMessageBundle createErrorMsg() {
        HeadTipMessageBundle headTipMessage = new HeadTipMessageBundle();
        headTipMessage.setmTipMsg("加载失败，请稍后重试");
        return headTipMessage;
    }

    /**
     * The tip text states that this is already the first message.
     */
    public static HeadTipMessageBundle createLoadCompleteMsg() {
        HeadTipMessageBundle headTipMessage = new HeadTipMessageBundle();
        headTipMessage.setmTipMsg("已经是第一条消息了");
        return headTipMessage;
    }

    /**
     * @param mTipMsg the mTipMsg to set
     */
    public void setmTipMsg(String mTipMsg) {
        this.mTipMsg = mTipMsg;
    }

    @Override
    public String getTipMessage() {
        return mTipMsg;
    }

    @Override
    public MESSAGEBOXTYP getMessageType() {
        return this.messageType;
    }

    @Override
    public MESSAGEFROMTYPE getMessageFrom() {
        return null;
    }

    @Override
    public String getMessageId() {
        return null;
    }

    /**
     * Drops the argument, so getMessageStatus keeps returning null.
     */
    @Override
    public void setMessageStatus(MESSAGEBOXSTATUS messageStatus) {
    }

    @Override
    public MESSAGEBOXSTATUS getMessageStatus() {
        return null;
    }

    @Override
    public long getSendTime() {
        // A fixed 0 rather than a real time.
        return 0;
    }

    @Override
    public void setTag(String tag) {
    }
}
