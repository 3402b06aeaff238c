package com.garrora.xol.base.business.bridgewebview;

/**
 * Handles one named call from the page; the reply goes through function.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
