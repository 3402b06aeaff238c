/*
 * Looks up the courseware resource record for the current live class, decides whether the
 * courseware can be served from the on-device web server or must load online, and publishes the
 * chosen base URL and a JSON block of init parameters to observers. initCurrentCourseWare stores
 * the record, isLocalResource decides local versus online, and processUrl then either publishes at
 * once or waits for the local server. While waiting, a ten-second timeout and a server listener
 * run side by side, and isReceiveServer makes sure only the first success publishes. getInitParam
 * puts the parameters on the LiveDataBus before urlEvent fires. Separately, the class tracks
 * courseware download progress through CourseWareLoadCheck and fetches the courseware state and
 * the list of authorized students; onCleared cancels the timeout, releases the load check and
 * unregisters the listener.
 */
package com.garrora.xol.online.courseware.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.garrora.xes.app.web.server.LocalServerManager;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.webserver.WebServerManager;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareInfoReportCallBack;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareTrackLogic;
import com.garrora.xol.newclass.newclassroom.courseware.load.CourseWareLoadCheck;
import com.garrora.xol.newclass.newclassroom.courseware.load.CourseWareLoadLogic;
import com.garrora.xol.newclass.newclassroom.courseware.load.ICourseWareLoadCheck;
import com.garrora.xol.newclass.newclassroom.courseware.load.ResourceCheckModel;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Every event here is emitted with MutableLiveData.setValue, which must run on the main thread, so
 * the entry points and callbacks that reach those calls are expected to run there.
 */
public class SmallClassCourseWareViewModel extends BaseViewModel {

    private static final String TAG = "SmallClassCourseWareViewModel";
    /**
     * Key for registering the server listener in initWebServer and removing it in onCleared.
     */
    private static final String WEBSERVER_TAG = "ServerListener";

    /**
     * Set by sendFileName to the app files directory plus "/course/" and the catalog, and posted
     * on the bus under "courseware_file_name".
     */
    private String rootPath;
    //资源校验模型
    private ResourceCheckModel mResourceCheckModel;

    //服务器地址
    private String webServerUrl = "";

    /**
     * Carries webServerUrl after each load decision: an empty string means the courseware loads
     * online, otherwise it is the local server base URL.
     */
    public MutableLiveData<String> urlEvent = new MutableLiveData<>();
    /**
     * Set to "error" when the resource check succeeds but returns a record with an empty id.
     */
    public MutableLiveData<String> errorEvent = new MutableLiveData<>();
    /**
     * Set to "error" when the resource check request itself fails, which keeps that case apart
     * from errorEvent.
     */
    public MutableLiveData<String> errorLoadEvent = new MutableLiveData<>();
    /**
     * Receives the raw state string from getCourseWareState.
     */
    public MutableLiveData<String> stateLoadEvent = new MutableLiveData<>();
    public MutableLiveData<JSONObject> courseInfoEvent = new MutableLiveData<>();
    public MutableLiveData<String> pomeloReconnectEvent = new MutableLiveData<>();
    public MutableLiveData<String> courseReconnectEvent = new MutableLiveData<>();
    public MutableLiveData<Map> operationCourseWareStudentEvent = new MutableLiveData<>();
    public MutableLiveData<String> operationAllAuthorizedStudentEvent = new MutableLiveData<>();
    public MutableLiveData<CourseWareInfoReportCallBack> courseLogReportEvent = new MutableLiveData<>();
    public MutableLiveData<RectF> courseWarePositionEvent = new MutableLiveData<>();
    public MutableLiveData<List<OperationCourseWareStudentBean>> courseAuthorStudentsEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> sliceState = new MutableLiveData<>();
    //加载某一页
    public MutableLiveData<String> loadPage = new MutableLiveData<>();
    public MutableLiveData<String> preLoadPage = new MutableLiveData<>();

    /**
     * Created lazily in initCurrentCourseWare. isLocalResource reads its mLocalIdHashMap without a
     * null check, which holds because isLocalResource is only reached from the callback of the
     * request made after that creation.
     */
    private CourseWareLoadUtils courseWareLoadUtils;

    //课件检验结果记录
    public Map<String, String> liveCheckResultMap = new HashMap<>();


    /**
     * Application context, used for the display density in getInitParam and for the files
     * directory in sendFileName.
     */
    private Context context;

    /**
     * 10 * 1000 ms, a ten-second window for the local server to come up before loading falls back
     * to online.
     */
    private int CHECK_SERVER_MAX_TIME = 1000 * 10;
    /**
     * Set to null in onCleared, which is why every post and removal on it elsewhere is guarded by
     * a null check.
     */
    private Handler handler;

