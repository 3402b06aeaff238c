/*
 * Builds full-link log records and hands them to the Aliyun Log Service producer library. A
 * FullLinkLogger fills a FullLinkModel and passes it to the singleton's log(), which moves the
 * work onto the log task thread. There logInner sets the record's base fields, encrypts them into
 * one "content" field and adds the record to a producer client cached by store name. The cached
 * clients share the manager's STS credentials, which are fetched asynchronously when missing or
 * after a send error and then pushed into every cached config. A counter for each business type
 * supplies each record's log id.
 */
package com.garrora.xol.base.business.aliyun.fulllink.base;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.model.FullLinkModel;
import com.garrora.xol.base.business.aliyun.fulllink.common.NetReportManager;
import com.garrora.xol.base.business.aliyun.fulllink.common.PerformanceReportManager;
import com.garrora.aliyun.fulllink.common.model.StsTokenModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TraceIdHelper;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description:
 * 全链路日志的 上传与辅助类
 */
public class FullLinkLogManager {

    private final String TAG = FullLinkLogManager.class.getSimpleName();

    /**
     * Created lazily by getInstance; volatile so the double-checked locking there publishes a
     * fully built instance.
     */
    private volatile static FullLinkLogManager manager;

    /**
     * One producer client per log store name, created on first use by getProducerClientInner and
     * reused after that.
     */
    private final Map<String, LogProducerClient> mProducerClientMap = new ConcurrentHashMap<>();
    /**
     * Configs under the same keys as the clients, kept so resetConfigSecurityToken can push new
     * credentials into clients that already exist.
     */
    private final Map<String, LogProducerConfig> mProducerConfigMap= new ConcurrentHashMap<>();

    /**
     * Current STS credentials, replaced only by onTokenSuccess and only with a token that passes
     * isTokenLegal, so once set it never goes back to missing.
     */
    private volatile StsTokenModel.DataBean mDataBean;
    /**
     * Seconds from SyncTimerManager when getLogClient last started a fetch; isNeedFetchToken
     * blocks another fetch within 30 seconds. It starts at 0, so the first check can fetch.
     */
    private long mLastFetchTime;
    /**
     * Seconds when handleTokenInvalid last started a fetch, throttling refetches after send errors
     * separately from mLastFetchTime.
     */
    private long mLastValidFetchTime;

    /**
     * 每个业务类型各自的日志 id 计数
     */
    private final SparseArray<Long> mLogIdMap = new SparseArray<>();

    private FullLinkLogManager() {
        LogUtil.d("FullLinkLogManager", "" + hashCode());
    }

    public static FullLinkLogManager getInstance() {
        if (manager == null) {
            synchronized (FullLinkLogManager.class) {
                if (manager == null) {
                    manager = new FullLinkLogManager();
                }
            }
        }
        return manager;
    }

    /**
     * Each call returns a new builder with its own FullLinkModel, so loggers are not shared
     * between records.
     */
    public static FullLinkLogger logger() {
        return new FullLinkLogger();
    }

    public void destroyClassLog() {
        synchronized (this) {
            if (mLogIdMap != null) {
                // Only the counter for business type 1 (LIVE) is dropped, so the next LIVE record
                // gets id 1 again while other types keep counting; the lock matches the one
                // getLogId takes.
                mLogIdMap.remove(1);
            }
        }
        PerformanceReportManager.getInstance().destroy();
        NetReportManager.getInstance().destroy();
    }

    /**
     * Starts the performance and network reporters; destroyClassLog stops them again.
     */
    public void initClassLog() {
        PerformanceReportManager.getInstance().init();
        NetReportManager.getInstance().init();
    }

    /**
     * Clears cached clients, configs and every id counter, so the next record of each type starts
     * its count again.
     */
    private void destroySelf() {
        mProducerClientMap.clear();
        mProducerConfigMap.clear();
        synchronized (this) {
            mLogIdMap.clear();
        }
    }

    /**
     * 请注意，日志是异步上传的，上传是否完成，需要回调来感知
     */
    private LogProducerCallback callback;

    /**
     * The wrappers built in getProducerClientInner read this field on each send result, so a
     * callback set after clients exist still receives their results.
     */
    public void setSendCallback(LogProducerCallback callback) {
        this.callback = callback;
    }

