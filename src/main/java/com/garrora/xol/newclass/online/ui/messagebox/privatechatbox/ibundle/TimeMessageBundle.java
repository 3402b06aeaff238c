/*
 * Represents a time label row: a preformatted time string and a numeric send time under the time
 * message type. The two values are set separately and never derived from each other, so a caller
 * must keep them consistent. The id, sender and status are null, and the status and tag setters do
 * nothing.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

public class TimeMessageBundle implements ITimeMessageBundle {
    private String mTimeContent;
    private long mSendTime;
    /**
     * Package-private and never reassigned in this class, so getMessageType reports the time type
     * unless code in this package writes the field.
     */
    MESSAGEBOXTYP messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_TIME;

    @Override
    public String getTime() {
        // Returns the string exactly as stored through setmTimeContent, with no formatting applied
        // here.
        return mTimeContent;
    }

    /**
     * @param mTimeContent the mTimeContent to set
     */
    public void setmTimeContent(String mTimeContent) {
        this.mTimeContent = mTimeContent;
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

    @Override
    public void setMessageStatus(MESSAGEBOXSTATUS messageStatus) {

    }

    @Override
    public MESSAGEBOXSTATUS getMessageStatus() {
        // A fixed null, because setMessageStatus stores nothing.
        return null;
    }

    @Override
    public long getSendTime() {
        return this.mSendTime;
    }

    /**
     * @param mSendTime the mSendTime to set
     */
    public void setmSendTime(long mSendTime) {
        this.mSendTime = mSendTime;
    }

    @Override
    public void setTag(String tag) {
        //do nothing
    }
}
