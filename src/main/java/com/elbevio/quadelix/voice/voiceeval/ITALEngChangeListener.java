package com.elbevio.quadelix.voice.voiceeval;

public interface ITALEngChangeListener {
    void onSuccess();

    void onFail(String errMsg);
}
