/*
 * Base holder for a chat input message, which carries only its type tag.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public class InputMessageBundle {

    public MESSAGEBOXTYP messageType;
}
