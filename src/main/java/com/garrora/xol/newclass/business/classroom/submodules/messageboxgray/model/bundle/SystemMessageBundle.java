/*
 * Keeps a system message's text, stored with setmSystemContent and returned by getMessage; no
 * constructor sets it, so it is null until set.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

public class SystemMessageBundle extends AbstractSystemMessage {
    private String mSystemContent;

    public void setmSystemContent(String mSystemContent) {
        this.mSystemContent = mSystemContent;
    }

    @Override
    public String getMessage() {
        return mSystemContent;
    }
}
