/*
 * Bridges a courseware web page's JavaScript and the native classroom app. handleJsMessage parses
 * each incoming JSON string and dispatches on its "command" field: request-style commands go
 * through processJsMessage and are answered with sendMessageToJs, "onEvent" notifications go
 * through processOnEvent to LiveDataBus channels, tracking logs or a server upload via
 * sendMessageToServer, and "setDataPoint" feeds tracking. Replies reach the page only through the
 * IJsCallBack set with setIJsCallBack. "getAllStoredData" takes two steps: the request id is kept
 * in stateId and a bus signal is posted, and a later setState call answers with that id. The
 * course path and init parameters must be set before the page asks for them, or replies are empty
 * or fail and are only logged.
 */
package com.garrora.xol.online.courseware.webview.api;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareTrackLogic;
import com.garrora.xol.online.courseware.viewmodel.AnswerBean;
import com.garrora.xol.online.courseware.viewmodel.Content;
import com.garrora.xol.online.courseware.viewmodel.InnerBody;
import com.garrora.xol.online.courseware.viewmodel.InteractiveGameExt;
import com.garrora.xol.online.courseware.viewmodel.OutBody;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;
import com.garrora.xol.online.courseware.viewmodel.UploadInteractiveGameBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance state (stored data, pending request id, authorization id and first-event flags) is
 * shared by every message this instance handles, so earlier messages change how later ones are
 * answered.
 */
public class CourseJsInteractionManager {
    private static final String TAG = "CourseJsInteractionManager";

    /**
     * Outgoing channel to the page and to the room server; while null, sendMessageToJs drops
     * replies after logging and "sendRoomItsMessage" is discarded.
     */
    private IJsCallBack iJsCallBack;
    /**
     * Root directory that "checkResource" paths are resolved against; when empty, every requested
     * path is reported as missing.
     */
    private volatile String coursePath;
    /**
     * Stored data returned for "getAllStoredData"; starts as an empty object and is replaced only
     * when setState parses its input successfully.
     */
    private JSONObject state = new JSONObject();
    /**
     * Id of the latest "getAllStoredData" request; setState replies with it, and a second request
     * before setState overwrites the first id.
     */
    private volatile String stateId;
    /**
     * JSON text returned as the reply to "getInitParam"; parsed afresh on each request.
     */
    private volatile String itsParam;
    /**
     * Set from "gameAuthorizeSuccess", cleared on "cancelAuthorizeSuccess", and sent as the
     * ability id in each upload built by sendMessageToServer.
     */
    private String authorizeId;
    /**
     * While true, the next "pageSize" event is posted after a delay; it turns false only when a
     * delayed post actually runs.
     */
    private boolean FIRST_REAL_SIZE = true;
    /**
     * Same as FIRST_REAL_SIZE but for "pageScrollChanged", with a longer delay.
     */
    private boolean FIRST_SCROLL_CHANGED = true;

    private SmallClassCourseWareViewModel smallClassCourseWareViewModel;

    public void setSmallClassCourseWareViewModel(SmallClassCourseWareViewModel smallClassCourseWareViewModel) {
        this.smallClassCourseWareViewModel = smallClassCourseWareViewModel;
    }

    public void setIJsCallBack(IJsCallBack iJsCallBack) {
        this.iJsCallBack = iJsCallBack;
    }

    public void setItsParam(String itsParam) {
        this.itsParam = itsParam;
    }


    public void setCoursePath(String coursePath) {
        this.coursePath = coursePath;
    }


    /**
     * Answers the pending "getAllStoredData" request. The finally block makes sure a reply goes
     * out even when parsing fails, in which case the previously stored state is sent instead;
     * empty input also replies with the current state.
     */
    public void setState(String state) {
        if (!TextUtils.isEmpty(state)) {
            try {
                this.state = new JSONObject(state);
            } catch (Exception e) {
                e.printStackTrace();
                aliyunLog("课件JS消息", "getAllStoredDataERROR " + this.state);
            } finally {
                sendMessageToJs("getAllStoredData", stateId, this.state);

            }
        } else {
            sendMessageToJs("getAllStoredData", stateId, this.state);
        }

        // When a request id is known, the state sent with that id is logged.
        if (!TextUtils.isEmpty(stateId)) {
            LogUtil.d(TAG, " getAllStoredData = 传数据给JS" + "stateId=" + stateId + "/state=" + this.state);
        }
    }


