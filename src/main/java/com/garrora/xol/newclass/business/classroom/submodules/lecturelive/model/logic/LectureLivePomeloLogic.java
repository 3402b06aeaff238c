/*
 * Bridges the lecturer and tutor pomelo channels to an ILectureLivePomeloLogicCallback:
 * registerPomeloCallback attaches one observer to each manager, and clean detaches the same two.
 * Chat messages are decoded in place into class start/end, stream status and line-deletion calls.
 * Any raw pomelo message on either channel triggers recoverLiveMessage instead. That static method
 * sends the current lecturer, tutor, student and live ids through the tutor manager's live-recover
 * request, and processReMsg turns the reply into a LiveStreamInfoModel that is reported as a
 * stream status change. The two observer fields are the only shared state and are built once per
 * instance.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.logic;

import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.ILecturePomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.LiveStreamInfoModel;
import com.garrora.xol.newclass.online.live.LiveManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主讲老师 pomelo 有关处理
 * 主讲 pomelo message 统一处理逻辑
 */
public class LectureLivePomeloLogic {

    /**
     * Built on the first registerPomeloCallback call and kept for the instance's lifetime, so
     * clean can remove the exact object that was added.
     */
    private ILecturePomeloManagerCallback mILecturePomeloManagerCallback;//主讲 pomelo callback
    /**
     * Tutor-channel counterpart of the field above, created and removed the same way.
     */
    private ITutorPomeloManagerCallback mITutorPomeloManagerCallback;  //辅导 pomelo 消息


    /**
     * Class state taken from a lecturer liveStatus chat message: "start" maps to the first
     * constant, "end" to the second, and other values produce no callback.
     */
    public enum  LectureLivePomeloLogicClassStatus {
        LectureLivePomeloLogicClassStatusStart,//开始
        LectureLivePomeloLogicClassStatusEnd,//结束
    }

    public interface ILectureLivePomeloLogicCallback {

        /**
         * Reached three ways: lecturer-triggered recovery, tutor-triggered recovery and tutor
         * push/stream chat messages.
         */
        public void teacherSteamStatausChange(boolean isMasterTeacher,
                                              int priority,
                                              String status);//主讲老师 流变化  开启或关闭

        public void teacherLikeMsg();//主讲点赞消息

        public void teacherClassStatus(LectureLivePomeloLogicClassStatus classStatus);//主讲课程状态

        /**
         * Keys are parsed line ids in message order, with null standing for any id that is not an
         * integer; every value is the string "true".
         */
        public void teacherDeleteLine(Map<Integer, String> lineId,boolean isStudent);//老师删除线 key：线的id value："true"


    }


    /**
     * Receives the model parsed by recoverLiveMessage; it is invoked only with a non-null model
     * and not at all on request or parse failure.
     */
    public interface  ILectureLiveStreamCallback{

        public void getTeacherLiveRecoveryMsg(LiveStreamInfoModel liveStreamInfoModel);
    }

