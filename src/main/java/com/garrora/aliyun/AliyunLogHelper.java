/*
 * Collects log entries for several configured projects and uploads them through one cached
 * producer client per project from the log producer library. Callers register each AliyunConfig
 * with addProject, then call init, which fills dataMap and builds each project's client at once.
 * Logger builds a LoggerConfig, and log() ensures the client exists on the caller's thread before
 * queuing handleLogTask on the log task service. Credentials come from StsTokenManager and are
 * stored in the shared per-project AliyunDataCache. release tears everything down and blocks
 * further logging until the singleton is discarded and rebuilt.
 */
package com.garrora.aliyun;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.garrora.aliyun.fulllink.base.LogTimeManager;
import com.garrora.aliyun.fulllink.base.StsTokenManager;
import com.garrora.aliyun.model.AliyunConfig;
import com.garrora.aliyun.model.AliyunDataCache;
import com.garrora.aliyun.model.AliyunTokenModel;
import com.garrora.aliyun.model.LoggerConfig;
import com.garrora.aliyun.utils.DateUtil;
import com.garrora.aliyun.utils.JsonUtils;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AliyunLogHelper {
    private static final String TAG = AliyunLogHelper.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in get() never hands out a half-built helper; log()
     * sets it back to null once a release is old enough.
     */
    private volatile static AliyunLogHelper instance;
    private static final String ONLINE_LOG_XKT = "online-log-xkt";
    /**
     * Read only by init and emptied by release, so projects added after init get no cache or
     * client until init runs again.
     */
    private final List<AliyunConfig> projectList = new ArrayList<>();
    /**
     * 每个project有每个project自己的数据
     */
    private final Map<String, AliyunDataCache> dataMap = new ConcurrentHashMap<>();

    /**
     * Zero while the helper is live; release sets it once to the wall-clock millis, and every
     * later logging, fetch or token callback path checks it and stops.
     */
    private volatile long lastDestroyTime;

    /**
     * Set while createLogConfig reports a missing persistent file on this thread.
     */
    private final ThreadLocal<Boolean> reportingMissingFile = new ThreadLocal<>();

    /**
     * 构造单例模式
     */
    private AliyunLogHelper() { }
    /**
     * Lazily builds the one shared helper, with a second null check under the class lock so two
     * racing first calls still create only one instance.
     */
    public static AliyunLogHelper get() {
        if (instance == null) {
            //类级别的双重检验
            synchronized (AliyunLogHelper.class) {
                if (instance == null) {
                    instance = new AliyunLogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Appends without checking for duplicates, so adding the same project twice makes init build
     * its cache twice, and the second cache replaces the first in dataMap.
     */
    public AliyunLogHelper addProject(AliyunConfig config) {
        Log.i(TAG,"[1] 初始化日志库信息 addProject() -> config: " + config.toString());
        projectList.add(config);
        return this;
    }

    /**
     * For each registered config, copies endpoint, store, paths, common params and scene into a
     * fresh cache, so later edits to the AliyunConfig do not reach the cache fields.
     */
    public void init() {
        Log.i(TAG,"[1-1] 开始初始化 init() -> projectList: " + projectList.size());
        for (AliyunConfig aliyunConfig : projectList) {
            String project = aliyunConfig.project;
            Log.i(TAG,"[1-2] init() -> project: " + project);

            AliyunDataCache cache = new AliyunDataCache();
            cache.endpoint = aliyunConfig.endpoint;
            cache.project = project;
            cache.logStore = aliyunConfig.getLogStore();
            cache.processName = aliyunConfig.processName;
            cache.externalFilesDir = aliyunConfig.externalFilesDir;
            cache.commonParams = aliyunConfig.commonParams;
            cache.scene = aliyunConfig.scene;

            // The cache must be stored before the client is built, because createLogClient looks
            // it up by project and returns at once when it is absent.
            updateDataCache(project, cache);
            // 每个 project 预先创建一次
            preCreateLogClient(project);
        }
    }

    /**
     * Only the first call does work; once lastDestroyTime is set, later calls return right away,
     * so producers are never destroyed twice.
     */
    public void release() {
        Log.w(TAG,"release()");
        if (lastDestroyTime > 0) {
            return;
        }
        // Resets the token manager's shared expiry field so the next helper starts without a
        // carried-over value.
        StsTokenManager.aliyunLinkExpireTime = 0;
        lastDestroyTime = System.currentTimeMillis();
        // Destroys each project's producer before the map is cleared; entries whose client was
        // never built are skipped.
        Iterator<String> iterator = dataMap.keySet().iterator();
        while (iterator.hasNext()) {
            AliyunDataCache aliyunDataCache = dataMap.get(iterator.next());
            if (aliyunDataCache !=null && aliyunDataCache.logClient != null) {
                aliyunDataCache.logClient.destroyLogProducer();
            }
        }
        dataMap.clear();
        projectList.clear();
    }

    /**
     * Each call returns a new builder, so settings never leak from one log entry to the next.
     */
    public static Logger logger(String project) {
        return new Logger(project);
    }

    private AliyunDataCache getDataCache(String project) { return dataMap.get(project); }

    private void updateDataCache(String project, AliyunDataCache cache) { dataMap.put(project, cache); }

    /**
     * Runs only for projects still in the map; a token arriving for a project that is no longer in
     * the map is dropped here.
     */
    private void updateDataCache(String project, String accessKeyId, String accessKeySecret, String securityToken) {
        AliyunDataCache dataCache = dataMap.get(project);
        if (dataCache != null) {
            dataCache.accessKeyId = accessKeyId;
            dataCache.accessKeySecret = accessKeySecret;
            dataCache.securityToken = securityToken;
            // Records when these credentials were fetched; tryToFetchToken hands this value to
            // isNeedFetchBusToken to decide whether to fetch again.
            dataCache.lastFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
            dataMap.put(project, dataCache);
        }
    }

    /**
     * After release, entries are dropped. For example, with a release at time t, a call at t+30s
     * keeps the dead instance, while a call at t+61s clears it so the next get() makes a fresh,
     * empty helper. The current entry is still dropped, and later ones only get sent once
     * addProject and init run again.
     */
    private void log(final LoggerConfig config) {
        if (lastDestroyTime > 0) {
            // 释放超过一分钟后丢弃单例，下次调用时重新创建
            if (System.currentTimeMillis() - lastDestroyTime > 60 * 1000) {
                instance = null;
            }
            return;
        }
        // Runs on the caller's thread, so building a missing client, and the token fetch that
        // comes with it, happens before the task is queued.
        checkConfig(config);
        // Concatenation turns a missing main module into the text null, so project p with no main
        // module yields the task name p_null_task.
        String taskName = config.project + "_" + config.mainModule + "_task";
        AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask(taskName) {
            @Override
            public void runTask() {
                handleLogTask(config);
            }
        });
    }

    /**
     * Handles both a project that init never saw and one whose earlier build failed, for example
     * because the persistent file was missing, by trying the build again.
     */
    private void checkConfig(LoggerConfig config) {
        Log.i(TAG,"[101] 检查配置 checkConfig() -> config: " + config.toString());
        String project = config.project;

        AliyunDataCache aliyunDataCache = getDataCache(project);
        // 缓存或 logClient 为空时，需要创建 logClient
        if (aliyunDataCache == null || aliyunDataCache.logClient == null) {
            createLogClient(project);
        }
    }

    /**
     * Synchronized on the helper, so building an entry never overlaps createLogClientInner or
     * tryToFetchToken.
     */
    private synchronized void handleLogTask(LoggerConfig loggerConfig) {
        Log.i(TAG,"[102] 处理日志上报 handleLogTask() -> loggerConfig: " + loggerConfig.toString());
        boolean isContentSplitSuccess = false;
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        // 上传主要模块
        if (!TextUtils.isEmpty(loggerConfig.mainModule)) {
            log.putContent("mainModule", loggerConfig.mainModule);
        }
        // 上传辅助模块，这几个信息的作用在于方便查询
        if (!TextUtils.isEmpty(loggerConfig.subModule)) {
            log.putContent("subModule", loggerConfig.subModule);
        }
        // The timestamp is taken from LogTimeManager when the task runs, not when log() was
        // called.
        long currentMillSecondTimeStamp = LogTimeManager.getInstance().getCurrentMillSecondTimeStamp();
        log.putContent("currentTimeFormat", DateUtil.timeFormat2(currentMillSecondTimeStamp));
        log.putContent("currentTime", currentMillSecondTimeStamp);

        // Fields are added in a fixed order: modules, time, common params, eagle scene params,
        // content, then extra params.
        AliyunDataCache dataCache = getDataCache(loggerConfig.project);
        if (dataCache != null && dataCache.commonParams != null) {
            for (Map.Entry<String, String> entry : dataCache.commonParams.entrySet()) {
                log.putContent(entry.getKey(), entry.getValue());
            }
        }
        if (dataCache != null && dataCache.scene != null) {
            // appSceneParams这个只有鹰眼场景有数据
            if (dataCache.scene.isEagle()) {
                if (loggerConfig.appSceneParams != null) {
                    Log.i(TAG,"[102-1] 鹰眼场景 appSceneParams: " + loggerConfig.appSceneParams);
                    Set<Map.Entry<String, String>> entries = loggerConfig.appSceneParams.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (key != null && value != null) {
                            log.putContent(key, value);
                        }
                    }
                }
            }
        }


        // 上传日志实体
        // 如果是打算使用分拆Json，则进行判断
        if (loggerConfig.isSplitContent) {
            if (loggerConfig.content != null && !loggerConfig.content.isEmpty()) {
                // For content {"a":"1"} with splitting on, the entry gets a field a=1 rather than
                // one content field; pairs with a null key or value are skipped.
                Map<String, String> contentMap = JsonUtils.jsonToMapByGson(loggerConfig.content);
                if (contentMap != null && !contentMap.isEmpty()) {
                    for (Map.Entry<String, String> entry : contentMap.entrySet()) {
                        if (entry.getKey() != null && entry.getValue() != null) {
                            log.putContent(entry.getKey(), entry.getValue());
                        }
                    }
                    // Set only when the parse gave at least one pair, so an empty or unparsable
                    // body falls back to the raw content field below.
                    isContentSplitSuccess = true;
                }
            }
        }

        // Also the path taken when splitting is off; a null content is passed through as is.
        if (!isContentSplitSuccess) {
            log.putContent("content", loggerConfig.content);
        }

        // 上传额外的参数信息
        if (loggerConfig.extraParams != null) {
            Set<Map.Entry<String, String>> entries = loggerConfig.extraParams.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null) {
                    log.putContent(key, value);
                }
            }
        }

        Log.i(TAG,"[7] handleLogTask() -> log: " + JSON.toJSONString(log));
        // With no cache or client the entry is built and logged to logcat but not queued for
        // upload.
        if (dataCache != null && dataCache.logClient != null) {
            dataCache.logClient.addLog(log, 0);
        }
    }

    private void preCreateLogClient(String projectName) {
        Log.i(TAG,"[1-3] 预初始化client preCreateLogClient() -> project: " + projectName);
        createLogClient(projectName);
    }

    /**
     * Fetches or refreshes credentials first, then builds the client with real credentials if they
     * are already valid, or with placeholders otherwise.
     */
    private void createLogClient(String project) {
        Log.i(TAG,"[2] 创建client createLogClient() -> project: " + project);
        final AliyunDataCache dataCache = getDataCache(project);
        if (null == dataCache) {
            return;
        }

        tryToFetchToken(dataCache);

        // A release that happened during the fetch stops the build here, so no new producer is
        // made for a torn-down helper.
        if (lastDestroyTime > 0) {
            return;
        }

        // Read again after the fetch, since a successful fetch may have put fresh credentials into
        // the cache.
        final AliyunDataCache dataCache1 = getDataCache(project);
        if (null != dataCache1) {
            Log.i(TAG,"[2-1] createLogClient() -> 最后校验一次合法性 project: " + project);

            if (isTokenLegal(dataCache1.accessKeyId, dataCache1.accessKeySecret, dataCache1.securityToken)) {
                createLogClientInner(dataCache1, dataCache1.accessKeyId, dataCache1.accessKeySecret, dataCache1.securityToken);
            } else {
                // 使用空占位，保证操作只能进入一次
                createLogClientInner(dataCache1, "-", "-", "-");
            }
        }
    }

    /**
     * Builds at most one producer per cache, keyed on logConfig being null; a second call for the
     * same cache does nothing.
     */
    private synchronized void createLogClientInner(AliyunDataCache dataCache, String accessKeyId, String accessKeySecret, String securityToken) {
        String project = dataCache.project;
        Log.i(TAG,"[2-2] createLogClientInner() -> project: " + project
                + ", accessKeyId: " + accessKeyId
                + ", accessKeySecret: " + (TextUtils.isEmpty(accessKeySecret) ? "" : "***")
                + ", securityToken: " + (TextUtils.isEmpty(securityToken) ? "" : "***"));

        if (null == dataCache.logConfig) {
            try {
                final LogProducerConfig config = createLogConfig(dataCache, accessKeyId, accessKeySecret, securityToken);
                // A null config means the persistent file was missing; logConfig stays null, so
                // the next checkConfig tries the whole build again.
                if (null == config) {
                    return;
                }
                Log.i(TAG,"[2-4] createLogClientInner() -> 创建 LogProducerClient project: " + project);
                // The callback runs for each send result; any non-zero code asks tryToFetchToken
                // for fresh credentials, which fetches only when isNeedFetchBusToken says so.
                LogProducerClient client = new LogProducerClient(config, new LogProducerCallback() {
                    @Override
                    public void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes) {
                        Log.i(TAG,"[2-5] createLogClientInner() -> LogProducerClient onCall() project: " + project
                                + ", resultCode: " + resultCode);
                        if (0 != resultCode) {
                            Log.e(TAG,"[20000] LogProducerClient 错误码 project: " + project
                                    + ", resultCode: " + resultCode
                                    + ", errorMessage: " + errorMessage);

                            // 发送失败时尝试重新拉取token
                            tryToFetchToken(dataCache);
                        }
                    }
                });

                Log.i(TAG,"[2-6] createLogClientInner() -> 更新 logConfig、logClient project: " + project);
                // Config and client are stored together, and only after the client is built, so a
                // failed constructor leaves the cache with no config for the next retry.
                dataCache.logConfig = config;
                dataCache.logClient = client;
                updateDataCache(project, dataCache);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * token拉取逻辑
     */
    private synchronized void tryToFetchToken(final AliyunDataCache dataCache) {
        // Chooses one of three fetch calls: by scene when a scene is set, fetchBusTokenNew for the
        // ONLINE_LOG_XKT project, and fetchBusTokenV2 for every other project.
        Log.i(TAG,"[3-1] tryToFetchToken() -> project: " + dataCache.project
                + ", scene: " + dataCache.scene);

        // 按需拉取token
        if (StsTokenManager.isNeedFetchBusToken(dataCache.accessKeyId,
                dataCache.accessKeySecret, dataCache.securityToken, dataCache.lastFetchTime)) {

            // 调用接口获取token信息
            if (dataCache.scene != null) {
                StsTokenManager.fetchBusTokenWithScene(dataCache.scene, new StsTokenManager.BusFetchTokenCallBack() {
                    @Override
                    public void onSuccess(AliyunTokenModel model) {
                        Log.i(TAG,"[3-2] tryToFetchToken() -> fetchBusTokenWithScene onSuccess() project: " + dataCache.project
                                + ", scene: " + dataCache.scene
                                + ", tokenModel: " + model.toString());
                        // A token that arrives after release is ignored, so nothing is written
                        // into caches being torn down.
                        if (lastDestroyTime == 0) {
                            onTokenSuccess(dataCache.project
                                    , model.getAccessKeyId()
                                    , model.getAccessKeySecret()
                                    , model.getSecurityToken());
                        }
                    }

                    @Override
                    public void onError() {
                        Log.e(TAG,"[30000] tryToFetchToken() -> fetchBusTokenWithScene onError() project: " + dataCache.project
                                + ", scene: " + dataCache.scene);
                    }
                });
            } else {
                // Projects are compared by exact name; only a scene-less cache for that project
                // takes this branch.
                if (ONLINE_LOG_XKT.equals(dataCache.project)) {
                    StsTokenManager.fetchBusTokenNew(new StsTokenManager.BusFetchTokenCallBack() {
                        @Override
                        public void onSuccess(AliyunTokenModel model) {
                            Log.i(TAG, "[3-2] tryToFetchToken() -> fetchBusToken onSuccess() project: " + dataCache.project
                                    + ", tokenModel: " + model.toString());
                            if (lastDestroyTime == 0) {
                                onTokenSuccess(dataCache.project
                                        , model.getAccessKeyId()
                                        , model.getAccessKeySecret()
                                        , model.getSecurityToken());
                            }
                        }

                        @Override
                        public void onError() {
                            Log.e(TAG,"[30000] tryToFetchToken() -> fetchBusToken onError() project: " + dataCache.project);
                        }
                    });
                } else {
                    // 调用接口获取token信息
                    StsTokenManager.fetchBusTokenV2(new StsTokenManager.BusFetchTokenCallBack() {
                        @Override
                        public void onSuccess(AliyunTokenModel model) {
                            Log.i(TAG,"[3-2] tryToFetchToken() -> fetchBusTokenV2 ----------- onSuccess() project: " + dataCache.project
                                    + ", tokenModel: " + model.toString());
                            if (lastDestroyTime == 0) {
                                onTokenSuccess(dataCache.project
                                        , model.getAccessKeyId()
                                        , model.getAccessKeySecret()
                                        , model.getSecurityToken());
                            }
                        }

                        @Override
                        public void onError() {
                            Log.e(TAG,"[30000] tryToFetchToken() -> fetchBusTokenV2 ----------- onError() project: " + dataCache.project);
                        }
                    });
                }
            }
        }
    }

    /**
     * Sets batching, timeouts, buffer and one sender thread, then turns on disk persistence; it
     * returns null instead of a config when the persistent file does not exist.
     */
    private LogProducerConfig createLogConfig(final AliyunDataCache dataCache,
                                              String accessKeyId, String accessKeySecret, String securityToken) throws LogProducerException {
        Log.i(TAG,"[2-3] 创建config createLogConfig()"
                + " -> endpoint: " + dataCache.endpoint
                + ", project: " + dataCache.project
                + ", logStore: " + dataCache.logStore
                + ", accessKeyId: " + accessKeyId
                + ", accessKeySecret: " + (TextUtils.isEmpty(accessKeySecret) ? "" : "***")
                + ", securityToken: " + (TextUtils.isEmpty(securityToken) ? "" : "***"));
        LogProducerConfig config = new LogProducerConfig(dataCache.endpoint
                , dataCache.project
                , dataCache.logStore
                , accessKeyId
                , accessKeySecret
                , securityToken);
        // 每个 packet 的大小限制
        config.setPacketLogBytes(5 * 1024 * 1024);
        // 每个 packet 中含有日志条数限制
        config.setPacketLogCount(1024);
        // 聚合超时时间，聚合完成后被会放入到发送队列，等待发送
        config.setPacketTimeout(3000);
        // 连接超时时间
        config.setConnectTimeoutSec(30);
        // 发送超时时间，服务器必须在规定时间内返回，否则认为超时
        config.setSendTimeoutSec(30);
        // 当日志存储内存超过这个值的时候，会丢弃之前缓存的请求
        config.setMaxBufferLimit(64 * 1024 * 1024);
        // 发送线程
        config.setSendThreadCount(1);
        //persistent
        config.setPersistent(1);
        // For directory /d, project p, store s and process main, the path is
        // /d/p/s/main/aliyunLog.dat, so each process keeps its own file per store.
        String persistentFilePath = dataCache.externalFilesDir + File.separator + dataCache.project + File.separator
                + dataCache.logStore + File.separator + dataCache.processName + File.separator + "aliyunLog.dat";
        File persistentFile = FileUtil.create(persistentFilePath);
        // The disk limits are set only when the file exists: up to ten files of 10 MB each.
        if (persistentFile.exists()) {
            config.setPersistentFilePath(persistentFilePath);
            config.setPersistentForceFlush(1);
            config.setPersistentMaxFileCount(10);
            // 10M
            config.setPersistentMaxFileSize(10 * 1024 * 1024);
            // 最多在磁盘中存储 65536 条日志
            config.setPersistentMaxLogCount(65536);
        } else {
            // 持久化文件不存在，上报日志
            if (!Boolean.TRUE.equals(reportingMissingFile.get())) {
                // Reporting goes back through log(), whose checkConfig can reach this method again
                // on the same thread because the synchronized methods are reentrant. The flag
                // makes that nested call skip reporting and just return null, which ends the
                // recursion.
                reportingMissingFile.set(Boolean.TRUE);
                try {
                    logger(dataCache.project).addMainModule(dataCache.logStore).addSubModule("createLogConfig")
                            .addContent("getExternalFilesDir() 为空").log();
                } finally {
                    reportingMissingFile.set(Boolean.FALSE);
                }
            }
            // Any missing file blocks the client for now; the next log() call retries via
            // checkConfig.
            return null;
        }
        return config;
    }

    /**
     * Token values with any empty part are dropped, so the cache and config keep the old
     * credentials.
     */
    private void onTokenSuccess(String project, String accessKeyId, String accessKeySecret, String securityToken) {
        Log.i(TAG,"[3-2-1] token获取成功 onTokenSuccess() -> project: " + project);
        if (isTokenLegal(accessKeyId, accessKeySecret, securityToken)) {
            updateDataCache(project, accessKeyId, accessKeySecret, securityToken);
            updateConfigSecurityToken(project, accessKeyId, accessKeySecret, securityToken);
        }
    }

    /**
     * Requires all three parts to be non-empty; the "-" placeholders would pass, though they are
     * only ever passed to createLogClientInner and never stored in the cache.
     */
    public static boolean isTokenLegal(String accessKeyId, String accessKeySecret, String securityToken) {
        return !TextUtils.isEmpty(securityToken)
                && !TextUtils.isEmpty(accessKeyId)
                && !TextUtils.isEmpty(accessKeySecret);
    }

    /**
     * Cache first, then the live config, so the producer sends with the new keys without being
     * rebuilt; a cache whose config was never built only keeps the keys for later.
     */
    private void updateConfigSecurityToken(String project, String accessKeyId, String accessKeySecret, String securityToken) {
        Log.i(TAG,"[3-2-2] 更新token updateConfigSecurityToken() -> project: " + project);
        if (isTokenLegal(accessKeyId, accessKeySecret, securityToken)) {
            AliyunDataCache dataCache = getDataCache(project);
            if (dataCache.logConfig != null) {
                dataCache.logConfig.resetSecurityToken(accessKeyId, accessKeySecret, securityToken);
            }
        }
    }

    /**
     * Fluent builder; each add call replaces the value set by an earlier call of the same kind
     * instead of merging with it.
     */
    public static class Logger {
        private final LoggerConfig config;

        /**
         * Only the project is set here; the entry goes to that project's client, and an unknown
         * project is built but never uploaded.
         */
        public Logger(String project) {
            config = new LoggerConfig();
            config.project = project;
        }

        /**
         * 目的：将某一类日志归类到同一个大类
         */
        public Logger addMainModule(String moduleName) {
            config.mainModule = moduleName;
            return this;
        }

        /**
         * 目的：将某一类日志归类到同一个小类
         */
        public Logger addSubModule(String subModuleName) {
            config.subModule = subModuleName;
            return this;
        }

        /**
         * Stores the caller's map reference, not a copy, so changes made after log() may appear in
         * the uploaded entry.
         */
        public Logger addExtraParam(Map<String, String> extraParam) {
            config.extraParams = extraParam;
            return this;
        }

        public Logger addAppSceneParams(Map<String, String> appSceneParams) {
            config.appSceneParams = appSceneParams;
            return this;
        }

        /**
         * Used as a single content field, or parsed as a JSON object when setSplitContent(true) is
         * set.
         */
        public Logger addContent(String content) {
            config.content = content;
            return this;
        }

        // 如果打算使用分拆Json，这里可以指定是分拆还是不分拆，如果不指定，默认是不分拆
        public Logger setSplitContent(boolean isSplitContent) {
            config.isSplitContent = isSplitContent;
            return this;
        }

        /**
         * Can be called more than once, queuing one task per call, all of which share the same
         * LoggerConfig.
         */
        public void log() {
            Log.i(TAG,"[100] log() -> config: " + config.toString());
            // Catches every Throwable, including those from client creation on this thread, so
            // logging never throws into the caller.
            try {
                AliyunLogHelper.get().log(config);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