    /**
     * Maps the command name to an index and handles it; a name outside the four known ones leaves
     * -1 and falls to the no-op default.
     */
    private void processJsMessage(final String jsCommand, final String id, final JSONObject msg) {
        int commandType = -1;
        switch (jsCommand) {
            case "getInitParam":
                commandType = 0;
                break;
            case "checkResource":
                commandType = 1;
                break;
            case "getAllStoredData":
                commandType = 2;
                break;
            case "getStoredDataByKey":
                commandType = 3;
                break;
        }
        switch (commandType) {
            case 0:
                try {
                    // A missing or malformed itsParam makes parsing throw, so no reply is sent and
                    // the "loaded" signal below is skipped; the error is only logged.
                    JSONObject itsParams = new JSONObject(itsParam);
                    aliyunLog("课件JS消息", "getInitParam初始化 " + itsParams);
                    sendMessageToJs(jsCommand, id, itsParams);
                    // Posted only after the init reply has been sent, so observers see "loaded"
                    // after the page has its parameters.
                    LiveDataBus.get().with("sdk_load_state").setValue("loaded");
                } catch (Exception e) {
                    aliyunLog("课件JS消息", "getInitParam初始化 error " + Log.getStackTraceString(e));
                    e.printStackTrace();
                }
                break;
            case 1:
                JSONArray paths = null;
                try {
                    // When "param" is missing or not an array, paths stays null and the page gets
                    // an empty array back.
                    paths = msg.getJSONArray("param");
                } catch (JSONException e) {
                    aliyunLog("processJsMessage", "COMMAND_TYPE_CHECK_RESOURCE error " + Log.getStackTraceString(e));
                    e.printStackTrace();
                }
                JSONArray pathArray = processCheckResource(paths);
                aliyunLog("课件JS消息", "checkResource callback " + pathArray);
                sendMessageToJs(jsCommand, id, pathArray);
                break;
            case 2:
                // No reply here: the id is remembered and the bus signal asks an observer to
                // supply the data through setState.
                stateId = id;
                LogUtil.d(TAG, "处理getAllStoredData指令=" + stateId);
                aliyunLog("课件JS消息", "getAllStoredData " + state);
                LiveDataBus.get().with("courseware_state").setValue("getAllStoredData");
                break;
            case 3:
                LogUtil.d(TAG, "处理getStoredDataByKey指令");
                String pageId = null;
                try {
                    // A missing "param" leaves pageId null, and the server request is still made
                    // with it.
                    pageId = msg.getString("param");
                } catch (JSONException e) {
                    aliyunLog("processJsMessage", "处理getAllStoredDataByKey指令 error " + Log.getStackTraceString(e));
                    e.printStackTrace();
                }

                aliyunLog("课件JS消息", "getStoredDataByKey  " + pageId);
                LogUtil.d(TAG, "处理getAllStoredDataByKey指令" + msg.toString());
                getCourseWareStateByKey(pageId, id, jsCommand);
                break;
            default:
                break;
        }

    }

