/*
 * Loads a "sayItLoudly" speech question from the interaction template, sends the recording for
 * remote evaluation, and submits the scored answer, reporting each stage through LiveData that the
 * fragment observes. start() must run first: it stores the action id, question id and event type,
 * and creates the main-thread Handler that postVoiceAnswer uses. Each evaluation is raced against
 * a 4-second SpeechTask, and either path fills the bundle's score fields and calls commitAnswer.
 * commitAnswer submits over HTTP during playback and over the Pomelo channel otherwise.
 * dealPostAnswerResult then posts success plus one tier LiveData chosen from the evaluation
 * result, or posts an error message.
 */
package com.garrora.xol.newclass.interact.questionvoice.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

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
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.questionpk.model.logics.GetQuestionListLogic;
import com.garrora.xol.newclass.interact.questionvoice.model.EvaluationVoiceModel;
import com.garrora.xol.newclass.interact.questionvoice.model.logics.EvaluationVoiceLogic;
import com.garrora.xol.newclass.interact.questionvoice.model.logics.QuestionVoiceTrackLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionVoiceVM extends BaseInteractFragmentVM {

    private final static String TAG = "QuestionVoiceVM";

    /**
     * Its type value is sent with every commit, on both the HTTP and the Pomelo path.
     */
    private InteractEventType mInteractEventType;

    private final MutableLiveData<SpeechQuestionBundle> voiceQuestionLD = new MutableLiveData<>();
    private final MutableLiveData<String> voiceQuestionErrLD = new MutableLiveData<>();
    private final MutableLiveData<String> postVoiceAnswerSuccessLD = new MutableLiveData<>();
    private final MutableLiveData<IncentiveBundle> firstVoiceLD = new MutableLiveData<>();
    private final MutableLiveData<IncentiveBundle> secondVoiceLD = new MutableLiveData<>();
    private final MutableLiveData<IncentiveBundle> thirdVoiceLD = new MutableLiveData<>();
    private final MutableLiveData<String> postVoiceAnswerErrLD = new MutableLiveData<>();

    /**
     * Holds the latest successful evaluation and is reset to null at the start of each
     * postVoiceAnswer. Only a successful evaluation therefore leads to a tier LiveData after the
     * commit succeeds.
     */
    private EvaluationVoiceModel mEvaluationVoiceModel;
    private EvaluationVoiceLogic mEvaluationVoiceLogic;

    /**
     * Created once on the main looper in start() and reused afterwards. It schedules the timeout
     * and the delayed no-answer post.
     */
    private Handler mHandler;
    private String mQuesId;
    private String mActionId;
    /**
     * One reusable timeout runnable. Each new submission points it at the newest bundle instead of
     * allocating another task.
     */
    private SpeechTask mSpeechTask;
    /**
     * Stays null until setTrackMap receives a non-null map, and is set back to null if reading
     * actId there fails.
     */
    private HashMap<String, String> mTrackMap;
    /**
     * Reward shown with the tier feedback. It is cleared on every commit, then filled by
     * onExcitation in playback or from the incentive Result in live mode.
     */
    private IncentiveBundle mIncentiveBundle;

    public MutableLiveData<SpeechQuestionBundle> getVoiceQuestionLD() {
        return voiceQuestionLD;
    }

    public MutableLiveData<String> getVoiceQuestionErrLD() {
        return voiceQuestionErrLD;
    }

    public MutableLiveData<String> getPostVoiceAnswerSuccessLD() {
        return postVoiceAnswerSuccessLD;
    }

    public MutableLiveData<IncentiveBundle> getFirstVoiceLD() {
        return firstVoiceLD;
    }

    public MutableLiveData<IncentiveBundle> getSecondVoiceLD() {
        return secondVoiceLD;
    }

    public MutableLiveData<IncentiveBundle> getThirdVoiceLD() {
        return thirdVoiceLD;
    }

    public MutableLiveData<String> getPostVoiceAnswerErrLD() {
        return postVoiceAnswerErrLD;
    }

    public QuestionVoiceVM(Application application) {
        super(application);
    }

    public void start(int windowType, String actionId, String actTempId, String quesId, InteractEventType interactEventType) {
        mActionId = actionId;
        mQuesId = quesId;
        mInteractEventType = interactEventType;
        // The handler is kept across repeated start() calls, so removing the pending task in
        // onCleared uses the same handler that scheduled it.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        getQuestion(windowType, actTempId);
        InteractUtility.alLog(TAG, "getQuestion", "actionId:" + actionId + "actTempId:" + actTempId + "mQuesId:" + mQuesId);
    }

    /**
     * 设置智能统计需要的信息
     */
    public void setTrackMap(Map map) {
        // A null map returns early and leaves any previous mTrackMap as it was.
        if (map == null) return;
        mTrackMap = new HashMap<>();
        try {
            // A missing actId stores a null value. A non-String actId throws ClassCastException in
            // the cast, is caught, and clears the whole map.
            mTrackMap.put("func_id", (String) map.get("actId"));
        } catch (Exception e) {
            e.printStackTrace();
            mTrackMap = null;
        }
    }

    public HashMap<String, String> getTrackMap() {
        return mTrackMap;
    }

    /**
     * @return 获取actId
     */
    public String getActId() {
        // Requires a setTrackMap call that succeeded, because it reads mTrackMap directly.
        return mTrackMap.get("func_id");
    }

    private void getQuestion(int windowType, String actTempId) {
        // A template without tasks, or with no entry for mQuesId, ends the same way: the error
        // LiveData receives an empty string.
        if (getTemplateMapInfo().tasks == null) {
            dealExceptionState();
            return;
        }
        InteractionTemplateInfo.QueBodyModel queBodyModel = getTemplateMapInfo().tasks.get(mQuesId);
        if (queBodyModel == null) {
            dealExceptionState();
            return;
        }
        dealQuestionBodyModel(queBodyModel, windowType);
    }

    /**
     * 题目解析，生成BaseQuestionBundle
     */
    private void dealQuestionBodyModel(InteractionTemplateInfo.QueBodyModel queBodyModel, int windowType) {
        String queType = queBodyModel.queType;
        // Only the "sayItLoudly" type is accepted. Any other queType, including null, because the
        // literal is the receiver of equals, goes to the error state.
        if ("sayItLoudly".equals(queType)) {
            SpeechQuestionBundle speechQuestionBundle = GetQuestionListLogic.getConfigSpeechQuestion(queBodyModel);
            LiveDataManager.getInstance().setLiveDataValueInMainThread(voiceQuestionLD, speechQuestionBundle);
        } else {
            dealExceptionState();
        }
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes a pending timeout so SpeechTask cannot commit an answer after the view model has
        // been cleared.
        if (mHandler != null && mSpeechTask != null) {
            mHandler.removeCallbacks(mSpeechTask);
        }
    }

    /**
     * 异常状态处理
     */
    private void dealExceptionState() {
        LiveDataManager.getInstance().setLiveDataValueInMainThread(voiceQuestionErrLD, "");
    }

    public void postVoiceAnswer(SpeechQuestionBundle speechQuestionBundle) {
        // Cleared first so a model from an earlier evaluation cannot pick the tier for this
        // submission.
        mEvaluationVoiceModel = null;
        // For an invalid recording, the answer is committed with a null Result, so the live-mode
        // ext is empty. Then, 32 ms later, the no-answer message is posted, and the fragment turns
        // it into feedback level 0.
        if (!speechQuestionBundle.isValidRecord) {//是否录音有效性判断
            InteractUtility.alLog(TAG, "postVoiceAnswer", "NoAnswer");
            commitAnswer(speechQuestionBundle, null);
            mHandler.postDelayed(() ->
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(postVoiceAnswerErrLD, "未作答！"), 32);
            return;
        }

        // Reusing the task means removeCallbacks cancels a timeout still pending from an earlier
        // submission before the new one is scheduled.
        if (mSpeechTask == null) {
            mSpeechTask = new SpeechTask(speechQuestionBundle);
        } else {
            mHandler.removeCallbacks(mSpeechTask);
            mSpeechTask.speechQuestionBundle = speechQuestionBundle;
        }
        // 4 * 1000 gives a 4000 ms limit for the remote evaluation.
        mHandler.postDelayed(mSpeechTask, 4 * 1000);


        // The first item of the first answer list must hold the local audio path. The success and
        // timeout paths later overwrite that slot with the returned path.
        String audioFileStr = (String) speechQuestionBundle.userAnswerBundle.answer.get(0).get(0);
        String evaluaitonMode = speechQuestionBundle.ext.evaluaitonMode;
        String evaluationLang = speechQuestionBundle.ext.lang;
        String answer = speechQuestionBundle.answer;

        if (mEvaluationVoiceLogic == null) {
            mEvaluationVoiceLogic = new EvaluationVoiceLogic();
        }

        mEvaluationVoiceLogic.evaluationVoice(mActionId, audioFileStr, evaluationLang, evaluaitonMode, answer, new EvaluationVoiceLogic.EvaluationVoiceListener() {

            @Override
            public void onSpeechSuccess(EvaluationVoiceModel evaluationVoiceModel) {
                // Cancels the timeout so SpeechTask does not overwrite these results or commit a
                // second time.
                mHandler.removeCallbacks(mSpeechTask);
                QuestionVoiceTrackLogic.speechActJudgeSucceed(mActionId);
                /**
                 * 将本地录音地址替换为评测返回的服务器地址
                 */
                LogUtil.d("评测成功");
                try {
                    // Stored before commitAnswer so dealPostAnswerResult can choose the tier once
                    // the submit response arrives.
                    mEvaluationVoiceModel = evaluationVoiceModel;
                    // 是否正确
                    speechQuestionBundle.isRight = evaluationVoiceModel.isRight;
                    // 真实分值
                    speechQuestionBundle.userAnswerBundle.realScore = evaluationVoiceModel.realScore;
                    // 原生score
                    speechQuestionBundle.userAnswerBundle.score = evaluationVoiceModel.score;
                    // 服务器录音地址
                    speechQuestionBundle.userAnswerBundle.answer.get(0).set(0, evaluationVoiceModel.path);

                    // The incentive service is looked up by its ARouter path on every success. Its
                    // getFinishModelResult(true) supplies the reward type and amount that go into
                    // the live-mode ext.
                    IIncentiveManagerService incentivemanager = (IIncentiveManagerService) ARouter.getInstance()
                            .build("/online_incentive/incentive/incentivemanager").navigation();
                    Result result = incentivemanager.getFinishModelResult(true);

                    commitAnswer(speechQuestionBundle, result);

                } catch (Exception e) {
                    e.printStackTrace();
                    InteractUtility.alLog(TAG, "evaluationVoice->Err", null);
                }
                InteractUtility.alLog(TAG, "evaluationVoice", "success" + speechQuestionBundle.hashCode());
                LogUtil.d("评测成功");
            }

            @Override
            public void onErr(String error) {
                mHandler.removeCallbacks(mSpeechTask);
                // The evaluation error text reaches the fragment, which shows a toast and closes
                // unless the text equals the no-answer message.
                LiveDataManager.getInstance().setLiveDataValueInMainThread(postVoiceAnswerErrLD, error);
                InteractUtility.alLog(TAG, "evaluationVoice", "err");
            }
        });


    }

    /**
     * 评测超时后取消评测，并以超时结果提交答案
     */
    class SpeechTask implements Runnable {

        /**
         * Not final so that postVoiceAnswer can re-point the reused task at a new bundle.
         */
        SpeechQuestionBundle speechQuestionBundle;

        SpeechTask(SpeechQuestionBundle speechQuestionBundle) {
            this.speechQuestionBundle = speechQuestionBundle;
        }

        @Override
        public void run() {
            // Cancels the evaluation still in flight so that its callbacks do not race with this
            // fallback result.
            if (mEvaluationVoiceLogic != null) {
                mEvaluationVoiceLogic.cancel();
            }

            LogUtil.d("评测超时");
            InteractUtility.alLog(TAG, "SpeechVoiceTask", "evaluationTimeOut");
            try {
                // Fills the same four fields as the success path, but from a fixed timeout result.
                // Because mEvaluationVoiceModel stays null, a successful commit from here posts
                // success without any tier LiveData.
                EvaluationVoiceModel voiceModel = EvaluationVoiceLogic.getSpeechTimeOutResult();
                // 是否正确
                speechQuestionBundle.isRight = voiceModel.isRight;
                // 真实分值
                speechQuestionBundle.userAnswerBundle.realScore = voiceModel.realScore;
                // 原生score
                speechQuestionBundle.userAnswerBundle.score = voiceModel.score;
                // 服务器录音地址
                speechQuestionBundle.userAnswerBundle.answer.get(0).set(0, voiceModel.path);

                IIncentiveManagerService incentivemanager = (IIncentiveManagerService) ARouter.getInstance()
                        .build("/online_incentive/incentive/incentivemanager").navigation();
                Result result = incentivemanager.getFinishModelResult(true);
                commitAnswer(speechQuestionBundle, result);

            } catch (Exception e) {
                e.printStackTrace();
                InteractUtility.alLog(TAG, "SpeechVoiceTask", "evaluationVoice->Err");
            }

        }
    }

    /**
     * Builds {timestamp, actId, answerList:[{queId, queType, score, realScore, answer}]}. When
     * userAnswerBundle is null, the item gets 0, 0 and an empty answer.
     */
    private void commitAnswer(BaseQuestionBundle baseQuestionBundle, Result result) {
        JsonArray answerArray = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("queId", baseQuestionBundle.queId);
        item.addProperty("queType", baseQuestionBundle.queType);
        if (baseQuestionBundle.userAnswerBundle == null) {
            item.addProperty("score", 0);
            item.addProperty("realScore", 0);
            item.addProperty("answer", "");
        } else {
            item.addProperty("score", baseQuestionBundle.userAnswerBundle.score);
            item.addProperty("realScore", baseQuestionBundle.userAnswerBundle.realScore);
            item.addProperty("answer", baseQuestionBundle.getUserAnswer());
        }
        JsonObject data = new JsonObject();
        // The timestamp comes from the synchronized timer manager, not from the device clock.
        data.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        data.addProperty("actId", mActionId);
        answerArray.add(item);
        data.add("answerList", answerArray);
        // Reset so that a reward from an earlier commit is never shown with this one.
        mIncentiveBundle = null;
        if (isPlayBack) {//回放时候走http
            // In playback the Result argument is ignored. The reward arrives only through
            // onExcitation, and success or error maps to status 200 or 400.
            InteractAnswerHttpLogic.commit(data, mInteractEventType.getType(), new InteractAnswerHttpLogic.CallBackAdapter() {
                @Override
                public void onExcitation(IncentiveBundle incentiveBundle) {
                    super.onExcitation(incentiveBundle);
                    mIncentiveBundle = incentiveBundle;
                }

                @Override
                public void onSuccess(AnswerHttpModel model) {
                    super.onSuccess(model);
                    dealPostAnswerResult(200);
                }

                @Override
                public void onError(String s) {
                    super.onError(s);
                    dealPostAnswerResult(400);
                }
            });
        } else {
            // In live mode ext is always attached, as an empty object when result is null. For
            // example, isPoint true with num 5 gives pointNum 5 and ext
            // {"excitationType":"point","excitationValue":5}.
            JsonObject ext = new JsonObject();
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
            data.add("ext", ext);
            sendMessage(data);
        }
    }

    private void sendMessage(JsonObject data) {
        InteractUtility.alLog(TAG, "sendMessage", data.toString());
        InteractAnswerPomeloLogic.commit(data, mInteractEventType.getType(), new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                JSONObject jsonObject = message.getBodyJson();
                try {
                    // The response body's "code" becomes the status. A missing or non-integer code
                    // throws JSONException and is treated as 400.
                    int status = jsonObject.getInt("code");
                    dealPostAnswerResult(status);
                } catch (JSONException e) {
                    dealPostAnswerResult(400);
                    e.printStackTrace();
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                // A channel connection error is reported the same way as a failed submit.
                dealPostAnswerResult(400);
            }
        });
    }

    private void dealPostAnswerResult(int status) {
        // Any status other than 200 posts the network-failure message. On 200, evaluation results
        // 1, 2 and 3 select the first, second and third tier, and any other value posts only the
        // success marker.
        if (status == 200) {
            //上传成功
            LiveDataManager.getInstance().setLiveDataValueInMainThread(postVoiceAnswerSuccessLD, "");
            if (mEvaluationVoiceModel != null) {
                switch (mEvaluationVoiceModel.getEvaluationVoiceResult()) {
                    case 1:
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(firstVoiceLD, mIncentiveBundle);
                        break;
                    case 2:
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(secondVoiceLD, mIncentiveBundle);
                        break;
                    case 3:
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(thirdVoiceLD, mIncentiveBundle);
                        break;
                }
            }

        } else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(postVoiceAnswerErrLD, "提交失败，请检查网络后再试");
        }
    }
}