    /**
     * Last line reported through onExecLog, sent with the failure report when the timeout falls
     * back to online.
     */
    private String serverMsgStr = "";
    /**
     * Keeps localServerSucceed from publishing twice. It is cleared at the start of each local
     * processUrl run and in onCleared.
     */
    private boolean isReceiveServer = false;
    /**
     * The timeout check. It is built once and reused, so later removals and re-posts in the
     * listener act on this same instance.
     */
    private Runnable runnable;
    /**
     * Only read when a type 3 (audio and video) load result is reported in onCourseWareLoad.
     */
    private int audioAndVideoNumber;//已加载的音视频资源包数
    /**
     * Replaced on each initCourseWareLoading call, with the old instance released first, and
     * released again in onCleared.
     */
    private CourseWareLoadCheck courseWareLoadCheck;

    /**
     * Result of isLocalResource from the last successful resource check; it stays false until
     * then.
     */
    public boolean isLocalCourse = false;

    /**
     * Returns an empty string whenever loading is online or a server restart is in progress.
     */
    public String getWebServerUrl() {
        return webServerUrl;
    }

    /**
     * The Handler is built with no Looper argument, so it binds to the Looper of the thread that
     * constructs this view model. The initial courseware area comes from ComponentsSizeAdapterUtil
     * and can be replaced through setCourseRectF.
     */
    public SmallClassCourseWareViewModel(Application application) {
        super(application);
        LogUtil.d(TAG, "init SmallClassCourseWareViewModel");
        context = application.getApplicationContext();
        mRectF = ComponentsSizeAdapterUtil.getInstance().getCouesewareRectF();
        if(handler == null){
            handler = new Handler();
        }
    }

    /**
     * Same object as urlEvent, handed out under a generic name.
     */
    public MutableLiveData<String> getLiveData() {
        return urlEvent;
    }

    public MutableLiveData<String> getErrorLoadEvent() {
        return errorLoadEvent;
    }

    public MutableLiveData<String> getErrorEvent() {
        return errorEvent;
    }

    public MutableLiveData<String> getStateLoadEvent() {
        return stateLoadEvent;
    }

    @Override
    protected void onCleared() {
        // The pending timeout is removed before the handler is set to null. Without this, the
        // timeout could still run after the view model is cleared and call getInitParam and
        // urlEvent.
        super.onCleared();
        LogUtil.d("SmallClassCourseWareViewModel onCleared");
        if(runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        handler = null;
        if(courseWareLoadCheck != null){
            courseWareLoadCheck.release();
        }
        isReceiveServer = false;
        // Unregistering under WEBSERVER_TAG stops the listener from processUrl from calling back
        // into a cleared view model.
        LocalServerManager.Companion.getSInstance().unRegisterListener(WEBSERVER_TAG);
    }

    private void initWebServer(LocalServerManager.ServerListener serverListener) {
        LocalServerManager.Companion.getSInstance().registerListener(WEBSERVER_TAG, serverListener);
    }

    /**
     * Courseware area in pixels. getInitParam divides its width and height by the device density
     * to get screenWidth and screenHeight.
     */
    private RectF mRectF;

    public RectF getmRectF() {
        return mRectF;
    }

    /**
     * 获取server url
     */
    private void processUrl(boolean isLocal) {
        // With isLocal false the method just publishes the online parameters. With true it arms
        // the timeout, registers the listener and then checks whether the server is already up.
        // Whichever of the three sees a running server first calls localServerSucceed; the timeout
        // alone falls back to online.
        LogUtil.d(TAG,"processUrl isLocal " + isLocal);
        aliyunLog("processUrl", "isLocal " + isLocal);
        if (isLocal) {
            // Cleared so that this run can publish again even if an earlier run already sent a
            // URL.
            isReceiveServer = false;
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // At the timeout, either an enabled server or a non-empty server URL
                        // counts as success. This is looser than the listener, which checks
                        // isEnable only.
                        if (LocalServerManager.Companion.getSInstance().isEnable() || !TextUtils.isEmpty(LocalServerManager.Companion.getSInstance().getServerUrl())) {
                            localServerSucceed();
                            LogUtil.d(TAG,"andServer 10秒超时后 server成功");
                            aliyunLog("processUrl", "andServer onServer final Success url");
                        } else {
                            // With webServerUrl empty, getLocalUrl returns "" inside getInitParam,
                            // so the parameters carry only the remote URLs.
                            webServerUrl = "";
                            //未启动成功走在线，发给课件
                            getInitParam();
                            urlEvent.setValue(webServerUrl);
                            //webserver失败监控上报
                            CourseFullLinkUtils.setFullLinkLog(1003, serverMsgStr, "3", "2", "local_server_error");
                            LogUtil.d(TAG,"andServer 10秒超时后走在线加载");
                            aliyunLog("processUrl", "andServer initWebServer time out");
                        }

                    }
                };

            }
            if (handler != null) {
                // Armed before the listener is registered and before the immediate check, so every
                // path that later succeeds has to remove it.
                handler.postDelayed(runnable, CHECK_SERVER_MAX_TIME);
            }


