// Stand-in for the SingSound speech-evaluation SDK (com.xs.impl.ResultListener; no registry serves it): the engine's evaluation events.
package com.xs.impl;

import com.constraint.ResultBody;

import org.json.JSONObject;

public interface ResultListener {
    void onBegin();

    void onReady();

    void onRecordStop();

    void onResult(JSONObject result);

    void onEnd(ResultBody resultBody);

    void onRecordingBuffer(byte[] buffer, int size);

    void onUpdateVolume(int volume);

    void onFrontVadTimeOut();

    void onBackVadTimeOut();

    void onRecordLengthOut();

    void onPlayCompeleted();
}