    /**
     * 主讲老师 pomelo 监听
     */
    public void registerPomeloCallback(final ILectureLivePomeloLogicCallback pomeloLogicCallback){

        // Observers are created only once, so a later call with a different pomeloLogicCallback
        // keeps delivering to the one captured on the first call.
        if(mILecturePomeloManagerCallback ==  null){
            mILecturePomeloManagerCallback = new ILecturePomeloManagerCallback() {
                // The message object itself is not read: any raw lecturer pomelo message only
                // serves as a trigger to fetch the current stream state from the server.
                @Override
                public void getPomeloMessage(JSONObject object) {
                    //拉取授课流恢复数据并通知流状态
                    recoverLiveMessage(new ILectureLiveStreamCallback() {
                        @Override
                        public void getTeacherLiveRecoveryMsg(LiveStreamInfoModel liveStreamInfoModel) {
                            LiveManager.aliyunLog("LectureLivePomeloLogic"," 主讲授课流恢复消息 ： "+liveStreamInfoModel);
                            // Defaults when no model is given: not master, priority 0, empty
                            // status. A role of "lecturer" marks the stream as the master
                            // teacher's; any other role, including null, gives false.
                            boolean isMaster = false;
                            int priority;
                            String status;
                            if (liveStreamInfoModel != null) {
                                isMaster = "lecturer".equals(liveStreamInfoModel.role);
                                priority = liveStreamInfoModel.priority;
                                status = liveStreamInfoModel.status;
                            } else {
                                status = "";
                                priority = 0;
                            }
                            pomeloLogicCallback.teacherSteamStatausChange(isMaster,priority,status);
                        }
                    });
                }

                @Override
                public void connectClosePomelo() {
                    LiveManager.aliyunLog("LectureLivePomeloLogic","LectureLivePomeloLogic lec connectClosePomelo");

                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void closeGatePomelo() {

                }

                @Override
                public void gateErrorPomelo() {

                }

                @Override
                public void kickPomelo() {

                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage chatMessage) {
                    if (chatMessage == null) {
                        return;
                    }

                    String chatMsgType = chatMessage.type;

                    // Messages without a type or body are dropped before any decoding.
                    if (chatMsgType == null || chatMessage.body == null) {
                        return;
                    }
                    if (chatMsgType.equals("liveStatus")) {
                        //主讲直播
                        LiveManager.aliyunLog("LectureLivePomeloLogic","收到 主讲 liveStatus 消息： "+chatMessage.body);

                        // status is cast from the body map, so the body must carry it as a string.
                        String status = (String) chatMessage.body.get("status");

                        if(status == null){
                            return;
                        }

                        // For example, "start" calls teacherClassStatus with the start constant,
                        // while a value such as "pause" falls to default and nothing is reported.
                        switch (status){
                            case "start":
                                //开始
                                pomeloLogicCallback.teacherClassStatus(LectureLivePomeloLogicClassStatus.LectureLivePomeloLogicClassStatusStart);
                                break;
                            case "end":
                                //结束
                                pomeloLogicCallback.teacherClassStatus(LectureLivePomeloLogicClassStatus.LectureLivePomeloLogicClassStatusEnd);
                                break;

                            default:
                                break;
                        }
                    } else if (chatMsgType.equals("like")) {
                        //主讲点赞
                    }

                }
            };
        }


        if (mITutorPomeloManagerCallback == null) {
            mITutorPomeloManagerCallback = new ITutorPomeloManagerCallback() {

                // Same as the lecturer observer: the tutor message contents are ignored and a
                // recovery request is issued instead.
                @Override
                public void getPomeloMessage(JSONObject object) {
                    //拉取授课流恢复数据并通知流状态
                    recoverLiveMessage(new ILectureLiveStreamCallback() {
                        @Override
                        public void getTeacherLiveRecoveryMsg(LiveStreamInfoModel liveStreamInfoModel) {
                            LiveManager.aliyunLog("LectureLivePomeloLogic"," 辅导授课流恢复消息 ： "+liveStreamInfoModel);
                            // Same defaults and role mapping as the lecturer observer.
                            boolean isMaster = false;
                            int priority;
                            String status;
                            if (liveStreamInfoModel != null) {
                                isMaster = "lecturer".equals(liveStreamInfoModel.role);
                                priority = liveStreamInfoModel.priority;
                                status = liveStreamInfoModel.status;
                            } else {
                                status = "";
                                priority = 0;
                            }
                            pomeloLogicCallback.teacherSteamStatausChange(isMaster,priority,status);
                        }
                    });
                }

                @Override
                public void connectClosePomelo() {
                    LogUtil.d("LectureLivePomeloLogic tutor connectClosePomelo");
                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void closeGatePomelo() {

                }

                @Override
                public void gateErrorPomelo() {

                }

                @Override
                public void kickPomelo() {

                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage chatMessage) {
                    if (chatMessage == null) {
                        return;
                    }

                    String chatMsgType = chatMessage.type;
                    // push and stream messages carry the stream state inline, so no recovery
                    // request is needed here. A missing body or role returns from the whole
                    // method, which also skips the closing debug log.
                    if (chatMsgType !=null && (chatMsgType.equals("push") || chatMsgType.equals("stream"))) {
                        if (chatMessage.body == null) {
                            return;
                        }
                        LiveManager.aliyunLog("LectureLivePomeloLogic", " 收到辅导频道消息 " + chatMessage.body);

                        String roleType = (String) chatMessage.body.get("role");
                        if (roleType == null) {
                            return;
                        }
                        boolean isMaster = roleType.equals("lecturer");
                        // priority is read as a boxed Double and truncated toward zero for the
                        // callback, e.g. 2.0 becomes 2 and 1.9 becomes 1.
                        double priority = (Double) chatMessage.body.get("priority");
                        String status = (String) chatMessage.body.get("status");
                        LogUtil.d("LectureLivePomeloLogic haveChatMessage ");
                        // A missing status is passed as an empty string, matching the recovery
                        // path's default.
                        pomeloLogicCallback.teacherSteamStatausChange(isMaster,(int)priority,status==null?"":status);
                    }


                    // Checked separately from the block above, though a type cannot match both.
                    if(chatMsgType != null && chatMsgType.equals("line")){
                        //老师删除线

                        if(chatMessage.body == null){
                            return;
                        }
                        // The whole parse sits in one try, so a missing or non-string lineIds or
                        // lineType is only logged and teacherDeleteLine is not called.
                        try {
                            String linesStr = (String)chatMessage.body.get("lineIds");
                            String[] lines = linesStr.split(",");
                            String lineType = (String)chatMessage.body.get("lineType");
                            // LinkedHashMap keeps first-seen order and drops repeats: "3,x,3,5"
                            // gives keys 3, null, 5. All non-numeric ids share the single null
                            // key, and " 4" with a space also becomes null because Integer.valueOf
                            // does not trim.
                            Map<Integer,String> mapLineId = new LinkedHashMap<>();
                            for (int i = 0;i<lines.length;i++){
                                String lineId = lines[i];
                                Integer id = null;
                                try {
                                    id = Integer.valueOf(lineId);
                                } catch (NumberFormatException ignored) {
                                    //非数字的 id 记为 null
                                }
                                mapLineId.put(id,"true");
                            }
                            pomeloLogicCallback.teacherDeleteLine(mapLineId,lineType.equals("lineType"));
                        } catch (Exception e) {
                            LiveManager.aliyunLog("LectureLivePomeloLogic", " 收到辅导频道 line 消息 异常 " + e);
                        }

                    }

                    // Logged for every tutor message that reaches the end, including types with no
                    // handler.
                    LogUtil.d("chat", "辅导老师" + chatMessage);
                }
            };
        }

        // Both observers are added on every call, using the same objects when called again.
        TutorPomeloManager.getInstance().addObserver(mITutorPomeloManagerCallback);

        LecturerPomeloManager.getInstance().addObserver(mILecturePomeloManagerCallback);

    }

    /**
     * 移除 pomelo 监听
     */
    public void clean(){
        // Removes the objects stored by registerPomeloCallback; the fields stay set, so a later
        // registerPomeloCallback re-adds the same observers.
        TutorPomeloManager.getInstance().removeObserve(mITutorPomeloManagerCallback);
        LecturerPomeloManager.getInstance().removeObserve(mILecturePomeloManagerCallback);
    }

    /**
     * 主讲的主视频这些恢复数据
     */
    public static void recoverLiveMessage(final ILectureLiveStreamCallback iLectureLiveStreamCallback) {

        // Every early return below only logs, so the caller's callback is never invoked when
        // global data is missing.
        if(AppGlobal.getInstance() == null){
            LiveManager.aliyunLog("recoverLiveMessage 获取回复消息"," 主讲授课流恢复消息 AppGlobal 为null");
            return;
        }

        // Teacher, user and live info supply every id the request needs, so any of them being null
        // stops here.
        if(AppGlobal.getInstance().getmTeacherInfo() == null || AppGlobal.getInstance().getmTeacherInfo() ==null || AppGlobal.getInstance().getUserInfo() == null || AppGlobal.getInstance().getmLiveInfo() == null){
            LiveManager.aliyunLog("recoverLiveMessage 获取回复消息"," 主讲授课流恢复消息 必要参数 为null");

            return;
        }

        // Request body for the live-recover call; stuId is converted with Integer.valueOf so it is
        // sent as a number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        jsonObject.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        jsonObject.addProperty("stuId", Integer.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
        jsonObject.addProperty("liveId",AppGlobal.getInstance().getmLiveInfo().liveId);


        LiveManager.aliyunLog("recoverLiveMessage 获取回复消息"," 主讲授课流恢复消息 "+jsonObject.toString());

        // The request travels over the tutor channel even when a lecturer message triggered it.
        TutorPomeloManager.getInstance().postLiveRecover(jsonObject, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {

                //获取到 消息
                if(msg == null){
                    //错误
                    return;
                }

                LiveManager.aliyunLog("recoverLiveMessage 获取到恢复消息"," 主讲授课流恢复消息 "+msg);

                // A null msg was dropped silently above; here the reply is parsed and only a
                // non-null model reaches the callback.
                LiveStreamInfoModel  liveStreamInfoModel =   processReMsg(msg);

                if(liveStreamInfoModel == null){
                    LiveManager.aliyunLog("recoverLiveMessage 获取到恢复消息"," 主讲授课回复消息解析失败 return");

                    return;
                }

                iLectureLiveStreamCallback.getTeacherLiveRecoveryMsg(liveStreamInfoModel);
            }

            // Connection failures are only logged; the callback gets nothing, so no status change
            // is reported.
            @Override
            public void connectError(EPomeloConnectError err) {
                //连接错误
                LiveManager.aliyunLog("recoverLiveMessage 获取到恢复消息"," 主讲授课回复消息失败 "+err);

            }
        });


    }


    /**
     * Decodes the recover reply in two stages: the body's result.liveStream array is read and its
     * first element is re-parsed with Gson into LiveStreamMessage, whose body string is itself
     * JSON holding priority, role and status. Only element 0 is used; further entries are ignored.
     */
    private static LiveStreamInfoModel  processReMsg(PomeloMessage.Message msg) {

        LiveStreamMessage secondMsg = null;

        LiveStreamInfoModel liveStreamInfoModel = null;
        try {
            JSONObject jsonObject = msg.getBodyJson();

            LogUtil.d("恢复推流：" + jsonObject.toString());
            AliyunLogManager.logger()
                    .addMainModule("LectureLivePomeloLogic")
                    .addSubModule("recoverLiveMessage")
                    .addObjContent(jsonObject.toString()).log();

            JSONObject result = jsonObject.getJSONObject("result");
            JSONArray jsonArray = result.getJSONArray("liveStream");
            // An empty array means there is no stream to recover, and null is returned.
            if (jsonArray == null || jsonArray.length() == 0) {
                return null;
            }

            // Gson errors are caught here rather than by the outer JSONException handler, leaving
            // secondMsg null so the method returns null.
            try {
                Object data = jsonArray.get(0);
                String tempStr = data.toString();
                secondMsg = GsonUtils.parseJsonWithGson(tempStr, LiveStreamMessage.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (secondMsg == null) {
                return null;
            }
            JSONObject jsonBody = new JSONObject(secondMsg.body);
            // The model is created before its fields are read, so if role or status is absent the
            // JSONException is caught below and the model is returned with only the fields set so
            // far; a missing priority returns it with no fields set.
            liveStreamInfoModel = new LiveStreamInfoModel();
            liveStreamInfoModel.priority = jsonBody.getInt("priority");
            liveStreamInfoModel.role = jsonBody.getString("role");
            liveStreamInfoModel.status = jsonBody.getString("status");
            // type comes from the outer message, not from the body JSON.
            liveStreamInfoModel.type = secondMsg.type;
            LogUtil.d("LectureLivePomeloLogic："+"liveStreamInfoModel  "+liveStreamInfoModel.toString());

        } catch (JSONException e) {
            // Any JSONException, including a missing result or liveStream key, lands here; the
            // returned value is null unless the model was already created.
            LiveManager.aliyunLog("recoverLiveMessage 获取到恢复消息"," 解析异常 "+e);
        }

        return liveStreamInfoModel;
    }

}
