/*
 * Builds structured log records and hands them to an Alibaba Cloud Log Service producer client,
 * adding global user, class, course and device context to each record. A lazily created singleton
 * keeps one LogProducerClient. Its config is built only once, using STS credentials fetched
 * through StsTokenManager; if no legal credentials are held at that moment, the client is built
 * with "-" for all three, and tokens that arrive later are pushed in through resetSecurityToken.
 * init chooses the log store from the environment and then builds the client on the log task
 * thread. logI and the deprecated log/logger() path queue records on that thread, while
 * logIByCurrentThread sends on the caller's thread.
 */
package com.garrora.xol.base.business.aliyun;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.LogTimeManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.StsTokenManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.aliyun.model.AliyunTokenModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 阿里sdk 工具类
 */
public class AliyunLogManager {

    private static final String TAG = "AliyunLogManager";

    private String endpoint = "https://cn-beijing.log.aliyuncs.com";
    private String project = "online-log-xkt";
    /**
     * Set by setEnv before the client is built, and read only when createLogProducerConfig first
     * runs. It stays empty if init is never called.
     */
    private String logStore = "";
    /**
     * Written by the init task and by getProducerClientInner. The model-based logInner reads this
     * field directly and drops its record while it is null.
     */
    private LogProducerClient logClient;
    /**
     * Latest legal STS credentials accepted by onTokenSuccess. Token callbacks write it and the
     * logging paths read it, hence volatile.
     */
    private volatile AliyunTokenModel mDataBean;
    /**
     * Non-null once a client exists, and getProducerClientInner treats it as the built-once flag.
     * After that, credentials reach the SDK only through resetSecurityToken.
     */
    private LogProducerConfig logProducerConfig;
    /**
     * Second-based timestamp of the last token fetch started from getLogClient. It is passed to
     * isNeedFetchBusToken to decide whether to fetch again.
     */
    private long mLastFetchTime;
    /**
     * Second-based timestamp of the last refetch from handleTokenInvalid. It starts at 0, so the
     * first send error always triggers a fetch.
     */
    private long mLastValidFetchTime;


    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance.
     */
    private static volatile AliyunLogManager manager;
    public  static AliyunLogManager getInstance() {
        if (null == manager) {
            synchronized (AliyunLogManager.class) {
                if (null == manager) {
                    manager = new AliyunLogManager();
                }
            }
        }
        return manager;
    }

