/*
 * Loads one single- or multiple-choice question from the template's task map, judges the learner's
 * selection against the key and submits the result, reporting each step to the view through
 * LiveData. start stores the action id, question id and event type and publishes the built
 * question or an error; postChoiceAnswer then judges, asks the incentive service for a reward and
 * commits. Playback answers go over HTTP and live answers as a Pomelo message, and both replies
 * are reduced to a status code for dealPostAnswerResult. The question being submitted and the
 * incentive bundle live in fields because the reply arrives asynchronously.
 */
package com.garrora.xol.newclass.interact.questiononcechoice.vm;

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

public class QuestionOnceChoiceVM extends BaseInteractFragmentVM {
    private static final String TAG = QuestionOnceChoiceVM.class.getSimpleName();

    /**
     * Posted to onPostChoiceAnswerErr for every non-200 outcome.
     */
    private static final String POST_ANSWER_EXCEPTION = "提交答案错误！";

    /**
     * Every LiveData here is set through LiveDataManager.setLiveDataValueInMainThread, so
     * observers receive values on the main thread.
     */
    private final MutableLiveData<ChoiceQuestionBundle> onChoiceQuestion = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceQuestionErr = new MutableLiveData<>();
    /**
     * Receives an empty string when a submit is attempted with no answer chosen.
     */
    private final MutableLiveData<String> onNoAnswer = new MutableLiveData<>();
    /**
     * Both the right and err channels carry getRightAnswer() of the judged question, so the view
     * can show the key either way.
     */
    private final MutableLiveData<String> onChoiceAnswerRight = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceAnswerErr = new MutableLiveData<>();
    private final MutableLiveData<String> onPostChoiceAnswerSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> onPostChoiceAnswerErr = new MutableLiveData<>();


    private String mActionId;
    private String mQuesId;

    /**
     * Filled from the live Result or from the HTTP excitation callback, then handed to the
     * incentive service after a 200 reply.
     */
    private IncentiveBundle mIncentiveBundle;

    /**
     * Last bundle passed to postChoiceAnswer; dealPostAnswerResult reads its isRight when the
     * asynchronous reply arrives.
     */
    private ChoiceQuestionBundle choiceQuestionBundle;

    private InteractEventType mInteractEventType;

    public QuestionOnceChoiceVM(Application application) {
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
     * Must run before postChoiceAnswer: it stores the action id sent as actId, the question id
     * used to find the task, and the event type whose getType() goes out with the answer.
     */
    public void start(int actTypeInt, String actionId, String actTempId, String quesId, InteractEventType interactEventType) {
        mActionId = actionId;
        mQuesId = quesId;
        mInteractEventType = interactEventType;
        getQuestion(actTypeInt, actTempId);
        InteractUtility.alLog(TAG, "start", "actionId:" + actionId + "actTempId:" + actTempId + "mQuesId:" + mQuesId);
    }

    private void getQuestion(int actTypeInt, String actTempId) {
        // A missing task map and an unknown question id both end in onChoiceQuestionErr with an
        // empty string, giving the view one failure signal.
        if (getTemplateMapInfo().tasks == null) {
            dealExceptionState();
            return;
        }
        InteractionTemplateInfo.QueBodyModel queBodyModel = getTemplateMapInfo().tasks.get(mQuesId);
        if (queBodyModel == null) {
            dealExceptionState();
            return;
        }

        dealQuestionBodyModel(queBodyModel, actTypeInt);
    }

    private void dealQuestionBodyModel(InteractionTemplateInfo.QueBodyModel queBodyModel, int specialId) {
        String queType = queBodyModel.queType;
        // Any type other than these two, including null, is reported as an error.
        switch (String.valueOf(queType)) {
            // Both types go through the same builder and the same LiveData.
            case "singleChoice":
            case "multipleChoice":
                ChoiceQuestionBundle choiceQuestionBundle = GetQuestionListLogic.getConfigChoiceQuestion(queBodyModel);
                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestion, choiceQuestionBundle);
            break;
            default:
                dealExceptionState();
                break;
        }
    }

