/*
 * Runs a single "typeYourAnswer" question: start works out a course-type tag and then builds the
 * question from the template map, publishing both through LiveData for the view to observe.
 * Answers and excitation events are sent as JSON through InteractAnswerPomeloLogic. Only answer
 * submissions turn the reply code into the success or error LiveData. A missing template, a
 * missing question or a different question type all end in dealExceptionState, which signals
 * onFillInAnswerErr only while the interaction's event type is QUESTION_YOUR_ANSWER.
 */
package com.garrora.xol.newclass.interact.questionfillin.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.questionfillin.model.QuestionFillInBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;

public class QuestionFillInVM extends BaseInteractFragmentVM {

    private static final String TAG = QuestionFillInVM.class.getSimpleName();

    private static final boolean DEBUG = false;

    /**
     * Error text published on onPostFillInAnswerErr for every reply other than 200 and for every
     * connection error on an answer submission.
     */
    private static final String POST_ANSWER_EXCEPTION = "提交答案错误！";

    private static final String PRIMARY_SCHOOL = "primarySchool";
    private static final String PRE_SCHOOL = "preschool";
    private static final String SCIENCE = "science";
    private static final String ENGLISH = "english";
    private static final String HIGH_SCHOOL = "highSchool";
    private static final String CHINESE = "chinese";

    /**
     * Carries the prepared question; it is set each time getQuestion succeeds.
     */
    private MutableLiveData<QuestionFillInBundle> onFillInQuestion = new MutableLiveData<>();
    private MutableLiveData<String> onPostFillInAnswerSuccess = new MutableLiveData<>();

    private MutableLiveData<String> onPostFillInAnswerErr = new MutableLiveData<>();

    /**
     * Course-type tag: "system" by default, or "number" or "en" in the cases getCurrentCourse
     * picks.
     */
    private MutableLiveData<String> onCurrentCourse = new MutableLiveData<>();

    /**
     * Receives an empty string when the question can't be built; the value carries no detail, only
     * the event itself.
     */
    private MutableLiveData<String> onFillInAnswerErr = new MutableLiveData<>();


    public QuestionFillInVM(Application application) {
        super(application);
    }


    public MutableLiveData<String> getOnFillInAnswerErr() {
        return onFillInAnswerErr;
    }

    public MutableLiveData<QuestionFillInBundle> getOnFillInQuestion() {
        return onFillInQuestion;
    }

    public MutableLiveData<String> getOnPostFillInAnswerSuccess() {
        return onPostFillInAnswerSuccess;
    }

    public MutableLiveData<String> getOnPostFillInAnswerErr() {
        return onPostFillInAnswerErr;
    }

    public MutableLiveData<String> getOnCurrentCourse() {
        return onCurrentCourse;
    }

    /**
     * A null model does nothing. The course type is set before the question, and both use setValue
     * synchronously, so observers see onCurrentCourse before onFillInQuestion.
     */
    public void start(InteractModel interactModel) {
        if (interactModel != null) {
            getCurrentCourse();
            getQuestion();
            InteractUtility.alLog(TAG, "start", "");
        }

    }

