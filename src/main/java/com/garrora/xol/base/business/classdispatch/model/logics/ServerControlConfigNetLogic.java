/*
 * Fetches several remote configurations and stores them in AppGlobal, SharedPreferences and static
 * holders. getServerConfig parses the voice-eval modelControl section and the full ServerConfig on
 * a CPU worker, then publishes the result on the main task service to AppGlobal, two LiveDataBus
 * channels and the WebView HTTP-DNS whitelist. getWhiteList and getServerPlan load a cached copy
 * from preferences, then overwrite both the global value and the cache with the network result.
 * getGrayConfigs sets the new-question-SDK and online-voice-eval flags, and getMultiHostConfig
 * installs backup and retry hosts for the API, the live room and the message gateway.
 */
package com.garrora.xol.base.business.classdispatch.model.logics;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.MultiHostConfigBean;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.global.ServerPlanBean;
import com.garrora.xol.base.business.global.WhiteListBean;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.PomeloMultiDomainUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.RamUtils;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.webview.SafeWebViewClient;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.PriorityRunTask;
import com.garrora.xol.thread.task.RunnableTask;
import com.cytato.livecore.room.WcrLiveRoom;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

import org.json.JSONObject;

public class ServerControlConfigNetLogic {

    public static final String TAG = "ServerControlConfigNetLogic";
    /**
     * The response string is parsed twice: once as a JSONObject walk down to
     * lesson.172.modelControl, and once by Gson into ServerConfig. A failure in the first pass is
     * logged and does not stop the second.
     */
    public static void getServerConfig(String userId, final String className) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getServerConfig(userId, className), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                // Both parse passes run off the main thread as a priority-2 CPU task; only the
                // publishing step below goes back to the main task service.
                AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(new PriorityRunTask(2, "ServerConfig") {
                    @Override
                    public void runTask() {
                        LogUtil.e("云控全量数据==", result);

                        try {
                            JSONObject resultObject =  new JSONObject(result);
                            // If result is not valid JSON, the JSONObject constructor throws and
                            // the catch logs it, leaving the previously stored voice-eval sections
                            // as they were; missing keys only yield nulls from optJSONObject.
                            JSONObject lessonObject = resultObject.optJSONObject("lesson");
                            // Example: {"lesson":{}} gives a non-null lessonObject but a null
                            // class172, so the else branch clears both sections and logs "lesson
                            // exist=true".
                            JSONObject class172 = lessonObject != null ? lessonObject.optJSONObject("172") : null;
                            if (class172 != null) {
                                JSONObject modelControl = class172.optJSONObject("modelControl");
                                if (modelControl != null) {
                                    JSONObject assess_ref = modelControl.optJSONObject("assess_ref");
                                    JSONObject control_param = modelControl.optJSONObject("control_param");
                                    OnlineVoiceEvalConfigUtil.setModelControlConfig(assess_ref, control_param);
                                    LogUtil.e("ServerControlConfigNetLogic", "voiceEvalModelControl: assess_ref=" + assess_ref + ", control_param=" + control_param);
                                } else {
                                    OnlineVoiceEvalConfigUtil.setModelControlConfig(null, null);
                                    LogUtil.e("ServerControlConfigNetLogic", "voiceEvalModelControl: lesson.172 exist but no modelControl");
                                }
                            } else {
                                OnlineVoiceEvalConfigUtil.setModelControlConfig(null, null);
                                LogUtil.e("ServerControlConfigNetLogic", "voiceEvalModelControl: no lesson.172, lesson exist=" + (lessonObject != null));
                            }
                        } catch (Exception e) {
                            LogUtil.e("ServerControlConfigNetLogic", "parse voiceEvalModelControl error:" + e.getMessage());
                        }

                        // The null check allows for a failed parse; in that case null is still
                        // stored in AppGlobal and published on class_server_config below.
                        final ServerConfig serverConfig = GsonUtils.parseJsonWithGson(result, ServerConfig.class);
                        if(serverConfig != null){
                            serverConfig.initScriptMap();
                        }
                        // Publishing happens only after parsing and initScriptMap finish, so
                        // observers of class_server_config receive an object whose script map is
                        // already built.
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(new Runnable() {
                            @Override
                            public void run() {
                                AppGlobal.getInstance().setServerConfig(serverConfig);
                                LiveDataBus.get().with("class_server_config").setValue(serverConfig);
                                // The mark-entry channel receives a value only when the whole
                                // chain is non-null; otherwise no new value is posted to it.
                                if (serverConfig != null && serverConfig.mClassConfig != null && serverConfig.mClassConfig.markEntryConfig != null) {
                                    LiveDataBus.get().with("leanring_mark_entry_cloud_config", ServerConfig.ClassConfig.MarkEntryConfig.class).postValue(serverConfig.mClassConfig.markEntryConfig);
                                }
                                // 设置webview白名单域名
                                if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig
                                != null && AppGlobal.getInstance().getServerConfig().mClassConfig.httpDns != null){
                                    SafeWebViewClient.setHttpDnsWhiteList(AppGlobal.getInstance().getServerConfig().mClassConfig.httpDns.webviewHttpDNSDomain);
                                }else{
                                    // The whitelist setter runs in both branches, so every
                                    // server-config response updates it, with null when the
                                    // config, its class config or httpDns is missing.
                                    SafeWebViewClient.setHttpDnsWhiteList(null);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onErr(Throwable t) {
                // On error only a log line is written; AppGlobal keeps whatever server config it
                // held before.
                LogUtil.d("onErr");
            }
        });
    }

    /**
     * The cache read on an IO task and the network request start without waiting for each other;
     * the network result is applied on the main task service.
     */
    public static void getWhiteList(String userId, String className) {
        //先读取是否有历史数据
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("readWhiteList") {
            @Override
            public void runTask() {
                // Reads the raw response that the network path below saves under the same
                // preference key.
                WhiteListBean temp = GsonUtils.parseJsonWithGson(SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("online_white_listfuncWhiteList", ""), WhiteListBean.class);
                AppGlobal.getInstance().setWhiteListBean(temp);
            }
        });
        // Uses the same getServerConfig endpoint as getServerConfig and parses the whole response
        // as a WhiteListBean.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getServerConfig(userId, className), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("setWhiteList") {
                    @Override
                    public void runTask() {
                        // The bean is parsed on the IO thread and assigned on the main task
                        // service, and the raw string is saved to preferences so the next call
                        // reads it from cache first.
                        final WhiteListBean whiteListBean = GsonUtils.parseJsonWithGson(result, WhiteListBean.class);
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> AppGlobal.getInstance().setWhiteListBean(whiteListBean));
                        String jsonConfig = result;
                        if (jsonConfig == null) {
                            jsonConfig = "";
                        }
                        SpUtil.getInstance(OnlineApplication.APPLICATION).put("online_white_listfuncWhiteList", jsonConfig);
                    }
                });
            }

            @Override
            public void onErr(Throwable t) {
                LogUtil.d("onErr");
            }
        });
    }

    /**
     * onSuccess is invoked on both the success and the error path, so it signals that the request
     * finished, not that it succeeded.
     */
    public interface ServicePlanResultListener{
        void onSuccess();
    }

    /**
     * The cached plan is parsed and set on the calling thread before the request starts, so
     * AppGlobal already holds the plan from the last saved response while the request is in
     * flight.
     */
    public static void getServerPlan(ServicePlanResultListener resultListener){
        JsonObject plans = new JsonObject();
        plans.addProperty("device", Build.MANUFACTURER + "," + Build.MODEL);
        plans.addProperty("mem", "" + RamUtils.getRAMTotalMemorySize(OnlineApplication.APPLICATION));

        //首次读取历史数据
        AppGlobal.getInstance().setServerPlanBean(GsonUtils.parseJsonWithGson(SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("server_plan_json", ""), ServerPlanBean.class));
        // The JSON body with device and memory is passed through XesSafeSystemUtils.getAesStr
        // before it is handed to the API call.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getServerPlan1(XesSafeSystemUtils.getAesStr(plans.toString())), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                // The network result replaces the plan in AppGlobal and in preferences, and the
                // listener runs after both.
                AppGlobal.getInstance().setServerPlanBean(GsonUtils.parseJsonWithGson(result, ServerPlanBean.class));
                SpUtil.getInstance(OnlineApplication.APPLICATION).put("server_plan_json", result);
                if (resultListener != null){
                    resultListener.onSuccess();
                }
            }

            @Override
            public void onErr(Throwable t) {
                // On error the cached plan loaded before the request stays in AppGlobal, and the
                // listener still fires.
                if (resultListener != null){
                    resultListener.onSuccess();
                }
            }
        });
    }

    /**
     * Requests the useNewQuestionSDKAndroid switch for the sy-client service, identifying user,
     * live, city, device and terminal; the response handler also reads onlineVoiceEvaluate from
     * the same map.
     */
    public static void getGrayConfigs(){
        JsonObject plans = new JsonObject();
        plans.addProperty("serviceName", "sy-client");
        JsonArray jsonArray = new JsonArray();
        jsonArray.add("useNewQuestionSDKAndroid");
        plans.add("serviceTypes", jsonArray);
        // uid falls back to ClUserInfo when AppGlobal has no user info; liveId and liveType are
        // left out of the request when there is no live info.
        if (AppGlobal.getInstance().getUserInfo() != null){
            plans.addProperty("uid", String.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
        }else{
            plans.addProperty("uid", ClUserInfo.getInstance().getUid());
        }
        if (AppGlobal.getInstance().getmLiveInfo() != null){
            plans.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        }
        plans.addProperty("city", ClUserInfo.getInstance().getAreaCode());
        if (AppGlobal.getInstance().getmLiveInfo() != null){
            plans.addProperty("liveType", AppGlobal.getInstance().getmLiveInfo().liveTypeString);
        }
        plans.addProperty("guid", AppGlobal.getInstance().getUUID());
        plans.addProperty("terminal", OnlineApplication.TERMINAL);
        plans.addProperty("terminalVersion", "");

        // Any exception while reading the device values is swallowed, and customExt is then left
        // out of the request.
        try {
            String brand = XesSafeSystemUtils.xesAppOnlyDb(OnlineApplication.APPLICATION, false);
            String mode = XesSafeSystemUtils.xesAppOnlySm(OnlineApplication.APPLICATION, false);
            // Each part is URI-encoded separately and joined by one literal space; for example,
            // brand "A B" and mode "C" give "A%20B C".
            String ext = Uri.encode(brand) + " " +  Uri.encode(mode);
            LogUtil.e(TAG, "brand:" + brand + " mode:" + mode + " devType:" +  ext);
            plans.addProperty("customExt", ext);
        } catch (Exception e) {
        }

        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getGrayConfig(plans), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                // An empty result changes neither flag.
                if (!TextUtils.isEmpty(result)) {
                    LogUtil.e(TAG, "getGrayConfigs:" + result);
                    try {
                        JSONObject resultObject = new JSONObject(result);
                        JSONObject dataObject = resultObject.optJSONObject("data");
                        if (dataObject != null) {
                            JSONObject mapObject = dataObject.optJSONObject("map");
                            if (mapObject != null) {
                                JSONObject useNewQuestion = mapObject.optJSONObject("useNewQuestionSDKAndroid");
                                // The flag changes only when this key is present; a missing status
                                // counts as false, which sets useNewQuestionSDK to true.
                                if (useNewQuestion != null) {
                                    //status 为 true 时走旧流程
                                    AppGlobal.getInstance().useNewQuestionSDK = !useNewQuestion.optBoolean("status", false);
                                    LogUtil.e(TAG, "useNewQuestionSDK:" + AppGlobal.getInstance().useNewQuestionSDK);
                                }

                                JSONObject voieEval = mapObject.optJSONObject("onlineVoiceEvaluate");
                                // A missing onlineVoiceEvaluate entry resets the flag to false,
                                // but only when data and map exist; if either is absent, the flag
                                // keeps its previous value.
                                if (voieEval != null) {
                                    boolean status = voieEval.optBoolean("status", false);
                                    OnlineVoiceEvalConfigUtil.setUseOnlineVoiceEval(status);
                                    LogUtil.e(TAG, "onlineVoiceEvaluate:" + status);
                                } else {
                                    OnlineVoiceEvalConfigUtil.setUseOnlineVoiceEval(false);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // The only call here that throws on bad input is the JSONObject
                        // constructor, so invalid JSON is logged and both flags stay unchanged.
                        LogUtil.e(TAG, "getGrayConfigs error:" + e.getMessage());
                    }
                }

            }

            // Failures are ignored; both flags keep their previous values.
            @Override
            public void onErr(Throwable t) {
            }
        });
    }

    /**
     * Installs host failover settings from one response: the raw JSON goes to WcrLiveRoom as
     * backup hosts, and the parsed bean updates AppGlobal, the dynamic API domain, the retry
     * interceptor and the message gateway hosts, in that order.
     */
    public static void getMultiHostConfig(){
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getMultiHostConfig(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                LogUtil.e(TAG, "getMultiHostConfig:" + result);
                try {
                    MultiHostConfigBean configBean = GsonUtils.parseJsonWithGson(result,  MultiHostConfigBean.class);
                    if (configBean != null) {
                        // Nothing is applied when Gson yields null; the live room receives the raw
                        // string, not the bean.
                        WcrLiveRoom.setBackupHost(result);
                        AppGlobal.getInstance().setmMultiHostConfigBean(configBean);
                        // Registers the primary classroom API host under the
                        // xes_online_v1_app_domain key; if any step here throws, the earlier steps
                        // stay applied and the later ones are skipped by the empty catch.
                        AnyNetWorkManager.getInstance().addDynamicDomain("xes_online_v1_app_domain", configBean.getClassroomApiHostConfig().getPrimary());
                        AnyNetWorkManager.getInstance().setMultiDomainRetryInterceptor(configBean.getClassroomApiHostConfig());
                        PomeloMultiDomainUtil.setPomeloGateHostConfig(configBean.getMessageHostConfig());
                    }
                } catch (Exception e) {
                }

            }

            // Errors are ignored, so no backup or retry hosts are installed from this call.
            @Override
            public void onErr(Throwable t) {
            }
        });
    }
}
