/*
 * Carries one audio URL from the JSON key audioUrl, reachable through the public field or its
 * getter and setter.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LevelQuestionsExtendObj implements Serializable {

    @SerializedName("audioUrl")
    public String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }


}
