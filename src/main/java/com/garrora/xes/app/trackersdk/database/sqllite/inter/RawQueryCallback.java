package com.garrora.xes.app.trackersdk.database.sqllite.inter;

/**
 * @Description: 原生查询消息回调
 */
public interface RawQueryCallback {

    /**
     * 原生查询回调方法
     *
     * @param rowCnt 查询数量
     */
    void onResult(long rowCnt);

}
