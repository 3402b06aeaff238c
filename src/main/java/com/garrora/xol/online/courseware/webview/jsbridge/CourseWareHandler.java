/*
 * Serves one named call from the courseware page in a bridge web view. Each instance is made by
 * getInstance with a name from Constant, and handler() switches on that name to answer the page
 * from stored fields, pass data to the listener, post to LiveDataBus channels, or write logs and
 * tracking. Some answers arrive later: getAllStoredData keeps its callback for setState, and
 * getStoredDataByKey answers when a network request returns. Courseware messages going out arrive
 * through getJsMessageCallBack and are routed to Mars or Pomelo. sendChannelViewModel should run
 * before messages arrive so that the room id, the Mars switch and the priority table are set.
 */
package com.garrora.xol.online.courseware.webview.jsbridge;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.vod_play.interact.base.bridgewebview.IJsMessageCallBack;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareTrackLogic;
import com.garrora.xol.newclass.online.mars.middle.RoomChatMessageEntity;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个Hander 对应一个通信协议的handler 接口
 * initParam 由外部设置，传递给webview 对应的页面
 */

public class CourseWareHandler implements BridgeHandler {

    private static final String TAG = "CourseWareHandler";

    /**
     * Fixed at construction and used to choose the branch in handler(), so each instance answers
     * one bridge name only.
     */
    private String handlerName = "";

    /**
     * Returned unchanged to getInitParam. It stays null until setInitParam is called.
     */
    private String initParam;

    /**
     * Local directory that checkResource paths are joined to. When it is empty or null, every
     * resource is reported as missing.
     */
    private String coursePath;

    /**
     * Callback kept from the most recent getAllStoredData call. setState answers through it, and a
     * later getAllStoredData call replaces it.
     */
    private CallBackFunction mCallBackFunction;

    private ICourseWareListener mCallBack;

    private ChannelViewModel channelViewModel;  //用于把课件消息发送给 Mars 服务器

    /**
     * Latest courseware message given through setLastInfo. An empty value is answered to
     * getLatestItsMessage as null, not as "".
     */
    private String lastInfo = "";

    /**
     * Courseware room id read from the channel view model. It is the only recipient put into Mars
     * sends.
     */
    private String roomId = "";

    private IJsMessageCallBack jsMessageCallBack;

    /**
     * Starts as true and is recomputed only when both the class status and its Mars config are
     * present.
     */
    private boolean isMars = true;  //云控课件信道是否为 mars 且课件房间 id 不为空

    private static final String MARS = "mars";

    private static final String POMELO = "pomelo";

    /**
     * Recipient list for Mars sends. It is created on the first send, and roomId is added only if
     * it is not already present, so no id appears twice.
     */
    private List<String> list;

    /**
     * Priority table parsed from the cloud config, mapping a priority key to a channel name. It is
     * null when the config is missing or is not a JSON object.
     */
    private JSONObject jsonObject;

    /**
     * Callback of the latest getStoredDataByKey call. Each call replaces it before starting its
     * request.
     */
    private CallBackFunction mGetStoredDataByKeyCallBackFunction;

    private SmallClassCourseWareViewModel smallClassCourseWareViewModel;  //用于日志部分数据

