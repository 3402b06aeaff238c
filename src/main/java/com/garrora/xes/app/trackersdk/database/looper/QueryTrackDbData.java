/*
 * Drives periodic upload of tracking rows from one table. getDataMessage reads a full batch and
 * hands it to the IBaseData sender when the network qualifies. On success it deletes the sent rows
 * and reads the next batch at once; otherwise it reschedules itself through the base class timer.
 * getAllDataMessage drains the table in small batches without rescheduling. Both paths share the
 * isSelect flag so only one read-and-send cycle runs at a time, and each branch of their result
 * callbacks clears it.
 */
package com.garrora.xes.app.trackersdk.database.looper;

import android.util.Log;

import com.garrora.xes.app.trackersdk.database.inter.IBaseData;
import com.garrora.xes.app.trackersdk.database.inter.IUpdate;
import com.garrora.xes.app.trackersdk.database.looper.base.QueryDbData;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.model.DbMessageResultBean;
import com.garrora.xes.app.trackersdk.database.sqllite.inter.QueryCallback;

import java.util.List;

/**
 * @Describe: 埋点数据库数据发送处理
 */
public final class QueryTrackDbData extends QueryDbData {


    public QueryTrackDbData(int dataSize, String tableName, int periodTime) {
        super(dataSize, tableName, periodTime);
    }


    /**
     * Set while a read-and-send cycle is running. It is cleared from callback threads, so it is
     * volatile, and its check-and-set is done under the instance lock.
     */
    volatile boolean isSelect = false;

    /**
     * Starts one cycle. If another cycle holds isSelect, this call only schedules a retry after
     * periodTime seconds instead of querying. The query asks for exactly dataSize rows, so a table
     * holding fewer yields a null result and a later retry. For example, with dataSize 50 and 30
     * stored rows nothing is sent until 50 accumulate.
     */
    @Override
    public void getDataMessage(IBaseData iBaseData) {
        if (iBaseData == null) {
            Log.d("test","getDataMessage iBaseData == null");
            return;
        }

        synchronized (this) {
            if (isSelect) {
                Log.d("test","getDataMessage isSelect");
                startTimer(iBaseData, periodTime);
                return;
            }
            isSelect = true;
        }
        // The sql is null, so the base class builds the default limit query; this callback runs on
        // the SQLite work thread.
        getDbMessage(null, new QueryCallback<DbMessageResultBean>() {
            @Override
            public void onResult(DbMessageResultBean resultBean) {
                if (resultBean != null) {
                    final List<DbMessage> dbMessages = resultBean.mDbMessages;
                    Log.d("test","getDataMessage onResult");
                    // The size check repeats the base class filter, which only delivers a bean
                    // holding exactly dataSize rows.
                    if (isListEmpty(dbMessages) || dbMessages.size() < dataSize) {
                        Log.d("test","getDataMessage isListEmpty");
                        isSelect = false;
                        startTimer(iBaseData, periodTime);
                    } else {
                        if (!getTrackNetCondition()) {
                            Log.d("test","getDataMessage getTrackNetCondition");
                            isSelect = false;
                            startTimer(iBaseData, periodTime);
                        } else {
                            // 发送数据
                            iBaseData.success(dbMessages, new IUpdate() {
                                @Override
                                public void success() {
                                    Log.d("test","getDataMessage success" + dbMessages.size());
                                    isSelect = false;
                                    // Deletes the sent ids and reads the next batch at once,
                                    // without waiting for the timer.
                                    QueryTrackDbData.this.onSuccess(iBaseData, dbMessages);
                                }

                                @Override
                                public void failed() {
                                    Log.d("test","getDataMessage failed" );
                                    isSelect = false;
                                    // Retries immediately up to three times, then waits 60
                                    // seconds.
                                    QueryTrackDbData.this.onFailed(iBaseData);
                                }
                            });
                        }
                    }
                } else {
                    Log.d("test","getDataMessage resultBean==null");
                    isSelect = false;
                    startTimer(iBaseData, periodTime);

                }
            }
        });
    }

    /**
     * Drains the table: reads up to 20 rows (1 in debug), sends them, and on success deletes them
     * and repeats until a read comes back empty. Unlike getDataMessage, a busy flag, bad network,
     * empty table or send failure just stops the loop with no timer.
     */
    @Override
    public  void getAllDataMessage(final IBaseData data){
        if(data == null){
            return;
        }
        synchronized (this) {
            if (isSelect) {
                return;
            }
            isSelect = true;
        }
        // Uses the one-argument overload, which returns any number of rows rather than demanding a
        // full batch.
        getDbMessage((QueryCallback<DbMessageResultBean>) resultBean -> {
            if(resultBean != null){
                List<DbMessage> dbMessages = resultBean.mDbMessages;
                boolean isNetOk = getTrackNetCondition();
                if(!isNetOk){
                    isSelect = false;
                }else{
                    if(dbMessages == null || dbMessages.size() == 0){
                        isSelect = false;
                        return;
                    }

                    data.success(dbMessages, new IUpdate() {
                        @Override
                        public void success() {
                            isSelect = false;
                            onSelectAllSuccess(data, dbMessages);
                        }

                        @Override
                        public void failed() {
                            isSelect = false;
                        }
                    });
                }
            }else{
                isSelect = false;
            }


        });

    }

    /**
     * True for null or for a list with no elements.
     */
    public static boolean isListEmpty(final List list) {
        return null == list || 0 == list.size();
    }

}
