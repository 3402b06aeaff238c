/*
 * Pulls fixed-size batches of APM rows from the local table and hands them to an IBaseData sender.
 * The choice of strategy depends on the network. On Wi-Fi, the base class's default query is used.
 * On any other network, the table is counted first, and the query order and follow-up defaultDeal
 * call are picked by how full the table is. Every path sends only when at least dataSize rows come
 * back. Otherwise it reschedules itself through startTimer with periodTime. The IUpdate passed
 * with each send routes the outcome to onSuccess or onFailed with the same list. Row counts, the
 * query runner and row deletion come from QueryDbData.
 */
package com.elbevio.basedatasupport.database.looper;

import com.elbevio.basedatasupport.database.looper.base.QueryDbData;
import com.garrora.xes.app.trackersdk.database.looper.em.PluginEnum;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.model.DbMessageResultBean;
import com.elbevio.basedatasupport.database.sqllite.XesSQLite;
import com.garrora.xes.app.trackersdk.database.sqllite.inter.RawQueryCallback;
import com.garrora.xes.app.trackersdk.database.inter.IBaseData;
import com.garrora.xes.app.trackersdk.database.inter.IUpdate;
import com.elbevio.basedatasupport.utils.NetworkUtil;
import com.elbevio.basedatasupport.utils.Util;

import java.util.List;

/**
 * APM本地化数据
 * <p>
 * 维护找到本地数据后进行网络请求的过程
 */

public final class QueryApmDbData extends QueryDbData {

    /**
     * size为16000  全量存储数据
     */
    public static final int FULL = 16000;
    /**
     * size为8000  二分之一容量存储数据
     */
    public static final int HALF = 8000;
    /**
     * size为9600  三分之二容量存储数据
     */
    public static final int TWO_THIRDS = 9600;
    /**
     * 抽取的level
     */
    private int level = -1;

    /**
     * A level of -1 means halfDeal does not filter by level.
     */
    public QueryApmDbData(int type, int level, String tableName, int dataSize) {
        super(type, tableName, dataSize);
        this.level = level;
    }

    @Override
    public void getDataMessage(IBaseData data) {


        // A null sender returns without starting a timer, so the loop stops here.
        if (data == null) {
            return;
        }

        // NetworkUtil.isWifi decides between the default-query path and the count-based path.
        if (NetworkUtil.isWifi(mContext)) {
            getWifiData(data);
        } else {
            get4gData(data);
        }
    }

