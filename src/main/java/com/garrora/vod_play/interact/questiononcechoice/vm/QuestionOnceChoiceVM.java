/*
 * Loads one single- or multiple-choice question from the template data by its id and publishes it,
 * or an error text, through LiveData set on the main thread. Later the view hands back the
 * filled-in question: postChoiceAnswer grades it locally, commits it, and then posts right/wrong
 * and success events. start must run first, because the ids it stores are used by every commit.
 * The last question passed to postChoiceAnswer is kept in a field so the result step can read its
 * grading.
 */
package com.garrora.vod_play.interact.questiononcechoice.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateInfo;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.ChoiceQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.UserAnswerBundle;
import com.garrora.vod_play.interact.base.question.utils.GetQuestionListLogic;
import com.garrora.vod_play.interact.base.utils.InteractAnswerLogic;
import com.garrora.vod_play.interact.base.utils.LiveDataManager;
import com.garrora.vod_play.interact.base.vm.BaseInteractFragmentVM;

public class QuestionOnceChoiceVM extends BaseInteractFragmentVM {
    private static final String TAG = QuestionOnceChoiceVM.class.getSimpleName();

    //题目

    /**
     * 选择题
     */
    private final MutableLiveData<ChoiceQuestionBundle> onChoiceQuestion = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceQuestionErr = new MutableLiveData<>();

    //答题 判断结果 用于显示UI

    private final MutableLiveData<String> onChoiceAnswerRight = new MutableLiveData<>();
    private final MutableLiveData<String> onChoiceAnswerErr = new MutableLiveData<>();

    //提交

    /**
     * 选择题成功
     */
    private final MutableLiveData<String> onPostChoiceAnswerSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> onPostChoiceAnswerErr = new MutableLiveData<>();


    /**
     * Set only by start and passed unchanged to every InteractAnswerLogic.commit call, so they
     * stay null until start runs.
     */
    private String mActionId;
    private String mActTempId;
    private String mQuesId;
    private InteractEventType mInteractEventType;

    /**
     * Written by postChoiceAnswer and read by dealPostAnswerResult; commitNoAnswer does not touch
     * it.
     */
    private ChoiceQuestionBundle choiceQuestionBundle;
    public MutableLiveData<ChoiceQuestionBundle> getOnChoiceQuestion() {
        return onChoiceQuestion;
    }

    public MutableLiveData<String> getOnChoiceQuestionErr() {
        return onChoiceQuestionErr;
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

    public QuestionOnceChoiceVM(Application application) {
        super(application);
    }

    /**
     * @param actionId 互动行为id
     * @param quesId   题目id
     */
    public void start(String actionId, String actTempId, String quesId, InteractEventType interactEventType) {
        this.mActionId = actionId;
        this.mQuesId = quesId;
        this.mActTempId = actTempId;
        this.mInteractEventType = interactEventType;

        // The ids are stored before this call because getQuestion looks the question up by
        // mQuesId.
        getQuestion();

        ClassLogUtil.log(TAG, "start", "actionId:" + actionId + "actTempId:" + actTempId+"mQuesId:" + mQuesId);
    }

    /**
     * 获取数据
     */
    private void getQuestion() {

        //这里获取会有多个复杂情况
        if (getTemplateMapInfo().tasks == null) {
            // With no task map there is nothing to look up, so the view gets an error message
            // instead of a question.
            dealExceptionState("互动模板数据异常");
            return;
        }
        // Looked up by the id from start; an id missing from the map gives null and is reported
        // below.
        InteractionTemplateInfo.QueBodyModel queBodyModel = getTemplateMapInfo().tasks.get(mQuesId);

        if (queBodyModel == null) {
            dealExceptionState("题目id没有命中：" + mQuesId);
            return;
        }


        dealQuestionBodyModel(queBodyModel);
    }


    private void dealQuestionBodyModel(InteractionTemplateInfo.QueBodyModel queBodyModel) {

        // String.valueOf turns a null queType into the text "null", which falls to the default
        // branch instead of throwing inside the switch.
        switch (String.valueOf(queBodyModel.queType)) {
            case "singleChoice":
            case "multipleChoice":

                // Both choice types are converted the same way; only other types are reported as
                // unsupported.
                ChoiceQuestionBundle question = GetQuestionListLogic.getConfigChoiceQuestion(queBodyModel);

                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestion, question);

                break;
            default:
                dealExceptionState("该题目类型不响应:" + queBodyModel.queType);
                break;
        }
    }


