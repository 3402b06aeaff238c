/*
 * Holds an excitation message's type, text and trace id as plain settable fields. getMessage
 * returns the text given to setmExcitationContent, and getmExcitationType returns the type. No
 * constructor sets them, so all three stay null until assigned.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

public class ExcitationMessageBundle extends AbstractExcitationMessage {
    private String mExcitationType;
    private String mExcitationContent;
    private String mOnlineTraceId;

    public void setmExcitationContent(String mExcitationContent) {
        this.mExcitationContent = mExcitationContent;
    }

    @Override
    public String getMessage() {
        return mExcitationContent;
    }

    @Override
    public String getmExcitationType() {
        return mExcitationType;
    }

    public void setmExcitationType(String mExcitationType) {
        this.mExcitationType = mExcitationType;
    }

    public String getmOnlineTraceId() {
        return mOnlineTraceId;
    }

    public void setmOnlineTraceId(String mOnlineTraceId) {
        this.mOnlineTraceId = mOnlineTraceId;
    }
}
