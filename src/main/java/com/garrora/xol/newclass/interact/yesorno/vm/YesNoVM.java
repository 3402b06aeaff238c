package com.garrora.xol.newclass.interact.yesorno.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.interact.yesorno.model.QuestionYesNoBundle;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the yes/no question from the interaction template, scores the chosen answer and submits
 * it: over HTTP in playback, over pomelo in live class. The fragment learns the outcome through
 * LiveData; in playback the incentive the server grants comes back the same way.
 */
public class YesNoVM extends BaseInteractFragmentVM {
    private static final String TAG = "YesNoVM";
    private static final String POST_ANSWER_EXCEPTION = "提交答案错误！";
    private final MutableLiveData<QuestionYesNoBundle> startView = new MutableLiveData<>();
    private final MutableLiveData<Object> showErrorView = new MutableLiveData<>();
    private final MutableLiveData<PostAnswerResult> postAnswerResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<IncentiveBundle> incentiveBundleMutableLiveData = new MutableLiveData<>();
    private InteractModel interactModel;

    public YesNoVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PostAnswerResult> getPostAnswerResultLiveData() {
        return postAnswerResultLiveData;
    }

    public MutableLiveData<QuestionYesNoBundle> getStartView() {
        return startView;
    }

    public MutableLiveData<Object> getShowErrorView() {
        return showErrorView;
    }

    public MutableLiveData<IncentiveBundle> getIncentiveBundleMutableLiveData() {
        return incentiveBundleMutableLiveData;
    }

    public void start(InteractModel interactModel) {
        this.interactModel = interactModel;
        getQuestion();
        InteractUtility.alLog(TAG, "start", "");
    }

    /**
     * Only the first question id is used. A missing task map, a missing body or any type other
     * than "yesNo" raises the error view instead.
     */
    private void getQuestion() {
        InteractionTemplateMapInfo templateMapInfo = interactModel.getTemplateMapInfo();
        if (templateMapInfo == null || templateMapInfo.tasks == null
                || interactModel.getQuestionIds() == null || interactModel.getQuestionIds().isEmpty()) {
            dealExceptionState();
            return;
        }
        InteractionTemplateInfo.QueBodyModel queBodyModel = templateMapInfo.tasks.get(interactModel.getQuestionIds().get(0));
        if (queBodyModel == null || !"yesNo".equals(queBodyModel.queType)) {
            dealExceptionState();
            return;
        }
        QuestionYesNoBundle questionBundle = new QuestionYesNoBundle();
        questionBundle.userAnswerBundle = new UserAnswerBundle();
        questionBundle.userAnswerBundle.answer = new ArrayList<>();
        questionBundle.isRight = false;
        questionBundle.isShowAnalysis = false;
        questionBundle.answer = queBodyModel.answer;
        questionBundle.queType = queBodyModel.queType;
        questionBundle.analysis = queBodyModel.analysis;
        questionBundle.queId = queBodyModel.queId;
        questionBundle.answerTime = queBodyModel.answerTime;
        questionBundle.point = queBodyModel.point;
        questionBundle.stem = queBodyModel.stem;
        List<QuestionYesNoBundle.ChoiceModel> choiceList = new ArrayList<>();
        if (queBodyModel.choiceList != null) {
            for (InteractionTemplateInfo.ChoiceModel choiceModel : queBodyModel.choiceList) {
                QuestionYesNoBundle.ChoiceModel choiceBundle = new QuestionYesNoBundle.ChoiceModel();
                choiceBundle.key = choiceModel.key;
                choiceBundle.value = choiceModel.value;
                choiceList.add(choiceBundle);
            }
        }
        questionBundle.choices = choiceList;
        LiveDataManager.getInstance().setLiveDataValueInMainThread(startView, questionBundle);
    }

    private void dealExceptionState() {
        if (interactModel.getInteractEventType() == InteractEventType.QUESTION_YES_NO) {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(showErrorView, "");
        }
    }

    /**
     * Does nothing when no answer is chosen. An empty rightAnswer counts any choice as right with
     * score 100; otherwise a matching answer scores 100 and any other 0.
     */
    public void judgeAnswer(QuestionYesNoBundle choiceBundle, String rightAnswer) {
        if (choiceBundle == null || choiceBundle.userAnswerBundle == null
                || choiceBundle.userAnswerBundle.answer == null || choiceBundle.userAnswerBundle.answer.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(rightAnswer) || TextUtils.equals(choiceBundle.getUserAnswer(), rightAnswer)) {
            choiceBundle.isRight = true;
            choiceBundle.userAnswerBundle.score = 100;
        } else {
            choiceBundle.isRight = false;
            choiceBundle.userAnswerBundle.score = 0;
        }
    }

    /**
     * Live class: the answer, with the reward the fragment drew for it, goes out over pomelo.
     */
    public void postChoiceAnswer(QuestionYesNoBundle questionBundle) {
        if (questionBundle == null) return;
        JsonObject ext = new JsonObject();
        if (!TextUtils.isEmpty(questionBundle.incentiveType)) {
            ext.addProperty("incentiveType", questionBundle.incentiveType);
            ext.addProperty("number", questionBundle.number);
        }
        QuestionPomeloLogic.commit(answers(questionBundle), interactModel.getActId(), interactModel.getActTempId(),
                version(), ext, new QuestionPomeloLogic.CallBack() {
                    @Override
                    public void onSendSuccess() {
                        dealPostAnswerResult(200);
                    }

                    @Override
                    public void onSendError(int errorCode) {
                        dealPostAnswerResult(errorCode);
                    }
                });
    }

    /**
     * Playback: the answer goes out over HTTP and the server grants the incentive.
     */
    public void postAnswerHttp(QuestionYesNoBundle questionBundle) {
        if (questionBundle == null) return;
        InteractAnswerHttpLogic.commit(answers(questionBundle), interactModel.getActId(), interactModel.getActTempId(),
                version(), new JsonObject(), new InteractAnswerHttpLogic.CallBackAdapter() {
                    @Override
                    public void onSuccess(AnswerHttpModel answerModel) {
                        dealPostAnswerResult(200);
                    }

                    @Override
                    public void onError(String msg) {
                        dealPostAnswerResult(400);
                    }

                    @Override
                    public void onExcitation(IncentiveBundle model) {
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(incentiveBundleMutableLiveData, model);
                    }
                });
    }

    private List<BaseQuestionBundle> answers(QuestionYesNoBundle questionBundle) {
        return Collections.singletonList(questionBundle);
    }

    private InteractVersion version() {
        String v = interactModel.getVersion();
        return new InteractVersion(interactModel.getInteractEventType(), TextUtils.isEmpty(v) ? InteractVersion.defaultVersion : v);
    }

    /**
     * Code 200 gives success with an empty message; any other code gives failure with
     * POST_ANSWER_EXCEPTION.
     */
    private void dealPostAnswerResult(int resultCode) {
        PostAnswerResult postAnswerResult = new PostAnswerResult();
        postAnswerResult.isSuccess = resultCode == 200;
        postAnswerResult.message = resultCode == 200 ? "" : POST_ANSWER_EXCEPTION;
        LiveDataManager.getInstance().setLiveDataValueInMainThread(postAnswerResultLiveData, postAnswerResult);
    }

    public static class PostAnswerResult {
        public boolean isSuccess;
        public String message;
    }
}
