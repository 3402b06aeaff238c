/*
 * Sends acknowledgements for microphone changes and private-chat requests over two Pomelo paths.
 * Each public entry point calls one builder that posts through TutorPomeloManager.postAckMessage,
 * wrapping the payload in a topic and tag envelope addressed to "*" on a lecturer_live channel,
 * and one that posts through LecturerPomeloManager.postMessage to the tutor or lecturer on the
 * onServer route. Every builder reads live, teacher and user info from AppGlobal without null
 * checks, so all three must be set before any ack is sent. Callbacks only log the result; nothing
 * is retried or reported back to the caller.
 */
package com.garrora.xol.newclass.online.model.logic;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;

/**
 * 回复 Pomelo
 */
public class AckPomeloLogic {
    private static final String TAG = "AckPomeloLogic";

    /**
     * Sends the teacher ack before the server ack; openAck becomes the action field of both
     * payloads.
     */
    public static void ackMicChangeMsg(String openAck, String role) {
        sendMicAckTeacher(openAck, role);
        sendMicAckServer(openAck, role);
    }

    /**
     * Unlike the mic path, the server ack goes first, and the parameter is used as privateChatId
     * while the action is always openAck.
     */
    public static void privateChatAck(String openAck, String role) {
        sendPrivateChatMicAckServer(openAck, role);
        sendPrivateChatMicAckTeacher(openAck, role);
    }

    /**
     * Builds three layers: contentJson is serialized to a string as body, then the
     * microphone-typed object is nested as a JSON object under content, then the topic and tag
     * envelope wraps it all.
     */
    private static void sendMicAckServer(String openAck, String role) {
        JsonObject contentJson = new JsonObject();//content的body的第二层json
        // The timestamp is the millisecond value from SyncTimerManager.
        contentJson.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        contentJson.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        contentJson.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        contentJson.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        contentJson.addProperty("fromTeacherRole", role);
        contentJson.addProperty("action", openAck);
        // stuId is turned into a string here, while the outer from field passes it unconverted.
        contentJson.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId + "");

