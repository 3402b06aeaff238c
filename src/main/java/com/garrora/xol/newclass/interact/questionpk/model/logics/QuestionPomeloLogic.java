/*
 * Turns a list of answered question bundles into one answer message and sends it over the Pomelo
 * long connection. commit builds one answer object per bundle, adding child answers for new-style
 * paper and compound cloze bundles. It nests them as body string, content, sender envelope and
 * topic message, stamps exam messages with uploadType 0 through processMsg, and then posts. If the
 * socket reply has a code other than 200, or the connection errors, httpCommit posts the same
 * content object over HTTP. If that post fails as well, addQueue stamps uploadType 1 and hands the
 * content to AsyncUploadAnswerManager for a later upload. Callers learn the outcome through
 * CallBack.
 */
package com.garrora.xol.newclass.interact.questionpk.model.logics;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.asyncpost.AsyncUploadAnswerManager;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.newquestion.paper.PaperNewQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Business logic for Pomelo send anwser
 *
 */
public class QuestionPomeloLogic {
    public static final String TAG = "QuestionPomeloLogic";
    /**
     * Compared with the integer "code" in the socket reply body; any other value sends the answer
     * down the HTTP path.
     */
    private static final int SEND_SUCCESS = 200;

    /**
     * Assigned when the reply body cannot be read or has no integer "code", which forces the HTTP
     * path.
     */
    private static final int SEND_ERR = -1000;
    /**
     * Passed to onSendError whenever the HTTP post fails, whatever the actual cause.
     */
    private static final int SEND_TIME_OUT = -1001;

    /**
     * commit the answers to question bundle
     *
     * @param list         question bundle list
     * @param actId        interation id
     * @param actTempId    interaction template id
     * @param interactType interaction type
     */
    public static void commit(List<BaseQuestionBundle> list, String actId, String actTempId, String interactType, JsonObject ext, final CallBack callBack) {
        // Wraps the type string with version "0.0". addQueue never queues challenge or online-test
        // messages at that version, so callers of this overload get no retry queue for those two
        // types.
        commit(list, actId, actTempId, new InteractVersion(InteractEventType.getInteractType(interactType), "0.0"), ext, callBack);
    }

