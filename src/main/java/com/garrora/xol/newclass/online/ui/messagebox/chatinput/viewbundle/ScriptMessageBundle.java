/*
 * An input message that carries the rank, script, text and url fields of a script, marked with the
 * quick-card type.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public class ScriptMessageBundle extends InputMessageBundle {
    public String rankId;
    public String scriptId;
    public String text;
    public String url;

    /**
     * Each bundle subclass sets messageType in its constructor, so the tag is set from the moment
     * the object is built.
     */
    public ScriptMessageBundle() {
        messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_CARD_QUICK;
    }

    @Override
    public String toString() {
        // Quotes each field, so a null field prints as 'null'.
        return "ScriptMessageBundle{" +
                "rankId='" + rankId + '\'' +
                ", scriptId='" + scriptId + '\'' +
                ", text='" + text + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