    private void dealExceptionState() {
        LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestionErr, "");
    }

    /**
     * Publishes onNoAnswer and stops when the bundle reports no answer; otherwise judges, asks the
     * incentive service for a reward based on isRight, and commits.
     */
    public void postChoiceAnswer(ChoiceQuestionBundle question) {
        choiceQuestionBundle = question;
        if (!choiceQuestionBundle.isAnswer()) {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onNoAnswer, "");
            InteractUtility.alLog(TAG, "postChoiceAnswer", "NoAnswer");
            return;
        }
        // Judging must come first because getRightModelResult below reads question.isRight.
        judgeChoice(question);
        // The incentive service is looked up through ARouter by its route path and cast to
        // IIncentiveManagerService.
        Result result = ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).
            getRightModelResult(true, question.isRight);
        commitAnswer(question, result);
    }


    /**
     * Compares the key with only the first entry of userAnswerBundle.answer: equal size plus
     * containsAll counts as right with score 100, anything else as wrong with score 0. Example:
     * key [A, C] with user [C, A] is right; user [A] is wrong because the sizes 1 and 2 differ.
     * When the key or the user answer list is null or empty, isRight and score keep their existing
     * values.
     */
    private void judgeChoice(ChoiceQuestionBundle question) {
        if (question.answer == null || question.userAnswerBundle.answer == null || question.userAnswerBundle.answer.size() == 0) {
        } else {
            if (question.answer.size() == question.userAnswerBundle.answer.get(0).size() &&
                question.answer.containsAll(question.userAnswerBundle.answer.get(0))) {
                question.isRight = true;
                question.userAnswerBundle.score = 100;
            } else {
                question.userAnswerBundle.score = 0;
                question.isRight = false;
            }
        }
    }

    /**
     * Builds {timestamp, actId, answerList:[{queId, queType, score, realScore, answer}]}, sending
     * it over HTTP in playback or adding ext and sending it over Pomelo when live; both routes end
     * in dealPostAnswerResult.
     */
    private void commitAnswer(BaseQuestionBundle question, Result result) {
        JsonArray answerListArray = new JsonArray();
        JsonObject answerItemObject = new JsonObject();
        answerItemObject.addProperty("queId", question.queId);
        answerItemObject.addProperty("queType", question.queType);
        // With no user answer bundle the item is still sent, with zero scores and an empty answer
        // string.
        if (null == question.userAnswerBundle) {
            answerItemObject.addProperty("score", 0);
            answerItemObject.addProperty("realScore", 0);
            answerItemObject.addProperty("answer", "");
        } else {
            answerItemObject.addProperty("score", question.userAnswerBundle.score);
            answerItemObject.addProperty("realScore", question.userAnswerBundle.realScore);
            answerItemObject.addProperty("answer", question.getUserAnswer());
        }
        answerListArray.add(answerItemObject);
        JsonObject jsonObject = new JsonObject();
        // The timestamp comes from SyncTimerManager rather than the device clock.
        jsonObject.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        jsonObject.addProperty("actId", mActionId);
        jsonObject.add("answerList", answerListArray);
        // Cleared so a bundle from an earlier submit is never reused; on the HTTP route it stays
        // null unless onExcitation fires.
        mIncentiveBundle = null;
        if (isPlayBack) {
            // isPlayBack is inherited from the base VM; these callbacks map success and error to
            // 200 and 400 so both routes share dealPostAnswerResult.
            InteractAnswerHttpLogic.commit(jsonObject, mInteractEventType.getType(), new InteractAnswerHttpLogic.CallBackAdapter() {
                @Override
                public void onExcitation(IncentiveBundle bundle) {
                    super.onExcitation(bundle);
                    mIncentiveBundle = bundle;
                }

                @Override
                public void onSuccess(AnswerHttpModel answerHttpModel) {
                    super.onSuccess(answerHttpModel);
                    dealPostAnswerResult(200);
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    dealPostAnswerResult(400);
                }

            });
        } else {
            // In live mode ext is always attached, left empty when there is no Result; with one,
            // it records the excitation as point or like with its count.
            JsonObject extObject = new JsonObject();
            if (result != null) {
                mIncentiveBundle = new IncentiveBundle();
                if (result.isPoint) {
                    mIncentiveBundle.pointNum = result.num;
                    extObject.addProperty("excitationType", "point");
                } else {
                    mIncentiveBundle.likeNum = result.num;
                    extObject.addProperty("excitationType", "like");
                }
                extObject.addProperty("excitationValue", result.num);
            }
            jsonObject.add("ext", extObject);
            sendMessage(jsonObject);
        }
    }


    private void sendMessage(JsonObject jsonObject) {
        InteractUtility.alLog(TAG, "sendMessage", jsonObject.toString());
        InteractAnswerPomeloLogic.commit(jsonObject, mInteractEventType.getType(), new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                // The reply body's "code" field decides the outcome; a body without a readable int
                // code, and a connection error, both count as 400.
                JSONObject jsonObject = msg.getBodyJson();
                try {
                    int code = jsonObject.getInt("code");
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
     * Only 200 counts as success: it publishes right or wrong with the correct answer, then the
     * success signal, then credits mIncentiveBundle to the incentive service; any other code
     * publishes only the error message.
     */
    private void dealPostAnswerResult(int code) {
        if (code == 200) {
            if (choiceQuestionBundle.isRight) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceAnswerRight, choiceQuestionBundle.getRightAnswer());

            } else {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceAnswerErr, choiceQuestionBundle.getRightAnswer());
            }
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerSuccess, "");
            ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).
                addIncentiveNumDirect(mIncentiveBundle, InteractEventType.QUESTION_ONCE_CHOICE);
        } else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerErr, POST_ANSWER_EXCEPTION);
        }
    }
}
