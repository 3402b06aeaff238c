/*
 * Handles one bridge message: it receives the page's data string and a callback for sending a
 * string reply back.
 */
package com.garrora.xes.app.tracker.web.inter.callback;

public interface IBridge {
    void handler(String data, ICallback iCallback);

    interface ICallback {
        void onCallBack(String data);
    }

}
