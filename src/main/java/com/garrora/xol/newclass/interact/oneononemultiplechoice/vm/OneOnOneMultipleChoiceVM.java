/*
 * ViewModel for a one-on-one choice question: start looks the question up in the template's tasks
 * by question id and publishes either a ChoiceQuestionBundle or an error signal through LiveData.
 * postChoiceAnswer grades the user's selection locally, fetches an incentive Result, builds a JSON
 * answer payload and commits it, over HTTP in playback and over the pomelo channel otherwise. Both
 * channels end in dealPostAnswerResult, which maps the reply code to right/wrong and
 * success/failure LiveData. start must run before postChoiceAnswer, because the commit reads the
 * action id and event type that start stores.
 */
package com.garrora.xol.newclass.interact.oneononemultiplechoice.vm;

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
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel;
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

import org.json.JSONException;
import org.json.JSONObject;

public class OneOnOneMultipleChoiceVM extends BaseInteractFragmentVM {
    /**
     * Set by dealQuestionBodyModel with the bundle built from the template. The error twin below
     * is set by dealExceptionState with an empty string, so only the emission itself matters.
     */
    private final MutableLiveData<ChoiceQuestionBundle> onChoiceQuestion = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceQuestionErr = new MutableLiveData<>();

    /**
     * Outcome channels of postChoiceAnswer. Right/err carry the correct answer text from
     * getRightAnswer, post-err carries POST_ANSWER_EXCEPTION, and the rest carry an empty string.
     */
    private final MutableLiveData<String> onNoAnswer = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceAnswerRight = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceAnswerErr = new MutableLiveData<>();
    private final MutableLiveData<String> onPostChoiceAnswerSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> onPostChoiceAnswerErr = new MutableLiveData<>();

    /**
     * Assigned only in start and read when committing. mInteractEventType.getType() is called on
     * every commit, so it must be set first.
     */
    private InteractEventType mInteractEventType;
    private String mActionId;
    private String mQuesId;
    /**
     * The bundle most recently passed to postChoiceAnswer. The submit callbacks read its isRight
     * asynchronously, so a second submit before the reply changes which bundle they see.
     */
    private ChoiceQuestionBundle choiceQuestionBundle;
    private IncentiveBundle mIncentiveBundle;
    private static final String TAG = OneOnOneMultipleChoiceVM.class.getSimpleName();
    private static final String POST_ANSWER_EXCEPTION = "提交答案错误！";

    public OneOnOneMultipleChoiceVM(Application application) {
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
     * The ids are stored before getQuestion runs because it looks the question up by mQuesId.
     */
    public void start(int versionCode, String actionId, String actTempId, String queId, InteractEventType eventType) {
        mActionId = actionId;
        mQuesId = queId;
        mInteractEventType = eventType;
        getQuestion(versionCode, actTempId);
        InteractUtility.alLog(TAG, "start", "actionId:" + actionId + "actTempId:" + actTempId + "mQuesId:" + mQuesId);
    }

    /**
     * 获取试卷，从课件资源模板中查找试题
     *
     * @param actTempId   模板id
     */
    private void getQuestion(int versionCode, String actTempId) {
        // A missing tasks map and a missing entry for mQuesId both end in the same error signal.
        if (null == getTemplateMapInfo().tasks) {
            dealExceptionState();
            return;
        }
        InteractionTemplateInfo.QueBodyModel queBodyModel = getTemplateMapInfo().tasks.get(mQuesId);
        if (null == queBodyModel) {
            dealExceptionState();
            return;
        }
        dealQuestionBodyModel(queBodyModel, versionCode);
    }

    private void dealQuestionBodyModel(InteractionTemplateInfo.QueBodyModel queBodyModel, int versionCode) {
        String queType = queBodyModel.queType;
        // Only single and multiple choice are shown. Any other queType, including null, ends in the
        // error state.
        switch (String.valueOf(queType)) {
            case "singleChoice":
            case "multipleChoice":
                // This local shadows the field, so showing a question leaves the field untouched;
                // only postChoiceAnswer assigns it.
                ChoiceQuestionBundle choiceQuestionBundle = GetQuestionListLogic.getConfigChoiceQuestion(queBodyModel);
                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestion, choiceQuestionBundle);
                return;
            default:
                dealExceptionState();
                break;
        }
    }

