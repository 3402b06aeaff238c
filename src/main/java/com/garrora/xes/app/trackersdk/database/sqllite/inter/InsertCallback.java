package com.garrora.xes.app.trackersdk.database.sqllite.inter;

/**
 * @Description: 插入消息回调
 */
public interface InsertCallback {

    /**
     * 插入回调方法
     *
     * @param rowNum 插入数量
     */
    void onResult(long rowNum);
}
