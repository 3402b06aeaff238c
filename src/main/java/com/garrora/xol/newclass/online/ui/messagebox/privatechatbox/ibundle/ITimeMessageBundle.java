/*
 * Extends IMessageBundle with a time string, as TimeMessageBundle provides.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

public interface ITimeMessageBundle extends IMessageBundle {
    String getTime();
}
