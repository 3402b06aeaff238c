package com.garrora.xes.business.ucenter.utils;

public interface ResultCallBack<T> {

    /**
     * 请求进度回调
     *
     * @param total
     * @param currentProgress 当前进度
     * @param isDone          是否已完成
     */
    void onLoading(long total, long currentProgress, boolean isDone);

    /**
     * 请求成功回调
     *
     * @param t
     */
    void onSuccess(T t);

    /**
     * 请求失败回调
     *
     * @param ex
     * @param message
     */
    void onFailure(Exception ex, String message);
    
}