    /**
     * Passing null as the query makes getDbMessage use its default query. On Wi-Fi there is no
     * count check and no defaultDeal call.
     */
    private void getWifiData(IBaseData data) {
        // wifi 拿出所有数据发送
        getDbMessage(null, new IDbMessageCallback() {
            @Override
            public void result(DbMessageResultBean bean) {

                if (bean != null) {

                    final List<DbMessage> mDbMessages = bean.mDbMessages;

                    // A short batch waits. For example, with dataSize 50, a result of 30 rows
                    // starts the timer instead of sending.
                    if (Util.isListEmpty(mDbMessages) || mDbMessages.size() < dataSize) {
                        // 没有符合条件的数据
                        startTimer(data, periodTime);
                    } else {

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

    private void get4gData(final IBaseData iBaseData) {

        // The table size arrives through RawQueryCallback.onResult and picks one of the three
        // strategies below.
        XesSQLite.getInstance().count(tableName, new RawQueryCallback() {

            @Override
            public void onResult(long count) {

                // Counts up to 8000 use halfDeal. Counts of 8001–9600 use twoThirdsDeal(false),
                // and 9601–15999 use twoThirdsDeal(true). Counts of 16000 and above use fullDeal.
                if (count <= HALF) {
                    halfDeal(iBaseData);
                } else if (count <= TWO_THIRDS) {
                    twoThirdsDeal(iBaseData, false);
                } else if (count < FULL) {
                    twoThirdsDeal(iBaseData, true);
                } else {
                    fullDeal(iBaseData);
                }
            }
        });
    }

    /**
     * 一半容量处理
     *
     * @param iData 数据
     */
    private void halfDeal(final IBaseData iData) {

        // With level 2 and dataSize 50, the query is "select * from T where level=2 order by date
        // asc limit 0,50", which takes the oldest rows of that level.
        final String mQun;

        if (level != -1) {
            mQun = "select * from " + tableName
                    + " where level=" + level
                    + " order by date asc limit 0," + dataSize;
        } else {
            // Without a level, the lowest level comes first, then the oldest date within it.
            mQun = "select * from " + tableName + " order by level asc , date asc limit 0," + dataSize;
        }

        getDbMessage(mQun, new IDbMessageCallback() {
            @Override
            public void result(DbMessageResultBean bean) {

                if (bean != null) {

                    final List<DbMessage> mDbMessages = bean.mDbMessages;

                    // If too few rows match the level filter, the timer is restarted.
                    if (Util.isListEmpty(mDbMessages) || mDbMessages.size() < dataSize) {

                        startTimer(iData, periodTime);
                    } else {

                        iData.success(mDbMessages, new IUpdate() {
                            @Override
                            public void success() {
                                onSuccess(iData, mDbMessages);
                            }

                            @Override
                            public void failed() {
                                onFailed(iData);
                            }
                        });

                        // defaultDeal with DB_NORMAL runs right after success() is called. It does
                        // not wait for the IUpdate outcome and is passed no rows.
                        iData.defaultDeal(PluginEnum.DB_NORMAL, null, null);
                    }
                } else {
                    // 没有符合条件的数据
                    startTimer(iData, periodTime);
                }
            }
        });
    }


    /**
     * 三分之二容量及未满容量处理
     *
     * @param iData 数据
     */
    private void twoThirdsDeal(final IBaseData iData, final boolean isFull) {

        // The level field is ignored here. Rows are ordered by lowest level, then oldest date.
        final String mQun = "select * from " + tableName

                + " order by level asc , date asc limit 0," + dataSize;

        getDbMessage(mQun, new IDbMessageCallback() {
            @Override
            public void result(DbMessageResultBean bean) {

                if (bean != null) {

                    final List<DbMessage> mDbMessages = bean.mDbMessages;

                    if (Util.isListEmpty(mDbMessages) || mDbMessages.size() < dataSize) {

                        startTimer(iData, periodTime);
                    } else {

                        iData.success(mDbMessages, new IUpdate() {
                            @Override
                            public void success() {

                                onSuccess(iData, mDbMessages);
                            }

                            @Override
                            public void failed() {

                                onFailed(iData);
                            }
                        });
                        // isFull is true for counts of 9601 to 15999, which report DB_TWO_THIRDS.
                        // Counts of 8001 to 9600 report DB_HALF.
                        if (isFull) {

                            iData.defaultDeal(PluginEnum.DB_TWO_THIRDS, null, null);
                        } else {

                            iData.defaultDeal(PluginEnum.DB_HALF, null, null);
                        }
                    }
                } else {
                    // 没有符合条件的数据
                    startTimer(iData, periodTime);
                }
            }
        });
    }


    /**
     * @param iData 数据
     * @描述 满容量处理
     */
    private void fullDeal(final IBaseData iData) {

        // fullDeal issues two independent queries. This first one sends the lowest-level, oldest
        // rows the normal way and handles the timer.
        final String mQun = "select * from " + tableName
                + " order by level asc , date asc limit 0," + dataSize;

        getDbMessage(mQun, new IDbMessageCallback() {
            @Override
            public void result(DbMessageResultBean bean) {
                if (bean != null) {
                    final List<DbMessage> mDbMessages = bean.mDbMessages;
                    if (Util.isListEmpty(mDbMessages) || mDbMessages.size() < dataSize) {
                        // 没有符合条件的数据
                        startTimer(iData, periodTime);
                    } else {
                        // 如果数据已经达到最大数目发送
                        iData.success(mDbMessages, new IUpdate() {
                            @Override
                            public void success() {
                                onSuccess(iData, mDbMessages);
                            }

                            @Override
                            public void failed() {
                                onFailed(iData);
                            }
                        });
                    }
                } else {
                    // 没有符合条件的数据
                    startTimer(iData, periodTime);
                }
            }
        });

        // The second query takes the highest-level, oldest rows, which go to defaultDeal with
        // DB_FULL and are then deleted.
        final String nQun = "select * from " + tableName
                + " order by level desc , date asc limit 0," + dataSize;

        getDbMessage(nQun, new IDbMessageCallback() {

            @Override
            public void result(DbMessageResultBean bean) {
                if (bean != null) {
                    final List<DbMessage> mDbMessages = bean.mDbMessages;

                    // A short result here does nothing and starts no timer, because the first
                    // query already handles rescheduling.
                    if (Util.isListEmpty(mDbMessages) || mDbMessages.size() < dataSize) {
                        // 没有符合条件的数据
                    } else {

                        // Both callbacks delete the rows, so this batch is removed from the table
                        // whether defaultDeal succeeds or fails.
                        iData.defaultDeal(PluginEnum.DB_FULL, mDbMessages, new IUpdate() {
                            @Override
                            public void success() {
                                deleteData(mDbMessages);
                            }

                            @Override
                            public void failed() {
                                deleteData(mDbMessages);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 针对满容量的操作 删除数据
     */
    final void deleteData(List<DbMessage> mDbMessages) {

        // Joins the row ids into a comma-separated list. For example, rows with ids 3, 7 and 9
        // give "3,7,9", which is passed to deleteOldData.
        StringBuilder ids = new StringBuilder();

        for (int i = 0; i < mDbMessages.size(); i++) {

            // Only the first id is written without a leading comma.
            if (i == 0) {
                ids.append(mDbMessages.get(i).get_id());
            } else {
                ids.append(",").append(mDbMessages.get(i).get_id());
            }
        }
        // 删除处理
        deleteOldData(ids.toString());
    }


}
