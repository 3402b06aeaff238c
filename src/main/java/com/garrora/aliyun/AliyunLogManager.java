/*
 * Keeps one process-wide Aliyun SLS log producer and turns records built with `AliyunLogLogger`
 * into SLS logs that are queued on a background log task service. `initClassLog` stores the
 * process name, files directory, common fields and debug flag, picks the logstore, and then
 * `getLogClient` builds the client once. `getLogClient` also starts an STS token fetch when
 * `StsTokenManager` says one is due; tokens that arrive later are pushed into the existing config.
 * A failed upload callback triggers a throttled token recheck. `destroy` marks the instance dead,
 * after which records are dropped and the singleton is cleared a minute later, while the static
 * send and callback timestamps let `AliyunLogService` detect stalled uploads.
 */
package com.garrora.aliyun;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.garrora.aliyun.fulllink.base.LogTimeManager;
import com.garrora.aliyun.fulllink.base.StsTokenManager;
import com.garrora.aliyun.fulllink.base.model.AliyunInitModel;
import com.garrora.aliyun.model.AliyunLogModel;
import com.garrora.aliyun.model.AliyunTokenModel;
import com.garrora.aliyun.utils.DateUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliyunLogManager {

    private static final String TAG = "AliyunLogManager";

    /**
     * Volatile so double-checked locking in `getInstance` publishes a fully built instance; `log`
     * may reset it to null after `destroy`, so the next `getInstance` builds fresh state.
     */
    private static volatile AliyunLogManager manager;

    /**
     * Pairs added to every log in `logInner`; replaced wholesale by `initClassLog` and merged by
     * `addCommMap`.
     */
    private Map<String, String> commonMap;

    /**
     * Assigned only when `getProducerClientInner` first builds a client and cleared by `destroy`;
     * `logInner` reads it at run time and drops the log when it is null.
     */
    private volatile LogProducerClient logClient;

    /**
     * Acts as the "client already built" flag in `getProducerClientInner` and receives refreshed
     * credentials in `resetConfigSecurityToken`.
     */
    private LogProducerConfig logProducerConfig;

    private String logStore = "";

    private String project = "online-log-xkt";

    private boolean mainProcess;

    private String endpoint = "https://cn-beijing.log.aliyuncs.com";

    private boolean isDebug;

    private String processName;

    private String externalFilesDir;

    /**
     * Latest STS credentials; only tokens passing `isBusTokenLegal` are stored here, via
     * `onTokenSuccess`.
     */
    private volatile AliyunTokenModel mDataBean;

    /**
     * Wall-clock ms of the last accepted `log` call; `AliyunLogService.checkAliyunLog` subtracts
     * `callbackMessageTime` from it to spot stalled uploads, and `destroy` resets both to 0.
     */
    public static long sendMessageTime = 0L;

    /**
     * Set only when an upload callback reports result code 0.
     */
    public static long callbackMessageTime = 0L;

    /**
     * Value from `SyncTimerManager.getCurrentSecondTimeStamp()` taken when a token fetch was
     * started; passed to `isNeedFetchBusToken` to space out fetches.
     */
    private long mLastFetchTime = 0L;

    public static final String important_msg_link_prefix = "--important_msg_link_prefix--";

    /**
     * Non-zero once `destroy` ran; blocks client creation, token adoption in `getLogClient`, and
     * logging.
     */
    private long mDestroyTime = 0L;

    /**
     * Key under the "aliyun" MMKV ID that holds the init model as JSON, so `checkInitModel` can
     * restore settings in a process that never called `initClassLog`.
     */
    private static String ALIYUN_LOG_INT_KEY = "ALIYUN_LOG_INT_KEY";

    private long mLastValidFetchTime = 0L;


    public static AliyunLogManager getInstance() {
        if (manager == null) {
            synchronized (AliyunLogManager.class) {
                if (manager == null) {
                    manager = new AliyunLogManager();
                }
            }
        }
        return manager;
    }

    public void initClassLog(AliyunInitModel model) {
        initClassLog(model, true);
    }

    /**
     * If the current map is null or empty, the passed map object itself is adopted, so later
     * merges write into the caller's map.
     */
    public void addCommMap(Map<String, String> commMap) {
        if (commMap == null) {
            return;
        }
        if (this.commonMap != null && !this.commonMap.isEmpty()) {
            this.commonMap.putAll(commMap);
            return;
        }
        this.commonMap = commMap;
    }

    /**
     * Fields are set before `setEnv` and `getLogClient` because the logstore and the persistence
     * path are fixed into the config when the client is built.
     */
    public void initClassLog(AliyunInitModel model, boolean saveKV) {
        this.processName = model.getProcessName();
        this.externalFilesDir = model.getExternalFilesDir();
        this.commonMap = model.getCommonMap();
        this.isDebug = model.isDebug();
        this.mainProcess = model.isMainProcess();
        setEnv(isDebug);
        getLogClient();
        if (saveKV) {
            saveInitModel(model);
        }
    }

    private void saveInitModel(AliyunInitModel model) {
        String json = GsonUtil.gson().toJson(model);
        log(TAG, "INIT JSON:" + json);
        MMKV.mmkvWithID("aliyun").encode(ALIYUN_LOG_INT_KEY, json);
    }

    /**
     * The client is built right away even without a token, using placeholder "-" credentials; the
     * real token reaches the same config later through `onTokenSuccess`. Returns null once
     * destroyed.
     */
    private LogProducerClient getLogClient() {
        if (StsTokenManager.isNeedFetchBusToken(mDataBean, mLastFetchTime)) {
            try {
                StsTokenManager.fetchBusToken(new StsTokenManager.BusFetchTokenCallBack() {
                    @Override
                    public void onSuccess(AliyunTokenModel dataBean) {
                        AliyunLogManager.log(TAG, "fetchBusToken--dataBean: " + dataBean);
                        // A token arriving after `destroy` is ignored.
                        if (mDestroyTime == 0) {
                            onTokenSuccess(dataBean);
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stamped whether the fetch call succeeded or threw, so `isNeedFetchBusToken` spaces
            // out retries.
            mLastFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }
        if (mDestroyTime > 0) {
            return null;
        }

        LogProducerClient logProducerClient;
        if (StsTokenManager.isBusTokenLegal(mDataBean)) {
            logProducerClient = getProducerClientInner(mDataBean.getAccessKeyId(), mDataBean.getAccessKeySecret(), mDataBean.getSecurityToken());
        } else {
            logProducerClient = getProducerClientInner("-", "-", "-");
        }
        return logProducerClient;
    }

    /**
     * Synchronized so concurrent callers create at most one client; the credentials are used only
     * on that first creation, and later calls return `logClient` unchanged.
     */
    private synchronized LogProducerClient getProducerClientInner(String accessKeyId, String accessKeySecret, String securityToken) {
        if (logProducerConfig == null) {
            try {
                Log.i(TAG, "初始化 getProducerClientInner() -> logStore: " + logStore);

                LogProducerConfig producerConfig = createLogProducerConfig(logStore, accessKeyId, accessKeySecret, securityToken);

                // Null means the persistence file could not be created; the config stays null, so
                // the next call tries again.
                if (producerConfig == null) {
                    return null;
                }
                Log.i(TAG, "LogProducerCallback--LogProducerClient: ");

                LogProducerClient producerClient = new LogProducerClient(producerConfig, new LogProducerCallback() {
                    @Override
                    public void onCall(int resultCode, String reqID, String errorMessage, int rawSize, int compressedSize) {
                        AliyunLogManager.log(TAG, "LogProducerCallback--resultCode: " + resultCode + ", errorMessage: " + errorMessage);
                        // Any non-zero result is treated as a possible credential problem.
                        if (resultCode != 0) {
                            handleTokenInvalid();
                        } else {
                            callbackMessageTime = System.currentTimeMillis();
                        }
                    }
                });

                log(TAG, "createLogProducerClient: ");

                // Assigned only after the client constructor succeeded, so an exception leaves the
                // config null for a retry.
                logProducerConfig = producerConfig;
                logClient = producerClient;

                return logClient;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            log(TAG, "LogProducerClient: ");
            return logClient;
        }
    }

    /**
     * Uses the same `mLastFetchTime` spacing as `getLogClient`, so a burst of failed callbacks
     * does not start a fetch each.
     */
    private synchronized void handleTokenInvalid() {
        //如果回调出错，先去检测下token
        if (StsTokenManager.isNeedFetchBusToken(mDataBean, mLastFetchTime)) {
            StsTokenManager.fetchBusToken(new StsTokenManager.BusFetchTokenCallBack() {
                @Override
                public void onSuccess(AliyunTokenModel dataBean) {
                    onTokenSuccess(dataBean);
                }

                @Override
                public void onError() {

                }
            });
            mLastFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }
    }

    /**
     * Batches flush at 5 × 1024 × 1024 = 5,242,880 bytes, 1024 logs or 3000 ms, whichever comes
     * first. The buffer is capped at 64 MiB and one send thread is used.
     */
    private LogProducerConfig createLogProducerConfig(String logStore, String accessKeyId, String accessKeySecret, String securityToken) throws LogProducerException {
        LogProducerConfig producerConfig = new LogProducerConfig(endpoint, project, logStore, accessKeyId, accessKeySecret, securityToken);
        producerConfig.setPacketLogBytes(5 * 1024 * 1024);
        producerConfig.setPacketLogCount(1024);
        producerConfig.setPacketTimeout(3000);
        producerConfig.setConnectTimeoutSec(30);
        producerConfig.setSendTimeoutSec(30);
        producerConfig.setMaxBufferLimit(64 * 1024 * 1024);
        producerConfig.setSendThreadCount(1);
        producerConfig.setPersistent(1);
        // A separate file per process name, e.g. `<externalFilesDir>/<processName>/aliLog.dat`, so
        // processes do not share persisted logs.
        String logFilePath = externalFilesDir +
                File.separator + processName + File.separator + "aliLog.dat";
        File aliLog = FileUtil.create(logFilePath);
        // Without the file, no config is returned, so no client is built.
        if (aliLog.exists()) {
            producerConfig.setPersistentFilePath(logFilePath);
            producerConfig.setPersistentForceFlush(1);
            // On disk: at most 10 files of 10 MiB each (100 MiB) and 64 × 1024 = 65,536 logs.
            producerConfig.setPersistentMaxFileCount(10);
            producerConfig.setPersistentMaxFileSize(10 * 1024 * 1024);
            producerConfig.setPersistentMaxLogCount(64 * 1024);
        } else {
            log(TAG, "createLogProducerConfig: getExternalFilesDir() 为空");
            return null;
        }
        return producerConfig;
    }

    private void setEnv(boolean isDebug) {
        PYConstant.changeEnv(isDebug);
        // Must run before the client is built because the logstore is fixed into the config.
        logStore = isDebug ? "test-monitor" : "prod-monitor";
    }

    /**
     * Drops every record after `destroy`; the first call more than 60,000 ms after it clears the
     * singleton so the next `getInstance` starts over.
     */
    @Deprecated
    public synchronized void log(AliyunLogModel model) {
        //已经退出
        if (getInstance().mDestroyTime > 0) {
            if (System.currentTimeMillis() - getInstance().mDestroyTime > 60 * 1000) {
                manager = null;
            }
            return;
        }
        sendMessageTime = System.currentTimeMillis();
        // Runs on the caller's thread before queuing, so the client can exist by the time
        // `logInner` runs on the worker.
        checkInitModel(model);
        AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask(model.subModule) {
            @Override
            public void runTask() {
                logInner(model);
            }
        });
    }

    /**
     * A null `processName` means this process was never initialised. It restores from MMKV and
     * marks the model `isLocal`, which `logInner` reports as "initParams". With nothing stored
     * nothing changes; an initialised process without a client retries creation.
     */
    private void checkInitModel(AliyunLogModel model) {
        if (processName == null) {
            String kv = MMKV.mmkvWithID("aliyun").decodeString(ALIYUN_LOG_INT_KEY, "");
            if (!TextUtils.isEmpty(kv)) {
                AliyunInitModel aliyunInitModel = GsonUtil.gson().fromJson(kv, AliyunInitModel.class);
                initClassLog(aliyunInitModel);
                model.isLocal = true;
            }
        } else {
            if (this.logClient == null) {
                AliyunLogManager.getInstance().getLogClient();
            }
        }
    }

    /**
     * Illegal tokens are discarded and the previous credentials are kept.
     */
    private void onTokenSuccess(AliyunTokenModel dataBean) {
        if (StsTokenManager.isBusTokenLegal(dataBean)) {
            this.mDataBean = dataBean;
            resetConfigSecurityToken();
        }
    }

    /**
     * With no config yet, the token waits in `mDataBean` and is used when the config is created.
     */
    private void resetConfigSecurityToken() {
        if (StsTokenManager.isBusTokenLegal(mDataBean)) {
            if (logProducerConfig != null) {
                logProducerConfig.resetSecurityToken(mDataBean.getAccessKeyId(),
                        mDataBean.getAccessKeySecret(),
                        mDataBean.getSecurityToken());
            }
        }
    }

    /**
     * Returns early on a second call. With `fullLink` true the native producer is destroyed;
     * otherwise only the reference is dropped. Zeroed timestamps make the gap in `checkAliyunLog`
     * 0.
     */
    public synchronized void destroy(boolean fullLink) {
        if (mDestroyTime > 0) {
            return;
        }
        StsTokenManager.aliyunLinkExpireTime = 0L;
        sendMessageTime = 0L;
        callbackMessageTime = 0L;
        mDestroyTime = System.currentTimeMillis();
        if (logClient != null) {
            if (fullLink) {
                logClient.destroyLogProducer();
            }
            logClient = null;
        }
        logProducerConfig = null;
    }

    /**
     * Runs on the log task service. Fields go in this order: modules, the optional "initParams"
     * flag, non-empty act/question ids, the time from `LogTimeManager`, the common map, the
     * content, then `model.map` entries, and finally "t" = "B".
     */
    private static void logInner(AliyunLogModel model) {

        Log.i(TAG, "处理日志上报 logInner() -> model: " + model.toString());

        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        log.putContent("mainModule", model.mainModule);
        log.putContent("subModule", model.subModule);

        if (model.isLocal) {
            log.putContent("initParams", "params error");
        }
        if (!TextUtils.isEmpty(model.actId)) {
            log.putContent("actId", model.actId);
        }
        if (!TextUtils.isEmpty(model.actType)) {
            log.putContent("actType", model.actType);
        }
        if (!TextUtils.isEmpty(model.actVersion)) {
            log.putContent("actVersion", model.actVersion);
        }
        if (!TextUtils.isEmpty(model.queId)) {
            log.putContent("queId", model.queId);
        }
        log.putContent("currentTime ", DateUtil.timeFormat2(LogTimeManager.getInstance().getCurrentMillSecondTimeStamp()));
        if (getInstance().commonMap != null) {
            for (Map.Entry<String, String> en : getInstance().commonMap.entrySet()) {
                log.putContent(en.getKey(), en.getValue());
            }
        }
        log.putContent("content", model.content);
        if (model.map != null) {
            // Keys and values are stringified; entries with a null key or value are skipped.
            for (Map.Entry en : ((Map<?, ?>) model.map).entrySet()) {
                Object key = en.getKey();
                Object value = en.getValue();
                if (key != null && value != null) {
                    try {
                        log.putContent(key.toString(), value.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        log.putContent("t", "B");
        // The client is read at run time, so a log queued before `destroy` is discarded if it runs
        // afterwards.
        LogProducerClient client = getInstance().logClient;
        if (client != null) {
            client.addLog(log, 0);
        }
    }

    /**
     * Swallows any `Throwable` from `LogUtil` so logging can never break the caller.
     */
    private static void log(String tag, String msg) {
        try {
            LogUtil.i(tag, msg);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * With no context, `AliyunLogLogger.log` always logs in the current process.
     */
    public static AliyunLogLogger logger() {
        return new AliyunLogLogger(null);
    }

    public static AliyunLogLogger logger(Context context) {
        return new AliyunLogLogger(context);
    }

    /**
     * Fluent builder filling one `AliyunLogModel`; each `logger()` call starts a new model.
     */
    public static class AliyunLogLogger {

        private Context context;
        private AliyunLogModel model = new AliyunLogModel();

        AliyunLogLogger(Context context) {
            this.context = context;
        }

        public AliyunLogLogger addMainModule(String mainModule) {
            model.mainModule = mainModule;
            return this;
        }

        public AliyunLogLogger addSubModule(String subModule) {
            model.subModule = subModule;
            return this;
        }

        public AliyunLogLogger addContent(Map<String, String> map) {
            model.map = map;
            return this;
        }

        public AliyunLogLogger addContent(String content) {
            model.content = content;
            return this;
        }

        /**
         * Null resets content to "". Otherwise values are comma-joined, e.g. adding "a" then 5
         * gives "a,5".
         */
        public AliyunLogLogger addObjContent(Object o) {
            if (o == null) {
                model.content = "";
            } else {
                if (TextUtils.isEmpty(model.content)) {
                    model.content = o.toString();
                } else {
                    model.content = model.content + "," + o.toString();
                }
            }
            return this;
        }

        /**
         * A null key or value overwrites content with "null". Otherwise a one-pair JSON object is
         * appended, e.g. ("k",1) then ("x","y") gives {"k":"1"},{"x":"y"}.
         */
        public AliyunLogLogger addObjContent(Object key, Object value) {
            try {
                if (key == null || value == null) {
                    model.content = "null";
                } else {
                    if (null == model.content || model.content.equals("")) {
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put(key.toString(), value.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        model.content = jo.toString();
                    } else {
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put(key.toString(), value.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.content = model.content + "," + jo.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Sends directly when there is no context or this is the main process; otherwise the model
         * is passed through an intent to `AliyunLogService`.
         */
        @Deprecated
        public void log() {
            try {
                if (context == null || AliyunLogManager.getInstance().mainProcess) {
                    AliyunLogManager.getInstance().log(model);
                } else {
                    AliyunLogService.sendAliyunLog(context, model);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
