package com.garrora.xol.base.business.bridgewebview;

public interface IJsMessageCallBack {
    /**
     * Receives the page's message text as one raw string.
     */
    void onMessage(String messages);
}
