/*
 * Adds the text of a system notice to the base message.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model;

public interface IMessageSystem extends IMessage {

    /**
     * 系统消息内容
     */
    String getMessage();

}
