/*
 * Builds answer and information-collection payloads and posts them through AnyNetWorkManager. The
 * answer overloads funnel into commit(JsonObject, CallBack), each wrapping a body, serialized to a
 * string, in an envelope of live, teacher, student and class ids read from AppGlobal, so that
 * global state must be filled in before any call. The list overload turns question bundles into
 * answerList entries and expands new-paper bundles into child answers with per-child scores.
 * Results reach the caller only through CallBack or InformationCollectCallBack, and either
 * callback may be null.
 */
package com.garrora.xol.newclass.interact.utility;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.exam.CollectInfo;
import com.garrora.xol.base.business.global.exam.ExamTypeInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.newquestion.paper.PaperNewQuestionBundle;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InteractAnswerHttpLogic {
    /**
     * Tag for the request and response lines written through InteractUtility.alLog.
     */
    private static String TAG = "InteractAnswerHttpLogic";
    /**
     * Shortcut that sends with module, command and type all set to ANSWER.
     */
    public static void commit(JsonObject bodyObject,String queId, CallBack callBack) {
        commit(bodyObject,queId, "ANSWER","ANSWER","ANSWER",callBack);
    }

    /**
     * Wraps an already built body; the envelope's type field is taken from queId, and the body is
     * stored as a JSON string rather than a nested object.
     */
    public static void commit(JsonObject bodyObject,String queId, String module, String command,String type, final CallBack callBack) {
        final JsonObject object = new JsonObject();
        object.addProperty("type", queId);
        object.addProperty("parentType", "interaction");
        object.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        object.addProperty("module", module);
        object.addProperty("command", command);
        object.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);

        object.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        object.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        object.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        object.addProperty("classId", AppGlobal.getInstance().getmClassInfo().stdClassId);

        object.addProperty("body", bodyObject.toString());
        InteractAnswerHttpLogic.commit(object, callBack);
    }

    /**
     * Resolves the interact type name through InteractEventType and pairs it with version 0.0
     * before building the answer list.
     */
    public static void commit(List<BaseQuestionBundle> questionBundles, String queId, String queType, String interactType,
                              JsonObject ext, final CallBack callBack) {
        InteractVersion version = new InteractVersion(InteractEventType.getInteractType(interactType), "0.0");
        commit(questionBundles, queId, queType, version, ext, callBack);
    }

    public static void commit(List<BaseQuestionBundle> questionBundles, String queId, String queType, InteractVersion interactVersion,
                              JsonObject ext, final CallBack callBack) {
        // Null or empty input returns at once without touching the callback, so a caller waiting
        // on it gets no signal.
        if (questionBundles == null || questionBundles.size() == 0) {
            return;
        }
        JsonArray answerList = new JsonArray();
        // Each bundle adds one answerList entry, in list order.
        for (BaseQuestionBundle questionBundle : questionBundles) {
            // isParentScore marks bundles whose answers live in child entries, which empties the
            // parent's own answer; parentScore gathers child scores for compound cloze choices.
            boolean isParentScore = false;
            int parentScore = 0;
            JsonArray childAnswerList = new JsonArray();
            JsonObject answerObject = new JsonObject();
            if(questionBundle instanceof PaperNewQuestionBundle){
                // getPaperAnswer may give null, which skips child expansion and can fall through
                // to the cloze placeholder branch below.
                JSONObject paperAnswer = ((PaperNewQuestionBundle)questionBundle).getPaperAnswer();
                try{
                    // Only a JSONArray under userData triggers child expansion; any other value
                    // leaves the bundle as a single plain answer.
                    if (paperAnswer != null && paperAnswer.opt("userData") instanceof JSONArray) {
                        isParentScore = true;
                        JSONArray userDataJSONArray = paperAnswer.optJSONArray("userData");
                        if (userDataJSONArray != null && userDataJSONArray.length() > 0) {
                            for (int i = 0; i < userDataJSONArray.length(); i++) {
                                JsonObject childAnswerObject = new JsonObject();
                                JSONObject userDataObject = userDataJSONArray.optJSONObject(i);
                                // Null entries in userData are skipped and add no child.
                                if(userDataObject != null){
                                    // Missing data or queId become empty strings, so such a child
                                    // matches no blank and keeps the bundle score.
                                    String userData = userDataObject.optString("data", "");
                                    String queId2 = userDataObject.optString("queId", "");
                                    childAnswerObject.addProperty("parentQueId", questionBundle.queId);
                                    childAnswerObject.addProperty("parentQueType", questionBundle.queType);
                                    childAnswerObject.addProperty("queId", queId2);
                                    // The child queType is taken by position, so userData entries
                                    // are read as following childTasks order; entries past the end
                                    // get no queType.
                                    if(!questionBundle.childTasks.isEmpty() && questionBundle.childTasks.size() > i){
                                        childAnswerObject.addProperty("queType", questionBundle.childTasks.get(i).queType);
                                    }
                                    // Without a user answer every child is marked unanswered with
                                    // score -1.
                                    if(questionBundle.userAnswerBundle == null){
                                        childAnswerObject.addProperty("score", -1);
                                        childAnswerObject.addProperty("realScore", -1);
                                        childAnswerObject.addProperty("answer", "");
                                    }else {
                                        childAnswerObject.addProperty("answer", userData);
                                        // Each child first gets the whole bundle's score, and that
                                        // same value is summed into parentScore; a matching blank
                                        // below may then overwrite the child's score.
                                        childAnswerObject.addProperty("score", questionBundle.userAnswerBundle.score);
                                        childAnswerObject.addProperty("realScore", -1);
                                        parentScore += questionBundle.userAnswerBundle.score;

                                        // extra holds one array of blank results per group; each
                                        // blank whose queId matches this child replaces score and
                                        // realScore with its own score, or -1 when absent, since
                                        // addProperty overwrites an existing key.
                                        if (paperAnswer.opt("extra") instanceof JSONArray) {
                                            JSONArray extraJson = paperAnswer.optJSONArray("extra");
                                            if (extraJson != null && extraJson.length() > 0) {
                                                for (int j = 0; j < extraJson.length(); j++) {
                                                    if (extraJson.get(j) instanceof JSONArray) {
                                                        JSONArray blankJson = extraJson.optJSONArray(j);
                                                        if (blankJson != null && blankJson.length() > 0) {
                                                            for (int k = 0; k < blankJson.length(); k++) {
                                                                JSONObject blankJsonObject = blankJson.optJSONObject(k);
                                                                if (blankJsonObject != null) {
                                                                    if(queId2.equals(blankJsonObject.optString("queId", ""))){
                                                                        childAnswerObject.addProperty("score", blankJsonObject.optInt("score", -1));
                                                                        childAnswerObject.addProperty("realScore", blankJsonObject.optInt("score", -1));
                                                                        JsonObject childExtra = new JsonObject();
                                                                        JsonArray jsonArray = getJSONArrayTo(blankJson);
                                                                        // Only blank-filling children also carry
                                                                        // ext.blankAnswer, the whole matched blank array
                                                                        // converted by getJSONArrayTo and stored as a
                                                                        // string; a null conversion leaves it out.
                                                                        if(jsonArray != null && questionBundle.childTasks != null && questionBundle.childTasks.size() > i
                                                                                && "blankFilling".equals(questionBundle.childTasks.get(i).queType)) {
                                                                            childExtra.addProperty("blankAnswer",jsonArray.toString());
                                                                            childAnswerObject.add("ext", childExtra);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    childAnswerList.add(childAnswerObject);
                                }
                            }
                            // 所有子题满分时父题记 100 分，否则记 0 分
                            if(questionBundle.childTasks != null && questionBundle.childTasks.size() > 0
                                    && parentScore == questionBundle.childTasks.size()*100){
                                parentScore = 100;
                            }else {
                                parentScore = 0;
                            }

                        }
                    }else {
                        isParentScore = false;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


                // A compound cloze choice answered without paperAnswer gets one unscored
                // placeholder child per child task and a parent score of -1.
                if(paperAnswer == null && !TextUtils.isEmpty(questionBundle.answer)){
                    if(QuestionType.isCompoundClozeMcChoice(questionBundle.queType)){
                        if(questionBundle.childTasks != null){
                            isParentScore = true;
                            for (int i = 0; i < questionBundle.childTasks.size(); i++) {
                                JsonObject childAnswerObject = new JsonObject();
                                childAnswerObject.addProperty("parentQueId", questionBundle.queId);
                                childAnswerObject.addProperty("parentQueType", questionBundle.queType);
                                childAnswerObject.addProperty("queId", questionBundle.childTasks.get(i).queId);
                                childAnswerObject.addProperty("queType",  questionBundle.childTasks.get(i).queType);
                                childAnswerObject.addProperty("score", -1);
                                childAnswerObject.addProperty("realScore", -1);
                                childAnswerObject.addProperty("answer", "");
                                childAnswerList.add(childAnswerObject);
                            }
                            parentScore = -1;
                        }
                    }
                }
            }
            // Bundles other than PaperNewQuestionBundle always send an empty childAnswerList.
            answerObject.add("childAnswerList", childAnswerList);

            answerObject.addProperty("queId", questionBundle.queId);
            answerObject.addProperty("queType", questionBundle.queType);
            // A bundle with no user answer is sent unanswered with -1 scores even when children
            // were built above.
            if (questionBundle.userAnswerBundle == null) {
                answerObject.addProperty("score", -1);
                answerObject.addProperty("realScore", -1);
                answerObject.addProperty("answer", "");
            } else {
                // Compound cloze choices report the derived parentScore in place of the bundle's
                // own score; realScore still comes from the bundle.
                if(QuestionType.isCompoundClozeMcChoice(questionBundle.queType)){
                    answerObject.addProperty("score", parentScore);
                }else {
                    answerObject.addProperty("score", questionBundle.userAnswerBundle.score);
                }
                answerObject.addProperty("realScore", questionBundle.userAnswerBundle.realScore);
                // When children carry the answers the parent answer is sent empty.
                answerObject.addProperty("answer", isParentScore ? "" : questionBundle.getUserAnswer());
                // Paper bundles get their blank details from QuestionPomeloLogic, with old and new
                // paper types handled by separate methods.
                if (questionBundle instanceof PaperQuestionBundle) {
                    QuestionPomeloLogic.setPaperBlankExtra((PaperQuestionBundle) questionBundle, answerObject);
                }
                if(questionBundle instanceof PaperNewQuestionBundle){
                    QuestionPomeloLogic.setNewPaperBlankExtra((PaperNewQuestionBundle) questionBundle, answerObject);
                }
            }
            answerList.add(answerObject);
        }

        // The timestamp comes from SyncTimerManager, and actId and actTempId carry the question id
        // and type.
        JsonObject paramsObject = new JsonObject();
        //时间戳
        paramsObject.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        paramsObject.addProperty("actId", queId);
        paramsObject.addProperty("actTempId", queType);
        paramsObject.add("answerList", answerList);
        // Gson stores a null ext as JSON null rather than dropping the key.
        paramsObject.add("ext", ext);

        final JsonObject object = new JsonObject();
        // Only the type of interactVersion is written, and module and command are fixed to ANSWER
        // here.
        object.addProperty("type", interactVersion.type.getType());
        object.addProperty("parentType", "interaction");
        object.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        object.addProperty("module", "ANSWER");
        object.addProperty("command", "ANSWER");
        object.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        object.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        object.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        object.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        object.addProperty("classId", AppGlobal.getInstance().getmClassInfo().stdClassId);
        object.addProperty("body", paramsObject.toString());
        commit(object, callBack);
    }

    /**
     * Converts an org.json array of blank results into a Gson array of index, answer and score
     * objects, where a missing index or score becomes 0 and a missing answer an empty string. Any
     * element that is not an object makes getJSONObject throw, and the whole result is then null.
     */
    public static JsonArray getJSONArrayTo(JSONArray jsonObject){
        try{
            JsonArray array = new JsonArray();
            for (int i = 0; i < jsonObject.length(); i++) {
                int index  = jsonObject.getJSONObject(i).optInt("index");
                String answer  = jsonObject.getJSONObject(i).optString("answer","");
                int score  = jsonObject.getJSONObject(i).optInt("score");
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("index",index);
                jsonObject1.addProperty("answer",answer);
                jsonObject1.addProperty("score",score);
                array.add(jsonObject1);
            }
            return array;
        }catch (Exception e){
            return null;
        }

    }

    /**
     * Sends the envelope via sendAnswerMsg. A parsed response reports point rewards through
     * onExcitation before onSuccess; an unparseable response gives onError("null") and a network
     * failure gives onError with the throwable's text.
     */
    public static void commit(JsonObject bodyObject, final CallBack callBack) {
        InteractUtility.alLog(TAG, "commit", bodyObject.toString());
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().sendAnswerMsg(bodyObject),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String response) {
                        InteractUtility.alLog(TAG, "onResponse", response);
                        AnswerHttpModel model = GsonUtils.parseJsonWithGson(response, AnswerHttpModel.class);
                        if (model != null) {
                            AnswerHttpModel.ExcitationModel excitation = model.excitation;
                            // Only point-type excitations with a non-zero value reach
                            // onExcitation; with excitationValue 0 it is skipped, but onSuccess
                            // still follows.
                            if (excitation != null && TextUtils.equals(excitation.excitationType, "point")) {
                                int pointNum = model.excitation.excitationValue;
                                IncentiveBundle bundle = new IncentiveBundle();
                                bundle.pointNum = pointNum;
                                if (callBack != null && pointNum != 0) {
                                    callBack.onExcitation(bundle);
                                }
                            }
                            if (callBack != null) {
                                callBack.onSuccess(model);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onError("null");
                            }
                        }

                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        InteractUtility.alLog(TAG, "onResponse", throwable.toString());
                        if (callBack != null) {
                            callBack.onError(throwable.toString());
                        }
                    }
                });

    }

    /**
     * 提交信息收集信息
     */
    public static void commitInformationCollect(List<ExamTypeInfo> dataList, CollectInfo.SchoolInfo schoolInfo, String collectId,
                                                final InformationCollectCallBack callBack) {
        // An empty list returns without calling back.
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        JsonArray jsonArray = new JsonArray();
        for (ExamTypeInfo examTypeInfo : dataList) {
            // Entries with no type are left out of dataList.
            if (examTypeInfo.type != null) {
                JsonObject jsonObject = new JsonObject();
                // haveExam 0 sends every score field as an empty string; otherwise the numbers go
                // as strings, and a rank of 0 or less, such as an unset classRank, goes empty.
                if (examTypeInfo.haveExam == 0) {
                    jsonObject.addProperty("examType", examTypeInfo.type);
                    jsonObject.addProperty("haveExam", examTypeInfo.haveExam);
                    jsonObject.addProperty("score", "");
                    jsonObject.addProperty("totalScore", "");
                    jsonObject.addProperty("classRank", "");
                    jsonObject.addProperty("gradeRank", "");
                } else {
                    jsonObject.addProperty("examType", examTypeInfo.type);
                    jsonObject.addProperty("haveExam", examTypeInfo.haveExam);
                    jsonObject.addProperty("score", examTypeInfo.score + "");
                    jsonObject.addProperty("totalScore", examTypeInfo.totalScore + "");
                    jsonObject.addProperty("classRank", examTypeInfo.classRank > 0 ? examTypeInfo.classRank + "" : "");
                    jsonObject.addProperty("gradeRank", examTypeInfo.gradeRank > 0 ? examTypeInfo.gradeRank + "" : "");
                }
                jsonArray.add(jsonObject);
            }
        }

        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("collectId", collectId);
        bodyObject.add("dataList", jsonArray);

        // School details are attached only when a school name is present.
        if (schoolInfo != null && !TextUtils.isEmpty(schoolInfo.schoolName)) {
            JsonObject schoolInfoObject = new JsonObject();
            schoolInfoObject.addProperty("provinceId", schoolInfo.provinceId);
            schoolInfoObject.addProperty("provinceName", schoolInfo.provinceName);
            schoolInfoObject.addProperty("cityId", schoolInfo.cityId);
            schoolInfoObject.addProperty("cityName", schoolInfo.cityName);
            schoolInfoObject.addProperty("districtId", schoolInfo.districtId);
            schoolInfoObject.addProperty("districtName", schoolInfo.districtName);
            schoolInfoObject.addProperty("schoolId", schoolInfo.schoolId);
            schoolInfoObject.addProperty("schoolName", schoolInfo.schoolName);

            bodyObject.add("schoolInfo", schoolInfoObject);
        }
        // The full body, school details included, is written to the class log before sending.
        LogUtil.e_class("chatReceiveMessage.message s=    bodyObject:   " + bodyObject.toString());
        informationCollectCommit(bodyObject, callBack);
    }

    /**
     * The response body is ignored: any response counts as success, and the callback gets fixed
     * strings rather than server messages.
     */
    public static void informationCollectCommit(JsonObject bodyObject, final InformationCollectCallBack callBack) {
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().informationCollectCommit(bodyObject),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (callBack != null) {
                            callBack.onSuccess("success");
                        }
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onError("error");
                        }
                    }
                });

    }

    /**
     * Asks for a previously stored collection, publishes it on the show_questionnaire_class_re
     * channel of LiveDataBus and logs its type, API version and committed flag to the Aliyun log.
     * Parse failures and request errors are dropped silently, so in those cases nothing is
     * published.
     */
    public static void getInformationCollectRevertInteractMsg() {
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().informationCollectRevertInteractMsg(),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.i_class(" chatReceiveMessage.message s=  onResponse "+response);
                        try{
                            CollectInfo collectInfo = SchoolInfoCollectNetWorkLogic.parseRecoverCollectInfo(response);

                            if (collectInfo != null) {
                                LiveDataBus.get().with("show_questionnaire_class_re", CollectInfo.class).setValue(collectInfo);
                                String ext = "collectType=" + collectInfo.collectType + " apiVer=" + collectInfo.collectApiVersion
                                        + " committed=" + collectInfo.committed;
                                AliyunLogManager.logger().addMainModule("InteractAnswerHttpLogic")
                                        .addSubModule("getInformationCollectRevertInteractMsg")
                                        .addObjContent(ext)
                                        .log();
                            }

                        }catch (Exception e){

                        }

                    }

                    @Override
                    public void onErr(Throwable throwable) {

                    }
                });

    }

    /**
     * Result callbacks for answer submissions; onExcitation, when it fires, comes before
     * onSuccess.
     */
    public interface CallBack {
        void onSuccess(AnswerHttpModel answerModel);

        void onError(String msg);

        void onExcitation(IncentiveBundle excitationModel);
    }

    /**
     * Empty implementations, so callers override only the callbacks they need.
     */
    public static class CallBackAdapter implements CallBack {

        @Override
        public void onSuccess(AnswerHttpModel answerModel) {

        }

        @Override
        public void onError(String msg) {

        }

        @Override
        public void onExcitation(IncentiveBundle model) {

        }
    }

    /**
     * Callback for information collection; both messages are fixed strings.
     */
    public interface InformationCollectCallBack {
        void onSuccess(String msg);

        void onError(String msg);
    }
}