        JsonObject body2ndJsonBean = new JsonObject();
        body2ndJsonBean.addProperty("type", "microphone");
        // Each send asks IDGeneratorUtil for its own trace id, so the teacher and server acks for
        // one event get their ids from separate calls.
        body2ndJsonBean.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        body2ndJsonBean.addProperty("body", contentJson.toString());
        //转库参数 from  to  channelId  content




        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);
        // to is the literal "*", and channelType is sent as the string "2" rather than a number.
        bodyJson.addProperty("to", "*");
        // The channel id joins the lecturer id and live id with an underscore, e.g. lecturer 12
        // and live 34 give 12_34.
        bodyJson.addProperty("channelId", AppGlobal.getInstance().getmTeacherInfo().lecturerId + "_" + AppGlobal.getInstance().getmLiveInfo().liveId);
        bodyJson.addProperty("channelType", "2");
        bodyJson.addProperty("source", OnlineApplication.TERMINAL);
        bodyJson.add("content", body2ndJsonBean);

        //转库参数 topic tag body
        JsonObject postJson = new JsonObject();
        // Envelope for the server path: topic and tag are fixed, and the whole bodyJson nests
        // under body.
        postJson.addProperty("topic","pomelo-device-up-topic");
        postJson.addProperty("tag","realsmallclass");
        postJson.add("body", bodyJson);

        // Logs the full envelope before posting, so the exact JSON shows in SeatLog even when the
        // post fails.
        SeatLog.info(TAG,"mic change send ack server channelType = 2 "+" message： "+postJson.toString());

        // Goes through the tutor connection's ack method; both callbacks only write to SeatLog.
        TutorPomeloManager.getInstance().postAckMessage(postJson, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                SeatLog.info(TAG, "AckPomeloLogic" + " -- sendMicAck 后台 success :" + msg.toString());
            }

            @Override
            public void connectError(EPomeloConnectError eSocketConnectError) {
                SeatLog.info(TAG, "AckPomeloLogic" + " -- sendMicAck 后台 error：" + eSocketConnectError.toString());
            }

        });
    }

    /**
     * Same inner payload as the server ack, but posted point to point: the microphone object is
     * serialized to a string under content instead of being nested as an object.
     */
    private static void sendMicAckTeacher(String openAck, String role) {
        JsonObject contentJson = new JsonObject();//content的body的第二层json
        contentJson.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        contentJson.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        contentJson.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        contentJson.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        contentJson.addProperty("fromTeacherRole", role);
        contentJson.addProperty("action", openAck);
        contentJson.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId + "");

        JsonObject body2ndJsonBean = new JsonObject();
        body2ndJsonBean.addProperty("type", "microphone");
        body2ndJsonBean.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        body2ndJsonBean.addProperty("body", contentJson.toString());
        //转库参数 from  to  channelId  content
        JsonObject contentJsonBean = new JsonObject();
        // role "tutor" selects tutorId; any other value, including null, selects lecturerId, since
        // TextUtils.equals tolerates null.
        contentJsonBean.addProperty("target", TextUtils.equals(role,"tutor")?AppGlobal.getInstance().getmTeacherInfo().tutorId:AppGlobal.getInstance().getmTeacherInfo().lecturerId );
        contentJsonBean.addProperty("route", "onServer");
        contentJsonBean.addProperty("content", body2ndJsonBean.toString());
        contentJsonBean.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        SeatLog.info(TAG,"mic change send ack teacher channelType = 1 "+" message： "+contentJsonBean.toString());
        // Sent through the lecturer connection's postMessage rather than the ack method used on
        // the server path.
        LecturerPomeloManager.getInstance().postMessage(contentJsonBean, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                SeatLog.info(TAG, "AckPomeloLogic" + " -- sendMicAck 授课 success：" + msg.toString());
            }

            @Override
            public void connectError(EPomeloConnectError eSocketConnectError) {
                SeatLog.info(TAG, "AckPomeloLogic" + " -- sendMicAck 授课 error：" + eSocketConnectError.toString());
            }
        });
    }

    /**
     * Mirrors sendMicAckServer with type privateChat and an added privateChatId; the action is the
     * fixed string openAck whatever the input.
     */
    private static void sendPrivateChatMicAckServer(String privateChatId, String role) {
        JsonObject contentJson = new JsonObject();//content的body的第二层json
        contentJson.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        contentJson.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        contentJson.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        contentJson.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        contentJson.addProperty("fromTeacherRole", role);
        contentJson.addProperty("action", "openAck");
        contentJson.addProperty("privateChatId", privateChatId);
        contentJson.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId + "");

        JsonObject body2ndJsonBean = new JsonObject();
        body2ndJsonBean.addProperty("type", "privateChat");
        body2ndJsonBean.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        body2ndJsonBean.addProperty("body", contentJson.toString());
        //转库参数 from  to  channelId  content

        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);
        bodyJson.addProperty("to", "*");
        // Same from, to, channelId and channelType values as the mic server ack, so both kinds go
        // to the same lecturer_live channel.
        bodyJson.addProperty("channelId", AppGlobal.getInstance().getmTeacherInfo().lecturerId + "_" + AppGlobal.getInstance().getmLiveInfo().liveId);
        bodyJson.addProperty("channelType", "2");
        bodyJson.addProperty("source", OnlineApplication.TERMINAL);
        bodyJson.add("content", body2ndJsonBean);


        //转库参数 topic tag body
        JsonObject postJson = new JsonObject();
        postJson.addProperty("topic","pomelo-device-up-topic");
        postJson.addProperty("tag","realsmallclass");
        postJson.add("body", bodyJson);

        SeatLog.info(TAG,"sendPrivateChatMicAckServer message： "+postJson.toString());

        // Posted through the same tutor ack method as the mic server ack; only logging follows
        // either outcome.
        TutorPomeloManager.getInstance().postAckMessage(postJson, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                SeatLog.info(TAG, "sendPrivateChatMicAckServer 后台  success： " + msg.toString());
            }

            @Override
            public void connectError(EPomeloConnectError eSocketConnectError) {
                SeatLog.info(TAG, "sendPrivateChatMicAckServer 后台  error： " + eSocketConnectError.toString());
            }
        });
    }

    /**
     * Same shape as sendMicAckTeacher, carrying privateChatId and type privateChat; the target is
     * again chosen by role.
     */
    private static void sendPrivateChatMicAckTeacher(String privateChatId, String role) {
        JsonObject contentJson = new JsonObject();//content的body的第二层json
        contentJson.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        contentJson.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        contentJson.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        contentJson.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        contentJson.addProperty("fromTeacherRole", role);
        contentJson.addProperty("privateChatId", privateChatId);
        contentJson.addProperty("action", "openAck");
        contentJson.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId + "");

        JsonObject body2ndJsonBean = new JsonObject();
        body2ndJsonBean.addProperty("type", "privateChat");
        body2ndJsonBean.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        body2ndJsonBean.addProperty("body", contentJson.toString());
        //转库参数 from  to  channelId  content
        JsonObject contentJsonBean = new JsonObject();
        contentJsonBean.addProperty("target", TextUtils.equals(role,"tutor")?AppGlobal.getInstance().getmTeacherInfo().tutorId:AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        contentJsonBean.addProperty("route", "onServer");
        contentJsonBean.addProperty("content", body2ndJsonBean.toString());
        contentJsonBean.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        SeatLog.info(TAG,"sendPrivateChatMicAckTeacher message： "+contentJsonBean.toString());

        // Like the mic teacher ack, posted through the lecturer connection with only logging on
        // success or error.
        LecturerPomeloManager.getInstance().postMessage(contentJsonBean, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                SeatLog.info(TAG, "AckPomeloLogic" + " -- sendPrivateChatMicAckTeacher 授课 success：" + msg.toString());
            }

            @Override
            public void connectError(EPomeloConnectError eSocketConnectError) {
                SeatLog.info(TAG, "AckPomeloLogic" + " -- sendPrivateChatMicAckTeacher 授课 error：" + eSocketConnectError.toString());
            }
        });
    }

}
