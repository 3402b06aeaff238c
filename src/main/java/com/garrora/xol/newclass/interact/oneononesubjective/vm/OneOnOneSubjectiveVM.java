/*
 * Drives a one-on-one question interaction: start looks up the question by id in the interaction
 * template and posts a choice-question bundle, or an error signal, to LiveData for the view.
 * postChoiceAnswer grades the student's selection in place on the bundle and then commits it.
 * Answers go over HTTP in playback and over the Pomelo channel otherwise, and every reply ends in
 * dealPostAnswerResult. start must run first, because it stores the action id and the event type
 * that later commits read.
 */
package com.garrora.xol.newclass.interact.oneononesubjective.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.questionpk.model.logics.GetQuestionListLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OneOnOneSubjectiveVM extends BaseInteractFragmentVM {
    private static final String TAG = OneOnOneSubjectiveVM.class.getSimpleName();
    /**
     * Receives the bundle built from the template; an empty string on onChoiceQuestionErr means
     * the question could not be built.
     */
    private final MutableLiveData<ChoiceQuestionBundle> onChoiceQuestion = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceQuestionErr = new MutableLiveData<>();
    /**
     * Posted when the student submits without choosing anything; no answer is sent in that case.
     */
    private final MutableLiveData<String> onNoAnswer = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceAnswerRight = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceAnswerErr = new MutableLiveData<>();
    /**
     * Commit outcome signals; the error one carries POST_ANSWER_EXCEPTION as its message.
     */
    private final MutableLiveData<String> onPostChoiceAnswerSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> onPostChoiceAnswerErr = new MutableLiveData<>();
    private static final String POST_ANSWER_EXCEPTION = "提交答案错误！";
    private String mActionId;
    private String mQuesId;
    private InteractEventType mInteractEventType;
    /**
     * Reset to null before each commit and filled only by the HTTP callback's onExcitation.
     */
    private IncentiveBundle mIncentiveBundle;
    private ChoiceQuestionBundle choiceQuestionBundle;


    public OneOnOneSubjectiveVM(Application application) {
        super(application);
    }

    public MutableLiveData<ChoiceQuestionBundle> getOnChoiceQuestion() {
        return onChoiceQuestion;
    }

    public MutableLiveData<String> getOnChoiceQuestionErr() {
        return onChoiceQuestionErr;
    }

    public MutableLiveData<String> getOnNoAnswer() {
        return onNoAnswer;
    }

    public MutableLiveData<String> getOnChoiceAnswerRight() {
        return onChoiceAnswerRight;
    }

    public MutableLiveData<String> getOnChoiceAnswerErr() {
        return onChoiceAnswerErr;
    }

    public MutableLiveData<String> getOnPostChoiceAnswerSuccess() {
        return onPostChoiceAnswerSuccess;
    }

    public MutableLiveData<String> getOnPostChoiceAnswerErr() {
        return onPostChoiceAnswerErr;
    }

    /**
     * startTime is passed on as the question index, and actTempId only reaches the template lookup
     * call and the log line.
     */
    public void start(int startTime, String actId, String actTempId, String queId, InteractEventType interactEventType) {
        mActionId = actId;
        mQuesId = queId;
        mInteractEventType = interactEventType;
        getQuestion(startTime, actTempId);
        InteractUtility.alLog(TAG, "start", "actionId:" + actId
                + "actTempId:" + actTempId + "mQuesId:" + mQuesId);
    }

    private void getQuestion(int queIndex, String actTempId) {
        //出错处理
        if (getTemplateMapInfo().tasks == null) {
            dealExceptionState();
            return;
        }
        //出错处理
        InteractionTemplateInfo.QueBodyModel mSubjectiveQueBodyModel = getTemplateMapInfo().tasks.get(mQuesId);
        if (mSubjectiveQueBodyModel == null) {
            dealExceptionState();
        } else {
            dealQuestionBodyModel(mSubjectiveQueBodyModel, queIndex);
        }
    }

    private void dealQuestionBodyModel(InteractionTemplateInfo.QueBodyModel queBodyModel, int queIndex) {
        // String.valueOf turns a null queType into "null", so it lands in the default branch and
        // posts the error signal rather than throwing.
        switch (String.valueOf(queBodyModel.queType)) {
            case "singleChoice":
            case "multipleChoice":
                // Only single and multiple choice can be built here; every other type reports an
                // error.
                ChoiceQuestionBundle choiceQuestionBundle = GetQuestionListLogic.getConfigChoiceQuestion(queBodyModel);

                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestion, choiceQuestionBundle);
                break;
            default:
                dealExceptionState();
        }
    }

    private void dealExceptionState() {
        LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestionErr, "");
    }

    /**
     * The bundle is kept in a field so the commit path works on the same object that judgeChoice
     * marks.
     */
    public void postChoiceAnswer(ChoiceQuestionBundle questionBundle) {
        choiceQuestionBundle = questionBundle;
        if (!choiceQuestionBundle.isAnswer()) {
            //未选择答案
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onNoAnswer, "");
            InteractUtility.alLog(TAG, "postChoiceAnswer", "NoAnswer");
            return;
        }
        //选择了答案，判断答题是否正确
        judgeChoice(choiceQuestionBundle);
        // The incentive service is resolved through ARouter by path and asked for a result that
        // matches the grade just computed, so judgeChoice must run first.
        Result rightModelResult = ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive" + "/incentive/incentivemanager").navigation()).getRightModelResult(true, choiceQuestionBundle.isRight);
        commitAnswer(choiceQuestionBundle, rightModelResult);
    }

    private void judgeChoice(ChoiceQuestionBundle choiceQuestionBundle) {
        // With no key, no user answer, or an empty answer list, grading is skipped and isRight and
        // score keep the values they already had.
        if (choiceQuestionBundle.answer == null || choiceQuestionBundle.userAnswerBundle.answer == null || choiceQuestionBundle.userAnswerBundle.answer.size() == 0) {
            return;
        }
        // Only the first user answer set is compared, and it must have the same size as the key
        // and hold every key element. Example: key [A, C] with pick [C, A] gives 2 == 2 and a full
        // match, so it is right with score 100; pick [A] fails the size test and scores 0.
        if (choiceQuestionBundle.answer.size() == choiceQuestionBundle.userAnswerBundle.answer.get(0).size() && choiceQuestionBundle.answer.containsAll(choiceQuestionBundle.userAnswerBundle.answer.get(0))) {
            choiceQuestionBundle.isRight = true;
            choiceQuestionBundle.userAnswerBundle.score = 100;
        } else {
            choiceQuestionBundle.userAnswerBundle.score = 0;
            choiceQuestionBundle.isRight = false;
        }
    }

    private void commitAnswer(BaseQuestionBundle questionBundle, Result result) {
        JsonArray jsonArray = new JsonArray();
        JsonObject answerJsonObject = new JsonObject();
        answerJsonObject.addProperty("queId", questionBundle.queId);
        answerJsonObject.addProperty("queType", questionBundle.queType);
        // A bundle with no user answer is still committed, as zero score, zero real score and an
        // empty answer.
        if (questionBundle.userAnswerBundle == null) {
            answerJsonObject.addProperty("score", 0);
            answerJsonObject.addProperty("realScore", 0);
            answerJsonObject.addProperty("answer", "");
        } else {
            answerJsonObject.addProperty("score", questionBundle.userAnswerBundle.score);
            answerJsonObject.addProperty("realScore", questionBundle.userAnswerBundle.realScore);
            answerJsonObject.addProperty("answer", questionBundle.getUserAnswer());
        }

        JsonObject sendJsonObject = new JsonObject();
        // The timestamp comes from the synced clock rather than the device clock, and the single
        // answer is wrapped in an answerList array.
        sendJsonObject.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        sendJsonObject.addProperty("actId", mActionId);
        jsonArray.add(answerJsonObject);
        sendJsonObject.add("answerList", jsonArray);
        mIncentiveBundle = null;
        // Playback commits over HTTP and maps success to 200 and any error to 400, so both
        // transports feed dealPostAnswerResult the same way.
        if (isPlayBack) {
            InteractAnswerHttpLogic.commit(sendJsonObject, mInteractEventType.getType(), new InteractAnswerHttpLogic.CallBackAdapter() {
                @Override
                public void onExcitation(IncentiveBundle incentiveBundle) {
                    super.onExcitation(incentiveBundle);
                    mIncentiveBundle = incentiveBundle;
                }

                @Override
                public void onSuccess(AnswerHttpModel answerHttpModel) {
                    super.onSuccess(answerHttpModel);
                    //提交答案成功
                    dealPostAnswerResult(200);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    dealPostAnswerResult(400);
                }
            });
        } else {
            sendMessage(sendJsonObject);
        }

    }

    /**
     * Builds a placeholder answer with zero scores and an empty answer, keyed by the first
     * question id, or "0" when the message has none. It goes out over Pomelo even in playback, and
     * it still reads mInteractEventType, which start sets.
     */
    public void commitSubjectiveAnswer(InteractModel message) {
        JsonArray jsonArray = new JsonArray();
        JsonObject answerJsonObject = new JsonObject();
        if (message.getQuestionIds() != null && message.getQuestionIds().size() > 0) {
            answerJsonObject.addProperty("queId", message.getQuestionIds().get(0));
        } else {
            answerJsonObject.addProperty("queId", "0");
        }
        answerJsonObject.addProperty("queType", message.getInteractEventType().getType());
        answerJsonObject.addProperty("score", 0);
        answerJsonObject.addProperty("realScore", 0);
        answerJsonObject.addProperty("answer", "");
        JsonObject sendJsonObject = new JsonObject();
        sendJsonObject.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        sendJsonObject.addProperty("actId", message.getActId());
        jsonArray.add(answerJsonObject);
        sendJsonObject.add("answerList", jsonArray);
        LogUtil.i_class(" pomelo互动消息： commitSubjectiveAnswer " + sendJsonObject.toString());
        sendMessage(sendJsonObject);
    }

    private void sendMessage(JsonObject sendJsonObject) {
        InteractUtility.alLog(TAG, "sendMessage", sendJsonObject.toString());
        // The reply body's "code" field is passed through unchanged; a body without a readable
        // integer code, or a connection error, counts as 400.
        InteractAnswerPomeloLogic.commit(sendJsonObject, mInteractEventType.getType(), new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message responseMessage) {
                JSONObject bodyJson = responseMessage.getBodyJson();
                try {
                    LogUtil.i_class(" pomelo互动消息：" + " bodyJson " + bodyJson);

                    int code = bodyJson.getInt("code");
                    dealPostAnswerResult(code);
                } catch (JSONException e) {
                    dealPostAnswerResult(400);
                    e.printStackTrace();
                }
            }

            @Override
            public void connectError(EPomeloConnectError e) {
                dealPostAnswerResult(400);
            }
        });

    }

    /**
     * Only exactly 200 counts as success, so any other code, such as 500, raises the error signal.
     */
    private  void dealPostAnswerResult(int stateCode) {
        if (stateCode == 200) {
            //提交答案成功
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerSuccess, "");
        } else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerErr, POST_ANSWER_EXCEPTION);
        }
    }

}