    /**
     * Handles "onEvent" messages. The event name is read from param.code and its payload from
     * param.msg; only an object payload is kept, so a string or number payload arrives as a null
     * param in every case below.
     */
    private void processOnEvent(JSONObject event) {
        String code = "";
        JSONObject param = null;
        try {
            // If "param" or "code" is missing, the exception leaves code as "", which matches no
            // case, so the event is ignored after logging.
            code = event.getJSONObject("param").getString("code");
            Object msg = event.getJSONObject("param").get("msg");
            if (msg instanceof JSONObject) {
                param = (JSONObject) msg;
            }
        } catch (JSONException e) {
            aliyunLog("课件JS消息", "processOnEvent  JSONException " + "  " + Log.getStackTraceString(e) + " code " + code);
            e.printStackTrace();
        }
        LogUtil.d(TAG, "processOnEvent code " + code + " msg " + param);
        // copy for use inside the delayed lambdas
        final JSONObject delayedParam = param;
        switch (code) {
            case "currentPageChange":
                processCurrentPageId(param);
                aliyunLog("课件JS消息", "currentPageChange  " + param);
                LiveDataBus.get().with("courseware_page_info_string").setValue(param != null ? param.toString() : "");
                break;
            case "statusChange":
                // Without a payload the method returns at once, skipping the status log below.
                if (param == null) {
                    aliyunLog("课件JS消息", "statusChange error  msg " + param);
                    return;
                }
                try {
                    String status = param.getString("status");
                    // A missing "data" gives an empty cwStatus, which setCourseFullLog treats as
                    // offline; "data" present without "cwStatus" throws and nothing is posted.
                    String cwStatus = param.has("data") ? param.getJSONObject("data").getString("cwStatus") : "";
                    aliyunLog("课件JS消息", "statusChange  " + param);
                    // Only the "ready" status is forwarded; every other status is just logged.
                    if ("ready".equals(status)) {
                        LogUtil.d("GraffitiHolderFacade", "courseRead: " + param);
                        LiveDataBus.get().with("courseware_loading_done").setValue(cwStatus);
                        LiveDataBus.get().with("courseware_loading_finish").setValue(status);
                        setCourseFullLog(cwStatus);
                    }
                } catch (JSONException e) {
                    aliyunLog("课件JS消息", "*****课件状态变更" + Log.getStackTraceString(e));
                    e.printStackTrace();
                }
                LogUtil.d(TAG, "收到onStatusChange指令");
                break;

            case "error":
                LiveDataBus.get().with("courseware_loading_error").setValue(param != null ? param.toString() : "error");
                LogUtil.d(TAG, "收到onError指令");
                aliyunLog("课件JS消息", "error  " + param);
                CourseFullLinkUtils.setFullLinkLog(1002, param != null ? param.toString() : "", "3", "2", "cw_load_failed");
                break;
            case "mediaPlay":
                LogUtil.d(TAG, "收到js onMediaPlay指令");
                aliyunLog("课件JS消息", "mediaPlay  " + param);
                processCourseLoadData("mediaPlay", param);
                break;
            case "coursewareLoad":
                LogUtil.d(TAG, "收到js CoursewareLoad 指令");
                processCourseLoadData("coursewareLoad", param);
                break;
            case "gameAuthorizeSuccess":
                LogUtil.d(TAG, "收到js授权 gameAuthorizeSuccess 指令");
                processCourseLoadData("gameAuthorizeSuccess", param);
                LiveDataBus.get().with("authorizePlay_Cancel").setValue(param);
                // A payload without "authorizeId" sets the id to "", since optString returns an
                // empty string for missing keys.
                if (param != null) {
                    authorizeId = param.optString("authorizeId");
                }
                break;
            case "cancelAuthorizeSuccess":
                LogUtil.d(TAG, "收到js取消授权 cancelAuthorizeSuccess 指令");
                processCourseLoadData("cancelAuthorizeSuccess", param);
                LiveDataBus.get().with("authorizePlay_Cancel").setValue(param);
                // The cancel upload is sent before authorizeId is cleared, so it still carries the
                // id being cancelled.
                sendMessageToServer(null, "3");
                authorizeId = "";
                break;
            case "answer_sync_send":
                // Answer type "1" means the answers sit under "answer_data"; "2" reads them
                // straight from the payload.
                sendMessageToServer(param, "1");
                break;
            case "game_over":
                sendMessageToServer(param, "2");
                break;
            case "SDKInitProgress":
                int progress = 0;
                if (param == null) {
                    break;
                }
                try {
                    // A payload without an integer "progress" is logged locally and no progress
                    // value is posted.
                    progress = param.getInt("progress");
                    aliyunLog("课件JS消息", "SDKInitProgress 课件进度  " + progress);
                    LiveDataBus.get().with("courseware_sticky_progress_int").setValue(progress);
                } catch (JSONException e) {
                    LogUtil.d(TAG, "收到js加载真实进度异常" + Log.getStackTraceString(e));
                }

                break;
            case "pageRendered":
                LogUtil.d(TAG, "收到js翻页成功指令" + param);
                LiveDataBus.get().with("courseware_load_page_success").setValue(param);
                break;
            case "pageChanged":
                LiveDataBus.get().with("courseware_page_index_change").setValue(param != null ? param.toString() : "");
                break;
            case "firstPageOnInitial":
                LiveDataBus.get().with("ppt_file_loaded").setValue(param != null ? param.toString() : "");
                break;
            case "videoloaded":
                LiveDataBus.get().with("mp4_video_loaded").setValue(param != null ? param.toString() : "");
                break;
            case "changePageComplete":
                LiveDataBus.get().with("courseware_page_index_change").setValue(param != null ? param.toString() : "");
                break;
            case "pageSize":
                //课件的长宽尺寸
                LogUtil.e(TAG, "收到js课件尺寸指令" + param);
                // new Handler() binds to the calling thread's Looper, so this path must run on a
                // thread that has one. Because the flag is cleared only when the delayed task
                // runs, every "pageSize" event within the first 1200 ms schedules its own delayed
                // post.
                if (FIRST_REAL_SIZE) {
                    new Handler().postDelayed(() -> {
                        FIRST_REAL_SIZE = false;
                        LiveDataBus.get().with("scrollable_file_real_size").setValue(delayedParam == null ? "" : delayedParam.toString());
                    }, 1200);
                } else {
                    LiveDataBus.get().with("scrollable_file_real_size").setValue(param != null ? param.toString() : "");
                }

                break;
            case "pageScrollChanged":
                //课件的横纵向滚动
                LogUtil.e(TAG, "收到js课件滚动指令" + param);
                // Same pattern as "pageSize" with a 1300 ms delay; scroll events arriving before
                // the first delayed post runs are each delayed as well.
                if (FIRST_SCROLL_CHANGED) {
                    new Handler().postDelayed(() -> {
                        FIRST_SCROLL_CHANGED = false;
                        LiveDataBus.get().with("scrollable_file_scroll_event").setValue(delayedParam == null ? "" : delayedParam.toString());
                    }, 1300);
                } else {
                    LiveDataBus.get().with("scrollable_file_scroll_event").setValue(param != null ? param.toString() : "");
                }

                break;
            case "reportCwH5Log":
                CourseFullLinkUtils.setReportCwH5Log(param);
                break;

            case "cwLoadStatus":
                LogUtil.e(TAG, "收到js课件加载状态消息" + param);
                CourseFullLinkUtils.setCwLoadStatusFullLinkLog(param);
                break;

            case "cwActionStatus":
                LogUtil.e(TAG, "收到js课件操作动作反馈消息" + param);
                CourseFullLinkUtils.setCwActionStatusFullLinkLog(param);
                break;
        }
    }