    private LogProducerClient getLogClient(FullLinkModel model) {
        if (model == null) {
            return null;
        }
        // The fetch is asynchronous and its result reaches onTokenSuccess later, so this call
        // still uses whatever mDataBean holds now. mLastFetchTime is set even if fetchToken
        // throws, which keeps attempts at least 30 seconds apart.
        if (StsTokenManager.isNeedFetchToken(mDataBean, mLastFetchTime)) {
            try {
                StsTokenManager.fetchToken(new StsTokenManager.FetchTokenCallBack() {
                    @Override
                    public void onSuccess(StsTokenModel.DataBean data) {
                        onTokenSuccess(data);
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLastFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }
        // Without legal credentials the client is built with "-" for all three values; when a
        // token arrives, resetConfigSecurityToken updates that client's config instead of
        // rebuilding it.
        if (StsTokenManager.isTokenLegal(mDataBean)) {
            return getProducerClientInner(model, mDataBean.getAccess_key_id(), mDataBean.getAccess_key_secret(), mDataBean.getSecurity_token());
        } else {
            return getProducerClientInner(model, "-", "-", "-");
        }
    }

    private LogProducerClient getProducerClientInner(FullLinkModel model, String accessKeyId, String accessKeySecret, String securityToken) {
        if (model == null) {
            return null;
        }
        // The store name comes from the business type and second log type, e.g. COMMON with "1"
        // gives the common store. The credentials passed in matter only when no client exists yet
        // for that store.
        String logStoreName = LogConfig.getLogStoreName(model.getBusiness_type(), model.getFirst_log_type(), model.getSecond_log_type());
        if (mProducerClientMap.get(logStoreName) == null) {
            try {
                LogProducerConfig config = createLogProducerConfig(logStoreName, accessKeyId, accessKeySecret, securityToken);
                // A null config means there is no external files directory. Nothing is cached
                // then, so the next record for this store tries again.
                if (config == null) {
                    return null;
                }
                LogProducerClient client = new LogProducerClient(config, new LogProducerCallback() {
                    @Override
                    public void onCall(int errCode, String requestId, String logBytes, int count, int sendCode) {
                        // Any nonzero error code is treated as a credentials problem and triggers
                        // a throttled token refetch before the result is forwarded.
                        if(errCode!=0){
                            handleTokenInvalid();
                        }
                        if (callback != null) {
                            callback.onCall(errCode, requestId, logBytes, count, sendCode);
                        }
                    }
                });
                // The config is stored beside the client so later token updates reach it.
                mProducerConfigMap.put(logStoreName, config);
                mProducerClientMap.put(logStoreName, client);
                return client;
            } catch (Exception e) {
                // Failures creating the config or client are printed and fall through to return
                // null, and logInner then drops the record.
                e.printStackTrace();
            }
        } else {
            return mProducerClientMap.get(logStoreName);
        }
        return null;
    }

    /**
     * Synchronized so the 30-second check and the timestamp update happen together when send
     * results arrive at the same time. Example: with the last fetch at 1000 s, an error at 1020 s
     * is ignored and one at 1031 s fetches again.
     */
    private synchronized void handleTokenInvalid() {
        long currentTimeStamp = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        if (currentTimeStamp - mLastValidFetchTime > 30) {
            StsTokenManager.fetchToken(new StsTokenManager.FetchTokenCallBack() {
                @Override
                public void onSuccess(StsTokenModel.DataBean data) {
                    onTokenSuccess(data);
                }

                @Override
                public void onError() {
                }
            });
            mLastValidFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }
    }

    private LogProducerConfig createLogProducerConfig(String logStoreName, String accessKeyId, String accessKeySecret, String securityToken) throws LogProducerException {
        // The project depends on the build environment through LogConfig.getProjectName. Packets
        // are sent at 5,242,880 bytes, 1024 logs or 3000 ms, whichever comes first, from a
        // 67,108,864-byte buffer.
        LogProducerConfig config = new LogProducerConfig(LogConfig.END_POINT, LogConfig.getProjectName(), logStoreName, accessKeyId, accessKeySecret, securityToken);
        //单个日志块大小
        config.setPacketLogBytes(1024 * 1024 * 5);
        //单个日志块日志条数
        config.setPacketLogCount(1024);
        //日志块最大等待时间
        config.setPacketTimeout(3000);
        //最大缓存大小
        config.setMaxBufferLimit(64 * 1024 * 1024);
        //发送线程数量
        config.setSendThreadCount(1);
        // 1表示丢弃，0表示不丢弃。强烈建议不丢弃
        config.setDropDelayLog(0);
        //配置自定义标签
        config.setTopic("android");


        //配置持久化缓存
        //是否可持久化
        config.setPersistent(1);
        // Persistence lives in a directory per store under the app's external files dir, so each
        // store keeps its own aliLog.dat; this call gives null when external storage is
        // unavailable.
        File logPathFile = AppGlobal.application.getExternalFilesDir(logStoreName);
        if (logPathFile != null) {
            FileUtil.createOrExistsDir(logPathFile);
            String path = logPathFile.getPath() + File.separator + "aliLog.dat";
            FileUtil.create(path);
            //持久化文件路径
            config.setPersistentFilePath(path);
            //立即磁盘同步的日志条数
            config.setPersistentForceFlush(1);
            //最大文件数量
            config.setPersistentMaxFileCount(10);
            //最大文件大小
            config.setPersistentMaxFileSize(1024 * 1024 * 10);
            //磁盘缓存最大日志条数
            config.setPersistentMaxLogCount(64 * 1024);
        } else {
            // Without a persistence path the config is abandoned and null is returned, so records
            // for this store are not sent.
            AliyunLogManager.logger()
                    .addMainModule(TAG)
                    .addSubModule("createLogProducerConfig")
                    .addObjContent("getExternalFilesDir() 为空")
                    .log();
            return null;
        }
        return config;
    }

    /**
     * Every value except lc and log_ver passes through nullWrapper or tIDWrapper, so null or empty
     * fields reach the server as "-" or as a generated trace id instead of being left out.
     */
    private void setBaseParams(Log log, FullLinkModel fullLinkModel) {
        //全链路日志--基础字段
        Map<String, Object> baseParamsMap = new ArrayMap<>();
        //业务线编号
        baseParamsMap.put("bl", nullWrapper(LogConfig.BUSINESS_LINE));
        //日志业务类型
        baseParamsMap.put("bt", nullWrapper("" + fullLinkModel.getBusiness_type()));
        //一级标识
        baseParamsMap.put("ft", nullWrapper(fullLinkModel.getFirst_log_type()));
        //二级标识
        baseParamsMap.put("st", nullWrapper(fullLinkModel.getSecond_log_type()));
        //本次用户操作的链路ID，为空时生成一个
        baseParamsMap.put("tid", tIDWrapper(fullLinkModel.getTrace_id()));
        //按业务类型递增的日志id
        baseParamsMap.put("lid", nullWrapper("" + getLogId(fullLinkModel)));
        //用户身份ID：学生的stuId，没有时取 ClUserInfo 的uid
        if (AppGlobal.getInstance().getUserInfo() != null) {
            baseParamsMap.put("uid", nullWrapper("" + AppGlobal.getInstance().getUserInfo().stuId));
        } else {
            baseParamsMap.put("uid", nullWrapper(ClUserInfo.getInstance().getUid()));
        }
        //场次id（直播的 liveId）
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            baseParamsMap.put("pid", nullWrapper(AppGlobal.getInstance().getmLiveInfo().liveId));
        } else {
            // Written directly as "-" because there is no live info to wrap.
            baseParamsMap.put("pid", "-");
        }

        baseParamsMap.put("guid", nullWrapper(AppGlobal.getInstance().getUUID()));    //一台手机的 唯一标识
        //日志输出时间（毫秒）
        baseParamsMap.put("stime", nullWrapper("" + LogTimeManager.getInstance().getCurrentMillSecondTimeStamp()));
        // The version string is put as it is, without nullWrapper.
        baseParamsMap.put("log_ver", LogConfig.LOG_VERSION);
        //日志内容：优先使用设置的对象，否则使用逐项添加的 map
        if (fullLinkModel.getContentObject() != null) {
            // A set content object takes priority, and properties added through addContentProperty
            // are then not sent.
            baseParamsMap.put("lc", fullLinkModel.getContentObject());
        } else {
            baseParamsMap.put("lc", fullLinkModel.getContentMap());
        }

        // The whole map, with null values kept as JSON nulls, is serialized, passed through
        // getAesStr and sent as the record's only "content" field.
        log.putContent("content", XesSafeSystemUtils.getAesStr(GsonUtils.toJsonWithSerializeNulls(baseParamsMap)));//加密处理
    }

    /**
     * An illegal token is ignored and the previous credentials stay in use.
     */
    private void onTokenSuccess(StsTokenModel.DataBean data) {
        if (StsTokenManager.isTokenLegal(data)) {
            mDataBean = data;
            resetConfigSecurityToken();
        }
    }

    /**
     * Updates every cached config in place; clients created later take mDataBean directly in
     * getLogClient.
     */
    private void resetConfigSecurityToken() {
        if (StsTokenManager.isTokenLegal(mDataBean)) {
            if (mProducerConfigMap != null && mProducerConfigMap.size() > 0) {
                for (LogProducerConfig config : mProducerConfigMap.values()) {
                    if (config != null) {
                        config.resetSecurityToken(mDataBean.getAccess_key_id(), mDataBean.getAccess_key_secret(), mDataBean.getSecurity_token());
                    }
                }
            }
        }
    }

    /**
     * Null and empty both map to "-".
     */
    private String nullWrapper(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "-";
    }

    /**
     * An empty trace id gets a new one for each record, so records without one do not share a
     * trace.
     */
    private String tIDWrapper(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return TraceIdHelper.generateTraceId();
    }

    /**
     * COMMON 类型的 id 从 0 开始，其他类型从 1 开始
     */
    private synchronized long getLogId(FullLinkModel fullLinkModel) {
        // Trace: the first COMMON record starts from -1 and gets 0, then 1; the first LIVE record
        // starts from 0 and gets 1. Synchronized on this, the same lock destroyClassLog and
        // destroySelf take when they remove counters.
        Long logId = mLogIdMap.get(fullLinkModel.getBusiness_type());
        if (logId == null) {
            if (fullLinkModel.getBusiness_type() == BusinessType.COMMON) {
                logId = -1L;
            } else {
                logId = 0L;
            }
        }
        logId++;
        mLogIdMap.put(fullLinkModel.getBusiness_type(), logId);
        return logId;
    }


    /**
     * 异步上传日志
     * */
    public void log(final FullLinkModel fullLinkModel){
        // Null models are ignored before the work moves to another thread.
        if(fullLinkModel == null){
            return;
        }
        //在日志线程中执行
        AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask("fullLinkLogTask") {
            @Override
            public void runTask() {
                // Runs on the log task service, so base fields such as stime and lid are taken
                // when the task runs, not when log() was called.
                logInner(fullLinkModel);
            }
        });
    }

    private void logInner(FullLinkModel fullLinkModel) {
        //初始化日志
        Log log = new Log();
        // The log id is taken here, before a client is looked up, so a record dropped for lack of
        // a client still advances the counter.
        setBaseParams(log, fullLinkModel);
        //调用 logProduct 输出日志
        LogProducerClient client = getLogClient(fullLinkModel);
        if(client != null) {
            // addLog only queues the record; upload results come back through the client's
            // callback wrapper.
            client.addLog(log, 0);
        }
    }

    /**
     * Fluent builder over one FullLinkModel. Each setter returns this, and log() hands the model
     * to the singleton.
     */
    public static class FullLinkLogger {

        private final FullLinkModel model;

        public FullLinkLogger() {
            model = new FullLinkModel();
        }

        public FullLinkLogger setBusinessType(int bt) {
            model.setBusiness_type(bt);
            return this;
        }

        public FullLinkLogger setFirstLogType(String ft) {
            model.setFirst_log_type(ft);
            return this;
        }

        public FullLinkLogger setSecondLogType(String st) {
            model.setSecond_log_type(st);
            return this;
        }

        public FullLinkLogger setTraceId(String tid) {
            model.setTrace_id(tid);
            return this;
        }

        public FullLinkLogger setContent(Object content) {
            model.setContent(content);
            return this;
        }

        /**
         * Properties go into the model's content map, which setBaseParams uses only when no
         * content object was set.
         */
        public FullLinkLogger addContentProperty(String contentKey, Object contentValue) {
            model.addContentProperty(contentKey, contentValue);
            return this;
        }

        public void log() {
            FullLinkLogManager.getInstance().log(model);
        }
    }
}
