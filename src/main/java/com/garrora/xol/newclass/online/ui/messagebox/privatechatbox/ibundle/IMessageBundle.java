/*
 * Defines the members shared by every message bundle in this package: a type, a sender kind, an
 * id, a status that can be changed, a send time and a tag. Some implementations here return null
 * for the id, sender or status, and some ignore the setters.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

public interface IMessageBundle {
    /**
     * 获取消息类型
     *
     * @return
     */
    MESSAGEBOXTYP getMessageType();


    /**
     * 获取消息来源，自己或者其他人
     *
     * @return
     */
    MESSAGEFROMTYPE getMessageFrom();


    /**
     * 获取消息id
     *
     * @return
     */
    String getMessageId();

    /**
     * 获取消息状态
     *
     * @return
     */
    MESSAGEBOXSTATUS getMessageStatus();

    /**
     * 修改消息状态
     *
     * @param status
     */
    void setMessageStatus(MESSAGEBOXSTATUS status);

    /**
     * 获取消息发出的时间
     *
     * @return
     */
    long getSendTime();

    /**
     * 设置tag
     *
     * @param tag
     */
    void setTag(String tag);
}
