/*
 * Adds a message text and a type string to the base message.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model;

public interface IMessageExcitation extends IMessage {

    String getMessage();

    String getmExcitationType();
}
