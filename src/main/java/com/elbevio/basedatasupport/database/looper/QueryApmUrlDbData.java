/*
 * Reads APM URL rows with the base class's default query and sends whatever comes back. There is
 * no minimum batch size. The outcome of each send is routed to onSuccess or onFailed.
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
public final class QueryApmUrlDbData extends QueryDbData {

    public QueryApmUrlDbData(int type, String tableName, int dataSize) {
        super(type, tableName, dataSize);
    }

    @Override
    public void getDataMessage(IBaseData data) {
        // A null sender returns immediately, and no timer is started.
        if (data == null) {
            return;
        }
        // Unlike the tracker and APM paths, dataSize is not checked, so a single row is enough to
        // trigger a send.
        getDbMessage(null, new IDbMessageCallback() {
            @Override
            public void result(DbMessageResultBean bean) {

                if (bean != null){
                    final List<DbMessage> mDbMessages = bean.mDbMessages;

                    // An empty list neither sends nor starts the timer. Only a null result bean
                    // reschedules through startTimer.
                    if (Util.isListEmpty(mDbMessages))    {
                        // 没有符合条件的数据
                    }else{

                        data.success(mDbMessages, new IUpdate() {
                            @Override
                            public void success() {
                                onSuccess(data,mDbMessages);
                            }

                            @Override
                            public void failed() {
                                onFailed(data);
                            }
                        });
                    }
                }else {
                    // 没有符合条件的数据
                    startTimer(data, periodTime);
                }
            }
        });
    }
}
