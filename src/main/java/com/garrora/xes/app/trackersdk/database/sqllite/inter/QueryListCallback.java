package com.garrora.xes.app.trackersdk.database.sqllite.inter;

import java.util.List;

/**
 * @Description: 查询消息回调
 */
public interface QueryListCallback<T> {

    /**
     * 查询回调方法
     */
    void onResult(List<T> list);
}
