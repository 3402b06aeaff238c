/*
 * Reports a platform authorization result: a string map on success, cancellation, or error text.
 */
package com.garrora.xes.app.share.listener;

import java.util.Map;

public interface AuthCallBackListener {
    //平台授权信息成功回调
    void onSuccess(Map<String, String> map);

    //平台授权异常回调
    void onCancel();

    void onError(String errorMsg);
}
