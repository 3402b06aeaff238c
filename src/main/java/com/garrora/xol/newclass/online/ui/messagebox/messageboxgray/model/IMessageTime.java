/*
 * Adds the label and time point of a time divider to the base message.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model;

public interface IMessageTime extends IMessage {

    /**
     * 获取分割内容显示
     */
    String getTimeContent();

    /**
     * 获取分割时间点
     */
    long getTime();
}
