/*
 * Single-method callback that receives one string of reply data.
 */
package com.elbevio.quadelix.bcmpt.views.bridgeview;

/**
 * Description: 通讯桥接口
 */
public interface CallBackFunction {
    void onCallBack(
            String data);
}
