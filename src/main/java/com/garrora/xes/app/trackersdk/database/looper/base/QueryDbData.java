/*
 * Base for table-polling senders. Each instance owns a named HandlerThread used for delayed
 * retries, reads batches through the XesSQLite singleton, and deletes rows by _id after a subclass
 * reports a successful send. Subclasses override getDataMessage and getAllDataMessage, and
 * onSuccess, onSelectAllSuccess and onFailed call back into them to keep the loop going. Deletes
 * and the next select are both posted to the single SQLite work thread, so a delete runs before
 * the query that follows it.
 */
package com.garrora.xes.app.trackersdk.database.looper.base;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.garrora.xes.app.trackersdk.database.inter.IBaseData;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.model.DbMessageResultBean;
import com.garrora.xes.app.trackersdk.database.sqllite.XesSQLite;
import com.garrora.xes.app.trackersdk.database.sqllite.inter.QueryCallback;
import com.garrora.xes.app.trackersdk.util.NetworkUtil;
import com.elbevio.basedatasupport.base.BaseSupport;

import java.util.List;

/**
 * @Describe: 删除数据库处理
 */
public abstract class QueryDbData {

    /**
     * Rows per batch for the default query.
     */
    protected int dataSize;
    /**
     * Delay in seconds between retries; startTimer multiplies it by 1000.
     */
    protected int periodTime;
    protected String tableName;
    /**
     * Consecutive send failures, counted by onFailed.
     */
    protected int failedCount = 0;
    protected int tryCount = 0;
    protected Handler mHandler;
    protected Context mContext;
    HandlerThread handlerThread;

    /**
     * Starts a dedicated thread named after the table, so each table's timer callbacks run on
     * their own looper; the context comes from BaseSupport.
     */
    public QueryDbData(int dataSize, String tableName, int periodTime) {
        this.dataSize = dataSize;
        this.tableName = tableName;
        this.periodTime = periodTime;
        mContext = BaseSupport.getInstance().getContext();
        handlerThread = new HandlerThread("XesApm-DB-" + tableName);
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Posts a new delayed getDataMessage call without removing earlier pending posts, so each call
     * adds another scheduled run. With periodTime 30 the delay is 30000 ms.
     */
    protected void startTimer(final IBaseData iBaseData, int periodTime) {
        if (mHandler == null) {
            mHandler = new Handler(handlerThread.getLooper());
        }
        mHandler.postDelayed(() -> {
            QueryDbData.this.getDataMessage(iBaseData);
        }, 1000 * periodTime);
    }

    /**
     * With an empty sql the query is select * from the table with limit 0,dataSize, for example
     * limit 0,50. The callback gets a bean only when exactly dataSize rows come back, and null
     * otherwise, including for a short or empty table.
     */
    protected void getDbMessage(String sql, final QueryCallback<DbMessageResultBean> callback) {
        if (TextUtils.isEmpty(sql)) {
            sql = "select * from " + tableName + " limit 0," + dataSize;
        }

        XesSQLite.getInstance().<DbMessage>query(tableName, sql, null, dbMessages -> {
            if (dbMessages.size() == dataSize) {
                DbMessageResultBean dbMessageResultBean = new DbMessageResultBean();
                dbMessageResultBean.mDbMessages = dbMessages;
                if (null != callback) {
                    callback.onResult(dbMessageResultBean);
                }
            } else {
                if (null != callback) {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Reads up to 20 rows, or 1 when BaseSupport reports debug, and always passes a bean, even
     * with an empty list.
     */
    protected void getDbMessage(final QueryCallback<DbMessageResultBean> callback) {
        String sql;

        int eventDataSize = 20;
        if (BaseSupport.getInstance().isDebug()) {
            eventDataSize = 1;
        }
        sql = "select * from " + tableName + " limit 0," + eventDataSize;

        final String finalSql = sql;
        XesSQLite.getInstance().<DbMessage>query(tableName, finalSql, null, dbMessages -> {
            DbMessageResultBean dbMessageResultBean = new DbMessageResultBean();
            dbMessageResultBean.mDbMessages = dbMessages;
            if (null != callback) {
                callback.onResult(dbMessageResultBean);
            }
        });

    }

    /**
     * addTag is a comma-separated id list such as 3,4,7, which gives a delete where _id in
     * (3,4,7); empty input deletes nothing. The statement runs later on the work thread.
     */
    protected void deleteOldData(String addTag) {
        if (TextUtils.isEmpty(addTag)) {
            return;
        }

        StringBuilder sql = new StringBuilder("delete from ");

        sql.append(tableName).append(" where _id in (" + addTag + ")");
        XesSQLite.getInstance().sql(sql.toString());
    }


    protected void getDataMessage(IBaseData iBaseData) {
    }

    protected  void getAllDataMessage(IBaseData iBaseData) {}

    /**
     * Sending is allowed on wifi or when NetworkUtil reports a network class of 2 or higher.
     */
    protected boolean getTrackNetCondition(){
        return NetworkUtil.isWifi(mContext) || NetworkUtil.getNetworkClass(mContext) >= 2;
    }

    /**
     * Resets the failure count, deletes the sent ids and starts the next read immediately.
     */
    protected void onSuccess(IBaseData iBaseData, List<DbMessage> dbMessages) {
        failedCount = 0;
        tryCount = 0;
        StringBuilder addTag = new StringBuilder();
        for (int i = 0; i < dbMessages.size(); i++) {
            if (i == 0) {
                addTag.append(dbMessages.get(i).get_id());
            } else {
                addTag.append(",").append(dbMessages.get(i).get_id());
            }
        }
        deleteOldData(addTag.toString());
        getDataMessage(iBaseData);
    }

    /**
     * Same deletion as onSuccess but without touching the counters, then continues the drain loop.
     */
    public  void onSelectAllSuccess(IBaseData iBaseData, List<DbMessage> dbMessages) {
        StringBuilder addTag = new StringBuilder();
        for (int i = 0; i < dbMessages.size(); i++) {
            if (i == 0) {
                addTag.append(dbMessages.get(i).get_id());
            } else {
                addTag.append(",").append(dbMessages.get(i).get_id());
            }
        }
        deleteOldData(addTag.toString());
        getAllDataMessage(iBaseData);
    }

    /**
     * Failures 1 to 3 retry at once; the fourth resets the count and waits 60 seconds before
     * trying again.
     */
    protected void onFailed(IBaseData iBaseData) {
        failedCount++;
        if (failedCount < 4) {
            getDataMessage(iBaseData);
        } else {
            failedCount = 0;
            startTimer(iBaseData, 60);
        }
    }

}
