package com.garrora.xol.base.business.bridgewebview;

/**
 * Js回调接口
 */
public interface CallBackFunction {

    /**
     * Receives the reply string for one bridge call.
     */
    void onCallBack(String data);
}
