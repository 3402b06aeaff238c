/*
 * Builds structured log records and uploads them through Aliyun SLS producer clients. A
 * FullLinkLogger fills a model and either forwards it to AliyunLogService from a non-main process
 * or calls the singleton's log, which queues logInner on the log task service. logInner serializes
 * the fields with setBaseParams and hands the record to a client. Clients are cached per log store
 * and built with temporary credentials from StsTokenManager; these are fetched asynchronously and
 * pushed into existing configs when they arrive. initClassLog must supply process and storage
 * settings first, otherwise a cached copy is restored, and destroySelf stops further logging.
 */
package com.garrora.aliyun.fulllink.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.google.gson.Gson;
import com.garrora.aliyun.AliyunLogService;
import com.garrora.aliyun.PYConstant;
import com.garrora.aliyun.SyncTimerManager;
import com.garrora.aliyun.fulllink.base.model.AliyunInitModel;
import com.garrora.aliyun.fulllink.base.model.FullLinkModel;
import com.garrora.aliyun.fulllink.common.model.StsTokenModel;
import com.garrora.aliyun.utils.DateUtil;
import com.garrora.xol.base.business.utility.TraceIdHelper;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullLinkLogManager {

    /**
     * Double-checked singleton; volatile so another thread never sees a half-built instance. log()
     * sets it back to null once the manager has been destroyed for over a minute, so getInstance
     * then builds a fresh one.
     */
    private static volatile FullLinkLogManager manager;
    /**
     * sendMessageTime is stamped when log(model) accepts a model, and callbackMessageTime when an
     * upload callback reports code 0. destroySelf zeroes both.
     */
    public static long sendMessageTime;
    public static long callbackMessageTime;
    private final String TAG = FullLinkLogManager.class.getSimpleName();
    /**
     * Producer clients and their configs keyed by log store name, one pair per store. The configs
     * are kept so new credentials can be pushed into existing clients.
     */
    private final Map<String, LogProducerClient> mProducerClientMap = new ConcurrentHashMap<>();
    private final Map<String, LogProducerConfig> mProducerConfigMap = new ConcurrentHashMap<>();
    private static String FULL_LINK_LOG_INIT_KEY = "FULL_LINK_LOG_INIT_KEY";
    /**
     * Per-business-type counter for the lid field, read and written under this object's lock.
     */
    private final SparseArray<Long> mLogIdMap = new SparseArray<>();
    /**
     * addCommonMap swaps in a merged copy instead of editing this map, so a reader in
     * setBaseParams keeps iterating the map it already read.
     */
    private volatile Map<String, String> commonMap;

    /**
     * Current temporary credentials. Null until a fetch succeeds, and replaced only when
     * StsTokenManager.isTokenLegal accepts the new ones.
     */
    private volatile StsTokenModel.DataBean mDataBean;

    private boolean isDebug;
    private boolean mainProcess;
    private String processName;
    private String externalFilesDir;

    /**
     * mLastFetchTime holds seconds from SyncTimerManager and is passed to isNeedFetchToken.
     * mDestroyTime is the millisecond time destroySelf first ran; it is 0 while active and
     * non-zero blocks later logging.
     */
    private long mLastFetchTime;
    private long mDestroyTime;

    private FullLinkLogManager() {
        log("FullLinkLogManager", "" + hashCode());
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

    public static FullLinkLogger logger() {
        return new FullLinkLogger(null);
    }

    public static FullLinkLogManager.FullLinkLogger logger(Context context) {
        return new FullLinkLogManager.FullLinkLogger(context);
    }

    /**
     * Drops only the counter for business type 1 (LIVE), so the next live record restarts its lid
     * at 1.
     */
    public void destroyClassLog() {
        synchronized (this) {
            if (mLogIdMap != null) {
                mLogIdMap.remove(1);
            }
        }
    }

    /**
     * With isCache the model is saved as JSON in the aliyun MMKV store, so another process can
     * restore it in checkInitModel. The restore passes false so it does not rewrite the cache.
     */
    public void initClassLog(AliyunInitModel model, boolean isCache) {
        processName = model.getProcessName();
        externalFilesDir = model.getExternalFilesDir();
        commonMap = model.getCommonMap();
        isDebug = model.isDebug();
        mainProcess = model.isMainProcess();
        setEnv(isDebug);
        if (isCache) {
            String json = GsonUtil.gson().toJson(model);
            log(TAG, "INIT JSON:" + json);
            MMKV.mmkvWithID("aliyun").encode(FULL_LINK_LOG_INIT_KEY, json);
        }
    }

    /**
     * Merges into a copy, with incoming keys overwriting existing ones: {a=1} plus {a=2,b=3} gives
     * {a=2,b=3}. Null or empty input is ignored.
     */
    public synchronized void addCommonMap(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        Map<String, String> current = commonMap;
        Map<String, String> merged = current == null ? new HashMap<String, String>() : new HashMap<>(current);
        merged.putAll(map);
        commonMap = merged;
    }

    public void initClassLog(AliyunInitModel model) {
        initClassLog(model, true);
    }

    private void setEnv(boolean isDebug) {
        PYConstant.changeEnv(isDebug);
    }

    /**
     * Runs once: the first call stamps mDestroyTime and later calls return at once. Clients are
     * shut down only when isDestroyClient is true, but both maps are emptied either way so no
     * cached client is reused.
     */
    public void destroySelf(boolean isDestroyClient) {
        if (mDestroyTime > 0) {
            return;
        }
        mDestroyTime = System.currentTimeMillis();
        StsTokenManager.fullLinkExpireTime = 0;
        sendMessageTime = 0;
        callbackMessageTime = 0;
        Collection<LogProducerClient> clients = mProducerClientMap.values();
        for (LogProducerClient client : clients) {
            if (client != null) {
                if (isDestroyClient) {
                    client.destroyLogProducer();
                }
            }
        }
        mProducerClientMap.clear();
        mProducerConfigMap.clear();
    }

    /**
     * May start an asynchronous token fetch but does not wait for it. This call uses whatever
     * mDataBean holds now, and onTokenSuccess later updates the cached configs.
     */
    private synchronized LogProducerClient getLogClient(final FullLinkModel model) {
        if (model == null) {
            return null;
        }
        log(TAG, "getLogClient : ");
        if (StsTokenManager.isNeedFetchToken(mDataBean, mLastFetchTime)) {
            try {
                log(TAG, "getLogClient fetchToken: " + model);
                StsTokenManager.fetchToken(new StsTokenManager.FetchTokenCallBack() {
                    @Override
                    public void onSuccess(StsTokenModel.DataBean dataBean) {
                        log(TAG, "fetchToken:" + dataBean);
                        if (mDestroyTime > 0) {
                            return;
                        }
                        onTokenSuccess(dataBean, model);
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stamped after the try block, so it is set even when fetchToken throws and the next
            // isNeedFetchToken check sees this attempt.
            mLastFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }
        // A destroySelf that ran during the fetch call stops client creation here.
        if (mDestroyTime > 0) {
            return null;
        }
        if (StsTokenManager.isTokenLegal(mDataBean)) {
            return getProducerClientInner(model, mDataBean.getAccess_key_id(),
                    mDataBean.getAccess_key_secret(),
                    mDataBean.getSecurity_token(), false);
        }
        // Without legal credentials the client is still built, using "-" placeholders. When a
        // token arrives, resetConfigSecurityToken updates this same config.
        return getProducerClientInner(model, "-",
                "-",
                "-", false);
    }

    /**
     * Returns the cached client for the model's log store, or builds and caches a new one; isReset
     * empties both caches first. Returns null for a null model, a null config, or an exception
     * during creation.
     */
    private synchronized LogProducerClient getProducerClientInner(FullLinkModel model,
                                                                  String accessKeyId,
                                                                  String accessKeySecret,
                                                                  String token, boolean isReset) {
        if (model == null) {
            return null;
        }
        if (isReset) {
            mProducerConfigMap.clear();
            mProducerClientMap.clear();
        }
        String logStoreName = LogConfig.getLogStoreName(model.getBusiness_type(),
                model.getFirst_log_type(), model.getSecond_log_type());
        if (mProducerClientMap.get(logStoreName) == null) {
            LogProducerConfig config;
            try {
                config = createLogProducerConfig(logStoreName, accessKeyId, accessKeySecret, token);
                if (config == null) {
                    return null;
                }
                LogProducerCallback logProducerCallback = new LogProducerCallback() {
                    @Override
                    public void onCall(int resultCode, String errorMessage, String requestId, int errorLevel, int retryCount) {
                        log(TAG, "LogProducerCallback--resultCode: " + resultCode + ", errorMessage: " + errorMessage);
                        // Code 0 records the success time. Any other code goes to
                        // handleTokenInvalid, which may refetch credentials.
                        if (resultCode == 0) {
                            callbackMessageTime = System.currentTimeMillis();
                        } else {
                            handleTokenInvalid(model);
                        }
                    }
                };
                LogProducerClient clientInner = new LogProducerClient(config, logProducerCallback);
                mProducerConfigMap.put(logStoreName, config);
                mProducerClientMap.put(logStoreName, clientInner);
                log(TAG, "create LogProducerClient: " + mDestroyTime);
                return clientInner;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            log(TAG, "mProducerClientMap LogProducerClient: " + mDestroyTime);
            return mProducerClientMap.get(logStoreName);
        }
        return null;
    }

    /**
     * Gated by isNeedFetchToken and stamps mLastFetchTime the same way getLogClient does, so
     * upload failures and client creation share one fetch throttle.
     */
    private synchronized void handleTokenInvalid(final FullLinkModel model) {
        if (StsTokenManager.isNeedFetchToken(mDataBean, mLastFetchTime)) {
            StsTokenManager.fetchToken(new StsTokenManager.FetchTokenCallBack() {
                @Override
                public void onSuccess(StsTokenModel.DataBean dataBean) {
                    onTokenSuccess(dataBean, model);
                }

                @Override
                public void onError() {

                }
            });
            mLastFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }
    }

    /**
     * Each store gets its own cache file at externalFilesDir/storeName/processName/aliLog.dat; for
     * example, store live_log in process main gives .../live_log/main/aliLog.dat. The directory
     * and file are created before the path is given to the config.
     */
    private LogProducerConfig createLogProducerConfig(String logStoreName,
                                                      String accessKeyId, String accessKeySecret, String token) throws LogProducerException {
        // endpoint, ProjectName logstore name
        LogProducerConfig config =
                new LogProducerConfig(LogConfig.END_POINT,
                        LogConfig.getProjectName(isDebug),
                        logStoreName, accessKeyId, accessKeySecret, token);
        //设置发送日志最大内存占用量。
        config.setMaxBufferLimit(64 * 1024 * 1024);
        config.setSendThreadCount(1);
        config.setDropDelayLog(0);
        config.setTopic("android");
        // Set to Persistent: 1 to enable
        config.setPersistent(1);


        // Persistence file absolute path
        File file = new File(externalFilesDir+File.separator+logStoreName);
        FileUtil.createOrExistsDir(file);
        String logPath = file.getPath() + File.separator+processName+File.separator+"aliLog.dat";
        FileUtil.create(logPath);
        config.setPersistentFilePath(logPath);

        // @param packetTimeout 3s
        config.setPacketTimeout(3*1000);
        // @param packetMaxSize 5M
        config.setPacketLogBytes(5 * 1024 * 1024);
        // @param packageMaxCount 1024 items
        config.setPacketLogCount(1024);

        config.setPersistentForceFlush(1);
        //配置本地缓存文件最大数量。
        config.setPersistentMaxFileCount(10);
        //配置日志本地缓存最大空间。
        config.setPersistentMaxFileSize(10 * 1024 * 1024);
        //配置日志本地最多缓存条数。
        config.setPersistentMaxLogCount(64 * 1024);
        return config;
    }


    /**
     * Builds one record from the fixed fields bl, bt, ft, st, tid, lid, stime, ctime and log_ver,
     * then the common map entries, which can overwrite those keys, then lc. The whole map is
     * serialized with Gson, passed through getAesStr and stored as the single content field.
     */
    private void setBaseParams(com.aliyun.sls.android.producer.Log log, FullLinkModel model) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("bl", nullWrapper(LogConfig.BUSINESS_LINE));
        map.put("bt", nullWrapper(model.getBusiness_type()+""));
        map.put("ft", nullWrapper(model.getFirst_log_type()));
        map.put("st", nullWrapper(model.getSecond_log_type()));
        map.put("tid", tIDWrapper(model.getTrace_id()));
        // Calling getLogId here advances the counter, so every record built uses up one id.
        map.put("lid", nullWrapper(getLogId(model)+""));
        // stime is milliseconds from LogTimeManager; ctime reads the same clock again and formats
        // it with DateUtil.
        map.put("stime", nullWrapper(LogTimeManager.getInstance().getCurrentMillSecondTimeStamp()+""));
        map.put("ctime", DateUtil.stampToDate(LogTimeManager.getInstance().getCurrentMillSecondTimeStamp()));
        map.put("log_ver", LogConfig.LOG_VERSION);
        if (commonMap != null) {
            for (Map.Entry<String, String> entry : commonMap.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // A content object takes priority; otherwise the content map is sent under lc.
        if (model.getContentObject() != null) {
            map.put("lc", model.getContentObject());
        } else {
            map.put("lc", model.getContentMap());
        }
        // isLocal is set by checkInitModel when settings came from the cache rather than from
        // initClassLog, and this entry marks such records.
        if (model.isLocal) {
            map.put("initParams", "params error");
        }
        log.putContent("content",XesSafeSystemUtils.getAesStr(new Gson().toJson(map)));
    }

    /**
     * Credentials that fail isTokenLegal are ignored, so the previous token stays in use.
     */
    private void onTokenSuccess(StsTokenModel.DataBean mDataBean, FullLinkModel model) {
        log(TAG, "onTokenSuccess:" + mDataBean);
        if (StsTokenManager.isTokenLegal(mDataBean)) {
            this.mDataBean = mDataBean;
            resetConfigSecurityToken();
        }
    }

    /**
     * Updates the keys on every cached config in place instead of rebuilding the clients.
     */
    private void resetConfigSecurityToken() {
        if (StsTokenManager.isTokenLegal(mDataBean)) {
            if (mProducerConfigMap != null && mProducerConfigMap.size() > 0) {
                for (LogProducerConfig config : mProducerConfigMap.values()) {
                    if (config != null) {
                        config.resetSecurityToken(mDataBean.getAccess_key_id(),
                                mDataBean.getAccess_key_secret(),
                                mDataBean.getSecurity_token());
                    }
                }
            }
        }
    }

    /**
     * Null or empty values become "-" so every fixed field is present in the record.
     */
    private String nullWrapper(String str) {
        return TextUtils.isEmpty(str) ? "-" : str;
    }

    private String tIDWrapper(String str) {
        return TextUtils.isEmpty(str) ? TraceIdHelper.generateTraceId() : str;
    }

    /**
     * COMMON (0) starts from -1, so its first id is 0; other types start from 0, so their first id
     * is 1. For example, two LIVE records get 1 then 2, and the first COMMON record gets 0.
     */
    private synchronized long getLogId(FullLinkModel model) {
        Long logID = mLogIdMap.get(model.getBusiness_type());
        if (logID == null) {
            if (model.getBusiness_type() == 0) {
                logID = -1l;
            } else {
                logID = 0l;
            }
        }
        logID++;
        mLogIdMap.put(model.getBusiness_type(), logID);
        return logID;
    }


    /**
     * After destroySelf, models are dropped, and once more than 60 seconds have passed since
     * destruction the singleton is cleared. Accepted models are built and uploaded on the log task
     * service, not on the caller's thread.
     */
    public void log(final FullLinkModel model) {
        if (mDestroyTime > 0) {
            long cur = System.currentTimeMillis();
            if (cur - mDestroyTime > 60 * 1000) {
                manager = null;
            }
            return;
        }
        sendMessageTime = System.currentTimeMillis();
        // Restores settings from the MMKV cache when initClassLog has not run in this process,
        // which is detected by processName still being null.
        checkInitModel(model);
        if (model == null) {
            return;
        }
        AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask("fullLinkLogTask") {
            @Override
            public void runTask() {
                logInner(model);
            }
        });
    }

    private void checkInitModel(FullLinkModel model) {
        try {
            if (processName == null) {
                String initStr = MMKV.mmkvWithID("aliyun").decodeString(FULL_LINK_LOG_INIT_KEY, "");
                log(TAG, "initModel:" + initStr);
                if (!TextUtils.isEmpty(initStr)) {
                    AliyunInitModel initModel = GsonUtil.gson().fromJson(initStr, AliyunInitModel.class);
                    getInstance().initClassLog(initModel, false);
                    model.isLocal = true;
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Sends a prebuilt JSON string: no base fields, lid or common map are added, only the
     * getAesStr result under content. Null json is ignored; the model only selects the log store.
     */
    public synchronized void log(final FullLinkModel model, final String json) {
        if (json == null) {
            return;
        }
        AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask("fullLinkLogTask") {
            @Override
            public void runTask() {
                LogProducerClient client = getLogClient(model);
                String md5 = XesSafeSystemUtils.getAesStr(json);
                com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
                log.putContent("content",md5);
                if (client != null) {
                    client.addLog(log);
                }

            }
        });

    }

    /**
     * Wraps LogUtil and swallows any Throwable, so a failure while printing does not interrupt
     * logging.
     */
    private void log(String TAG, String msg) {
        try {
            LogUtil.i(TAG, msg);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * The record and its lid are built before getLogClient, so an id is used up even when the
     * client is null and nothing is sent.
     */
    private void logInner(FullLinkModel model) {
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        setBaseParams(log, model);
        log("logInner",log.getContent().toString());
        LogProducerClient client = getLogClient(model);
        if (client != null) {
            client.addLog(log,0);
        }

    }

    /**
     * Builder for one record: each setter fills its own FullLinkModel and returns this for
     * chaining. The context decides how log() delivers the model.
     */
    public static class FullLinkLogger {
        private Context context;

        public FullLinkLogger(Context context) {
            this.context = context;
        }

        private final FullLinkModel model = new FullLinkModel();

        public FullLinkLogger setBusinessType(@BusinessType int businessType) {
            model.setBusiness_type(businessType);
            return this;
        }

        public FullLinkLogger setFirstLogType(String logType) {
            model.setFirst_log_type(logType);
            return this;
        }

        public FullLinkLogger setSecondLogType(String logType) {
            model.setSecond_log_type(logType);
            return this;
        }

        public FullLinkLogger setTraceId(String traceId) {
            model.setTrace_id(traceId);
            return this;
        }

        public FullLinkLogger setContent(Object content) {
            model.setContent(content);
            return this;
        }

        public FullLinkLogger addContentProperty(String key, Object value) {
            model.addContentProperty(key, value);
            return this;
        }

        /**
         * With a context in a non-main process, the model goes to
         * AliyunLogService.sendFullLinkLog; without a context, or in the main process, it goes to
         * the manager. Any Throwable is printed, not rethrown.
         */
        public void log() {
            try {
                if (context != null && !FullLinkLogManager.getInstance().mainProcess) {
                    AliyunLogService.sendFullLinkLog(context, model);
                } else {
                    FullLinkLogManager.getInstance().log(model);
                }
            }catch (Throwable e){
                e.printStackTrace();
            }
        }

        /**
         * Ignores the context and always logs in the current process.
         */
        public void log(final String json) {
            FullLinkLogManager.getInstance().log(model, json);
        }
    }

}
