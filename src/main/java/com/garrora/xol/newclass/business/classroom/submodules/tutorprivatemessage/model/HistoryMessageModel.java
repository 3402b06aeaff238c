/*
 * Holds one page of parsed private-chat history: the display bundles plus the pageInfo string kept
 * as the token for the next request.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model;

import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;

import java.util.List;

public class HistoryMessageModel {
    public List<IMessageBundle> messageBundle;
    public String token;
}
