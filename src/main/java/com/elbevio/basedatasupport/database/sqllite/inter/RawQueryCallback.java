package com.elbevio.basedatasupport.database.sqllite.inter;

/**
 * 计数查询的结果回调
 */
public interface RawQueryCallback {

    void onResult(long count);
}
