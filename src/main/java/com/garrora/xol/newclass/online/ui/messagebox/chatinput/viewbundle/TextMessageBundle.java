/*
 * An input message holding only text, tagged with the normal message type by its constructor.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public class TextMessageBundle extends InputMessageBundle {
    public String text;

    public TextMessageBundle() {
        messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL;
    }
}