    private void dealExceptionState(String errMsg) {
        LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceQuestionErr, errMsg);

    }


    /**
     * 提交答案
     */
    public void postChoiceAnswer(ChoiceQuestionBundle choiceQuestionBundle) {

        this.choiceQuestionBundle = choiceQuestionBundle;


        // Grading must run before the commit so the committed bundle already carries isRight and
        // the score.
        judgeChoice(choiceQuestionBundle);

        commitAnswer(choiceQuestionBundle);
    }


    /**
     * 没有提交按钮直接提交用户答案哦
     */
    public void commitNoAnswer(ChoiceQuestionBundle choiceQuestionBundle) {

        // Commits the bundle as it is, without grading it or posting any result event.
        InteractAnswerLogic.commit(choiceQuestionBundle, mActionId, mActTempId, mInteractEventType, null);
    }


    /**
     * 选择题内部对答案
     */
    private void judgeChoice(ChoiceQuestionBundle choiceQuestionBundle) {


        // With no correct answer defined, any choice counts as right with full score, and an
        // answer holder is created if needed so the score has somewhere to go.
        if (choiceQuestionBundle.answer == null || choiceQuestionBundle.answer.size() == 0) {
            //如果没有答案 那么就是老师题目让学生选的哦
            choiceQuestionBundle.isRight = true;
            if (choiceQuestionBundle.userAnswerBundle == null) {
                choiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
            }
            choiceQuestionBundle.userAnswerBundle.score = 100;
            return;
        }
        // When the user chose nothing, isRight and the score keep whatever they held before.
        if (choiceQuestionBundle.userAnswerBundle == null || choiceQuestionBundle.userAnswerBundle.answer == null ||
                choiceQuestionBundle.userAnswerBundle.answer.size() == 0) {

            return;
        }


        //正确答案的count
        int right = 0;

        // Only the first group of the user's answer is compared, and it must match in size and be
        // fully contained; for correct [A, C], a user pick of [C, A] gives right = 2, while [A]
        // fails the size check and leaves right at 0.
        if (choiceQuestionBundle.answer.size() == choiceQuestionBundle.userAnswerBundle.answer.get(0).size() &&
                choiceQuestionBundle.answer.containsAll(choiceQuestionBundle.userAnswerBundle.answer.get(0))) {
            //都对啦
            //正确答案个数正好
            right = choiceQuestionBundle.answer.size();

        }

        // All-or-nothing scoring: 100 only when every correct option matched, otherwise 0.
        if (right == choiceQuestionBundle.answer.size()) {
            choiceQuestionBundle.isRight = true;
            choiceQuestionBundle.userAnswerBundle.score = 100;
        } else {
            choiceQuestionBundle.userAnswerBundle.score = 0;
            choiceQuestionBundle.isRight = false;
        }
    }

    /**
     * 提交答案
     */
    private void commitAnswer(BaseQuestionBundle baseQuestionBundle) {

        InteractAnswerLogic.commit(baseQuestionBundle, mActionId, mActTempId, mInteractEventType, null);

        // The result step is driven with code 200 straight after the commit call.
        dealPostAnswerResult(200);
    }


    /**
     * 处理答题结果回调 UI刷新
     */
    private void dealPostAnswerResult(int code) {

        // Any code other than 200 posts only the error text and skips the right/wrong and success
        // events.
        if (code != 200) {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerErr, "提交答案错误！");

            return;
        }

        // The right/wrong event is posted only when isAnswer() holds; the success event below is
        // posted either way.
        if (choiceQuestionBundle.isAnswer()) {
            //去判断
            if (choiceQuestionBundle.isRight) {

                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceAnswerRight, choiceQuestionBundle.getRightAnswer());

            } else {

                LiveDataManager.getInstance().setLiveDataValueInMainThread(onChoiceAnswerErr, choiceQuestionBundle.getRightAnswer());
            }


        }

        LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostChoiceAnswerSuccess, choiceQuestionBundle.getRightAnswer());


    }


}
