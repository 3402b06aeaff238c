/*
 * Request result callback: subclasses implement typed success and error, and the other hooks do
 * nothing by default except no-arg onError, which reports a system-error event.
 */
package com.elbevio.quadelix.bcmpt.net;

import com.elbevio.quadelix.bcmpt.utils.SensorsBuriedPoint;

public abstract class NetCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(ClHttpException e, String netFailMsg);

    public void onStart() {

    }


    public void onFinish() {

    }

    public void onSuccess() {

    }

    public void onError() {
        //系统异常（网络异常、参数异常、服务器异常等失败都算系统错误）
        SensorsBuriedPoint.getInstance().sensorsSystemError();

    }
}
