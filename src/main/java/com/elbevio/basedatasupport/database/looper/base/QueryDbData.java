package com.elbevio.basedatasupport.database.looper.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.model.DbMessageResultBean;
import com.elbevio.basedatasupport.database.sqllite.XesSQLite;
import com.garrora.xes.app.trackersdk.database.inter.IBaseData;
import com.elbevio.basedatasupport.utils.NetworkUtil;

import java.util.List;

/**
 * 本地数据轮询: 取一批数据交给 IBaseData 上传, 成功后删除并继续取, 失败或数据不足时隔 periodTime 再取
 */
public abstract class QueryDbData {

    public interface IDbMessageCallback {
        void result(DbMessageResultBean bean);
    }

    /** 轮询间隔(毫秒) */
    public static final long DEFAULT_PERIOD = 30 * 1000L;

    protected final int type;
    protected final String tableName;
    protected final int dataSize;
    protected long periodTime = DEFAULT_PERIOD;
    protected Context mContext;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public QueryDbData(int type, String tableName, int dataSize) {
        this.type = type;
        this.tableName = tableName;
        this.dataSize = dataSize;
        this.mContext = XesSQLite.getInstance().getContext();
    }

    public abstract void getDataMessage(IBaseData data);

    public int getType() {
        return type;
    }

    public void setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
    }

    /**
     * Runs sql (null: the oldest dataSize rows of the table) and hands the rows to callback; a
     * failed query hands null.
     */
    protected void getDbMessage(String sql, final IDbMessageCallback callback) {
        String query = sql != null ? sql
                : "select * from " + tableName + " order by _id asc limit 0," + dataSize;
        XesSQLite.getInstance().query(tableName, query, messages -> {
            DbMessageResultBean bean = null;
            if (messages != null) {
                bean = new DbMessageResultBean();
                bean.mDbMessages = messages;
            }
            callback.result(bean);
        });
    }

    protected void startTimer(final IBaseData data, long delay) {
        handler.postDelayed(() -> getDataMessage(data), delay);
    }

    /** 上传成功: 删除这批数据, 立即取下一批 */
    protected void onSuccess(IBaseData data, List<DbMessage> messages) {
        StringBuilder ids = new StringBuilder();
        for (DbMessage message : messages) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(message.get_id());
        }
        deleteOldData(ids.toString());
        startTimer(data, 0);
    }

    /** 上传失败: 数据留在库中, 隔 periodTime 再取 */
    protected void onFailed(IBaseData data) {
        startTimer(data, periodTime);
    }

    protected void deleteOldData(String ids) {
        XesSQLite.getInstance().delete(tableName, ids);
    }

    /** 埋点数据只在有网时上传 */
    protected boolean getTrackNetCondition() {
        return NetworkUtil.isNetworkAvailable(mContext);
    }
}
