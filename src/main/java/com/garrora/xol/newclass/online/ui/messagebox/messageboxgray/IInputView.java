/*
 * Lets a caller switch chat input on or off, passing two ids.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

public interface IInputView {
    void setInputEnable(boolean open, String selectedId, String listenId);

}
