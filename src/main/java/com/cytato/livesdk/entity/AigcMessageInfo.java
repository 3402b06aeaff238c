/*
 * Holds one message's custom string, prompt and integer type in public mutable fields; toString
 * prints all three.
 */
package com.cytato.livesdk.entity;

public class AigcMessageInfo {
    public String mCustom;
    public String mPrompt;
    public int mType;

    public AigcMessageInfo(String custom, String prompt, int type) {
        mCustom = custom;
        mPrompt = prompt;
        mType = type;
    }

    @Override
    public String toString() {
        return "AigcMessageInfo{" +
                "mCustom=" + mCustom +
                ", mPrompt=" + mPrompt +
                ", mType=" + mType +
                '}';
    }
}
