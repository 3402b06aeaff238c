/*
 * Static network calls that fetch classroom start-up data, authorize a live, playback or
 * recorded-task class, and load emergency, audit-line and RTC details, each reporting through a
 * NetWorkCallBack. Every request goes through AnyNetWorkManager with a CustomResourceSubscriber
 * whose onResponse parses the body and whose onErr forwards the failure. Most results are written
 * into the AppGlobal singleton rather than only returned: getAuth and realRecordAuth fill course,
 * teacher, class and live data. The init call and realRecordAuth both pass a ClassStatusAndConf
 * through dealInitResult, which stores it, points the message domain at the configured chat host,
 * syncs server time and fills default message settings. After a successful authorization,
 * getCourseData loads course and grade settings in the background.
 */
package com.garrora.xol.base.business.classdispatch.model.logics;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.classdispatch.model.ClassroomType;
import com.garrora.xol.base.business.classdispatch.model.DispatchAuthMode;
import com.garrora.xol.base.business.classdispatch.model.TaskClassAuthMode;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassInfo;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.CourseAndGradeConf;
import com.garrora.xol.base.business.global.CourseInfo;
import com.garrora.xol.base.business.global.EmergencyBean;
import com.garrora.xol.base.business.global.EmergencyUrlModel;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.RtcInfo;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.TaskInfo;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.appUpgradeInfo.UpgradeInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassDispatchNetLoginc {

    /**
     * Result channel for the request methods. getClassroomInitData passes null to onSuccess
     * because its type is Void, and error strings are either a throwable's message or a fixed
     * text.
     */
    public interface NetWorkCallBack<T> {
        /**
         * err callback
         *
         * @param errMsg
         */
        public void onError(String errMsg);

        /**
         * success callback
         *
         * @param object
         */
        public void onSuccess(T object);
    }

    /**
     * Fetches the emergency notice with an API built by getApiWithTimeout(3); callBack must be
     * non-null because both paths call it without a check.
     */
    public static void getEmergency(final NetWorkCallBack<EmergencyBean> callBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApiWithTimeout(3).getEmergency(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                // onSuccess runs inside the try, so an exception it throws is reported back
                // through onError with that exception's message.
                try {
                    LogUtil.d("getEmergency result " + result);
                    EmergencyBean emergencyBean = GsonUtils.parseJsonWithGson(result, EmergencyBean.class);
                    callBack.onSuccess(emergencyBean);
                } catch (Exception e) {
                    callBack.onError(e.getMessage());
                }
            }

            @Override
            public void onErr(Throwable e) {
                // The callback runs before the log line, so a callback that throws skips the log.
                callBack.onError(e.getMessage());
                LogUtil.d("getEmergency Throwable " + e.getMessage());
            }
        });
    }


    /**
     * init
     *
     * @param classSignCallBack
     */
    public static void getClassroomInitData(final NetWorkCallBack<Void> classSignCallBack) {
        // Falls back to an empty device type when there is no server plan bean or it has no
        // deviceType.
        String deviceType = "";
        if (AppGlobal.getInstance().getServerPlanBean() != null && AppGlobal.getInstance().getServerPlanBean().deviceType != null) {
            deviceType = AppGlobal.getInstance().getServerPlanBean().deviceType;
        }
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().initClass(deviceType), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                // A body that parses to null still reaches dealInitResult, which stores it in
                // AppGlobal and then returns null, so the caller receives the parse-error text.
                ClassStatusAndConf object = GsonUtils.parseJsonWithGson(result, ClassStatusAndConf.class);
                ClassStatusAndConf classStatusAndConf = dealInitResult(object);
                if (classStatusAndConf == null) {
                    classSignCallBack.onError("数据解析异常");
                    return;
                }
                // Success carries no payload; the parsed config is read from AppGlobal instead.
                classSignCallBack.onSuccess(null);
            }

            @Override
            public void onErr(Throwable e) {
                classSignCallBack.onError(e.getMessage());
            }
        });
    }

    /**
     * Background load of course and grade settings into AppGlobal, started after a successful
     * authorization; failures are only logged and no caller is told.
     */
    private static void getCourseData() {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getClassCourse(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                try {
                    CourseAndGradeConf object = GsonUtils.parseJsonWithGson(result, CourseAndGradeConf.class);
                    AppGlobal.getInstance().setCourseAndGradeConf(object);
                } catch (Exception e) {
                    LogUtil.d("getCourseData  Exception " + e.getMessage());
                }

            }

            @Override
            public void onErr(Throwable e) {
                LogUtil.d("getCourseData Throwable " + e.getMessage());
            }
        });
    }

    /**
     * Auth,including real and playback
     *
     * @param classSignCallBack
     */
    public static void getAuth(String regionId, final NetWorkCallBack<DispatchAuthMode> classSignCallBack) {
        String curriculumNo = AppGlobal.getInstance().getCurriculumNo();

        // Mode is "playback" when AppGlobal reports playback, otherwise "live"; classMode keeps it
        // for the response handler, which passes it to StdDecorateManager.
        String mode;
        boolean isPlayBack = AppGlobal.getInstance().isPlayBack();
        if (isPlayBack) {
            mode = "playback";
        } else {
            mode = "live";
        }
        final String classMode = mode;
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getAuthV2(regionId, curriculumNo, classMode), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                LogUtil.i_class("鉴权接口：CourseReadyDateHelper json: " + result);
                // Starts as NEW_CLASS and switches to OLD_CLASS only when jump.outdated is true.
                DispatchAuthMode dispatchAuthMode = new DispatchAuthMode();
                dispatchAuthMode.mClassroomType = ClassroomType.NEW_CLASS;
                try {
                    JSONObject firstJsonBean = new JSONObject(result);
                    // A missing initData, auth or jump key throws JSONException, which the catch
                    // turns into the parse-error text.
                    JSONObject initDataJsonObject = firstJsonBean.getJSONObject("initData");
                    boolean auth = initDataJsonObject.getBoolean("auth");
                    // An auth flag of false stops here, before any global state is touched.
                    if (!auth) {
                        classSignCallBack.onError("数据异常");
                        return;
                    }

                    JSONObject jumpJsonObject = initDataJsonObject.getJSONObject("jump");
                    boolean isOldClass = jumpJsonObject.getBoolean("outdated");
                    // An outdated class keeps the raw outDatedParam object for the old classroom
                    // and skips filling live, course, teacher and class data.
                    if (isOldClass) {
                        dispatchAuthMode.mClassroomType = ClassroomType.OLD_CLASS;
                        dispatchAuthMode.mOldClassJson = initDataJsonObject.getJSONObject("outDatedParam");

                        AliyunLogManager.logger().addMainModule(ClassDispatchNetLoginc.class.getSimpleName()).addSubModule("跳转到老理科课堂,isOldClass=" + isOldClass).log();
                    }

                    // All four sub-objects are fetched before any setter runs, so a missing key
                    // throws and leaves AppGlobal unchanged. Each one is turned back into a string
                    // and parsed with Gson.
                    if (dispatchAuthMode.mClassroomType == ClassroomType.NEW_CLASS) {
                        String stringBeanString = initDataJsonObject.getJSONObject("live").toString();
                        LiveInfo liveInfo = GsonUtils.parseJsonWithGson(stringBeanString, LiveInfo.class);
                        String stringCourseString = initDataJsonObject.getJSONObject("course").toString();
                        CourseInfo courseInfo = GsonUtils.parseJsonWithGson(stringCourseString, CourseInfo.class);
                        String stringTeacherString = initDataJsonObject.getJSONObject("teacher").toString();
                        TeacherInfo teacherInfo = GsonUtils.parseJsonWithGson(stringTeacherString, TeacherInfo.class);
                        String stringClassInfoString = initDataJsonObject.getJSONObject("classInfo").toString();
                        ClassInfo classInfo = GsonUtils.parseJsonWithGson(stringClassInfoString, ClassInfo.class);
                        AppGlobal.getInstance().setCourseInfo(courseInfo);
                        liveInfo.createLiveType();
                        AppGlobal.getInstance().setmLiveInfo(liveInfo);
                        LogUtil.d("CourseReadyDateHelper " + AppGlobal.getInstance().getmLiveInfo().liveStarttime + " " + Thread.currentThread().getName());
                        AppGlobal.getInstance().setmTeacherInfo(teacherInfo);
                        AppGlobal.getInstance().setmClassInfo(classInfo);
                    }

                    // The upgrade key is required here, unlike in realRecordAuth. A missing key
                    // throws after the new-class globals are already stored, and the caller still
                    // gets the parse-error text.
                    String stringUpgradeString = firstJsonBean.getString("upgrade");
                    UpgradeInfo upgradeInfo = GsonUtils.parseJsonWithGson(stringUpgradeString, UpgradeInfo.class);
                    dispatchAuthMode.mUpgradeInfo = upgradeInfo;


                } catch (JSONException | NullPointerException e) {
                    // Only JSONException and NullPointerException are mapped to the parse-error
                    // message.
                    e.printStackTrace();
                    classSignCallBack.onError("数据解析异常");
                    return;
                }
                // Course data and student decorations are requested only after a successful
                // callback, and only on this path.
                classSignCallBack.onSuccess(dispatchAuthMode);
                getCourseData();
                StdDecorateManager.getInstance().initStdDecorateList(classMode);

            }

            @Override
            public void onErr(Throwable e) {
                classSignCallBack.onError(e.getMessage());
            }
        });
    }

    /**
     * get real auth and playback
     *
     * @param isEvaluate
     * @param classSignCallBack
     */
    public static void realRecordAuth(String isEvaluate, final NetWorkCallBack<TaskClassAuthMode> classSignCallBack) {
        // Reads the task id and type from the task already in AppGlobal, so a task must be set
        // before calling. These reads run on the caller's thread, outside the response's try
        // block.
        String curriculumNo = AppGlobal.getInstance().getCurriculumNo();
        String taskId = AppGlobal.getInstance().getmTaskInfo().taskId;
        String taskTypeString = AppGlobal.getInstance().getmTaskInfo().taskTypeString;
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().authRecordPlayback(curriculumNo, taskId, taskTypeString, isEvaluate), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                // Recorded tasks are always treated as NEW_CLASS; no outdated check is made.
                TaskClassAuthMode taskClassAuthMode = new TaskClassAuthMode();
                DispatchAuthMode dispatchAuthMode = new DispatchAuthMode();
                dispatchAuthMode.mClassroomType = ClassroomType.NEW_CLASS;
                try {
                    JSONObject firstJsonBean = new JSONObject(result);
                    JSONObject initDataJsonObject = firstJsonBean.getJSONObject("initData");
                    boolean auth = initDataJsonObject.getBoolean("auth");
                    if (!auth) {
                        classSignCallBack.onError("数据异常");
                        return;
                    }
                    // Each part is stored in AppGlobal right after it parses, so a failure further
                    // on leaves the earlier parts, including the replaced task, already updated.
                    String taskInfoString = initDataJsonObject.getJSONObject("task").toString();
                    TaskInfo taskInfo = GsonUtils.parseJsonWithGson(taskInfoString, TaskInfo.class);
                    AppGlobal.getInstance().setmTaskInfo(taskInfo);
                    String courseJsonObject = initDataJsonObject.getJSONObject("course").toString();
                    CourseInfo courseInfo = GsonUtils.parseJsonWithGson(courseJsonObject, CourseInfo.class);
                    AppGlobal.getInstance().setCourseInfo(courseInfo);
                    String teacherInfoString = initDataJsonObject.getJSONObject("teacher").toString();
                    TeacherInfo teacherInfo = GsonUtils.parseJsonWithGson(teacherInfoString, TeacherInfo.class);
                    AppGlobal.getInstance().setmTeacherInfo(teacherInfo);

                    String classInfoString = initDataJsonObject.getJSONObject("classInfo").toString();
                    ClassInfo classInfo = GsonUtils.parseJsonWithGson(classInfoString, ClassInfo.class);
                    AppGlobal.getInstance().setmClassInfo(classInfo);

                    //fill live info from the task
                    LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
                    liveInfo.liveId = taskInfo.realRecordId;
                    liveInfo.liveName = taskInfo.taskName;
                    // Task times must be decimal strings. parseLong throws NumberFormatException,
                    // which is reported as a parse error.
                    liveInfo.liveStarttime = Long.parseLong(taskInfo.taskStartTime);
                    liveInfo.liveEndtime = Long.parseLong(taskInfo.taskEndTime);
                    liveInfo.liveTypeString = taskInfo.taskTypeString;
                    // String concatenation turns the task type into text, e.g. 5 becomes "5".
                    liveInfo.liveTypeId = taskInfo.taskType + "";

                    //signbean
                    JSONObject initConfigObject = firstJsonBean.getJSONObject("initConfig");
                    ClassStatusAndConf.ServiceConfig.MessageConfig messageConf = GsonUtils.parseJsonWithGson(initConfigObject.getJSONObject("messageConf").toString(),
                            ClassStatusAndConf.ServiceConfig.MessageConfig.class);
                    JSONObject host = initConfigObject.getJSONObject("host");
                    ClassStatusAndConf.ServiceConfig serviceConfig = new ClassStatusAndConf.ServiceConfig();
                    serviceConfig.apiHost = host.getString("apiHost");
                    serviceConfig.storageApiHost = host.getString("storageApiHost");
                    serviceConfig.messageConf = messageConf;
                    ClassStatusAndConf classStatusAndConf = new ClassStatusAndConf();
                    classStatusAndConf.serverConfig = serviceConfig;
                    long currentTime = initConfigObject.getLong("currentTime");
                    // A currentTime of 0 or less falls back to the device clock, e.g. 0 becomes
                    // System.currentTimeMillis().
                    classStatusAndConf.setCurrentTime(currentTime > 0 ? currentTime : System.currentTimeMillis());
                    // The return value is ignored, so a null result from dealInitResult does not
                    // fail authorization.
                    dealInitResult(classStatusAndConf);


                    // Upgrade data is optional here; without the key, mUpgradeInfo stays null.
                    if (firstJsonBean.has("upgrade")) {
                        String string = firstJsonBean.getString("upgrade");
                        UpgradeInfo upgradeInfo = GsonUtils.parseJsonWithGson(string, UpgradeInfo.class);
                        dispatchAuthMode.mUpgradeInfo = upgradeInfo;
                    }

                    taskClassAuthMode.dispatchAuthMode = dispatchAuthMode;

                } catch (JSONException | NullPointerException | NumberFormatException e) {
                    e.printStackTrace();
                    classSignCallBack.onError("数据解析异常");
                    return;
                }
                // Unlike getAuth, this path initialises no student decoration list.
                classSignCallBack.onSuccess(taskClassAuthMode);
                getCourseData();
            }

            @Override
            public void onErr(Throwable e) {
                classSignCallBack.onError(e.getMessage());

            }
        });


    }

    /**
     * deal init api
     *
     * @param object
     * @return the config, or null if it could not be completed
     */
    private static ClassStatusAndConf dealInitResult(ClassStatusAndConf object) {
        // The config is stored in AppGlobal before any check, so even one for which this method
        // later returns null is what AppGlobal holds.
        AppGlobal.getInstance().setClassStatus(object);
        try {
            // A null serverConfig, messageConf or chatHttpHost throws here, and the catch skips
            // the domain change and the time sync. The permission report and the defaults below
            // still run.
            if (object.serverConfig.messageConf.chatHttpHost.length() != 0) {
                Constant.MESSAGE_BOX_DOMAIN = object.serverConfig.messageConf.chatHttpHost;
                AnyNetWorkManager.getInstance()
                        .addDynamicDomain("xes_online_v1_online_message_domain",
                                Constant.MESSAGE_BOX_DOMAIN);
            }
            // Server time comes from the status just stored, which is this same object.
            SyncTimerManager.getInstance().setmCurrentServiceTime(AppGlobal.getInstance().getClassStatus().getCurrentTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every call, whatever happened in the block above.
        ReportDevicePermissionLogic.reportDevicePermissionLogic();

        // Fills missing message settings with defaults: an empty MessageConfig, a default Channel,
        // and a list holding one default Servers entry. Example: serverConfig present but
        // messageConf null gives all three defaults and returns the object, while serverConfig
        // null throws here and returns null.
        try {
            if (object.serverConfig.messageConf == null) {
                object.serverConfig.messageConf = new ClassStatusAndConf.ServiceConfig.MessageConfig();
            }
            if (object.serverConfig.messageConf.getChannels() == null) {
                ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channel = new ClassStatusAndConf.ServiceConfig.MessageConfig.Channel();
                object.serverConfig.messageConf.setChannels(channel);
            }
            if (object.serverConfig.messageConf.getServers() == null) {
                List<ClassStatusAndConf.ServiceConfig.MessageConfig.Servers> servers = new ArrayList<>();
                ClassStatusAndConf.ServiceConfig.MessageConfig.Servers server = new ClassStatusAndConf.ServiceConfig.MessageConfig.Servers();
                servers.add(server);
                object.serverConfig.messageConf.setServers(servers);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return object;
    }

    /**
     * get rtc info
     */
    public static void getRtcInfo(NetWorkCallBack<RtcInfo> netWorkCallBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi()
                .getRtcInfo(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                // The raw body is added to the log only when it is non-empty.
                HashMap<String, String> maps = new HashMap<>();
                if (!TextUtils.isEmpty(result)) {
                    maps.put("content", result);
                }
                OnlineLog.logI("SeatLog", "获取初始化接口成功", "20201127", maps);
                // Gson builds the typed object, then the raw rtcInfo JSON is copied in as a
                // string; if that key is missing or not a JSON object, rtcConfig becomes empty
                // instead.
                RtcInfo response = GsonUtils.parseJsonWithGson(result, RtcInfo.class);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject rtc = (JSONObject) jsonObject.get("rtcInfo");
                    response.setRtcConfig(rtc.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    if (response != null) {
                        response.setRtcConfig("");
                    }
                }


                // A missing response or room, or a room id of 0 or less, is an error; e.g. roomId
                // 0 gives the message "roomId异常:0".
                if (response == null || response.getRoomInfo() == null || response.getRoomInfo().getRoomId() <= 0) {
                    deaRtcInfoErr(netWorkCallBack, response == null || response.getRoomInfo() == null ? "rtcInfo==null" : "roomId异常:" + response.getRoomInfo().getRoomId());
                    return;
                }
                // On success the info is stored and rtc_init_info is set to true on the
                // LiveDataBus before the callback runs; the callback may be null.
                AppGlobal.getInstance().setRtcInfo(response);
                LiveDataBus.get().with("rtc_init_info", Boolean.class).setValue(true);
                if (netWorkCallBack != null) {
                    netWorkCallBack.onSuccess(response);
                }

                AliyunLogManager
                        .logger()
                        .addMainModule(ClassDispatchNetLoginc.class.getSimpleName())
                        .addSubModule("onResponse")
                        .log();
            }

            @Override
            public void onErr(Throwable e) {
                // The error text is the full stack trace, not just the message.
                deaRtcInfoErr(netWorkCallBack, Log.getStackTraceString(e));
                HashMap<String, String> maps = new HashMap<>();
                maps.put("content", Log.getStackTraceString(e));

                OnlineLog.logI("SeatLog", "获取初始化接口失败", "20201127", maps);
            }
        });
    }

    /**
     * Shared failure path: tells the callback, if there is one, and logs the error text as part of
     * the sub-module name.
     */
    private static void deaRtcInfoErr(NetWorkCallBack<RtcInfo> netWorkCallBack, String errmsg) {
        if (netWorkCallBack != null) {
            netWorkCallBack.onError(errmsg);
        }
        AliyunLogManager
                .logger()
                .addMainModule(ClassDispatchNetLoginc.class.getSimpleName())
                .addSubModule("onErr" + errmsg)
                .log();
    }

    /**
     * Fetches the audit-line URL model; the callback may be null and is checked on every path.
     */
    public static void auditLine(final NetWorkCallBack<EmergencyUrlModel> callBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().auditLine(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                // As in getEmergency, an exception thrown by onSuccess is caught and reported
                // through onError, here with the fixed parse-error text.
                try {
                    LogUtil.d("getEmergencyUrl result " + result);
                    EmergencyUrlModel model = GsonUtils.parseJsonWithGson(result, EmergencyUrlModel.class);
                    if (callBack != null) {
                        callBack.onSuccess(model);
                    }
                } catch (Exception e) {
                    LogUtil.d("getEmergencyUrl  Exception " + e.getMessage());
                    if (callBack != null) {
                        callBack.onError("数据解析异常");

                    }
                }
            }

            @Override
            public void onErr(Throwable e) {
                LogUtil.d("getEmergencyUrl Throwable " + e.getMessage());
                if (callBack != null) {
                    callBack.onError(e.getMessage());
                }
            }
        });
    }

}
