/*
 * Callback for the outcome of loading a local evaluation engine for a language.
 */
package com.garrora.xol.newclass.online.voiceeval;

public interface ITALEngChangeListener {
    void onSuccess();

    void onFail(String errMsg);
}