    private void getQuestion() {
        InteractionTemplateMapInfo templateMapInfo = getTemplateMapInfo();
        if (templateMapInfo == null) {
            Log.d(TAG, " getQuestion 是否模板信息为空 ");
            dealExceptionState();
            return;
        }
        if (templateMapInfo.tasks == null) {
            dealExceptionState();
            return;

        }
        // Only the first question id is used, and it is the key into the template's tasks map.
        String getQuesId = getQuesIds().get(0);
        InteractionTemplateInfo.QueBodyModel queBody = templateMapInfo.tasks.get(getQuesId);

        if (queBody == null) {
            Log.d(TAG, " getQuestion 题目为空 return");
            dealExceptionState();

            return;
        }

        // Any other question type is treated as unusable data and not rendered.
        if ("typeYourAnswer".equals(queBody.queType)) {
            QuestionFillInBundle fillInQuestionBundle = new QuestionFillInBundle();
            // The user answer starts as an empty list and both flags start false, so the view
            // opens unanswered with the analysis hidden.
            UserAnswerBundle userAnswerBundle = new UserAnswerBundle();
            userAnswerBundle.answer = new ArrayList<>();
            fillInQuestionBundle.userAnswerBundle = userAnswerBundle;
            fillInQuestionBundle.isRight = false;
            fillInQuestionBundle.isShowAnalysis = false;
            fillInQuestionBundle.answer = queBody.answer != null ? queBody.answer : null;
            fillInQuestionBundle.queType = queBody.queType;
            fillInQuestionBundle.analysis = queBody.analysis;
            fillInQuestionBundle.queId = queBody.queId;
            fillInQuestionBundle.answerTime = queBody.answerTime;
            fillInQuestionBundle.point = queBody.point;
            fillInQuestionBundle.stem = queBody.stem;


            Log.d(TAG, " getQuestion  fillInQuestionBundle " + fillInQuestionBundle.toString());
            onFillInQuestion.setValue(fillInQuestionBundle);
        } else {
            dealExceptionState();
        }
    }

    /**
     * Checks the event type so that the error is raised only for the fill-in interaction and not
     * when this VM runs under another event type.
     */
    private void dealExceptionState() {
        if (getInteractModel().getInteractEventType() == InteractEventType.QUESTION_YOUR_ANSWER) {
            onFillInAnswerErr.setValue("");
        }
    }


    /**
     * 提交答案
     */
    public void postChoiceAnswer(QuestionFillInBundle choiceQuestionBundle) {
        commitAnswer(choiceQuestionBundle);
    }


    /**
     * Builds {timestamp, actId, answerList:[{queId, queType, score, realScore, answer}]}, and the
     * list always holds this one question. The timestamp comes from SyncTimerManager, and actId
     * comes from the interaction model.
     */
    private void commitAnswer(QuestionFillInBundle choiceQuestionBundle) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("queId", choiceQuestionBundle.queId);
        jsonObject.addProperty("queType", choiceQuestionBundle.queType);
        jsonObject.addProperty("score", choiceQuestionBundle.userAnswerBundle.score);
        jsonObject.addProperty("realScore", choiceQuestionBundle.userAnswerBundle.realScore);
        jsonObject.addProperty("answer", choiceQuestionBundle.getUserAnswer());

        JsonObject topJsonObject = new JsonObject();
        topJsonObject.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        topJsonObject.addProperty("actId", getInteractModel().getActId());
        jsonArray.add(jsonObject);

        topJsonObject.add("answerList", jsonArray);