    /**
     * Any value other than 0 selects RELEASE, so DEVELOP cannot be reached through this overload.
     * For example, init(ctx, 1) gives RELEASE, which gives the store "prod-monitor".
     */
    public void init(Context context, int env) throws LogProducerException {

        Constant.Env e = Constant.Env.RELEASE;
        if (env == 0) {
            e = Constant.Env.TEST;
        }
        init(context,e);
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context, Constant.Env env) throws LogProducerException {

        // Runs synchronously, so logStore is already set when the queued task builds the config.
        setEnv(env);

        AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask("AliyunLogManager init") {
            @Override
            public void runTask() {
                logClient = getLogClient();
            }
        });
    }

    /**
     * Called for every record sent through logI and logIByCurrentThread, so it also starts token
     * fetches and builds the client on demand. Once a client exists, it returns that client
     * whatever credentials are passed.
     */
    private LogProducerClient getLogClient() {
        if (StsTokenManager.isNeedFetchBusToken(mDataBean, mLastFetchTime)) {
            try {
                StsTokenManager.fetchBusToken(new StsTokenManager.BusFetchTokenCallBack() {
                    @Override
                    public void onSuccess(AliyunTokenModel dataBean) {

                        LogUtil.d(TAG, "fetchBusToken--dataBean: " + dataBean);
                        onTokenSuccess(dataBean);
                    }

                    @Override
                    public void onError() {

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The timestamp is updated even when the fetch throws, so a failed attempt still
            // counts toward isNeedFetchBusToken's timing.
            mLastFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }

        // Only credentials that are already in mDataBean when this check runs are used for a first
        // build. Credentials delivered later go through onTokenSuccess instead.
        if (StsTokenManager.isBusTokenLegal(mDataBean)) {
            return getProducerClientInner(mDataBean.getAccessKeyId(), mDataBean.getAccessKeySecret(),
                    mDataBean.getSecurityToken());
        } else {
            return getProducerClientInner("-",  "-", "-");
        }
    }

    /**
     * Synchronized so that concurrent callers build at most one config and client. If the build
     * fails, null is returned and logProducerConfig stays null, so the next call tries again.
     */
    private synchronized LogProducerClient getProducerClientInner(String aliId, String aliSecret, String token) {
        if (logProducerConfig != null) {
            return logClient;
        } else {
            try {
                final LogProducerConfig config = createLogProducerConfig(logStore, aliId, aliSecret, token);
                // Null means the persistent log file could not be prepared. Nothing is cached, so
                // every later record repeats the attempt.
                if (config == null) {
                    return null;
                }

                LogProducerCallback callback = new LogProducerCallback() {
                    @Override
                    public void onCall(int errCode, String errMsg, String requestId, int i, int i1) {
                        // Any nonzero error code is treated as a possible credential problem and
                        // leads to a throttled token refetch.
                        if (errCode != 0) {
                            handleTokenInvalid();
                        }
                    }
                };

                final LogProducerClient logClient = new LogProducerClient(config);
                // The callback is registered with FullLinkLogManager, not with the config built
                // here.
                FullLinkLogManager.getInstance().setSendCallback(callback);
                // Assigned only after the client constructor succeeds, so an exception leaves the
                // manager in the not-built state.
                logProducerConfig = config;
                this.logClient = logClient;
                return logClient;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }



    /**
     * Throttles refetches to at most one per 30 seconds. Example: an error at t=1000 fetches and
     * stores 1000; an error at 1020 gives a difference of 20, so it is skipped; an error at 1031
     * gives 31, so it fetches.
     */
    private synchronized void handleTokenInvalid() {
        long currentTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        if (currentTime - mLastValidFetchTime > 30) {
            StsTokenManager.fetchBusToken(new StsTokenManager.BusFetchTokenCallBack() {
                @Override
                public void onSuccess(AliyunTokenModel dataBean) {
                    onTokenSuccess(dataBean);
                }

                @Override
                public void onError() {
                }
            });
            // Stamped whether or not the fetch later succeeds, so repeated failures are still
            // throttled.
            mLastValidFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }

    }

    /**
     * A packet is sent when it reaches 5 MB, 1024 logs, or 3000 ms. Unsent data is buffered up to
     * 64 MB, and one send thread is used.
     */
    private LogProducerConfig createLogProducerConfig(String logProject, String aliId, String aliSecret, String token)
            throws LogProducerException {
        LogProducerConfig config = new LogProducerConfig(endpoint, project, logProject, aliId, aliSecret, token);
        config.setPacketLogBytes(1024 * 1024 * 5);
        config.setPacketLogCount(1024);
        config.setPacketTimeout(3000);  //单位是毫秒
        config.setMaxBufferLimit(64 * 1024 * 1024);
        config.setSendThreadCount(1);
        config.setPersistent(1);
        // Uses the global application instead of the Context given to init. The directory can be
        // null, for example when external storage is unavailable.
        File logDir = AppGlobal.application.getExternalFilesDir("xesOnlineLog");
        String fileName = logDir == null ? null : logDir.getPath()+ File.separator+"aliLog.dat";
        // Persistence settings are applied only when the file exists after FileUtil.create.
        // Otherwise the config is discarded.
        if(fileName != null && FileUtil.create(fileName).exists()){
            config.setPersistentFilePath(fileName);
            config.setPersistentForceFlush(1);
            // Keeps at most 10 persistent files of 10 MB each, and 65536 logs in total.
            config.setPersistentMaxFileCount(10);
            config.setPersistentMaxFileSize(1024 * 1024 * 10);
            config.setPersistentMaxLogCount(65536);
        }else{
            // This failure record goes through the deprecated log path. That path adds it only if
            // logClient is already set when its task runs.
            logger().addMainModule(TAG)
                    .addSubModule("createLogProducerConfig")
                    .addObjContent("getExternalFilesDir() 为空")
                    .log();
            config = null;
        }

        return config;
    }

    /**
     * Values outside the three cases leave logStore unchanged.
     */
    private void setEnv(Constant.Env env) {
        switch (env) {
            case DEVELOP:
                logStore = "dev-monitor";
                break;
            case TEST:
                logStore = "test-monitor";
                break;
            case RELEASE:
                logStore = "prod-monitor";
                break;
        }
    }

    /**
     * Sends the given model on the log task thread.
     * @param model
     */
    @Deprecated
    public static void log(final AliyunLogModel model) {

        // The record is built and sent on the log task thread, and the task is named after the
        // record's submodule.
        AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask(model.subModule) {
            @Override
            public void runTask() {
                logInner(model);
            }
        });
    }

    /***
     * @param topic topic
     * @param module 事件
     * @param content 代码
     * @param map 参数
     */
    public static void logI(final String topic, final String module, final String content, final Map<String, String> map) {

        AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask(module) {
            @Override
            public void runTask() {
                // Uses level "info", and the client may be built lazily inside this task.
                logInner(topic,module,content,"info",map);
            }
        });
    }
    /**
     * Runs synchronously on the caller's thread with level "err", including any token fetch or
     * client build triggered by getLogClient.
     */
    public static void logIByCurrentThread(final String topic, final String module, final String content, final Map<String, String> map){
        logInner(topic,module,content,"err",map);
    }

    /**
     *
     * @param topic topic
     * @param module 事件
     * @param content 代码
     * @param level 日志等级
     * @param map 参数
     */
    private static void logInner(final String topic,final String module,final String content,final String level,  final Map<String, String> map) {
        // The topic, module and content arguments become the fields "topic", "event" and "code".
        final Log log = new Log();
        log.putContent("topic", topic);
        log.putContent("event", module);
        log.putContent("code", content);

        log.putContent("__level__",level);

        // Entries with a null key or value are skipped, and a failure on one entry does not stop
        // the rest.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                try {
                    if(key != null && value != null){
                        log.putContent(key.toString(), value.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Context fields are added after the caller's map.
        setBaseParams(log);
        // Records are dropped if getInstance has never been called, or if the client cannot be
        // built.
        if (manager != null) {
            LogProducerClient client = manager.getLogClient();
            if (client != null) {
                client.addLog(log, 0);
            }
        }
    }


    /**
     * Credentials that fail isBusTokenLegal are ignored and the previous ones are kept.
     */
    private void onTokenSuccess(AliyunTokenModel dataBean) {
        if (StsTokenManager.isBusTokenLegal(dataBean)) {
            mDataBean = dataBean;
            resetConfigSecurityToken();
        }
    }

    private void resetConfigSecurityToken() {
        if (StsTokenManager.isBusTokenLegal(mDataBean)) {
            // If no config exists yet, the credentials stay in mDataBean and are used when the
            // client is first built.
            if (logProducerConfig != null) {
                logProducerConfig.resetSecurityToken(mDataBean.getAccessKeyId(), mDataBean.getAccessKeySecret(),
                        mDataBean.getSecurityToken());
            }
        }
    }

    private static void setBaseParams(Log log) {
        if (AppGlobal.getInstance().getUserInfo() != null) {
            // The ClUserInfo uid is used only when stuId renders as an empty string. Concatenation
            // turns a null stuId into "null".
            log.putContent("user_id", TextUtils.isEmpty(AppGlobal.getInstance().getUserInfo().stuId + "") ? ClUserInfo.getInstance().getUid() : AppGlobal.getInstance().getUserInfo().stuId + "");
        }else{
            log.putContent("user_id", ClUserInfo.getInstance().getUid());
        }
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            log.putContent("live_id", AppGlobal.getInstance().getmLiveInfo().liveId );
            log.putContent("class_type", AppGlobal.getInstance().getmLiveInfo().liveTypeString );
        }
        if (AppGlobal.getInstance().getmClassInfo() != null) {
            log.putContent("class_id", AppGlobal.getInstance().getmClassInfo().stdClassId );
        }
        if (AppGlobal.getInstance().getCourseInfo() != null) {
            log.putContent("course_id", AppGlobal.getInstance().getCourseInfo().stdCourseId );
        }

        // Terminal code is "B" when OnlineApplication.TERMINAL equals "pad", and "A" otherwise.
        log.putContent("t", TextUtils.equals(OnlineApplication.TERMINAL, "pad")?"B":"A" );
        log.putContent("terminal_version", AppGlobal.getInstance().getOnlineAppVersion() );
        log.putContent("terminal_build",  AppGlobal.getInstance().getOnlineAarVersion());
        log.putContent("tv", DeviceInfoUtility.getSystemVersion(true) );
        log.putContent("tn", DeviceInfoUtility.getPhoneModel(true) );

        // Business type maps to 1, 2, 5 or 6, and any unmatched or null business type gives 0.
        int appType = 0;
        if (OnlineApplication.BUSINESS_TYPE_SUYANG.equals(OnlineApplication.businessType)) {
            appType =  1;
        } else if (OnlineApplication.BUSINESS_TYPE_HOMECLOUD.equals(OnlineApplication.businessType)) {
            appType =  2;
        } else if (OnlineApplication.BUSINESS_TYPE_LEARNSPACE.equals(OnlineApplication.businessType)) {
            appType =  5;
        }else if (OnlineApplication.BUSINESS_TYPE_1V1.equals(OnlineApplication.businessType)) {
            appType =  6;
        }
        log.putContent("app_type", appType+"");
    }


    /**
     * Unlike the other logInner, this uses camelCase keys, adds teacher fields and a timestamp,
     * and never fetches tokens or builds the client.
     */
    private static void logInner(AliyunLogModel model) {

        Log log = new Log();
        log.putContent("mainModule", model.mainModule);
        log.putContent("subModule", model.subModule);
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
        try {
            // The key contains a trailing space. If formatting runs out of memory, the timestamp
            // is left out and the record is still sent.
            log.putContent("currentTime ", DateUtil.timeFormat2(LogTimeManager.getInstance().getCurrentMillSecondTimeStamp()));
        }catch (OutOfMemoryError e){

        }

        log.putContent("content", model.content);

        if (model.map != null) {
            Iterator iterator = model.map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                try {
                    if(key != null && value != null){
                        log.putContent(key.toString(), value.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (AppGlobal.getInstance().getUserInfo() != null) {
            log.putContent("user_id", TextUtils.isEmpty(AppGlobal.getInstance().getUserInfo().stuId + "") ? ClUserInfo.getInstance().getUid() : AppGlobal.getInstance().getUserInfo().stuId + "");
        }else{
            log.putContent("user_id", ClUserInfo.getInstance().getUid());
        }
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            log.putContent("liveId", AppGlobal.getInstance().getmLiveInfo().liveId );
        }
        if (AppGlobal.getInstance().getmClassInfo() != null) {
            log.putContent("classId", AppGlobal.getInstance().getmClassInfo().stdClassId );
        }
        if (AppGlobal.getInstance().getCourseInfo() != null) {
            log.putContent("courseId", AppGlobal.getInstance().getCourseInfo().stdCourseId );
        }

        if (AppGlobal.getInstance().getmTeacherInfo() != null) {
            log.putContent("lecturerId",AppGlobal.getInstance().getmTeacherInfo().lecturerId );
            log.putContent("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId );
        }

        log.putContent("t", TextUtils.equals(OnlineApplication.TERMINAL, "pad")?"B":"A" );
        log.putContent("terminal_version", AppGlobal.getInstance().getOnlineAppVersion() );
        log.putContent("terminal_build",  AppGlobal.getInstance().getOnlineAarVersion());
        log.putContent("tv", DeviceInfoUtility.getSystemVersion(true) );
        log.putContent("tn", DeviceInfoUtility.getPhoneModel(true) );

        int appType = 0;
        if (OnlineApplication.BUSINESS_TYPE_SUYANG.equals(OnlineApplication.businessType)) {
            appType =  1;
        } else if (OnlineApplication.BUSINESS_TYPE_HOMECLOUD.equals(OnlineApplication.businessType)) {
            appType =  2;
        } else if (OnlineApplication.BUSINESS_TYPE_LEARNSPACE.equals(OnlineApplication.businessType)) {
            appType =  5;
        }else if (OnlineApplication.BUSINESS_TYPE_1V1.equals(OnlineApplication.businessType)) {
            appType =  6;
        }
        log.putContent("app_type", appType+"");

        // Without an existing client the record is silently dropped, since this path never
        // triggers a build.
        if (getInstance().logClient != null) {
            getInstance().logClient.addLog(log, 0);
        }
    }


    /**
     * Each call returns a fresh builder with its own model, so builders are never shared between
     * records.
     */
    public static AliyunLogLogger logger() {
        return new AliyunLogLogger();
    }

    public static class AliyunLogLogger {
        private AliyunLogModel model = new AliyunLogModel();

        AliyunLogLogger() {
        }

        public AliyunLogLogger addMainModule(String mainModule) {
            this.model.mainModule = mainModule;
            return this;
        }

        public AliyunLogLogger addSubModule(String subModule) {
            this.model.subModule = subModule;
            return this;
        }

        public AliyunLogLogger addContent(String content) {
            this.model.content = content;
            return this;
        }

        /**
         * A null argument clears the content to "". Otherwise values are joined with commas; for
         * example, adding "a" and then 5 gives "a,5".
         */
        public AliyunLogLogger addObjContent(Object obj) {
            if (obj == null) {
                this.model.content = "";

                return this;
            } else {
                if (TextUtils.isEmpty(this.model.content)) {
                    this.model.content = obj.toString();

                } else {
                    this.model.content = this.model.content + "," + obj.toString();

                }
                return this;
            }
        }

        public AliyunLogLogger addMap(Map map) {
            // Stored by reference, so changes made to the map before the queued task runs appear
            // in the record.
            this.model.map = map;
            return this;
        }

        public AliyunLogLogger addObjContent(Object key, Object value) {
            try {
                // A null key or value replaces any content gathered so far with "null".
                if (key == null || value == null){
                    this.model.content = "null";
                    return this;
                }else{
                    // Each pair becomes a one-entry JSON object, and later pairs are comma-joined.
                    // For example, ("id", 7) and then ("n", "x") give {"id":"7"},{"n":"x"}.
                    if (this.model.content == null || this.model.content.equals("")){
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put(key.toString(), value.toString());
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        this.model.content =  jsonObject.toString();
                    }else{
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put(key.toString(), value.toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        this.model.content = this.model.content + "," + jsonObject.toString();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Appends with no separator, and a null content counts as empty. For example, "ab"
         * followed by 3 gives "ab3".
         */
        public AliyunLogLogger appendObjContent(Object obj) {
            if (obj == null) return this;
            this.model.content = this.model.content == null ? "" : this.model.content;
            this.model.content = this.model.content + obj.toString();
            return this;
        }

        /**
         * use AliyunLogManager.logI(final String topic, final String module, final String content, final Map map) send thread
         * @see AliyunLogManager#logI(String, String, String, Map)
         */

        @Deprecated
        public void log() {
            // Queues the model through the deprecated static log path on the log task thread.
            AliyunLogManager.log(model);
        }
    }
}
