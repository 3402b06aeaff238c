/*
 * Sends an interaction answer to the class over the Pomelo socket. If the socket rejects it or
 * cannot connect, the same content is resent over HTTP. The six-argument commit wraps the caller's
 * answer JSON in a three-level envelope: topic and tag, then gateway routing, then content
 * carrying the live, teacher, student and class ids. The two-argument commit stamps the protocol
 * version, reads the ids back for tracking and posts the envelope. Socket and HTTP outcomes reach
 * the caller's callback in the same PomeloMessage shape, and each is recorded as a full-link
 * submit_answer entry keyed by the message's online trace id.
 */
package com.garrora.xol.newclass.interact.utility;

import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;

import org.json.JSONObject;

public class InteractAnswerPomeloLogic {
    public static final String TAG = "InteractAnswerPomeloLogic";

    /**
     * The Pomelo reply body must carry this code for the send to count as delivered, and the HTTP
     * fallback writes the same value into its synthetic reply.
     */
    private static final int SEND_SUCCESS = 200;
    private static final int SEND_ERR = -1000;
    private static final int SEND_TIME_OUT = -1001;

    /**
     * Uses ANSWER for both the content module and the envelope tag, and puts the caller's from
     * value in the content's command field.
     */
    public static void commit(JsonObject msg, String actType, String from, PomeloConnectManager.IPostMessageCallback callBack) {
        commit(msg, actType, "ANSWER", from, "ANSWER", callBack);
    }

    /**
     * Same as the overload above, with from also fixed to ANSWER.
     */
    public static void commit(JsonObject msg, String actType, PomeloConnectManager.IPostMessageCallback callBack) {
        commit(msg, actType, "ANSWER", "ANSWER", "ANSWER", callBack);
    }

