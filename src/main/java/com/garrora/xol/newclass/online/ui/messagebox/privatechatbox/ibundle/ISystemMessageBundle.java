/*
 * Extends IMessageBundle with a text content getter for system messages.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

public interface ISystemMessageBundle extends IMessageBundle {
    String getContent();
}