            // Marks the start of the local server attempt in the full-link log.
            // innerStartWebServer logs the same event again on each restart.
            CourseFullLinkUtils.setFullLinkLog(-1, "", "3", "2", "local_server_start");
            //监听本地启动
            initWebServer(new LocalServerManager.ServerListener() {
                @Override
                public void onExecLog(String s) {
                    LogUtil.e("WebServer - DEBUG - onExecLog =" + s);
                    serverMsgStr = s;

                }

                @Override
                public void onServerStateChanged(LocalServerManager.State.Server server, String s, String s1) {
                    // The timeout is removed before publishing, so it cannot later overwrite the
                    // local URL with an online fallback. If the flag is already set,
                    // localServerSucceed ignores repeated state changes.
                    if(LocalServerManager.Companion.getSInstance().isEnable()){
                        if(handler != null){
                            handler.removeCallbacks(runnable);
                        }
                        localServerSucceed();
                    }
                    aliyunLog("processUrl", "andServer onServerStateChanged 服务状态 " + LocalServerManager.Companion.getSInstance().isEnable());
                    LogUtil.e(TAG,"andServer onServerStateChanged server=" + server + "/s=" + s + "/s1=" + s1);
                }

                @Override
                public void onConnectStateChanged(LocalServerManager.State.Connect connect, String s) {
                    LogUtil.e(TAG,"andServer onConnectStateChanged connect=" + connect + "/s=" + s);
                    // This checks the manager's current connect state, not the connect argument.
                    // Only BIND_TIME_OUT_2 triggers a restart.
                    if (LocalServerManager.Companion.getSInstance().getConnectState() == LocalServerManager.State.Connect.BIND_TIME_OUT_2) {
                        LogUtil.e(TAG,"andServer onConnectStateChanged connect=" + connect + "/s=" + s + "重新启动server");
                        aliyunLog("processUrl", "andServer onConnectStateChanged connect=" + connect + "/s=" + s + "重新启动server");
                        restartAndServer();
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            // Re-posting after the removal gives the restarted server a full new
                            // ten-second window instead of the rest of the old one.
                            handler.postDelayed(runnable, CHECK_SERVER_MAX_TIME);
                        }
                    }

                }
            });
            // Read before the availability check but used only when the server is not yet up.
            boolean needReStart = needReStartWebServer();
            // The server counts as unavailable only when it is both disabled and has an empty URL.
            // In that case it is restarted only if needReStartWebServer agrees; otherwise the
            // method waits for the listener or the timeout.
            if (!LocalServerManager.Companion.getSInstance().isEnable() && TextUtils.isEmpty(LocalServerManager.Companion.getSInstance().getServerUrl())) {
                if (needReStart) {
                    LogUtil.d(TAG," andServer 首次重启本地服务 restart ");
                    restartAndServer();
                }
            } else {
                LogUtil.d(TAG,"andServer 首次获取本地服务 url 成功");
                // The server is already usable, so the timeout is cancelled and the URL is
                // published at once.
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                localServerSucceed();
            }
        } else {
            // The online path does not clear webServerUrl. It publishes whatever value the field
            // holds.
            getInitParam();
            urlEvent.setValue(webServerUrl);
        }
    }

    /**
     * 加载在线课件
     */
    public void loadOnLineCourse() {
        // Forces online loading by clearing the URL before building the parameters, whatever the
        // local server's state.
        webServerUrl = "";
        getInitParam();
        urlEvent.setValue(webServerUrl);
    }

    /**
     * 重新启动AndServer
     */
    private void restartAndServer() {
        // Cleared so that anything built before the restarted server reports in takes the online
        // shape.
        webServerUrl = "";
        aliyunLog("processUrl", "andServer 重启本地服务 restart ");
        LogUtil.d(TAG," andServer 重启本地服务");
        innerStartWebServer();
    }

    /**
     * 发送给课件本地的服务url
     */
    private void localServerSucceed() {
        // The first caller wins. Later calls from the listener or the timeout return here until a
        // new local processUrl run clears the flag.
        if (isReceiveServer) {
            LogUtil.d(TAG,"andServer server is already send return");
            return;
        }
        isReceiveServer = true;
        // getLocalUrl appends the catalog straight onto this value. For a server URL U and catalog
        // c1, the local entry is U followed by "c1/index.html".
        webServerUrl = LocalServerManager.Companion.getSInstance().getServerUrl();
        aliyunLog("processUrl", "andServer启动成功 localServerSucceed webServerUrl "+webServerUrl);
        LogUtil.d(TAG,"andServer start url " + webServerUrl);
        // The init parameters go on the bus before urlEvent fires, so they are already there when
        // observers react to the URL.
        getInitParam();
        urlEvent.setValue(webServerUrl);
    }

    /**
     * 内部启动webserver
     */
    private void innerStartWebServer() {
        // Starts the server through WebServerManager, while state is read from LocalServerManager,
        // then logs another local_server_start.
        WebServerManager.getInstance().startWebServer();
        CourseFullLinkUtils.setFullLinkLog(-1, "", "3", "2", "local_server_start");
    }

    /**
     * 发送给课件的参数
     */
    public void getInitParam() {

        // All puts share one try block. If one throws, the keys after it are skipped, the error is
        // logged, and the partial object is still posted and followed by getInitCourseState.
        JSONObject object = new JSONObject();
        JSONArray blockArr = new JSONArray();
        JSONObject descriptionObject = new JSONObject();
        try {
            // Empty until a resource check with a non-empty id has stored the model.
            object.put("itsId", mResourceCheckModel == null ? "" : mResourceCheckModel.getId());
            // Empty when there is no model or no server URL, which is how the courseware side
            // receives online mode.
            object.put("localUrl", getLocalUrl(true));
            // getRemoteUrl runs twice here. A null result, which means no model, is replaced by an
            // empty string.
            object.put("remoteUrl", getRemoteUrl() == null ? "" : getRemoteUrl());
            // The cast applies to the width before the division. With a width of 1920.7 pixels and
            // a density of 2, this gives 1920 / 2 = 960.
            object.put("screenWidth", (int) mRectF.width() / DensityUtil.getDeviceDensity(context));
            object.put("screenHeight", (int) mRectF.height() / DensityUtil.getDeviceDensity(context));

            // userId, userName and classId fall back to empty strings when the global user or live
            // info is missing.
            object.put("userId", AppGlobal.getInstance().getUserInfo() == null ? "" : AppGlobal.getInstance().getUserInfo().stuId);
            object.put("client", AppGlobal.getInstance().getmDeviceType().getName());
            //用户姓名
            object.put("userName", AppGlobal.getInstance().getUserInfo() == null ? "" : AppGlobal.getInstance().getUserInfo().userName);
            object.put("classId", AppGlobal.getInstance().getmLiveInfo() == null ? "" : AppGlobal.getInstance().getmLiveInfo().liveId);

            //上课日志等级
            object.put("reportLogLevel", getReportLogLevel());
            // The two event names listed in blockItsEvents.
            blockArr.put("catalogueChange");
            blockArr.put("animationChange");
            //动效状态
            object.put("isChangeAnimateStatus", true);
            object.put("blockItsEvents", blockArr);
            //日志发送频率等级
            object.put("logSendFrequency", getLogSendFrequency());
            //阿里云日志SLS发送等级
            object.put("aliSLSLevel", getBatchLogFrequencyLevel());

            //预加载类型
            object.put("gamePreload", getPreloadType());
            //描述字段
            descriptionObject.put("version", AppGlobal.getInstance().getOnlineAppVersion());
            object.put("clientDescription", descriptionObject);

            //当前要加载的页码
            object.put("startPageId", loadPage.getValue()==null? "" : loadPage.getValue());

        } catch (Exception e) {
            aliyunLog("getInitParam", "Exception " + e.getMessage());
            LogUtil.e("getInitParam", Log.getStackTraceString(e));
        }
        LogUtil.d("GraffitiHolderFacade", "startInitCourse:" + object.toString());
        //通知课件初始化参数
        LiveDataBus.get().with("courseware_init_param", String.class).setValue(object.toString());

        //获取课件状态
        getInitCourseState();
    }

    /**
     * 上课日志等级
     *
     * @return 默认为0
     */
    public int getReportLogLevel() {
        // Falls back to 0 when the server config, its class config or the JS bridge config is
        // missing.
        return AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.mCourseWareJsBridge != null
                ? AppGlobal.getInstance().getServerConfig().mClassConfig.mCourseWareJsBridge.reportLogLevel : 0;
    }

    /**
     * 获取课件相关的初始状态
     */
    private void getInitCourseState() {
        // currentIndex is always 0. If there is no model, the getId call throws
        // NullPointerException, the catch logs it, and the object with an empty itsId and index 0
        // is still posted.
        JSONObject object = new JSONObject();
        try {
            object.put("itsId", mResourceCheckModel == null ? "" : mResourceCheckModel.getId());
            object.put("currentIndex", 0);
            // Also records the courseware id globally on each call.
            AppGlobal.getInstance().setCourseId(mResourceCheckModel.getId());

        } catch (Exception e) {
            aliyunLog("getInitCourseState", "Exception " + e.getMessage());
        }
        aliyunLog("getInitCourseState", " getInitCourseState: " + object.toString());

        LiveDataBus.get().with("courseware_last_info_id_and_page", String.class).setValue(object.toString());
    }

    /**
     * 获取本地服务地址
     */
    public String getLocalUrl(boolean isLocal) {
        // The isLocal argument does not affect the result. Returns "" when either the model or the
        // server URL is missing, and otherwise server URL + catalog + "/index.html".
        StringBuilder sb = new StringBuilder();
        if (mResourceCheckModel == null) {
            aliyunLog("getLocalUrl", "mResourceCheckModel is null");
            return "";
        }
        if (TextUtils.isEmpty(webServerUrl)) {
            aliyunLog("getLocalUrl", "webServerUrl is null");
            return "";
        }
        String catalog = mResourceCheckModel.getCatalog();
        sb.append(webServerUrl).append(catalog).append("/").append("index.html");

        return sb.toString();
    }

    private int getLogSendFrequency() {
        // Defaults to 0 when any part of the config chain is missing.
        int frequency = 0;
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.courseSendLog != null) {
            frequency = AppGlobal.getInstance().getServerConfig().mClassConfig.courseSendLog.logSendFrequency;
        }
        LogUtil.d(TAG, "getLogSendFrequency: " + frequency);
        return frequency;
    }

    private String getBatchLogFrequencyLevel() {
        // Defaults to "low" when the config chain is missing and also when it yields an empty
        // string.
        String batchLogFrequencyLevel = "low";
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.courseSendLog != null && AppGlobal.getInstance().getServerConfig().mClassConfig.courseSendLog.batchLogFrequencyLevel != null) {
            batchLogFrequencyLevel = AppGlobal.getInstance().getServerConfig().mClassConfig.courseSendLog.batchLogFrequencyLevel.batchLogFrequencyLevel();
        }
        if (TextUtils.isEmpty(batchLogFrequencyLevel)) {
            batchLogFrequencyLevel = "low";
        }
        LogUtil.d(TAG, "getBatchLogFrequencyLevel: " + batchLogFrequencyLevel);
        return batchLogFrequencyLevel;
    }

    /**
     * 获取线上课件的url
     */
    private JSONArray getRemoteUrl() {

        // Returns null with no model. Otherwise the primary URL comes first, followed by any
        // spares in list order, so a primary P with spares [S1, S2] gives [P, S1, S2].
        if (mResourceCheckModel == null) {
            aliyunLog("getRemoteUrl", "mResourceCheckModel is null");
            return null;
        }
        JSONArray array = new JSONArray();
        array.put(mResourceCheckModel.getCompressIndexUrl());

        if (mResourceCheckModel.getCompressIndexUrlSpareList() != null) {
            for (String s : mResourceCheckModel.getCompressIndexUrlSpareList()) {
                array.put(s);
            }
        }
        return array;
    }

    /**
     * 获取线上课件的 url
     */
    public JsonArray getJsonRemoteUrl() {

        // Builds the same ordered list as getRemoteUrl as a Gson JsonArray, for callers that work
        // with Gson. It logs under the same "getRemoteUrl" sub-module.
        if (mResourceCheckModel == null) {
            aliyunLog("getRemoteUrl", "mResourceCheckModel is null");
            return null;
        }
        JsonArray array = new JsonArray();
        array.add(mResourceCheckModel.getCompressIndexUrl());

        if (mResourceCheckModel.getCompressIndexUrlSpareList() != null) {
            for (String s : mResourceCheckModel.getCompressIndexUrlSpareList()) {
                array.add(s);
            }
        }
        return array;
    }

    /**
     * 课件准备浏览
     */
    public void initCurrentCourseWare() {
        // dealSuccessDownFile runs on every call, before the request whose callback reads
        // mLocalIdHashMap in isLocalResource.
        if (courseWareLoadUtils == null) {
            courseWareLoadUtils = new CourseWareLoadUtils();
        }
        courseWareLoadUtils.dealSuccessDownFile();
        aliyunLog("initCurrentCourseWare", " init");
        // Reads stuId and liveId from the global user and live info without null checks, so both
        // must be set before this is called.
        CourseWareLoadLogic.getCourseWareResourceCheck(String.valueOf(AppGlobal.getInstance().getUserInfo().stuId), AppGlobal.getInstance().getmLiveInfo().liveId, new CourseWareLoadLogic.ILiveCheckNetWorkCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> body, ResourceCheckModel resourceCheckModel) {
                LogUtil.d(TAG, "initCurrentCourseWare onSuccess model: " + resourceCheckModel);
                // Three outcomes: a null model reports the HTTP code and message; an empty id
                // raises errorEvent and reports a missing binding; otherwise loading continues.
                if (resourceCheckModel != null) {
                    if (TextUtils.isEmpty(resourceCheckModel.getId())) {
                        errorEvent.setValue("error");
                        //缺失cw_id上报
                        setFullLinkLogAndLiveCheckResult(1000, "缺失cw_id", "3", "2", "live_check_result", "");
                        //没有绑定即是报错
                        CourseFullLinkUtils.setFullLinkLog(1003, "没有绑定课件", "3", "2", "cw_load_start_failed");
                    } else {
                        // Stored first because isLocalResource, processUrl and getInitParam all
                        // read the field.
                        mResourceCheckModel = resourceCheckModel;
                        //判读资源是否在本地
                        isLocalCourse = isLocalResource();
                        //根据资源是否在本地 处理加载
                        processUrl(isLocalCourse);
                        sendFileName(mResourceCheckModel.getCatalog());
                        //Md5缺失监控上报
                        if (TextUtils.isEmpty(resourceCheckModel.getBaseZipMd5())) {
                            setFullLinkLogAndLiveCheckResult(1000, "缺失Md5", "3", "2", "live_check_result", resourceCheckModel.getId());
                        }
                        setFullLinkLogAndLiveCheckResult(1001, "", "3", "2", "live_check_result", resourceCheckModel.getId());
                        aliyunLog("initCurrentCourseWare", " onSuccess initCurrentCourseWare ");
                    }
                } else {
                    // This branch reports only and raises no error event to the UI.
                    aliyunLog("initCurrentCourseWare", " onSuccess : " + resourceCheckModel);
                    //课件兜底失败监控
                    setFullLinkLogAndLiveCheckResult(body.code(), body.message(), "3", "2", "live_check_result", "");
                    CourseFullLinkUtils.setFullLinkLog(1002, body.message(), "3", "2", "cw_load_start_failed");
                }
            }

            @Override
            public void onError(Response<ResponseBody> body, Throwable throwable) {
                aliyunLog("initCurrentCourseWare", " onError");
                LogUtil.d(TAG, "initCurrentCourseWare onError ");
                // Request failures raise errorLoadEvent and report 1002 and 1000, using a fixed
                // text when there is no throwable.
                errorLoadEvent.setValue("error");
                CourseFullLinkUtils.setFullLinkLog(1002, throwable != null ? throwable.getMessage() : "异常数据为空", "3", "2", "cw_load_start_failed");
                setFullLinkLogAndLiveCheckResult(1000, throwable != null ? throwable.getMessage() : "异常数据为空", "3", "2", "live_check_result", "");
            }
        });
        // Logged right after the request is issued, not in the callback.
        LogUtil.d(TAG, "initCurrentCourseWare" + courseWareLoadUtils.mLocalIdHashMap.size());
    }

    private void sendFileName(String id) {
        // An empty catalog leaves rootPath unchanged and posts nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        rootPath = context.getFilesDir().getAbsoluteFile() + "/course/" + id;
        LiveDataBus.get().with("courseware_file_name", String.class).setValue(rootPath);
    }

    /**
     * 判断资源是否在本地
     * 课件基础包 和 公共资源包
     *
     * @return 在返回true
     */
    private boolean isLocalResource() {
        // Local loading needs both the base package and the common resource package. Any missing
        // model or base MD5 returns false and sends the course online.
        if (mResourceCheckModel == null) {
            aliyunLog("isLocalResource", "mResourceCheckModel is null");
            return false;
        }
        if (TextUtils.isEmpty(mResourceCheckModel.getBaseZipMd5())) {
            aliyunLog("isLocalResource", "BaseZipMd5 is null");
            return false;
        }
        boolean baseId = false;
        boolean commonResource = false;
        String localMD5 = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("common_resource_md5", "");
        String onlineMD5 = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("common_resource_online_md5", "");
        //PAD比较本地和线上的公共资源MD5
        if (AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PAD)) {
            // On a PAD, differing local and online MD5s require the online MD5 to be a key of the
            // local map. Equal MD5s need only be non-empty; if both are "", they are equal but
            // empty, so the result is false.
            if (!TextUtils.equals(localMD5, onlineMD5)) {
                commonResource = courseWareLoadUtils.mLocalIdHashMap.containsKey(onlineMD5);
            } else {
                commonResource = !TextUtils.isEmpty(onlineMD5);
            }
        } else {
            //其他端只要线上的MD5资源包存在
            commonResource = courseWareLoadUtils.mLocalIdHashMap.containsKey(onlineMD5);
        }

        // The base package counts only if its id is in the map and the online version string
        // equals the stored one. Version "3" against a stored "3" passes; against a stored "2" it
        // fails, so the course loads online.
        if (courseWareLoadUtils.mLocalIdHashMap.containsKey(mResourceCheckModel.getId()) && !TextUtils.isEmpty(mResourceCheckModel.getCoursewareVersion())) {
            //课件版本对比是否更新
            baseId = mResourceCheckModel.getCoursewareVersion().equals(courseWareLoadUtils.mLocalIdHashMap.get(mResourceCheckModel.getId()));
        }

        LogUtil.d(TAG, "isLocalResource " + courseWareLoadUtils.mLocalIdHashMap.size()
                + " 课件基础包 " + baseId + " 公共资源包 " + commonResource
                + " common OnlineMd5 " + onlineMD5 + " localMd5 " + localMD5
                + " baseZipId " + mResourceCheckModel.getId() +
                " baseZipVersion " + mResourceCheckModel.getCoursewareVersion() + " baseZipLocalVersion " + courseWareLoadUtils.mLocalIdHashMap.get(mResourceCheckModel.getId()));
        aliyunLog("isLocalResource", "课件基础包 is " + baseId
                + " 公共资源包 " + commonResource
                + " common OnlineMd5 " + onlineMD5 + " localMd5 " + localMD5
                + " baseZipId " + mResourceCheckModel.getId() +
                " baseZipVersion " + mResourceCheckModel.getCoursewareVersion() + " baseZipLocalVersion " + courseWareLoadUtils.mLocalIdHashMap.get(mResourceCheckModel.getId()));
        return baseId && commonResource;
    }

    /**
     * 阿里云上传日志
     *
     * @param subModule 分模块
     * @param content   上报内容
     */
    private void aliyunLog(String subModule, String content) {
        // Every entry uses TAG as the main module, so all of this class's remote logs group
        // together.
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

    /**
     * 课件加载进度检查
     */
    public void initCourseWareLoading() {
        // Releasing the previous checker first means only one set of callbacks reports at a time.
        if (courseWareLoadCheck != null) {
            courseWareLoadCheck.release();
            courseWareLoadCheck = null;
        }
        courseWareLoadCheck = new CourseWareLoadCheck();
        courseWareLoadCheck.setICourseWareLoadCheck(new ICourseWareLoadCheck() {
            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadDataSize(long size) {

            }

            @Override
            public void onLoadData(int number, int size) {
                aliyunLog("initCourseWareLoading", "当前已下载课件数： " + number + " 总课件数： " +size);
            }

            @Override
            public void onLoadFail() {

            }

            @Override
            public void onLoadProgress(int progress) {

            }

            @Override
            public void onCourseExist(boolean state) {

            }

            @Override
            public void onCourseWareCheckFinish() {
                HashMap<String,Object> map = new HashMap<>();
                // The common package state is sent as 1 or 0, under the key spelled as it stands.
                map.put("commom_load_state", courseWareLoadCheck.isCommonFinish()?1:0);
                map.put("resource_loaded_amount", courseWareLoadCheck.getLoadedCourseWareResourceNumber());
                map.put("resource_to_load_amount", courseWareLoadCheck.getCourseWareResourceTotalNumber());
                map.put("resource_loaded_size", courseWareLoadCheck.getLoadedCourseWareResourceSize());
                map.put("resource_to_load_size", courseWareLoadCheck.getCourseWareResourceTotalSize());
                CourseWareTrackLogic.loadingEnterClassResult((HashMap) map);
            }


            @Override
            public void onAudioAndVideoPackageLoadedNumber(int number) {
                // Kept so the next type 3 result can report how many audio and video packages were
                // loaded.
                audioAndVideoNumber = number;
            }


            @Override
            public void onCourseWareLoad(int type, int success, long size) {
                HashMap<String,Object> map = new HashMap<>();
                // Type 1 is the common package, 2 the image package and 3 audio and video. success
                // 1 sends only the result, while success 2 also sends the size. Any other type or
                // success value leaves the map empty, and loadingResult still receives it.
                switch (type) {
                    case 1 :
                        //普通包
                        if (success == 1) {
                            map.put("preloading_publicpackage_result", 1);
                        } else if (success == 2) {
                            map.put("preloading_publicpackage_result", 2);
                            map.put("preloading_publicpackage_size", size);
                        }
                        break;
                    case 2 :
                        //图片包
                        if (success == 1) {
                            map.put("preloading_picpackage_result", 1);
                        } else if (success == 2) {
                            map.put("preloading_picpackage_result", 2);
                            map.put("preloading_picpackage_size", size);
                        }
                        break;
                    case  3:
                        //音频和视频
                        if (success == 1) {
                            map.put("preloading_videopackage_result", 1);
                            map.put("preloading_videopackage_downloaded", audioAndVideoNumber);
                        } else if (success == 2) {
                            map.put("preloading_videopackage_result", 2);
                            map.put("preloading_videopackage_size", size);
                            map.put("preloading_videopackage_downloaded", audioAndVideoNumber);
                        }
                        break;
                }
                CourseWareTrackLogic.loadingResult((HashMap) map);
            }
        });
        // The same user and live info preconditions as initCurrentCourseWare apply here.
        courseWareLoadCheck.getCourseWareLoad(String.valueOf(AppGlobal.getInstance().getUserInfo().stuId), AppGlobal.getInstance().getmLiveInfo().liveId);


    }

    /**
     * 获取课件状态
     */
    public void getCourseWareState() {
        // On failure the error callback does nothing, so stateLoadEvent keeps its previous value.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getCourseWareStateIts(), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String state) {
                LogUtil.d(TAG, "getCourseWareState onResponse  " + state);
                stateLoadEvent.setValue(state);
            }

            @Override
            public void onErr(Throwable e) {

            }
        });

    }


    /**
     * Affects only the next getInitParam. Parameters already sent are not rebuilt.
     */
    public void setCourseRectF(RectF rectF) {
        mRectF = rectF;
    }

    /**
     * 获取课件授权的学生
     */
    public void getCourseAuthorStudents() {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getCourseAuthorStudents(), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String s) {
                LogUtil.d(TAG, "getCourseAuthorStudents onResponse  " + s);
                // The response string is parsed as a JSON array of students before it is emitted.
                // A failed request only logs and leaves the event unchanged.
                List<OperationCourseWareStudentBean> list = GsonUtils.parseJsonArrayWithGson(s, OperationCourseWareStudentBean.class);
                courseAuthorStudentsEvent.setValue(list);
            }

            @Override
            public void onErr(Throwable e) {
                LogUtil.e(TAG, "getCourseAuthorStudents onErr  " + Log.getStackTraceString(e));
            }
        });
    }

    /**
     * 上传结果于监控
     *
     * @param status
     * @param msg
     * @param fl
     */
    private void setFullLinkLogAndLiveCheckResult(int status, String msg, String fl, String sl, String type, String id) {
        //课件兜底情况全链路上报
        CourseFullLinkUtils.setFullLinkLog(status, msg, fl, sl, type, id);
        //记录一下课件兜底的结果
        setLiveCheckResultMap(status, msg, fl, sl, type, id);
    }

    /**
     * All six keys are overwritten on each call, so the map holds only the latest result. The code
     * is stored as a decimal string, for example "1001".
     */
    private void setLiveCheckResultMap(int code, String msg, String fl, String sl, String type, String cwId) {
        liveCheckResultMap.put("code", code+"");
        liveCheckResultMap.put("errorMsg", msg);
        liveCheckResultMap.put("fl", fl);
        liveCheckResultMap.put("sl", sl);
        liveCheckResultMap.put("type", type);
        liveCheckResultMap.put("cId", cwId);
    }

    /**
     * Without a model this returns the literal text "id = null" rather than null, so callers can
     * log it directly.
     */
    public String getResourceCheckModelId() {
        if (mResourceCheckModel != null) {
            return mResourceCheckModel.getId();
        } else {
            return "id" + " = null";
        }
    }

    /**
     * 是否重启AndServer
     */
    private boolean needReStartWebServer() {
        // A restart is needed when the connection timed out a second time or disconnected, or when
        // the server timed out while starting, stopped, or reported an error.
        boolean reStart = LocalServerManager.Companion.getSInstance().getConnectState() == LocalServerManager.State.Connect.BIND_TIME_OUT_2 //连接超时2
                || LocalServerManager.Companion.getSInstance().getConnectState() == LocalServerManager.State.Connect.BIND_DIS_CONNECTED //连接断开
                || LocalServerManager.Companion.getSInstance().getServerState() == LocalServerManager.State.Server.SERVER_START_TIME_OUT //启动超时
                || LocalServerManager.Companion.getSInstance().getServerState() == LocalServerManager.State.Server.SERVER_STOP //关闭
                || LocalServerManager.Companion.getSInstance().getServerState() == LocalServerManager.State.Server.SERVER_ERROR;
        return reStart;
    }

    /**
     * 预加载类型
     */
    private String getPreloadType() {
        // Sends "1" only when the server plan's device type is exactly "A". Every other case,
        // including a missing plan, sends "0".
        String preloadType = "0";
        String deviceType = "";
        if (AppGlobal.getInstance().getServerPlanBean() != null && AppGlobal.getInstance().getServerPlanBean().deviceType != null) {
            deviceType = AppGlobal.getInstance().getServerPlanBean().deviceType;
        }
        if ("A".equals(deviceType)) {
            preloadType = "1";
        }
        return preloadType;
    }
}