    private void dealExceptionState() {
        LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestionErr, "");
    }


    /**
     * 提交答案
     */
    public void postChoiceAnswer(ChoiceQuestionBundle choiceQuestionBundle) {
        // The bundle is stored before the no-answer check, so even an unanswered submit becomes
        // the current bundle.
        this.choiceQuestionBundle = choiceQuestionBundle;
        if (!choiceQuestionBundle.isAnswer()) {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onNoAnswer, "");
            InteractUtility.alLog(TAG, "postChoiceAnswer", "NoAnswer");
            return;
        }
        // Grading runs before the incentive lookup because getRightModelResult is passed the
        // isRight value that judgeChoice sets.
        judgeChoice(choiceQuestionBundle);
        // The incentive service is resolved by its ARouter path on every submit.
        IIncentiveManagerService incentiveManager = (IIncentiveManagerService) ARouter.getInstance().
                build("/online_incentive/incentive/incentivemanager").navigation();
        Result result = incentiveManager.getRightModelResult(true, choiceQuestionBundle.isRight);
        commitAnswer(choiceQuestionBundle, result);
    }

    /**
     * 判断选择正误
     */
    private void judgeChoice(ChoiceQuestionBundle choiceQuestionBundle) {
        // If either the answer key or the user's answer is missing or empty, isRight and score
        // keep whatever values they already had.
        if (null == choiceQuestionBundle.answer) {
            return;
        }
        if (null == choiceQuestionBundle.userAnswerBundle.answer || choiceQuestionBundle.userAnswerBundle.answer.size() == 0) {
            return;
        }
        // Only the first list in the user's answers is compared, using equal size plus
        // containsAll. Example: key [A, C] with user [C, A] has size 2 on both sides and contains
        // all, so it is right with score 100. User [A] has size 1 against 2, so it scores 0.
        if (choiceQuestionBundle.answer.size() == choiceQuestionBundle.userAnswerBundle.answer.get(0).size()
                && choiceQuestionBundle.answer.containsAll(choiceQuestionBundle.userAnswerBundle.answer.get(0))) {
            choiceQuestionBundle.isRight = true;
            choiceQuestionBundle.userAnswerBundle.score = 100;
        } else {
            choiceQuestionBundle.userAnswerBundle.score = 0;
            choiceQuestionBundle.isRight = false;
        }
    }

    /**
     * 答案提交，回放时通过http、否则通过pomelo通道提交答案
     */
    private void commitAnswer(BaseQuestionBundle baseQuestionBundle, Result result) {
        // Payload shape: {timestamp, actId, answerList: [{queId, queType, score, realScore,
        // answer}]}, always with a single answer entry.
        JsonArray answerList = new JsonArray();
        JsonObject answer = new JsonObject();
        answer.addProperty("queId", baseQuestionBundle.queId);
        answer.addProperty("queType", baseQuestionBundle.queType);
        // With no userAnswerBundle, the entry still goes out, with zero scores and an empty answer
        // string.
        if (null == baseQuestionBundle.userAnswerBundle) {
            answer.addProperty("score", 0);
            answer.addProperty("realScore", 0);
            answer.addProperty("answer", "");
        } else {
            answer.addProperty("score", baseQuestionBundle.userAnswerBundle.score);
            answer.addProperty("realScore", baseQuestionBundle.userAnswerBundle.realScore);
            answer.addProperty("answer", baseQuestionBundle.getUserAnswer());
        }
        JsonObject data = new JsonObject();
        data.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        data.addProperty("actId", mActionId);
        answerList.add(answer);
        data.add("answerList", answerList);
        // Cleared before each commit, so only an incentive delivered by this submission's HTTP
        // callback is held afterwards.
        mIncentiveBundle = null;
        // isPlayBack comes from the base ViewModel and selects HTTP, where the callbacks below
        // translate into codes 200/400, or pomelo.
        if (isPlayBack) {
            InteractAnswerHttpLogic.commit(data, mInteractEventType.getType(), new InteractAnswerHttpLogic.CallBackAdapter() {
                @Override
                public void onExcitation(IncentiveBundle incentiveBundle) {
                    super.onExcitation(incentiveBundle);
                    mIncentiveBundle = incentiveBundle;
                }

                @Override
                public void onSuccess(AnswerHttpModel answerHttpModel) {
                    super.onSuccess(answerHttpModel);
                    // HTTP success and error are mapped to 200 and 400 so both channels share the
                    // pomelo code convention in dealPostAnswerResult.
                    dealPostAnswerResult(200);
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    dealPostAnswerResult(400);
                }
            });
        } else {
            sendMessage(data);
        }
    }

    private void sendMessage(JsonObject answer) {
        InteractUtility.alLog(TAG, "sendMessage", answer.toString());
        InteractAnswerPomeloLogic.commit(answer, mInteractEventType.getType(), new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message mesage) {
                // The server's code is read from the response body. A body without an integer
                // "code" throws JSONException and is treated as 400.
                JSONObject jsonObject = mesage.getBodyJson();
                try {
                    int code = jsonObject.getInt("code");
                    dealPostAnswerResult(code);
                } catch (JSONException e) {
                    dealPostAnswerResult(400);
                    e.printStackTrace();
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                // A connection failure is reported the same way as a rejected answer.
                dealPostAnswerResult(400);
            }
        });
    }

    /**
     * 处理提交结果
     */
    private void dealPostAnswerResult(int code) {
        // Only 200 counts as success; any other code, such as 400 or a non-200 server code, emits
        // the fixed error message. On success the right/wrong event is emitted before
        // onPostChoiceAnswerSuccess, so observers get the correct answer first.
        if (code == 200) {
            if (choiceQuestionBundle.isRight) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceAnswerRight, choiceQuestionBundle.getRightAnswer());
            } else {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceAnswerErr, choiceQuestionBundle.getRightAnswer());
            }
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerSuccess, "");
        } else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerErr, POST_ANSWER_EXCEPTION);
        }
    }

}