    /**
     * Private, so instances are created through getInstance.
     */
    private CourseWareHandler(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setCatalog(String coursePath) {
        this.coursePath = coursePath;
    }

    public void setState(String state){
        // Does nothing until the page has called getAllStoredData. The callback is never cleared,
        // so each later call answers the page again.
        if(mCallBackFunction != null){
            Log.d(TAG,"setState mCallBackFunction ："  + mCallBackFunction +  " state " + state);
            mCallBackFunction.onCallBack(state);
        }
    }

    public void setInitParam(String initParam){
        this.initParam = initParam;
    }

    public void setLastInfo(String lastInfo){
        this.lastInfo = lastInfo;
    }

    public String getHandlerName() {
        return handlerName;
    }

    /**
     * Branches that are given a callback answer the page either right away or later. Branches that
     * only report to the listener, the bus or the logs never call function.
     */
    @Override
    public void handler(String data, CallBackFunction function) {
        String result;
        switch (handlerName) {
            case Constant.RECEIVE_HEARTBEAT:
                break;
            case Constant.RECEIVE_BRIDGE_LOG:
                LogUtil.d(TAG ,"收到js log 的数据：" + data);
                break;
            case Constant.RECEIVE_BRIDGE_GET_INIT_PARAM:
                LogUtil.d(TAG ,"收到js getInitParam 的数据：" + data);
                LogUtil.d(TAG ,"收到js getInitParam 的回调数据：" + initParam);
                aliyunLog("handler ","收到js initParam 的数据 " + initParam);
                // Sent unchanged, and null if setInitParam has not been called yet.
                function.onCallBack(initParam);
                break;
            case Constant.RECEIVE_BRIDGE_CHECK_RESOURCE:
                if(mCallBack!=null){
                    mCallBack.receiveResourceMessage(data);
                }
                aliyunLog("handler ","收到js checkResource 的数据 " + data);
                LogUtil.d(TAG ,"收到js checkResource 的数据：" + data);
                // The listener is told before the answer is built, so it sees the raw list of
                // requested paths.
                result = processCheckResource(data);
                aliyunLog("handler ","收到js checkResource 的回调数据 " + result);
                LogUtil.d(TAG ,"收到js checkResource 的回调数据：" + result);
                function.onCallBack(result);
                break;
            case Constant.RECEIVE_BRIDGE_GET_ITS_MESSAGE:   //返回最新的课件消息
                if(mCallBack!=null){
                    mCallBack.receiveMessage(data);
                }
                // An empty message is answered as null rather than an empty string.
                if(TextUtils.isEmpty(lastInfo)) {
                    function.onCallBack(null);
                }else{
                    function.onCallBack(lastInfo);
                }
                aliyunLog("handler ","收到getLatestItsMessage数据 " + lastInfo);
                LogUtil.d(TAG ,"收到js getLatestItsMessage 的数据：" + lastInfo);
                break;
            case Constant.RECEIVE_BRIDGE_ONCHANGE:
                if(mCallBack!=null){
                    mCallBack.receiveMessage(data);
                }
                LogUtil.d(TAG ,"收到js onCatalogueChange 的数据：" + data);
                break;
            case Constant.RECEIVE_BRIDGE_ON_CURRENT_CHANGE:
                //更新当前页面 id，并分发当前课件的页面信息
                LogUtil.d(TAG ,"收到js onCurrentPageChange 的数据：" + data);
                aliyunLog("handler ","收到onCurrentPageChange的数据 " + data);
                // The page id is stored globally first, and then the raw payload is posted
                // unchanged to courseware_page_info_string.
                processCurrentPageId(data);
                LiveDataBus.get().with("courseware_page_info_string").setValue(data);
                break;
            case Constant.RECEIVE_BRIDGE_ON_ERROR:
                LiveDataBus.get().with("courseware_loading_error").setValue(data);
                LogUtil.d(TAG ,"收到js onError 的数据：" + data);
                aliyunLog("handler ","onError data " + data);
                CourseFullLinkUtils.setFullLinkLog(1002, data, "3", "2", "cw_load_failed");
                break;
            case Constant.RECEIVE_BRIDGE_ON_LOADING_PROGRESS:
                LogUtil.d(TAG ,"收到js onLoadingProgress 的数据：" + data);
                processLoadingProgress(data);
                // The progress result is used only for this log line, so the second call exists
                // only to show whether loaded equals total.
                LogUtil.d(TAG ,"收到js onLoadingProgress 的数据：" + processLoadingProgress(data));
                break;
            case Constant.RECEIVE_BRIDGE_ON_STATE_CHANGE:
                // Expects {"status":…, "data":{"cwStatus":…}}. A missing status, invalid JSON, or
                // a data object without cwStatus all throw, and in those cases nothing is posted.
                try {
                    String state = "";
                    String lineType = "";
                    // This local variable hides the priority-table field of the same name, and
                    // that field is not touched here.
                    JSONObject jsonObject = new JSONObject(data);
                    state = jsonObject.getString("status");
                    if (jsonObject.has("data")) {
                        lineType = jsonObject.getJSONObject("data").getString("cwStatus");
                    }
                    aliyunLog("handler ","收到onStatusChange数据 " + state + " lineType " + lineType);
                    // Only "ready" triggers the two bus posts and the full-link report. cwStatus
                    // is passed on as the mode for the report.
                    if ("ready".equals(state)) {
                        LogUtil.d("GraffitiHolderFacade", "courseRead:" + jsonObject);
                        LiveDataBus.get().with("courseware_loading_done").setValue(lineType);
                        LiveDataBus.get().with("courseware_loading_finish").setValue(state);
                        //上报课件全链路日志信息
                        setCourseFullLog(lineType);
                    }
                } catch (JSONException e) {
                    aliyunLog("handler ","收到onStatusChange数据 解析error");
                    e.printStackTrace();
                }
                LogUtil.d(TAG ,"收到js onStatusChange 的数据：" + data);
                break;
            case Constant.RECEIVE_SENDROOMITSMESSAGE:
                LogUtil.d(TAG ,"收到js sendRoomItsMessage 的数据：" + data);
                break;
            case Constant.RECEIVE_GETALLSTOREDDATA:
                LogUtil.d(TAG ,"收到js getAllStoredData 的数据：" + function);
                // Nothing is answered now. Observers of courseware_state are asked for the stored
                // data, and the answer is expected to come back through setState.
                mCallBackFunction = function;
                LiveDataBus.get().with("courseware_state").setValue("getAllStoredData");
                break;
            case Constant.RECEIVE_GETSTOREDDATABYKEY:
                LogUtil.d(TAG ,"收到js getAllStoredDataByKey 的数据：" + data);
                // Stored before the request starts, so getCourseWareStateByKey sends the response
                // to this call's callback.
                mGetStoredDataByKeyCallBackFunction = function;
                getCourseWareStateByKey(data);
                break;
            case Constant.RECEIVE_ONCOURSEWARELOAD:
                LogUtil.d(TAG ,"收到js onCoursewareLoad 的数据：" + data);
                processCourseLoadData(Constant.RECEIVE_ONCOURSEWARELOAD, data);
                break;
            case Constant.RECEIVE_ONMEDIAPLAY:
                LogUtil.d(TAG ,"收到js onMediaPlay 的数据：" + data);
                processCourseLoadData(Constant.RECEIVE_ONMEDIAPLAY, data);
                break;
            default:
                break;
        }
    }

    private void getCourseWareStateByKey(String data) {
        final CallBackFunction callBackFunction = mGetStoredDataByKeyCallBackFunction;
        // The page's data is sent unchanged as the request argument, and the server's response
        // string is passed straight back to the page. The callback is copied into a final local
        // first, so a newer request that replaces the field does not change where this answer
        // goes.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getCourseWareStateIts(data), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                LogUtil.d(TAG ,"获取服务端课件页码状态：onResponse  " + result);
                if (callBackFunction != null) {
                    callBackFunction.onCallBack(result);
                }
            }

            @Override
            public void onErr(Throwable t) {
            }
        });
    }

    /**
     * 按信道优先级把课件消息发送给 Mars 或 Pomelo 服务器
     * */
    private void sendItsMessageToServer(String result) {
        // Both "itsMessage" and "priority" must be present, or the message is dropped after
        // logging. An empty priority means Mars. Any resolved value other than "mars", or Mars
        // turned off by the cloud config (isMars), goes to Pomelo.
        String data = "";
        // For example, {"itsMessage":"{…}","priority":"0"} takes the Pomelo path when no table is
        // loaded, while priority "" always resolves to mars.
        JSONObject jsonObject;
        String channelPriority = "";
        try {
            jsonObject = new JSONObject(result);
            data = jsonObject.getString("itsMessage");
            channelPriority = jsonObject.getString("priority");
        } catch (JSONException e) {
            e.printStackTrace();
            aliyunLog("sendItsMessageToServer","JSONException " + android.util.Log.getStackTraceString(e));
            return;
        }
        if (!TextUtils.isEmpty(channelPriority)) {
            channelPriority = getChannelPriorityByKey(channelPriority);
        } else {
            channelPriority = MARS;
        }
        // Mars needs both the cloud switch and the resolved channel to be "mars". Any other
        // resolved string, even an unknown one, goes to Pomelo.
        if(isMars && MARS.equals(channelPriority)){
            if(channelViewModel != null) {
                RoomChatMessageEntity roomChatMessageEntity = new RoomChatMessageEntity();
                roomChatMessageEntity.content = data;
                LogUtil.d(TAG,"JS回调发送给Mars服务器");
                if(list == null){
                    list = new ArrayList<>();
                }
                if(!list.contains(roomId)){
                    list.add(roomId);
                }
                // Mars receives the itsMessage text unchanged, addressed to the room id list.
                channelViewModel.sendMessageData(list, data, 0);
            }
        }else{
            sendMessageToPomelo(data);
        }
    }

    /***
     * 发送给 pomelo 服务器数据
     * @param data  课件消息数据
     */
    private void sendMessageToPomelo(String data) {
        // Builds two layers. jsonData holds the type, a trace id, the live, student and teacher
        // ids, the synced send time, and the message as body. message is the Pomelo envelope with
        // route onServer and target *, and it carries jsonData as a string in content.
        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("type","itsMessage");
        // A new id is generated for every message sent.
        String  onlineTraceId = IDGeneratorUtil.getUniqueId();
        JSONObject jsonObject = null;
        try {
            // The data must parse as a JSON object, otherwise nothing is sent. body then holds its
            // re-serialized form, not the original text.
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        jsonData.addProperty("online_trace_id",onlineTraceId);
        jsonData.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        jsonData.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        jsonData.addProperty("lecturerId",AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        jsonData.addProperty("tutorId",AppGlobal.getInstance().getmTeacherInfo().tutorId);
        jsonData.addProperty("sendTime",SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());  //当前时间戳
        jsonData.addProperty("body", jsonObject.toString());//具体数据

        JsonObject message = new JsonObject();   //上报课件数据
        message.addProperty("target", "*");
        message.addProperty("route", "onServer");
        message.addProperty("content", jsonData.toString());
        message.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);
        LogUtil.d(TAG,"JS回调发送给Pomelo服务器");
        // Only connection errors are logged, and the server's response messages are ignored.
        LecturerPomeloManager.getInstance().postMessage(message, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void connectError(EPomeloConnectError errorType) {
                LogUtil.e(TAG, "上报课件数据操作数据error  " + errorType);
            }

            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {

            }
        });
    }

    /**
     * 课件上报页码信息
     * @param data
     */
    private void processCurrentPageId(String data) {
        // For example, {"newId":"p3"} stores "p3". A payload without newId, or one that is not
        // valid JSON, stores "", which clears the previous page id.
        String currentPageId = "";
        try {
            JSONObject  jsonObject = new JSONObject(data);
            currentPageId = jsonObject.getString("newId");
        }catch (Exception e){

        }
        AppGlobal.getInstance().setPageId(currentPageId);
    }

    /**
    * return jsonArray  [{"path":"","exist":false / true}]
     */
    private String processCheckResource(String data) {
        // Checks each requested relative path under coursePath. For example, ["a.png","b/c.mp3"]
        // gives [{"path":"a.png","exist":…},{"path":"b/c.mp3","exist":…}]. Input that is not a
        // JSON array returns "[]", and an error partway through returns the entries built so far.
        JSONArray jsonArray = new JSONArray();
        try {
            JSONArray resourcePathArray = new JSONArray(data);
            for(int i=0;i<resourcePathArray.length();i++){
                boolean exist = getPathExist(resourcePathArray.getString(i));
                JSONObject object = new JSONObject();
                object.put("path",resourcePathArray.getString(i));
                object.put("exist",exist);
                jsonArray.put(object);
            }
        }catch (Exception e){

        }
        return jsonArray.toString();
    }

    private boolean getPathExist(String path) {
        if(TextUtils.isEmpty(coursePath)){
            return false;
        }
        // Joined with "/". For example, coursePath "/data/cw" and path "img/a.png" check
        // "/data/cw/img/a.png".
        String filePath = coursePath + "/"+ path;
        LogUtil.d(TAG,"getPathExist path " + path  + " ---" + filePath);
        File file = new File(filePath);
        if(file.exists()){
            return true;
        }
        return false;
    }

    public void setSmallClassCourseWareViewModel(SmallClassCourseWareViewModel smallClassCourseWareViewModel) {
        this.smallClassCourseWareViewModel = smallClassCourseWareViewModel;
    }

    private boolean processLoadingProgress(String data) {
        // True only when loaded equals total: 10 of 10 gives true, 9 of 10 gives false, and 0 of 0
        // also counts as finished. Missing keys or invalid JSON give false.
        boolean finish = false;
        try {
            JSONObject jsonObject = new JSONObject(data);
            int loaded = jsonObject.getInt("loaded");
            int total = jsonObject.getInt("total");
            if(loaded==total){
                finish = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return finish;
    }

    /**
     * 上报课件或音视频的加载统计
     * @param action
     * @param data
     */
    private void processCourseLoadData(String action, String  data) {
        // All four keys must be present, otherwise getString throws and nothing is tracked. That
        // holds even for page loads, which ignore "type". Page loads always go to itsLoading.
        // Media goes to video or audio tracking by type, and any other type is dropped.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String loadTimes = jsonObject.getString("loadTimes");
            String loadResult = jsonObject.getString("status");  //加载结果
            String urlType = jsonObject.getString("urlType");   //资源地址类型
            String requestType = jsonObject.getString("type");   //加载音视频文件类型
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ITS_loading_result", loadResult);//加载结果
            hashMap.put("ITS_loading_type", urlType);  //加载类型
            hashMap.put("ITS_loading_time", loadTimes);
            android.util.Log.d(TAG,"processCourseLoadData ：hashMap "    +hashMap.toString());
            if(action.equals(Constant.RECEIVE_ONCOURSEWARELOAD)){
                CourseWareTrackLogic.itsLoading(hashMap);
            }else if("video".equals(requestType)){
                CourseWareTrackLogic.itsLoadingVideo(hashMap);
            } else if("audio".equals(requestType)){
                CourseWareTrackLogic.itsLoadingAudio(hashMap);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ICourseWareListener getCallBack() {
        return mCallBack;
    }

    public void setCallBack(ICourseWareListener callBack) {
        this.mCallBack = callBack;
    }


    /**
     * Returns a new instance on every call, so state such as stored callbacks and initParam is
     * never shared between names.
     */
    public static CourseWareHandler getInstance(String handlerName){
        return new CourseWareHandler(handlerName);
    }



    private void aliyunLog(String subModule,String content){
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        // Every entry from this handler is filed under the same main module, and the caller
        // supplies the sub-module.
        aliyunLogModel.mainModule = "CourseWareHandler";
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

    /**
     * 设置信道 ViewModel，并初始化课件房间 id 和 Mars 云控配置
     * @param channelViewModelTemp
     */
    public void sendChannelViewModel(ChannelViewModel channelViewModelTemp) {
        // The argument must not be null, because its room id is read at once.
        this.channelViewModel = channelViewModelTemp;
        initRoomIdAndMarsConfig();
    }

    private void initRoomIdAndMarsConfig() {
        // Read first because isMars depends on it. Mars is on only when coursewareChannel is
        // "mars" and the room id is not empty. Without class status, only roomId changes here, and
        // isMars keeps its earlier value.
        roomId = channelViewModel.getCourseWareRoomId();

        if (AppGlobal.getInstance().getClassStatus() != null) {
            ClassStatusAndConf.MarsConfig marsConfig = AppGlobal.getInstance().getClassStatus().getMarsConfig();
            if(marsConfig != null){
                isMars = ((MARS.equals(marsConfig.coursewareChannel)) && !TextUtils.isEmpty(roomId)) ? true : false;
            }
            // A missing Mars config passes "", which does not parse, so the priority table is left
            // null.
            String channelPriority = marsConfig == null ? "" : marsConfig.getChannelPriority();
            initChannelPriority(channelPriority);

            aliyunLog("初始化课件Mars信道云控" ,"当前云控 isMars " + isMars + " 信道优先级channelPriority "+channelPriority);
            android.util.Log.d(TAG,"初始化课件Mars信道云控 ：当前云控 isMars "    +isMars + " 信道优先级channelPriority "+channelPriority);
        }
    }

    private void initChannelPriority(String channelPriority) {
        // Replaces the table on every call. Any text that is not a JSON object sets it to null,
        // and lookups then fall back to the rule of "0" versus any other key.
        try {
            jsonObject = new JSONObject(channelPriority);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        aliyunLog("初始化信道优先级" ,"jsonObject " + (jsonObject == null? "" : jsonObject.toString()));
    }

    private String getChannelPriorityByKey(String channelPriority) {
        String resultPriority = "";
        // The default comes from the key alone: "0" means pomelo and any other key means mars. An
        // entry in the table overrides it. For example, key "1" with the table {"1":"pomelo"}
        // gives pomelo, while key "2" with the same table keeps the default mars because the entry
        // is missing.
        if (channelPriority.equals("0")) {  //0 pomelo  其他 mars
            resultPriority = POMELO;
        } else {
            resultPriority = MARS;
        }
        if (jsonObject == null) {
            aliyunLog("获取信道优先级" ,"jsonObject == null");
            return resultPriority;
        }
        try {
            resultPriority = jsonObject.getString(channelPriority);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultPriority;
    }

    public IJsMessageCallBack getJsMessageCallBack() {
        // Created once and then reused. Each onMessage sends the page's message through
        // sendItsMessageToServer.
        if (jsMessageCallBack == null) {
            jsMessageCallBack = new IJsMessageCallBack() {
                @Override
                public void onMessage(String data) {
                    sendItsMessageToServer(data);
                }
            };
        }
        LogUtil.d(TAG,"getJsMessageCallBack " + jsMessageCallBack);
        return jsMessageCallBack;
    }

    private void sendJsMessage(String jsMessage) {

    }

    /**
     * 上报课件全链路日志信息
     * @param mode online or offline
     */
    private void setCourseFullLog(String mode) {
        // mode is the cwStatus from a ready status change. "online" reports only the remote URL
        // list, and any other value, including "", also reports the web server and local URLs.
        // Without a view model, the web URL is sent as a single space, the local URL as "", and
        // the list empty.
        LogUtil.d(TAG, "setCourseFullLog mode " + mode);
        if ("online".equals(mode)) {
            JsonArray jsonArray = smallClassCourseWareViewModel == null ? new JsonArray() : smallClassCourseWareViewModel.getJsonRemoteUrl();
            CourseFullLinkUtils.setFullLinkLog("", "", jsonArray, "3",
                    "2", "cw_load_online_success");
        } else {
            String webUrl = smallClassCourseWareViewModel == null ? " " : smallClassCourseWareViewModel.getWebServerUrl();
            String localUrl = smallClassCourseWareViewModel == null ? "" : smallClassCourseWareViewModel.getLocalUrl(false);
            JsonArray jsonArray = smallClassCourseWareViewModel == null ? new JsonArray() : smallClassCourseWareViewModel.getJsonRemoteUrl();
            CourseFullLinkUtils.setFullLinkLog(webUrl, localUrl, jsonArray, "3",
                    "2", "cw_load_offline_success");
        }
    }

}
