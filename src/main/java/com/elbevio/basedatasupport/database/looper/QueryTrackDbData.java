/*
 * Reads tracker rows with the base class's default query. A batch is sent only when it holds at
 * least dataSize rows and getTrackNetCondition allows it. Short or missing results reschedule the
 * read through startTimer with periodTime. The outcome of each send is routed to onSuccess or
 * onFailed.
 */
package com.elbevio.basedatasupport.database.looper;

import com.elbevio.basedatasupport.database.looper.base.QueryDbData;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.model.DbMessageResultBean;
import com.garrora.xes.app.trackersdk.database.inter.IBaseData;
import com.garrora.xes.app.trackersdk.database.inter.IUpdate;
import com.elbevio.basedatasupport.utils.Util;

import java.util.List;

/**
 * 根据次数进行的查询
 * 每次调用为从头取
 */
public final class QueryTrackDbData extends QueryDbData {


    public QueryTrackDbData(int type, String tableName, int dataSize) {
        super(type, tableName, dataSize);
    }

    @Override
    public void getDataMessage(IBaseData data) {
        // A null sender returns immediately, and no timer is started.
        if (data == null) {
            return;
        }
        getDbMessage(null, new IDbMessageCallback() {
            @Override
            public void result(DbMessageResultBean bean) {
                if (bean != null) {

                    final List<DbMessage> mDbMessages = bean.mDbMessages;

                    // For example, with dataSize 20, a result of 19 rows restarts the timer
                    // instead of sending.
                    if (Util.isListEmpty(mDbMessages) || mDbMessages.size() < dataSize) {
                        // 没有符合条件的数据
                        startTimer(data, periodTime);
                    } else {
                        // 如果数据已经达到最大数目发送

                        if (!getTrackNetCondition())
                            return;

                        // This point is reached only when getTrackNetCondition returned true.
                        // Otherwise the callback returned above without sending and without
                        // restarting the timer.
                        data.success(mDbMessages, new IUpdate() {
                            @Override
                            public void success() {
                                onSuccess(data, mDbMessages);
                            }

                            @Override
                            public void failed() {
                                onFailed(data);
                            }
                        });
                    }
                } else {
                    // 没有符合条件的数据
                    startTimer(data, periodTime);
                }
            }
        });
    }
}
