/*
 * Contract for a handler that takes a data string and may answer through a CallBackFunction.
 */
package com.elbevio.quadelix.bcmpt.views.bridgeview;

public interface BridgeHandler {
    void handler(String data,
                 CallBackFunction function);
}
