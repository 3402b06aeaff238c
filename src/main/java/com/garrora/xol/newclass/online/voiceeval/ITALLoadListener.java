/*
 * Package-private callback reporting either a successful load or a failure message.
 */
package com.garrora.xol.newclass.online.voiceeval;

interface ITALLoadListener {
    void onSuccess();

    void onFail(String errMsg);
}
