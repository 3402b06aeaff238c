/*
 * An input message holding a voice length and a url, tagged with the private-chat voice type when
 * it is built.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public class VoiceMessageBundle extends InputMessageBundle {
    public int mVoiceLength;
    public String mUrl;

    public VoiceMessageBundle() {
        this.messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_PRIVATE_CHAT_VOICE;
    }
}
