package com.garrora.xol.base.business.classdispatch.presenter;

import android.content.Intent;

import com.garrora.xol.base.business.classdispatch.model.DispatchAuthMode;

/**
 * Dispatch into the class: read the entry intent, load the class data, check the versions, then
 * send the view on to the classroom, playback, sign-in or a prompt.
 */
public interface DispatchPresenterable {

    void start(Intent intent);

    void dispatchInitData();

    void dispatchFromPromptUpgrade(DispatchAuthMode dispatchAuthMode);

    void dispatch();

    void dispatchLive();

    void reconnectPomelo();

    void detachView();
}
