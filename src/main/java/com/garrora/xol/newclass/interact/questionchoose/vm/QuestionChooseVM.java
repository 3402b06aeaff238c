/*
 * Drives one choice or true/false question. start records the activity and question ids and looks
 * the question up in the template map, publishing either a ChooseQuestionBundle or an empty error
 * string through LiveData. postChoiceAnswer sends the user's single answer, over HTTP in playback
 * and over pomelo otherwise, and both routes end in dealPostAnswerResult: code 200 posts to the
 * success LiveData and any other code posts the fixed error message. commitExt sends an excitation
 * value over pomelo without reporting back. start must run first, since both send paths put
 * mActionId into the body as actId.
 */
package com.garrora.xol.newclass.interact.questionchoose.vm;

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
import com.garrora.xol.newclass.interact.questionchoose.model.ChooseQuestionBundle;
import com.garrora.xol.newclass.interact.questionchoose.model.logics.ChoiceQuestionGetLogic;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionChooseVM extends BaseInteractFragmentVM {
    private static final String TAG = QuestionChooseVM.class.getSimpleName();
    /**
     * 提交答案错误
     */
    private final static String POST_ANSWER_EXCEPTION = "提交答案错误！";
    /**
     * 活动id
     */
    private String mActionId;

    /**
     * 题目id
     */
    private String mQuesId;

    //选择的题目
    private final MutableLiveData<ChooseQuestionBundle> onChoiceQuestion = new MutableLiveData<>();

    public MutableLiveData<ChooseQuestionBundle> getOnChoiceQuestion() {
        return onChoiceQuestion;
    }

    //选择的题目异常
    private final MutableLiveData<String> onChoiceQuestionErr = new MutableLiveData<>();

    public MutableLiveData<String> getOnChoiceQuestionErr() {
        return onChoiceQuestionErr;
    }

    //提交答案成功
    private final MutableLiveData<String> onPostChoiceAnswerSuccess = new MutableLiveData<>();

    public MutableLiveData<String> getOnPostChoiceAnswerSuccess() {
        return onPostChoiceAnswerSuccess;
    }

    //提交答案失败
    private final MutableLiveData<String> onPostChoiceAnswerErr = new MutableLiveData<>();

    public MutableLiveData<String> getOnPostChoiceAnswerErr() {
        return onPostChoiceAnswerErr;
    }

    public QuestionChooseVM(Application application) {
        super(application);
    }


    /**
     * 启动选择/判断题答题窗口
     */
    public void start(String actionId, String quesId) {
        // The ids are stored before getQuestion because it looks the question up by mQuesId, and
        // later submissions read mActionId.
        mActionId = actionId;
        mQuesId = quesId;

        getQuestion();

        InteractUtility.alLog(TAG, "start", "");
    }


    
    // 模板拉取获取数据start-----------------------------------------------------

    /**
     * 获取选择/判断题
     */
    private void getQuestion() {
        // 获取选择题
        if (getTemplateMapInfo().tasks == null) {
            // A missing task map counts as an error, the same as an unknown question id or an
            // unsupported type.
            dealExceptionState();
            return;
        }

        InteractionTemplateInfo.QueBodyModel queBody = getTemplateMapInfo().tasks.get(mQuesId);
        if (queBody == null) {
            dealExceptionState();
            return;
        }

        // Only the types "singleChoice" and "choose" are handled here; any other type is reported
        // as an error.
        if ("singleChoice".equals(queBody.queType) || "choose".equals(queBody.queType)) {
            ChooseQuestionBundle question = ChoiceQuestionGetLogic.getChoiceQuestion(queBody);
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestion, question);

        } else {
            dealExceptionState();
        }
    }

    // 模板拉取获取数据end-----------------------------------------------------
    // 处理异常start-----------------------------------------------------

    /**
     * 答题出现异常,通知上层(无任何提示语 上层决定处理)
     */
    private void dealExceptionState() {
        // The error LiveData carries an empty string; the observer decides what to show.
        LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestionErr, "");
    }
    // 处理异常end-----------------------------------------------------
    
    
    // 提交答案start-----------------------------------------------------

    /**
     * 提交选择/判断题的答案(回放走http,否则走pomelo)
     */
    public void postChoiceAnswer(ChooseQuestionBundle choiceQuestionBundle) {
        //answerList 数组
        JsonArray answerList = new JsonArray();
        //对象
        JsonObject queModel = new JsonObject();
        // Each submission holds one answerList entry. score and realScore come from
        // userAnswerBundle, so it must be non-null, as getChoiceQuestion ensures.
        queModel.addProperty("queId", choiceQuestionBundle.queId);
        queModel.addProperty("queType", choiceQuestionBundle.queType);
        queModel.addProperty("score", choiceQuestionBundle.userAnswerBundle.score);
        queModel.addProperty("realScore", choiceQuestionBundle.userAnswerBundle.realScore);
        // Uses getUserAnswer, so a missing answer or more than one selected option is sent as an
        // empty string.
        queModel.addProperty("answer", choiceQuestionBundle.getUserAnswer());

        //requestBody
        JsonObject bodyObj = new JsonObject();
        // The timestamp is SyncTimerManager's current time in milliseconds.
        bodyObj.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        bodyObj.addProperty("actId", mActionId);
        answerList.add(queModel);
        bodyObj.add("answerList", answerList);
        // isPlayBack is inherited from BaseInteractFragmentVM and chooses the transport. The HTTP
        // callback maps success to 200 and error to 400, so both transports share one result
        // handler.
        if (isPlayBack) {
            InteractAnswerHttpLogic.commit(bodyObj, InteractEventType.QUESTION_CHOICE.getType(), new InteractAnswerHttpLogic.CallBackAdapter(){
                @Override
                public void onExcitation(IncentiveBundle bundle) {
                    super.onExcitation(bundle);
                    // The incentive service is looked up by its ARouter path on each excitation
                    // and given the bundle under the choice event type.
                    IIncentiveManagerService incentiveManagerService= (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
                    incentiveManagerService.addIncentiveNumDirect(bundle, InteractEventType.QUESTION_CHOICE);
                }

                @Override
                public void onSuccess(AnswerHttpModel model) {
                    super.onSuccess(model);
                    dealPostAnswerResult(200);
                }

                @Override
                public void onError(String errorStr) {
                    super.onError(errorStr);
                    dealPostAnswerResult(400);
                }
            });
        } else {
            // true asks sendMessage to pass the server's code on to dealPostAnswerResult.
            sendMessage(true, bodyObj, "ANSWER");
        }
    }

    // 提交答案end-----------------------------------------------------

    // 激励推送start-----------------------------------------------------
    public void commitExt(String answerId, int num) {
        // Sends the same timestamp and actId fields as an answer, plus an excitation object with
        // answerId as type and num as value; it always goes over pomelo, even in playback.
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        bodyObj.addProperty("actId", mActionId);
        JsonObject excObj = new JsonObject();
        excObj.addProperty("type", answerId);
        excObj.addProperty("value", num);
        bodyObj.add("excitation", excObj);
        // false means the server's response code is ignored and no result LiveData is posted.
        sendMessage(false, bodyObj, "EXCITATION");
    }
    // 激励推送end-----------------------------------------------------
    
    // 推送答案给pomelo服务器start-----------------------------------------------------

    /**
     * 发送消息
     */
    private void sendMessage(final boolean isCallResult, JsonObject bodyObj, String actionEvent) {
        InteractUtility.alLog(TAG, "sendMessage", bodyObj.toString());
        // The event type is always QUESTION_CHOICE; actionEvent tells an answer apart from an
        // excitation.
        InteractAnswerPomeloLogic.commit(bodyObj, InteractEventType.QUESTION_CHOICE.getType(), actionEvent, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message responMessage) {
                JSONObject contentObj = responMessage.getBodyJson();
                // Defaults to 400 so a response without a readable integer code is treated as a
                // failure.
                int code = 400;
                try {
                    code = contentObj.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (isCallResult) {
                    dealPostAnswerResult(code);
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                // A connection error is reported as 400 only when the caller asked for the result.
                if (isCallResult) {
                    dealPostAnswerResult(400);
                }
            }
        });
    }

    /**
     * 处理答案提交完成后的结果
     */
    private void dealPostAnswerResult(int code) {
        // Only 200 counts as success; every other code, including the 400 used for connection and
        // parse failures, posts POST_ANSWER_EXCEPTION.
        if (code == 200) {
            //答案提交成功
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerSuccess, "");
        } else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerErr, POST_ANSWER_EXCEPTION);
        }
    }
    // 推送答案给pomelo服务器end-----------------------------------------------------

}
