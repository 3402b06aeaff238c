package com.garrora.xol.newclass.newclassroom.handup;

/**
 * <dl>
 * <dt>OnlineNetCallBack</dt>
 * </dl>
 */
public abstract class OnlineNetCallBack<T> {

    /**
     * 成功回调
     * @param data 返回数据
     * @param msg 请求的状态
     */
    public abstract void onSuccess(T data,String msg);

    /**
     * 错误回调
     * @param data 异常
     * @param msg 请求的状态
     */
    public abstract void onError(Throwable data,String msg);

}
