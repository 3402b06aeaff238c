/*
 * Loads one blank-filling question from the interaction template, judges the student's answer
 * blank by blank, submits it and reports each step through LiveData that the fragment observes.
 * start stores the action id, question id and event type, and getQuestion then looks the id up in
 * the template tasks and posts either a prepared BlankQuestionBundle or an error signal.
 * postBlankAnswer runs judgeBlank, which sets the score and builds per-blank results, and then
 * commitAnswerV2 sends the answer over HTTP during playback or over the Pomelo channel when live.
 * start must run before postBlankAnswer, because submitting reads the event type and action id
 * that start stores. The server result passes through dealPostBlankAnswerResult, which publishes
 * the held per-blank results and success, or an error message.
 */
package com.garrora.xol.newclass.interact.questionblankfill.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.ListCastUtil;
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.questionblankfill.model.BlankAnswerResultBundle;
import com.garrora.xol.newclass.interact.questionpk.model.logics.GetQuestionListLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionBlankFillVM extends BaseInteractFragmentVM {
    private static final String TAG = "QuestionBlankFillVM";
    private String mActionId;
    private String mQuesId;
    private InteractEventType mInteractEventType;
    /**
     * Starts true and is cleared by initData when the server config forbids the once-choice
     * interaction.
     */
    private boolean isOpenBubbleChoice = true;
    private boolean isOpenBubbleVoice = false;

    public QuestionBlankFillVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Message posted to postBlankAnswerErrLD for every submission that does not come back with
     * code 200.
     */
    private static final String POST_ANSWER_EXCEPTION = "提交失败,请检查网络后重试";

    /**
     * Carries the question to display, with its answer time already reduced by the resume elapsed
     * time.
     */
    private MutableLiveData<BlankQuestionBundle> blankQuestionLD = new MutableLiveData<>();

    public MutableLiveData<BlankQuestionBundle> getBlankQuestionLD() {
        return blankQuestionLD;
    }

    private MutableLiveData<String> blankQuestionErrLD = new MutableLiveData<>();

    public MutableLiveData<String> getBlankQuestionErrLD() {
        return blankQuestionErrLD;
    }

    private MutableLiveData<String> postBlankAnswerSuccessLD = new MutableLiveData<>();

    public MutableLiveData<String> getPostBlankAnswerSuccessLD() {
        return postBlankAnswerSuccessLD;
    }

    private MutableLiveData<String> postBlankAnswerErrLD = new MutableLiveData<>();

    public MutableLiveData<String> getPostBlankAnswerErrLD() {
        return postBlankAnswerErrLD;
    }

    private MutableLiveData<List<BlankAnswerResultBundle>> blankAnswerResultLD = new MutableLiveData<>();

    public MutableLiveData<List<BlankAnswerResultBundle>> getBlankAnswerResultLD() {
        return blankAnswerResultLD;
    }
    /**
     * Per-blank results held between judging and the server reply; published only on code 200 and
     * then cleared, so a later success does not replay them.
     */
    private List<BlankAnswerResultBundle> mBlankAnswerResult;

    private MutableLiveData<String> blankRightLD = new MutableLiveData<>();

    public MutableLiveData<String> getBlankRightLD() {
        return blankRightLD;
    }

    private MutableLiveData<String> blankErrLD = new MutableLiveData<>();

    public MutableLiveData<String> getBlankErrLD() {
        return blankErrLD;
    }

    /**
     * Reward for the latest submission, reset at each commit. During playback it is filled later
     * by the HTTP callback, so it can still be null right after submitting.
     */
    private IncentiveBundle mIncentiveBundle;

    



    public void initData(){

        try {

            // If any link in this config chain is null, the exception is caught and both flags
            // keep their current values.
            List<String> InteractList = AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract;
            if (InteractList.contains(InteractEventType.QUESTION_ONCE_CHOICE.getType())){
                isOpenBubbleChoice = false;
            }
            if (InteractList.contains(InteractEventType.QUESTION_ONCE_VOICE.getType())){
                isOpenBubbleVoice = false;
            }
            InteractUtility.alLog(TAG, "initData", "isOpenBubbleChoice:" + isOpenBubbleChoice + "isOpenBubbleVoice:" + isOpenBubbleVoice);




        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * 初始化追踪数据
     */
    private HashMap<String, String> mTrackMap;

    /**
     * A null model leaves the previous map in place. If actId is not a String, the cast fails and
     * the map is set to null, so tracking then sends a null map.
     */
    public void setTrackMap(Map model) {
        if (model == null) {
            return;
        }
        mTrackMap = new HashMap<>();

        try {
            mTrackMap.put("func_id", (String) model.get("actId"));
        } catch (Exception e) {
            e.printStackTrace();
            mTrackMap = null;
        }
    }

    public HashMap<String, String> getTrackMap() {
        return mTrackMap;
    }

    /**
     * 初始化题目
     */
    public void start(int resumeElapsedTime, String actionId, String actTempId, String quesId, InteractEventType interactEventType) {
        mActionId = actionId;
        mQuesId = quesId;
        mInteractEventType = interactEventType;
        getQuestion(resumeElapsedTime, actTempId);
        InteractUtility.alLog(TAG, "start", "actionId:" + actionId + "actTempId:" + actTempId  + "mQuesId:" + mQuesId);
    }

    private void getQuestion(int resumeElapsedTime, String actTempId) {
        getInteractModel();
        // A template with no task table, or without this question id, posts the error signal
        // instead of a question.
        if (getTemplateMapInfo().tasks == null) {
            dealExceptionState();
            return;
        }
        InteractionTemplateInfo.QueBodyModel question = getTemplateMapInfo().tasks.get(mQuesId);
        if (question == null) {
            dealExceptionState();
            return;
        }
        dealQuestionBodyModel(question, resumeElapsedTime);
    }

    private void dealQuestionBodyModel(InteractionTemplateInfo.QueBodyModel question, int resumeElapsedTime) {
        // spellTheWord and blankFilling are both built as blank questions; any other type is
        // treated as an error.
        switch (question.queType) {
            case "spellTheWord":
            case "blankFilling":
                BlankQuestionBundle bundle = GetQuestionListLogic.getConfigBlankQuestion(question);
                // Worked example: answer time 30 with 10 elapsed gives 20; with 40 elapsed it
                // gives -10, which is raised to 2. An exact 0 stays 0 because only negatives are
                // replaced.
                bundle.answerTime = bundle.answerTime - resumeElapsedTime;
                if (bundle.answerTime < 0) {
                    bundle.answerTime = 2;
                }
                LiveDataManager.getInstance().setLiveDataValueInMainThread(blankQuestionLD, bundle);
                break;
            default:
                dealExceptionState();
                break;
        }
    }

    private void dealExceptionState() {
        LiveDataManager.getInstance().setLiveDataValueInMainThread(blankQuestionErrLD, "");
    }

    /**
     * Judging runs first so that isRight and the score are set before the payload is built. When
     * isAnswer() is false, nothing is sent.
     */
    public void postBlankAnswer(BlankQuestionBundle data){
        judgeBlank(data);
        if (data.isAnswer()) {
            Result result = null;
            if (data.userAnswerBundle != null && data.userAnswerBundle.answer != null) {
                IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
                // With an answer, the reward depends on correctness; with none, a finish-only
                // reward is requested instead.
                result = incentiveManagerService.getRightModelResult(true, data.isRight);
            } else {
                IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
                result = incentiveManagerService.getFinishModelResult(false);
            }
            commitAnswerV2(data, result);

        } else {
            InteractUtility.alLog(TAG, "postBlankAnswer", "NoAnswer");
        }
    }

    /**
     * Without a user answer, every blank is compared against an empty string and no right or wrong
     * signal is posted. With one, the answer starts at right and a score of 100, and any blank
     * judged wrong drops it to wrong and 0. An empty answer list counts as wrong with no per-blank
     * results. Example: correct [["cat"],["dog"]] against user [["cat"],["dg"]]; if the second
     * blank's judgeBlank reports wrong, the score becomes 0 and blankErrLD fires.
     */
    private void judgeBlank(BlankQuestionBundle data) {
        if (data.userAnswerBundle == null || data.userAnswerBundle.answer == null) {
            data.isRight = false;
            // Here userAnswerList is data.answer, the correct answers, which are read below as
            // correctAnswerList.
            List<List> userAnswerList = data.answer;
            List<List> list = new ArrayList<>();
            if (userAnswerList == null) {
                InteractUtility.alLog(TAG, "judgeBlank", "数据异常");
                return;
            }
            // One empty list per blank, so each blank's user side is joined into "".
            for (int i = 0; i < userAnswerList.size(); i++) {
                list.add(new ArrayList<>());
            }
            mBlankAnswerResult = new ArrayList<>(userAnswerList.size());
            for (int i = 0; i < userAnswerList.size(); i++) {
                BlankAnswerResultBundle resultBundle = new BlankAnswerResultBundle();
                List<String> correctAnswerList = ListCastUtil.castList(userAnswerList.get(i), String.class);
                List<String> answerList = ListCastUtil.castList(list.get(i), String.class);
                resultBundle.mRightAnswer = processBlackAnswer(correctAnswerList);
                resultBundle.mAnswer = processBlackAnswer(answerList);
                resultBundle.judgeBlank();
                if (!resultBundle.isRight) {
                    data.isRight = false;
                    // userAnswerBundle can be null on this path, so the score reset is guarded.
                    if (data.userAnswerBundle != null) {
                        data.userAnswerBundle.score = 0;
                    }
                }
                mBlankAnswerResult.add(resultBundle);
            }
        } else {
            data.isRight = true;
            data.userAnswerBundle.score = 100;
            if (data.userAnswerBundle.answer.size() != 0) {
                List<List> userAnswerList = data.answer;
                // The user answer must have at least as many blanks as data.answer, because
                // list.get(i) is indexed by the correct-answer count.
                List<List> list = data.userAnswerBundle.answer;
                if (userAnswerList == null) {
                    InteractUtility.alLog(TAG, "judgeBlank", "数据异常");
                    return;
                }
                mBlankAnswerResult = new ArrayList<>(userAnswerList.size());
                for (int i = 0; i < userAnswerList.size(); i++) {
                    BlankAnswerResultBundle resultBundle = new BlankAnswerResultBundle();
                    List<String> correctAnswerList = ListCastUtil.castList(userAnswerList.get(i), String.class);
                    List<String> answerList = ListCastUtil.castList(list.get(i), String.class);
                    resultBundle.mRightAnswer = processBlackAnswer(correctAnswerList);
                    resultBundle.mAnswer = processBlackAnswer(answerList);
                    resultBundle.judgeBlank();
                    if (!resultBundle.isRight) {
                        data.isRight = false;
                        data.userAnswerBundle.score = 0;
                    }
                    mBlankAnswerResult.add(resultBundle);
                }
            } else {
                data.isRight = false;
                data.userAnswerBundle.score = 0;
                mBlankAnswerResult = null;
            }
            if (data.isRight) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(blankRightLD, "");
            } else {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(blankErrLD, "");
            }

        }
    }

    /**
     * Joins the strings of one blank with no separator, so ["a","b"] becomes "ab"; a null or empty
     * list gives "".
     */
    private String processBlackAnswer(List<String> side) {
        StringBuilder rightAnswerBuilder = new StringBuilder();
        if (side != null && side.size() != 0) {
            for (String s : side) {
                rightAnswerBuilder.append(s);
            }
            return rightAnswerBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Builds the same answer payload as commitAnswerV2 and always sends it over the Pomelo
     * channel, attaching the reward ext only when not in playback.
     */
    private void commitAnswer(BaseQuestionBundle data, Result result) {
        JsonArray answerListJA = new JsonArray();
        JsonObject answerDataJO = new JsonObject();
        answerDataJO.addProperty("queId", data.queId);
        answerDataJO.addProperty("queType", data.queType);
        if (data.userAnswerBundle == null) {
            answerDataJO.addProperty("score", 0);
            answerDataJO.addProperty("realScore", 0);
            answerDataJO.addProperty("answer", "");
        } else {
            answerDataJO.addProperty("score", data.userAnswerBundle.score);
            answerDataJO.addProperty("realScore", data.userAnswerBundle.realScore);
            String userAnswer = data.getUserAnswer();
            answerDataJO.addProperty("answer", userAnswer);
        }

        JsonObject ext = new JsonObject();
        mIncentiveBundle = null;
        if (result != null) {
            mIncentiveBundle = new IncentiveBundle();
            // isPoint chooses whether num counts as points or likes; excitationValue carries num
            // in both cases.
            if (result.isPoint) {
                mIncentiveBundle.pointNum = result.num;
                ext.addProperty("excitationType", "point");
            } else {
                mIncentiveBundle.likeNum = result.num;
                ext.addProperty("excitationType", "like");
            }
            ext.addProperty("excitationValue", result.num);
        }

        JsonObject totalJO = new JsonObject();
        totalJO.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        totalJO.addProperty("actId", mActionId);
        answerListJA.add(answerDataJO);
        totalJO.add("answerList", answerListJA);
        if (!isPlayBack)
            totalJO.add("ext", ext);
        sendMessage(totalJO);
    }

    /**
     * During playback the answer goes over HTTP and the reward comes from the server's
     * onExcitation. When live, the reward is built locally from result and the answer goes over
     * Pomelo.
     */
    private void commitAnswerV2(BaseQuestionBundle data, Result result) {
        JsonArray answerListJA = new JsonArray();
        JsonObject answerDataJO = new JsonObject();
        answerDataJO.addProperty("queId", data.queId);
        answerDataJO.addProperty("queType", data.queType);
        if (data.userAnswerBundle == null) {
            answerDataJO.addProperty("score", 0);
            answerDataJO.addProperty("realScore", 0);
            answerDataJO.addProperty("answer", "");
        } else {
            answerDataJO.addProperty("score", data.userAnswerBundle.score);
            answerDataJO.addProperty("realScore", data.userAnswerBundle.realScore);
            String userAnswer = data.getUserAnswer();
            answerDataJO.addProperty("answer", userAnswer);
        }
        JsonObject totalJO = new JsonObject();
        totalJO.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        totalJO.addProperty("actId", mActionId);
        answerListJA.add(answerDataJO);
        totalJO.add("answerList", answerListJA);

        // Cleared first so that a reward from an earlier submission is never shown for this one.
        mIncentiveBundle = null;
        if (isPlayBack) {
            InteractAnswerHttpLogic.commit(totalJO, mInteractEventType.getType(), new InteractAnswerHttpLogic.CallBackAdapter(){
                @Override
                public void onExcitation(IncentiveBundle bundle) {
                    super.onExcitation(bundle);
                    mIncentiveBundle = bundle;
                }

                @Override
                public void onSuccess(AnswerHttpModel model) {
                    super.onSuccess(model);
                    // HTTP success and failure are mapped to 200 and 400 so that both transports
                    // end in dealPostBlankAnswerResult.
                    dealPostBlankAnswerResult(200);
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    dealPostBlankAnswerResult(400);
                }
            });
        } else {
            JsonObject ext = new JsonObject();
            // A null result leaves ext as an empty object, but it is still attached.
            if (result != null) {
                mIncentiveBundle = new IncentiveBundle();
                if (result.isPoint) {
                    mIncentiveBundle.pointNum = result.num;
                    ext.addProperty("excitationType", "point");
                } else {
                    mIncentiveBundle.likeNum = result.num;
                    ext.addProperty("excitationType", "like");
                }
                ext.addProperty("excitationValue", result.num);
            }
            totalJO.add("ext", ext);
            sendMessage(totalJO);
        }
    }

    public IncentiveBundle getIncentiveBundle(){
        return mIncentiveBundle;
    }

    private void sendMessage(JsonObject totalJO) {
        InteractAnswerPomeloLogic.commit(totalJO, mInteractEventType.getType(), new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message pomeloMessage) {
                JSONObject js = pomeloMessage.getBodyJson();
                try {
                    // A reply body with no integer "code" is treated as failure (400), the same as
                    // a connection error.
                    int code = js.getInt("code");
                    dealPostBlankAnswerResult(code);
                } catch (JSONException e) {
                    dealPostBlankAnswerResult(400);
                    e.printStackTrace();
                }
            }

            @Override
            public void connectError(EPomeloConnectError ePomeloConnectError) {
                dealPostBlankAnswerResult(400);
            }
        });
        InteractUtility.alLog(TAG, "sendMessage", totalJO);
    }

    /**
     * Only code 200 counts as success; any other code posts POST_ANSWER_EXCEPTION.
     */
    private void dealPostBlankAnswerResult(int resultCode) {
        if (resultCode == 200) {
            if (mBlankAnswerResult != null) {
                // Per-blank results are posted before the success signal and then cleared.
                LiveDataManager.getInstance().setLiveDataValueInMainThread(blankAnswerResultLD, mBlankAnswerResult);
                mBlankAnswerResult = null;
            }
            LiveDataManager.getInstance().setLiveDataValueInMainThread(postBlankAnswerSuccessLD, null);
        } else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(postBlankAnswerErrLD, POST_ANSWER_EXCEPTION);
        }
    }
}
