/*
 * Pairs a message-box type with text content; the constructor assigns both, and the fields stay
 * public, so callers may reassign them.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public class TutorMsgModel {
    public MESSAGEBOXTYP msgType;
    public String content;

    public TutorMsgModel(MESSAGEBOXTYP msgType, String content) {
        this.msgType = msgType;
        this.content = content;
    }
}
