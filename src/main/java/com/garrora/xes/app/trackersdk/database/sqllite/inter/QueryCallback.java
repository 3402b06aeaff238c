package com.garrora.xes.app.trackersdk.database.sqllite.inter;

/**
 * @Description: 查询消息回调
 */
public interface QueryCallback<T> {

    /**
     * 查询回调方法
     */
    void onResult(T mData);
}
