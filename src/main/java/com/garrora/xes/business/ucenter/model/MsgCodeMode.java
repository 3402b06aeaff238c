/*
 * Carries a response message: a numeric code, message texts, a group of diagnose fields and an
 * optional Popup with title, content, button and officialAccount text.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class MsgCodeMode implements Serializable {
    /**
     * Starts at -1 so an object whose code was never set differs from one holding 0.
     */
    public int msgCode = -1;
    public String msg;
    public String message;
    public String sourceCode;
    public String code;
    public String diagnose_url;
    public String diagnose_code;
    public String diagnose_title;
    public String diagnose_msg;
    public String diagnose_content;
    public String diagnose_flag;
    public String diagnose_level;
    public Popup popup;

    public static class Popup {
        public String title;
        public String content;
        public String button;
        public String officialAccount;
    }
}