    /**
     * Builds the envelope from the inside out. The caller's msg is stored as a JSON string, not a
     * nested object, under content.body; content goes under gate.content, and gate under the outer
     * body. This is the exact path the two-argument commit later reads back. The ids are read from
     * AppGlobal at call time, so its live, teacher, user and class info must already be set.
     */
    public static void commit(JsonObject msg, String actType, String body_module, String from, String tag, PomeloConnectManager.IPostMessageCallback callBack) {

        JsonObject contentJson = new JsonObject();
        contentJson.addProperty("type", actType);
        contentJson.addProperty("parentType", "interaction");
        // A fresh id per call, which becomes the trace id of the submit_answer log on both the
        // socket and the HTTP path.
        contentJson.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        contentJson.addProperty("module", body_module);
        contentJson.addProperty("command", from);
        contentJson.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        contentJson.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        contentJson.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        contentJson.addProperty("stuId", Integer.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
        contentJson.addProperty("classId", AppGlobal.getInstance().getmClassInfo().stdClassId);
        contentJson.addProperty("body", msg.toString());

        JsonObject gateJson = new JsonObject();
        gateJson.addProperty("from", Integer.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
        gateJson.addProperty("fromRole", "1");
        gateJson.addProperty("to", "*");
        // The channel is the lecturer id and the live id joined by an underscore, e.g. lecturer 12
        // and live 345 give 12_345.
        gateJson.addProperty("channelId", AppGlobal.getInstance().getmTeacherInfo().lecturerId + "_" + AppGlobal.getInstance().getmLiveInfo().liveId);
        gateJson.addProperty("channelType", Integer.valueOf(2));
        gateJson.addProperty("source", OnlineApplication.TERMINAL);
        gateJson.add("content", contentJson);

        JsonObject updateJson = new JsonObject();
        updateJson.addProperty("topic", "interaction_up");
        updateJson.addProperty("tag", tag);
        updateJson.add("body", gateJson);

        commit(updateJson, callBack);
    }

    public static void commit(JsonObject msg, final PomeloConnectManager.IPostMessageCallback callBack) {
        AliyunLogManager
                .logger()
                .addMainModule("QuestionPomeloLogic")
                .addSubModule("sendMessage")
                .addObjContent(msg.toString())
                .log();
        // The blank defaults are kept whenever the envelope cannot be read, so tracking still runs
        // with empty ids.
        String actType = "";
        String actId = "";
        String onlineTraceId = "";
        try {
            JsonObject gateJson = msg.getAsJsonObject("body");
            JsonObject contentJson = gateJson.getAsJsonObject("content");
            // protocolVersion is written before any field is read, so it stays on the content even
            // if a later lookup fails. This same content object is what the HTTP fallback sends.
            contentJson.addProperty("protocolVersion", OnlineApplication.PROTOCOL_VERSION);
            actType = contentJson.get("type").getAsString();
            // actId is taken from the answer body string, so an answer JSON without actId throws
            // here and resets all three ids to blank.
            actId = new JSONObject(contentJson.get("body").getAsString()).getString("actId");
            onlineTraceId = contentJson.get("online_trace_id").getAsString();
        } catch (Exception e) {
            LogUtil.d("protocolVersion add Exception");
            actType = "";
            actId = "";
            onlineTraceId = "";
        }
        // Effectively-final copies for use inside the anonymous callback.
        String finalActId = actId;
        String finalActType = actType;
        String finalOnlineTraceId = onlineTraceId;
        PomeloConnectManager.IPostMessageCallback iPostMessageCallback = new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                try {
                    JSONObject object = message.getBodyJson();
                    // Only code 200 counts as success, and any other code routes to HTTP. An
                    // exception in this block, such as a body without an integer code, is
                    // swallowed, and then neither the callback nor the fallback runs.
                    if (object.getInt("code") == SEND_SUCCESS) {
                        if (callBack != null) {
                            LogUtil.e(message.toString());
                            callBack.haveResponseMessage(message);
                        }
                        // Tracked as success even when callBack is null, with the whole outer
                        // envelope as the logged body.
                        InteractUtility.trackFullLinkSubmitAnswer(true, finalActId, finalOnlineTraceId, msg.toString());
                    } else {
                        // Fall back to HTTP when the socket send is rejected
                        if (msg.has("body")) {
                            JsonObject gateJson = msg.getAsJsonObject("body");
                            if (gateJson != null && gateJson.has("content")) {
                                JsonObject contentJson = gateJson.getAsJsonObject("content");
                                // The caller's callback is handed on, so it hears the HTTP result
                                // instead of the socket rejection. A msg without body.content gets
                                // no fallback and no callback.
                                httpCommit(finalActId, finalActType, contentJson, finalOnlineTraceId, callBack);
                            }
                        }
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void connectError(EPomeloConnectError errorCode) {
                // Same fallback as for a rejected reply, so connection failures are also retried
                // once over HTTP.
                if (msg.has("body")) {
                    JsonObject gateJson = msg.getAsJsonObject("body");
                    if (gateJson != null && gateJson.has("content")) {
                        JsonObject contentJson = gateJson.getAsJsonObject("content");
                        httpCommit(finalActId, finalActType, contentJson, finalOnlineTraceId, callBack);
                    }
                }

            }
        };
        TutorPomeloManager.getInstance().postInteractMessage(msg, iPostMessageCallback);
    }

    public static void httpCommit(final String actId, final String actType, JsonObject contentJson, final String onlineTraceId, final PomeloConnectManager.IPostMessageCallback callBack) {
        // When the client has been kicked from Pomelo, nothing is sent and no callback or tracking
        // happens.
        if (AppGlobal.getInstance().isPomeloKick) {
            return;
        }

        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().sendPomeloAnswerMsg(contentJson), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String resultMsg) {
                if (callBack != null) {
                    try {
                        // Builds a reply shaped like a socket answer with code 200, so callers
                        // handle both paths the same way.
                        PomeloMessage.Message callbackMessage = new PomeloMessage.Message(-1, 2, -1,
                                "producer.msgHandler.publish", null);
                        JSONObject object = new JSONObject();
                        object.put("code", SEND_SUCCESS);
                        object.put("message", "success");
                        callbackMessage.setBodyJson(object);
                        callBack.haveResponseMessage(callbackMessage);
                    } catch (Exception e) {

                    }
                }
                // Success is tracked with the content object, not the full envelope that the
                // socket path logs.
                InteractUtility.trackFullLinkSubmitAnswer(true, actId, onlineTraceId, contentJson.toString());

            }

            @Override
            public void onErr(Throwable e) {
                if (callBack != null) {
                    // Every HTTP failure reaches the caller as CONNECT_ERROR, whatever the cause.
                    callBack.connectError(EPomeloConnectError.CONNECT_ERROR);
                }
                InteractUtility.trackFullLinkSubmitAnswer(false, actId, onlineTraceId, contentJson.toString());
            }
        });

    }
}