    /**
     * Builds the nested upload for an interactive game and posts it through the tutor Pomelo
     * channel. The inner body (timestamp, ability id, answer type, answers, extra info) is turned
     * into a JSON string and stored inside the content, and the whole envelope is then serialized
     * and parsed back into a Gson tree for posting. With a null param, as for type "3", the answer
     * list is empty and the extra info is left unset.
     */
    protected void sendMessageToServer(JSONObject param, String answerType) {
        LogUtil.e("sendMessageToServer = " + param + " /answerType=" + answerType);
        UploadInteractiveGameBean interactive = new UploadInteractiveGameBean();
        OutBody body = new OutBody();
        Content content = new Content();
        InnerBody innerBody = new InnerBody();
        InteractiveGameExt interactiveGameExt = new InteractiveGameExt();
        List<AnswerBean> answerList = new ArrayList<>();

        // Without user info the sender id is "0"; otherwise the numeric stuId becomes a string.
        String stuId = AppGlobal.getInstance().getUserInfo() == null ? "0" : "" + AppGlobal.getInstance().getUserInfo().stuId;
        body.setFrom(stuId);
        // Channel id is lecturer id and live id joined by an underscore, for example lecturer 12
        // and live 345 give "12_345".
        body.setChannelId("" + AppGlobal.getInstance().getmTeacherInfo().lecturerId + "_" + AppGlobal.getInstance().getmLiveInfo().liveId);
        body.setSource(OnlineApplication.TERMINAL);
        content.setOnline_trace_id(IDGeneratorUtil.getUniqueId());
        content.setLiveId(AppGlobal.getInstance().getmLiveInfo().liveId);
        content.setClassId(AppGlobal.getInstance().getmClassInfo().stdClassId);
        content.setLecturerId(AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        content.setTutorId(AppGlobal.getInstance().getmTeacherInfo().tutorId);
        content.setStuId(stuId);

        // Uses the synchronized server clock rather than the device clock.
        innerBody.setTimestamp("" + SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        innerBody.setAbilityId(authorizeId);
        innerBody.setAnswerType(answerType);

        if (param != null) {

            // For type "1" the answer data is nested one level down; if "answer_data" is absent,
            // param becomes null and neither answers nor extra info are added.
            if ("1".equals(answerType)) {
                param = param.optJSONObject("answer_data");
            }
            JSONArray result = param == null ? null : param.optJSONArray("result");

            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    AnswerBean answerBean = new AnswerBean();
                    JSONObject jsonObject = result.optJSONObject(i);
                    answerBean.setQueId(jsonObject.optString("id"));
                    answerBean.setAnswer(jsonObject.optString("question_info"));
                    // Scoring is binary: for example entries with answer_res "answer_right" and
                    // "answer_wrong" get scores "100" and "0".
                    if ("answer_right".equals(jsonObject.optString("answer_res"))) {
                        answerBean.setScore("100");
                    } else {
                        answerBean.setScore("0");
                    }
                    answerBean.setAnswerTime(jsonObject.optString("answer_time"));
                    answerList.add(answerBean);
                }
            }
            // Checked again because the reassignment above can turn param into null.
            if (param != null) {
                interactiveGameExt.setCheckPointCount(param.optString("index"));
                interactiveGameExt.setInfo(param.optJSONObject("ext"));
            }
        }
        innerBody.setAnswerList(answerList);
        innerBody.setExt(interactiveGameExt);

        Gson gson = new Gson();
        String innerBodyJson = gson.toJson(innerBody);
        // The inner body travels as a JSON string field, so the receiver must parse it a second
        // time.
        content.setBody(innerBodyJson);
        body.setContent(content);
        interactive.setBody(body);
        Gson ggg = new Gson();
        String InteractiveGson = ggg.toJson(interactive);
        LogUtil.e("InteractiveGson = " + InteractiveGson);
        // The serialized envelope is re-parsed into a Gson JsonObject because the Pomelo post
        // method takes a tree, not a string.
        JsonObject jsonObject = new JsonParser().parse(InteractiveGson).getAsJsonObject();
        // Both callbacks only log; the result is not reported back to the page.
        TutorPomeloManager.getInstance().postInteractMessage(jsonObject, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                LogUtil.e(TAG, "继续玩 msg" + msg);
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                LogUtil.e(TAG, "继续玩 error  " + error);
                aliyunLog("postMessage", "上报继续玩数据操作数据error " + error);
            }
        });
    }

    /**
     * Forwards page-side tracking points, but only when the server configuration chain exists and
     * its course-log switch is on. The argument is the whole message, so the event lives under its
     * "param" object; a missing "event_name" or "event_content" throws and the point is dropped
     * after logging.
     */
    private void processSetDataPoint(JSONObject param) {
        if (AppGlobal.getInstance().getServerConfig() == null
                || AppGlobal.getInstance().getServerConfig().mClassConfig == null
                || AppGlobal.getInstance().getServerConfig().mClassConfig.courseSendLog == null
                || !AppGlobal.getInstance().getServerConfig().mClassConfig.courseSendLog.enableSendLog.enableSendCourseLog()
                || param == null) {   //开关关闭
            return;
        }

        try {
            param = param.getJSONObject("param");
            if (param != null) {
                String eventName = param.getString("event_name");
                JSONObject eventContent = param.getJSONObject("event_content");
                CourseFullLinkUtils.setJsLogFullLinkTag(eventName, eventContent);
                CourseWareTrackLogic.gameCourseLoad(eventName, eventContent);

            }

        } catch (JSONException e) {
            aliyunLog("processSetDataPoint", "*****课件数据到端上传埋点 error" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Only the status "online" logs a remote-load success; any other value, including an empty
     * one, logs an offline success with the local server and local URLs. A missing view model is
     * replaced by blank values and an empty array.
     */
    private void setCourseFullLog(String cwStatus) {
        LogUtil.d(TAG, "setCourseFullLog mode " + cwStatus);
        if ("online".equals(cwStatus)) {
            CourseFullLinkUtils.setFullLinkLog("", "", smallClassCourseWareViewModel == null ? new JsonArray() : smallClassCourseWareViewModel.getJsonRemoteUrl(), "3", "2", "cw_load_online_success");
        } else {
            CourseFullLinkUtils.setFullLinkLog(smallClassCourseWareViewModel == null ? " " : smallClassCourseWareViewModel.getWebServerUrl(),
                    smallClassCourseWareViewModel == null ? "" : smallClassCourseWareViewModel.getLocalUrl(false), smallClassCourseWareViewModel == null ? new JsonArray() : smallClassCourseWareViewModel.getJsonRemoteUrl(), "3", "2", "cw_load_offline_success");
        }
    }

    /**
     * Turns a load event into a tracking map. All four keys "loadTimes", "status", "urlType" and
     * "type" must be present, even for "coursewareLoad", or nothing is tracked. Non-courseware
     * events are routed by "type", and values other than "video" or "audio" are dropped.
     */
    private void processCourseLoadData(String type, JSONObject param) {
        if (param == null) {
            return;
        }
        String requests;
        String status;
        String urlType;
        String mediaPlay;
        try {
            requests = param.getString("loadTimes");
            status = param.getString("status");
            urlType = param.getString("urlType");
            mediaPlay = param.getString("type");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ITS_loading_result", status);
            hashMap.put("ITS_loading_type", urlType);
            hashMap.put("ITS_loading_time", requests);
            LogUtil.d(TAG, "processCourseLoadData ：hashMap " + hashMap);
            if (type.equals("coursewareLoad")) {
                CourseWareTrackLogic.itsLoading(hashMap);
            } else {
                if ("video".equals(mediaPlay)) {
                    CourseWareTrackLogic.itsLoadingVideo(hashMap);
                } else if ("audio".equals(mediaPlay)) {
                    CourseWareTrackLogic.itsLoadingAudio(hashMap);
                }
            }

        } catch (JSONException e) {
            aliyunLog("processSetDataPoint", "*****课件数据埋点processCourseLoadData error" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Wraps a reply as {"command","id","param"}; the id is left out when empty and the param when
     * null. For example ("checkResource", "7", array) becomes
     * {"command":"checkResource","id":"7","param":[...]}. The generic value goes through
     * JSONObject.put, so JSONObject, JSONArray and String payloads all fit.
     */
    public <T> void sendMessageToJs(String commandType, String id, T msg) {
        if (TextUtils.isEmpty(commandType)) {
            aliyunLog("sendMessageToJs", "command error return");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("command", commandType);
            if (!TextUtils.isEmpty(id)) {
                jsonObject.put("id", id);
            }

            if (msg != null) {
                jsonObject.put("param", msg);
            }

            // The envelope is built before this check, so a missing callback loses the message
            // with only a log entry.
            if (null == iJsCallBack) {
                LogUtil.d_class("授课端_ 交互游戏 JSONException发送H5消息 error iJsCallBack is null");
                aliyunLog("sendMessageToJs", "发送H5消息 error iJsCallBack is null");
                return;

            }
            if (commandType.equals("authorizePlay")) {
                LogUtil.d_class("授课端_ 交互游戏 TeachingTypeLog 切换授课方式消息MA 给JS的消息" + jsonObject);
            }
            iJsCallBack.sendMessageToJs(jsonObject);
        } catch (JSONException e) {
            LogUtil.d_class("授课端_ 交互游戏 JSONException" + e);
            aliyunLog("sendMessageToJs", "JSONException " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Records the page the courseware switched to; a payload without "newId" sets the global page
     * id to "".
     */
    private void processCurrentPageId(JSONObject msg) {
        if (msg == null) {
            return;
        }
        String newPageId = "";
        try {
            newPageId = msg.getString("newId");

        } catch (JSONException e) {
            aliyunLog("processCurrentPageId", "*****processCurrentPageId error" + Log.getStackTraceString(e));
        }
        AppGlobal.getInstance().setPageId(newPageId);
    }

    /**
     * Reports each requested path as {"path","exist"}. For example with coursePath "/data/cw" and
     * ["img/a.png"], the file "/data/cw/img/a.png" is checked. An error partway through returns
     * the entries built so far.
     */
    private JSONArray processCheckResource(JSONArray paths) {
        JSONArray array = new JSONArray();
        if (paths == null) {
            return array;
        }
        try {
            for (int i = 0; i < paths.length(); i++) {
                boolean pathExist = getPathExist(paths.getString(i));

                JSONObject json = new JSONObject();
                json.put("path", paths.getString(i));
                json.put("exist", pathExist);
                array.put(json);
            }
        } catch (JSONException e) {
            aliyunLog("processCheckResource", "*****processCurrentPageId error" + Log.getStackTraceString(e));
        }
        return array;
    }

    /**
     * Fetches a page's stored state from the server and replies asynchronously with the original
     * command and id. A response that parses as a JSON object is sent as an object; any other
     * response text is sent as a raw string.
     */
    private void getCourseWareStateByKey(String pageId, String id, String command) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getCourseWareStateIts(pageId),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.d(TAG, "获取服务端课件页码状态：onResponse " + response + "/++pageId" + pageId + "/==command" + command);
                        aliyunLog("获取服务端课件页码状态", command + " " + response);
                        try {
                            JSONObject js = new JSONObject(response);
                            sendMessageToJs(command, id, js);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.d(TAG, "获取服务端课件页码状态：onResponse JSONERROR");
                            sendMessageToJs(command, id, response);
                        }

                    }

                    // Errors are swallowed, so the page never receives a reply for this request
                    // id.
                    @Override
                    public void onErr(Throwable e) {
                    }
                });
    }


    /**
     * Joins the course root and the relative path with a single "/"; a leading slash in
     * resourcePath gives a double slash.
     */
    private boolean getPathExist(String resourcePath) {
        if (TextUtils.isEmpty(coursePath)) {
            return false;
        }
        String path = coursePath + "/" + resourcePath;
        LogUtil.d(TAG, "getPathExist path " + resourcePath + " ---" + path);
        return new File(path).exists();
    }


    /**
     * Entry point for every message from the page. "command" must be a string: a missing or
     * non-string value leaves commandType null and the message is dropped. Because the id is read
     * after the command, a non-string "id" throws there, and the command is still dispatched with
     * a null id. Unknown commands are ignored.
     */
    public void handleJsMessage(String json) {
        JSONObject msg = null;
        String commandType = null;
        String id = null;
        try {
            msg = new JSONObject(json);
            commandType = (String) msg.get("command");
            if (msg.has("id")) {
                id = (String) msg.get("id");
            }
        } catch (Exception e) {
            aliyunLog("handleJsMessage", "Exception " + Log.getStackTraceString(e));
            LogUtil.e(TAG, "处理js消息 Exception " + Log.getStackTraceString(e));
        }
        if (commandType == null) {
            aliyunLog("handleJsMessage", "commonType is null");
            LogUtil.e(TAG, "处理js消息 commonType is null");
            return;
        }

        switch (commandType) {
            case "getInitParam":
                LogUtil.d(TAG, "收到js getInitParam指令");
                processJsMessage(commandType, id, msg);
                break;
            case "checkResource":
                LogUtil.d(TAG, "收到js checkResource 的指令 " + json);
                processJsMessage(commandType, id, msg);
                break;
            case "onEvent":
                LogUtil.d(TAG, "收到js " + commandType + " 的指令：" + msg);
                processOnEvent(msg);
                break;
            case "sendRoomItsMessage":
                LogUtil.d(TAG, "收到js " + commandType + " 的指令：" + msg);
                if (iJsCallBack == null) {
                    LogUtil.e(TAG, "收到js " + commandType + "的指令 iJsCallBack is null error");
                    aliyunLog("sendRoomItsMessage", "收到js " + commandType + "的指令 iJsCallBack is null error");
                    return;
                }
                // The whole parsed message, envelope included, is forwarded to the room server.
                iJsCallBack.sendItsMessageToServer(msg);
                break;
            case "getAllStoredData":
                LogUtil.d(TAG, "收到js " + commandType + " 指令");
                processJsMessage(commandType, id, msg);
                break;
            case "getStoredDataByKey":
                LogUtil.d(TAG, "收到js getStoredDataByKey指令");
                processJsMessage(commandType, id, msg);
                break;
            case "setDataPoint":
                LogUtil.d(TAG, "收到js setDataPoint");
                processSetDataPoint(msg);
                break;
            case "itsStatusInfo":
                LogUtil.d(TAG, "收到 itsStatusInfo" + msg);
                // The whole message object is posted, not just its "param".
                LiveDataBus.get().with("get_its_status_info").setValue(msg);
                break;
            default:
                break;
        }
    }

    /**
     * Sends one entry to the remote log with this class's tag as the main module and the given tag
     * as the sub-module.
     */
    private void aliyunLog(String tag, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = tag;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