    /**
     * commit the answers to question bundle
     *
     * @param list            question bundle list
     * @param actId           interation id
     * @param actTempId       interaction template id
     * @param interactVersion interaction info version
     * @param ext             ext
     */
    public static void commit(List<BaseQuestionBundle> list, String actId, String actTempId,
                              InteractVersion interactVersion, JsonObject ext, final CallBack callBack) {
        // Returns without any callback, so the caller hears neither success nor error for an empty
        // or null list.
        if (list == null || list.isEmpty()) {
            return;
        }

        JsonArray answerList = new JsonArray();
        for (BaseQuestionBundle cBaseQuestionBundle : list) {
            // Becomes true when the per-child answers carry the user's answer (a userData array,
            // or the compound cloze placeholder case). The parent "answer" field is then sent as
            // an empty string.
            boolean isScoreLost = false;

            JsonArray childAnswerList = new JsonArray();
            JsonObject answer = new JsonObject();
            // Sums the bundle's own userAnswerBundle.score once per child entry, then is reduced
            // to 100, 0 or -1 below. Only compound cloze types send it as the parent score; other
            // types send 0 here and never use it.
            int totalChildScore = 0;
            if (cBaseQuestionBundle instanceof PaperNewQuestionBundle) {
                JSONObject paperAnswer = ((PaperNewQuestionBundle) cBaseQuestionBundle).getPaperAnswer();
                try {
                    // opt returns the raw value, so a userData field that is a string or an object
                    // fails this check and takes the no-child-answers branch.
                    if (paperAnswer != null && paperAnswer.opt("userData") instanceof JSONArray) {
                        isScoreLost = true;
                        JSONArray userDataList = paperAnswer.optJSONArray("userData");
                        if (userDataList != null && userDataList.length() > 0) {
                            for (int i = 0; i < userDataList.length(); i++) {
                                JsonObject childAnswer = new JsonObject();
                                JSONObject userDataItem = userDataList.optJSONObject(i);
                                // Null items are skipped, so childAnswerList can be shorter than
                                // userData, but i still indexes childTasks by position.
                                if (userDataItem == null) continue;
                                String answerData = userDataItem.optString("data", "");
                                String childQueId = userDataItem.optString("queId", "");

                                childAnswer.addProperty("parentQueId", cBaseQuestionBundle.queId);
                                childAnswer.addProperty("parentQueType", cBaseQuestionBundle.queType);
                                childAnswer.addProperty("queId", childQueId);
                                //因为提交答案的时候需要，所以在入列的时候需要判断下，子题不为空并且存在时再添加
                                if (!cBaseQuestionBundle.childTasks.isEmpty() &&
                                        cBaseQuestionBundle.childTasks.size() > i) {
                                    childAnswer.addProperty("queType", cBaseQuestionBundle.childTasks.get(i).queType);
                                }
                                //没有子题用户答案bundle，就默认负分
                                if (cBaseQuestionBundle.userAnswerBundle != null) {
                                    childAnswer.addProperty("answer", answerData);
                                    childAnswer.addProperty("score", cBaseQuestionBundle.userAnswerBundle.score);
                                    //子题的realscore目前设置为-1，通过score判断是否答对
                                    childAnswer.addProperty("realScore", -1);
                                    totalChildScore = totalChildScore + cBaseQuestionBundle.userAnswerBundle.score;

                                    // "extra" is expected to be an array of arrays of per-child
                                    // result objects. Every inner array is scanned, and each
                                    // object whose queId matches overrides score and realScore
                                    // with its own score, -1 when absent, so the last match wins.
                                    Object mArrayObj = paperAnswer.opt("extra");
                                    if (mArrayObj instanceof JSONArray) {
                                        JSONArray mArray = paperAnswer.optJSONArray("extra");
                                        if (mArray != null && mArray.length() > 0) {
                                            for (int j = 0; j < mArray.length(); j++) {
                                                if (mArray.get(j) instanceof JSONArray) {
                                                    JSONArray mArray1 = mArray.optJSONArray(j);
                                                    if (mArray1 != null && mArray1.length() > 0) {
                                                        for (int k = 0; k < mArray1.length(); k++) {
                                                            JSONObject mJObj = mArray1.optJSONObject(k);
                                                            if (mJObj != null && childQueId.equals(mJObj.optString("queId", ""))) {
                                                                childAnswer.addProperty("score", mJObj.optInt("score", -1));
                                                                childAnswer.addProperty("realScore", mJObj.optInt("score", -1));
                                                                //处理默写题答案
                                                                JsonObject bExt = new JsonObject();
                                                                // Converts the whole inner array, not only the
                                                                // matching item. The result is attached as a
                                                                // blankAnswer string only when the child at the same
                                                                // position is blankFilling, and is skipped when
                                                                // conversion returned null.
                                                                JsonArray array = getJSONArrayTo(mArray1);
                                                                if (array != null && cBaseQuestionBundle.childTasks.size() > i
                                                                        && cBaseQuestionBundle.childTasks.get(i).queType.equals("blankFilling")) {
                                                                    bExt.addProperty("blankAnswer", array.toString());
                                                                    childAnswer.add("ext", bExt); //扩展字段
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Without a user answer bundle, each child gets -1
                                    // placeholders and an empty answer while keeping its ids.
                                    childAnswer.addProperty("score", -1);
                                    childAnswer.addProperty("realScore", -1);
                                    childAnswer.addProperty("answer", "");
                                }
                                childAnswerList.add(childAnswer);
                            }
                        }
                        // full score only when every child question scored 100
                        if (cBaseQuestionBundle.childTasks != null && cBaseQuestionBundle.childTasks.size() > 0
                                && totalChildScore == cBaseQuestionBundle.childTasks.size() * 100) {
                            totalChildScore = 100;
                        } else {
                            totalChildScore = 0;
                        }
                    } else if (paperAnswer != null) {
                        isScoreLost = false;
                    }
                } catch (Exception e) {
                    // mArray.get(j) can throw JSONException. Children added before the throw stay
                    // in the list, and the 100/0 normalisation above is skipped, so
                    // totalChildScore keeps its raw partial sum.
                    e.printStackTrace();
                }

                // A compound cloze bundle answered as plain text, with no paper answer, gets one
                // -1 placeholder per child task. The parent score becomes -1 if it has a user
                // answer bundle.
                if (paperAnswer == null && !TextUtils.isEmpty(cBaseQuestionBundle.answer)
                        && QuestionType.isCompoundClozeMcChoice(cBaseQuestionBundle.queType)
                        && cBaseQuestionBundle.childTasks != null) {
                    for (int i = 0; i < cBaseQuestionBundle.childTasks.size(); i++) {
                        JsonObject childAnswer = new JsonObject();

                        childAnswer.addProperty("parentQueId", cBaseQuestionBundle.queId);
                        childAnswer.addProperty("parentQueType", cBaseQuestionBundle.queType);
                        childAnswer.addProperty("queId", cBaseQuestionBundle.childTasks.get(i).queId);
                        childAnswer.addProperty("queType", cBaseQuestionBundle.childTasks.get(i).queType);
                        childAnswer.addProperty("score", -1);
                        childAnswer.addProperty("realScore", -1);
                        childAnswer.addProperty("answer", "");
                        childAnswerList.add(childAnswer);
                    }
                    isScoreLost = true;
                    totalChildScore = -1;
                }
            }

            answer.add("childAnswerList", childAnswerList);

            answer.addProperty("queId", cBaseQuestionBundle.queId);
            answer.addProperty("queType", cBaseQuestionBundle.queType);
            // No user answer bundle means placeholder scores for the parent, even when placeholder
            // children were attached above.
            if (cBaseQuestionBundle.userAnswerBundle == null) {
                answer.addProperty("score", -1);
                answer.addProperty("realScore", -1);
                answer.addProperty("answer", "");
            } else {
                // Example: three child tasks each scored 100 sum to 300, which equals 3 * 100, so
                // the parent gets 100; any shortfall sends 0.
                if (QuestionType.isCompoundClozeMcChoice(cBaseQuestionBundle.queType))
                    answer.addProperty("score", totalChildScore);
                else
                    answer.addProperty("score", cBaseQuestionBundle.userAnswerBundle.score);
                answer.addProperty("realScore", cBaseQuestionBundle.userAnswerBundle.realScore);
                String userAnswerJson = isScoreLost ? "" : cBaseQuestionBundle.getUserAnswer();
                answer.addProperty("answer", userAnswerJson);

                // Both setters add ext.blankAnswer only for spellTheWord and blankFilling
                // questions.
                if (cBaseQuestionBundle instanceof PaperQuestionBundle) {
                    setPaperBlankExtra((PaperQuestionBundle) cBaseQuestionBundle, answer);
                }
                if (cBaseQuestionBundle instanceof PaperNewQuestionBundle) {
                    setNewPaperBlankExtra((PaperNewQuestionBundle) cBaseQuestionBundle, answer);
                }
            }

            answerList.add(answer);
        }

        // ext may be null; Gson's add stores that as a JSON null.
        JsonObject body = new JsonObject();
        body.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        body.addProperty("actId", actId);
        body.addProperty("actTempId", actTempId);
        body.add("answerList", answerList);
        body.add("ext", ext);

        LogUtil.d_class("cBaseQuestionBundle==-   answerList = " + answerList);

        // This content object is what httpCommit posts and addQueue stores, so changes made to it
        // here and by processMsg carry into the HTTP post and the queue. Its body is a JSON
        // string, not an object.
        JsonObject content = new JsonObject();
        content.addProperty("type", interactVersion.type.getType());
        content.addProperty("parentType", "interaction");
        // The same id goes into the message and every tracking call for this submission, on both
        // the socket and HTTP paths.
        final String uuid = IDGeneratorUtil.getUniqueId();
        content.addProperty("online_trace_id", uuid);
        content.addProperty("module", "ANSWER");
        content.addProperty("command", "ANSWER");
        content.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        content.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        content.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        content.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        content.addProperty("classId", AppGlobal.getInstance().getmClassInfo().stdClassId);
        content.addProperty("body", body.toString());

        // Sender envelope; the channel id joins tutorId and liveId with an underscore.
        final JsonObject mSendMessage = new JsonObject();
        mSendMessage.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);
        mSendMessage.addProperty("fromRole", "1");
        mSendMessage.addProperty("to", "*");
        mSendMessage.addProperty("channelId", AppGlobal.getInstance().getmTeacherInfo().tutorId + "_" + AppGlobal.getInstance().getmLiveInfo().liveId);
        mSendMessage.addProperty("channelType", 2);
        mSendMessage.addProperty("source", OnlineApplication.TERMINAL);
        mSendMessage.add("content", content);

        final JsonObject msg = new JsonObject();
        msg.addProperty("topic", "interaction_up");
        msg.addProperty("tag", "ANSWER");
        msg.add("body", mSendMessage);

        // For exam messages this rewrites content.body with uploadType 0 before sending. Because
        // content is shared, the HTTP fallback sends uploadType 0 too.
        processMsg(interactVersion.type.getType(), msg, false);
        AliyunLogManager.logger().addMainModule("QuestionPomeloLogic").addSubModule("sendMessage").addObjContent(msg.toString()).log();

        LogUtil.d(TAG, "commit() : list = " + list);
        LogUtil.d(TAG, "commit() : actId = " + actId + "; actTempId = " + actTempId + "; interactVersion = " + interactVersion + "; mExt = " + ext);
        LogUtil.e(TAG, "commit() : TutorPomeloManager.getInstance().postInteractMessage() : msg = \n" + msg);

        // The reply arrives asynchronously, so list, actId and callBack are read inside the
        // callbacks after commit has returned.
        TutorPomeloManager.getInstance().postInteractMessage(msg, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                // The default of 200 applies only if no exception occurs. A body without "code"
                // makes getInt throw, giving SEND_ERR and the HTTP path.
                int code = 200;
                try {
                    JSONObject object = message.getBodyJson();
                    code = object.getInt("code");
                    AliyunLogManager.logger().addMainModule("QuestionGamePresenter").addSubModule("sendMessage").addObjContent(object).log();
                } catch (Exception e) {
                    code = SEND_ERR;
                    e.printStackTrace();
                }
                if (code == SEND_SUCCESS) {
                    if (callBack != null) callBack.onSendSuccess();
                    // More than one bundle marks a whole-paper submission. Queued single-question
                    // messages for the same interaction are removed so they are not uploaded
                    // again.
                    if (list.size() > 1) {
                        LogUtil.e(TAG, "整卷提交成功，移除异步提交队列里面该互动的单题提交消息 - 互动id：" + actId);
                        AliyunLogManager.logger().addMainModule(TAG).addSubModule("commit")
                                .addObjContent("整卷提交成功，移除异步提交队列里面该互动的单题提交消息 - 互动id：" + actId).log();
                        AsyncUploadAnswerManager.getInstance().removeSingleMsg(actId);
                    }
                } else
                    httpCommit(list, actId, interactVersion, content, uuid, callBack);
                LogUtil.e(TAG, "直播上报SUBMIT_ANSWER事件-2");
                // Reports true once a reply arrives, even when its code sent the answer down the
                // HTTP path.
                InteractUtility.trackFullLinkSubmitAnswer(true, actId, uuid, msg.toString());
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                // A connection error goes straight to the HTTP path and reports the socket attempt
                // as failed.
                httpCommit(list, actId, interactVersion, content, uuid, callBack);
                InteractUtility.trackFullLinkSubmitAnswer(false, actId, uuid, msg.toString());
            }
        });
    }

    /**
     * Copies each element's index, answer and score into a Gson array, with 0 when index or score
     * is absent. A non-object element, or a null argument, makes this return null, and the caller
     * then leaves out the ext field.
     */
    public static JsonArray getJSONArrayTo(JSONArray jsonArray) {
        try {
            JsonArray array = new JsonArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                int index = jsonArray.getJSONObject(i).optInt("index");
                String answer = jsonArray.getJSONObject(i).optString("answer", "");
                int score = jsonArray.getJSONObject(i).optInt("score");
                JsonObject object = new JsonObject();
                object.addProperty("index", index);
                object.addProperty("answer", answer);
                object.addProperty("score", score);
                array.add(object);
            }
            return array;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Acts only on exam-type messages and accepts two shapes. One is the full message, where
     * body.content.body is a string; the other is the content object itself, whose body is that
     * string. The body string is parsed, given uploadType 1 for queued reports or 0 for live
     * sends, and written back as a string.
     */
    public static void processMsg(String type, JsonObject msg, boolean isReport) {
        if (msg == null) return;
        if (TextUtils.equals(type, InteractEventType.QUESTION_EXAM.getType())) {

            // msg is either the full pomelo message or the content object whose body is a string.
            JsonObject bodyObject = msg.get("body") instanceof JsonObject ? (JsonObject) msg.get("body") : null;
            // A content object passed by httpCommit or addQueue has a primitive body, so
            // contentObject becomes msg itself.
            if (bodyObject != null || (msg.get("body") != null && msg.get("body").isJsonPrimitive())) {
                JsonObject contentObject = bodyObject != null ? (JsonObject) bodyObject.get("content") : msg;
                if (contentObject != null) {
                    String body = contentObject.get("body").getAsString();
                    JsonParser parser = new JsonParser();
                    JsonObject subObject = parser.parse(body).getAsJsonObject();
                    if (subObject != null) {
                        if (isReport) subObject.addProperty("uploadType", 1);
                        else subObject.addProperty("uploadType", 0);
                        contentObject.addProperty("body", subObject.toString());
                    }
                }
            }
        }

    }

    /**
     * Exam answers are always queued. Challenge and online-test answers are queued only when the
     * version is not "0.0". Every other type is dropped after an HTTP failure.
     */
    private static void addQueue(InteractVersion interactVersion, JsonObject msg) {
        if (TextUtils.equals(interactVersion.type.getType(), InteractEventType.QUESTION_EXAM.getType())) {
            processMsg(interactVersion.type.getType(), msg, true);
            AsyncUploadAnswerManager.getInstance().addAsyncMessage(msg);
        } else if (TextUtils.equals(interactVersion.type.getType(), InteractEventType.QUESTION_CHALLENGE.getType()) ||
                TextUtils.equals(interactVersion.type.getType(), InteractEventType.QUESTION_ONLINE_TEST.getType())) {
            if (TextUtils.equals(interactVersion.version, "0.0")) return;
            processMsg(interactVersion.type.getType(), msg, true);
            AsyncUploadAnswerManager.getInstance().addAsyncMessage(msg);
        }
    }

    /**
     * Re-parses the paper answer's org.json "extra" array into Gson and stores it as a string
     * under ext.blankAnswer. A missing paper answer or missing extra is caught and printed, and
     * the answer is left without ext.
     */
    public static void setPaperBlankExtra(PaperQuestionBundle questionBundle, JsonObject answer) {
        if (TextUtils.equals(questionBundle.queType, "spellTheWord") || TextUtils.equals(questionBundle.queType, "blankFilling")) {
            try {
                JSONArray extra = questionBundle.getPaperAnswer().getJSONArray("extra");
                JsonParser parser = new JsonParser();
                JsonArray jsonArray = parser.parse(extra.toString()).getAsJsonArray();
                JsonObject ext = new JsonObject();
                ext.addProperty("blankAnswer", jsonArray.toString());
                answer.add("ext", ext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same conversion for new-style paper bundles. It writes the parent ext; child ext fields are
     * set separately in commit.
     */
    public static void setNewPaperBlankExtra(PaperNewQuestionBundle questionBundle, JsonObject answer) {
        if (TextUtils.equals(questionBundle.queType, "spellTheWord") || TextUtils.equals(questionBundle.queType, "blankFilling")) {
            try {
                JSONArray extra = questionBundle.getPaperAnswer().getJSONArray("extra");
                JsonParser parser = new JsonParser();
                JsonArray jsonArray = parser.parse(extra.toString()).getAsJsonArray();
                JsonObject ext = new JsonObject();
                ext.addProperty("blankAnswer", jsonArray.toString());
                answer.add("ext", ext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets isPomeloKick short-circuits everything, with no post, no callback and no queueing.
     * Otherwise it posts the content object built by commit, not the full socket message.
     */
    public static void httpCommit(List<BaseQuestionBundle> list, String actId, InteractVersion interactVersion, JsonObject msg, String uuid, final CallBack callBack) {
        if (AppGlobal.getInstance().isPomeloKick) return;
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().sendPomeloAnswerMsg(msg), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String response) {
                // Cleanup of the single-question queue sits inside the callback check, so without
                // a callback it does not run.
                if (callBack != null) {
                    callBack.onSendSuccess();
                    if (list.size() > 1) {
                        LogUtil.e(TAG, "整卷提交成功，移除异步提交队列里面该互动的单题提交消息 - 互动id：" + actId);
                        AliyunLogManager.logger().addMainModule(TAG).addSubModule("commit")
                                .addObjContent("整卷提交成功，移除异步提交队列里面该互动的单题提交消息 - 互动id：" + actId).log();
                        AsyncUploadAnswerManager.getInstance().removeSingleMsg(actId);
                    }
                }
                LogUtil.e(TAG, "直播上报SUBMIT_ANSWER事件-2-2");
                InteractUtility.trackFullLinkSubmitAnswer(true, actId, uuid, msg.toString());
            }

            @Override
            public void onErr(Throwable throwable) {
                if (callBack != null) {
                    callBack.onSendError(SEND_TIME_OUT);
                }
                addQueue(interactVersion, msg);
            }
        });
    }

    /**
     * onSendSuccess follows a socket reply with code 200 or any HTTP response. onSendError comes
     * only from a failed HTTP post, always with SEND_TIME_OUT.
     */
    public interface CallBack {
        void onSendSuccess();

        void onSendError(int errorCode);
    }
}