        sendMessage(true, topJsonObject, "ANSWER");

    }


    /**
     * Sends {timestamp, actId, excitation:{type, value}}. It passes false to sendMessage, so the
     * server reply never becomes a success or error signal.
     */
    public void commitExt(String type, int value) {
        LogUtil.d(TAG, "填一填答题： type " + type);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        jsonObject.addProperty("actId", getInteractModel().getActId());
        JsonObject excitationMsg = new JsonObject();
        excitationMsg.addProperty("type", type);
        excitationMsg.addProperty("value", value);

        jsonObject.add("excitation", excitationMsg);

        sendMessage(false, jsonObject, "EXCITATION");

    }


    /**
     * isFillInOrChoice decides whether the reply is reported. The excitation argument names the
     * message kind ("ANSWER" or "EXCITATION") given to the commit helper, and the event type sent
     * is always QUESTION_YOUR_ANSWER.
     */
    private void sendMessage(boolean isFillInOrChoice, JsonObject jsonObject, String excitation) {
        InteractUtility.alLog(TAG, "sendMessage", jsonObject.toString());
        InteractAnswerPomeloLogic.commit(jsonObject, InteractEventType.QUESTION_YOUR_ANSWER.getType(), excitation, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                // Starts at 400 so that a body without a readable integer "code" counts as a
                // failure. For example, a reply missing "code" keeps 400 and shows the error text.
                int code = 400;
                try {
                    code = msg.getBodyJson().getInt("code");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isFillInOrChoice) {
                    dealPostAnswerResult(code);
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                // A connection failure is reported the same way as a 400 reply.
                if (isFillInOrChoice) {
                    dealPostAnswerResult(400);
                }
            }
        });
    }


    private void dealPostAnswerResult(int code) {
        LogUtil.d(TAG, "dealPostAnswerResult mInteractEventType " + getInteractModel().getInteractEventType());
        // A result that arrives after the event type has changed is dropped.
        if (getInteractModel().getInteractEventType() == InteractEventType.QUESTION_YOUR_ANSWER) {
            dealPostChoiceAnswerResult(code);
        }
    }

    private void dealPostChoiceAnswerResult(int code) {
        LogUtil.d(TAG, "dealPostChoiceAnswerResult code " + code);
        // Only 200 counts as success; any other code, including the 400 default, posts
        // POST_ANSWER_EXCEPTION. Both outcomes go through LiveDataManager's main-thread setter,
        // while the synchronous paths in this class call setValue directly.
        if (code == 200) {
            //提交答案成功
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostFillInAnswerSuccess, "");
        } else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostFillInAnswerErr, POST_ANSWER_EXCEPTION);
        }
    }


    /**
     * 添加当前科目信息
     */
    private void getCurrentCourse() {
        // Stays "system" whenever the course info or its subject is missing, or the subject or
        // grade lists are null or empty.
        String courseType = "system";
        if (AppGlobal.getInstance().getCourseInfo() == null) {
            onCurrentCourse.setValue(courseType);
            return;
        }
        if (TextUtils.isEmpty(AppGlobal.getInstance().getCourseInfo().stdSubject)) {
            onCurrentCourse.setValue(courseType);
            return;
        }
        if (AppGlobal.getInstance().getCourseAndGradeConf() == null) {
            onCurrentCourse.setValue(courseType);
            return;
        }
        if (AppGlobal.getInstance().getCourseAndGradeConf().getGradeList() == null
                || AppGlobal.getInstance().getCourseAndGradeConf().getSubjectList() == null
                || AppGlobal.getInstance().getCourseAndGradeConf().getGradeList().size() == 0
                || AppGlobal.getInstance().getCourseAndGradeConf().getSubjectList().size() == 0) {
            onCurrentCourse.setValue(courseType);
            return;
        }

        // Maps the course's subject id and grade id to type strings by linear search, and the
        // first match wins. When nothing matches, the type stays "" and the result falls through
        // to "system".
        String subId = AppGlobal.getInstance().getCourseInfo().stdSubject;
        int gradeId = AppGlobal.getInstance().getCourseInfo().stdGrade;
        String subType = "";
        String gradeType = "";
        for (int i = 0; i < AppGlobal.getInstance().getCourseAndGradeConf().getSubjectList().size(); i++) {
            if (subId.equals(AppGlobal.getInstance().getCourseAndGradeConf().getSubjectList().get(i).getSubjectId())) {
                subType = AppGlobal.getInstance().getCourseAndGradeConf().getSubjectList().get(i).getSubjectType();
                break;
            }
        }
        for (int i = 0; i < AppGlobal.getInstance().getCourseAndGradeConf().getGradeList().size(); i++) {
            if (gradeId == AppGlobal.getInstance().getCourseAndGradeConf().getGradeList().get(i).getGradeId()) {
                gradeType = AppGlobal.getInstance().getCourseAndGradeConf().getGradeList().get(i).getGradeType();
                break;
            }
        }

        // For example, subject type "science" with grade type "preschool" gives "number", while
        // "science" with "highSchool" stays "system". "english" gives "en" for any grade, which is
        // the first two letters of ENGLISH.
        if (SCIENCE.equals(subType)) {
            if (PRIMARY_SCHOOL.equals(gradeType) || PRE_SCHOOL.equals(gradeType)) {
                courseType = "number";
            }
        } else if (ENGLISH.equals(subType)) {
            courseType = ENGLISH.substring(0, 2);
        }
        onCurrentCourse.setValue(courseType);
    }
}
