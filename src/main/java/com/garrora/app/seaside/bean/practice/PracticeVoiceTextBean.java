package com.garrora.app.seaside.bean.practice;

import com.google.gson.annotations.SerializedName;

/**
 * The text a spoken answer is scored against.
 */
public class PracticeVoiceTextBean {

    @SerializedName("voice_text")
    private String voiceText;

    public String getVoiceText() {
        return voiceText;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }
}
