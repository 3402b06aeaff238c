/*
 * Builds a yes/no question from the interaction template, and scores and submits the user's answer
 * for YesNoFragment. start stores the InteractModel, which every later call reads, and then looks
 * up the first question id among the template tasks. A yesNo task is copied into a
 * QuestionYesNoBundle and published on startView, and any other outcome goes to the error path.
 * judgeAnswer writes isRight and score into that bundle. postChoiceAnswer passes it to
 * InteractAnswerLogic.commit and publishes a result on postAnswerResultLiveData.
 */
package com.garrora.vod_play.interact.yesorno.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateInfo;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateMapInfo;
import com.garrora.vod_play.interact.base.question.bundle.UserAnswerBundle;
import com.garrora.vod_play.interact.base.utils.InteractAnswerLogic;
import com.garrora.vod_play.interact.base.utils.LiveDataManager;
import com.garrora.vod_play.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.vod_play.interact.yesorno.model.QuestionYesNoBundle;

import java.util.ArrayList;
import java.util.List;

public class YesNoVM extends BaseInteractFragmentVM {
    private final String TAG = "YesNoVM";
    private static final String POST_ANSWER_EXCEPTION = "提交答案错误！";
    /**
     * Carries the built question to the fragment. It is set with setValue, so getQuestion must run
     * on the main thread.
     */
    private final MutableLiveData<QuestionYesNoBundle> startView = new MutableLiveData<>();
    private final MutableLiveData<Object> showErrorView = new MutableLiveData<>();
    private final MutableLiveData<PostAnswerResult> postAnswerResultLiveData = new MutableLiveData<>();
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
    public void start(InteractModel interactModel) {
        this.interactModel = interactModel;
        getQuestion();
        ClassLogUtil.log(TAG, "start", "");

    }
    /**
     * Only the first entry of getQuestionIds is used. A null task map, a missing task for that id,
     * or a type other than "yesNo" all go to dealExceptionState. Choices keep the template's order
     * and each starts unselected, and a null choiceList gives an empty choices list.
     */
    private void getQuestion(){
        InteractionTemplateMapInfo templateMapInfo = interactModel.getTemplateMapInfo();
        if(templateMapInfo.tasks ==null){
            dealExceptionState();
            return;
        }
        InteractionTemplateInfo.QueBodyModel queBodyModel = templateMapInfo.tasks.get(interactModel.getQuestionIds().get(0));
        if(queBodyModel==null){
            dealExceptionState();
            return;
        }
        if ("yesNo".equals(queBodyModel.queType)) {
            QuestionYesNoBundle questionBundle = new QuestionYesNoBundle();
            questionBundle.userAnswerBundle = new UserAnswerBundle();
            //userAnswer不设置
            questionBundle.userAnswerBundle.answer = new ArrayList();
            questionBundle.isRight = false;
            questionBundle.isShowAnalysis = false;
            questionBundle.answer = queBodyModel.answer!=null? queBodyModel.answer:null;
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
                    choiceBundle.isSelected = false;
                    choiceBundle.key = choiceModel.key;
                    choiceBundle.value = choiceModel.value;
                    choiceList.add(choiceBundle);
                }
            }
            questionBundle.choices = choiceList;
            startView.setValue(questionBundle);
        } else {
            dealExceptionState();
        }
    }
    /**
     * An error is published only for the QUESTION_YES_NO event type, and other types fail
     * silently. The empty string only signals that an error happened, and it is set through
     * LiveDataManager's main-thread setter.
     */
    private void dealExceptionState(){
        if(interactModel.getInteractEventType() == InteractEventType.QUESTION_YES_NO){
            LiveDataManager.getInstance().setLiveDataValueInMainThread(showErrorView,"");
        }
    }
    /**
     * Leaves the bundle unchanged when it lacks a correct key or a user answer. An empty
     * rightAnswer marks any answer right with score 100. Otherwise getUserAnswer is compared with
     * rightAnswer: "A" against "A" gives true and 100, and "A" against "B" gives false and 0.
     */
    public void judgeAnswer(QuestionYesNoBundle choiceBundle, String rightAnswer) {
        if (null == choiceBundle || null == choiceBundle.answer || null == choiceBundle.userAnswerBundle.answer
                || choiceBundle.userAnswerBundle.answer.size() == 0) {
            return;
        }
        if(TextUtils.isEmpty(rightAnswer)){
            choiceBundle.isRight = true;
            choiceBundle.userAnswerBundle.score = 100;
            return;
        }
        if (TextUtils.equals(choiceBundle.getUserAnswer(), rightAnswer)) {
            choiceBundle.isRight = true;
            choiceBundle.userAnswerBundle.score = 100;
        } else {
            choiceBundle.userAnswerBundle.score = 0;
            choiceBundle.isRight = false;
        }

    }
    /**
     * The result is published as soon as commit returns, always with code 200.
     */
    public void postChoiceAnswer(QuestionYesNoBundle questionBundle) {
        if (questionBundle != null) {
            InteractAnswerLogic.commit(questionBundle, interactModel.getActId(), interactModel.getActTempId(), interactModel.getInteractEventType(), null);
            dealPostAnswerResult(200);
        }
    }
    /**
     * Commits the same way but publishes no result, so no postAnswerResultLiveData event follows.
     */
    public void postChoiceNoAnswer(QuestionYesNoBundle questionBundle) {
        if (questionBundle != null) {
            InteractAnswerLogic.commit(questionBundle, interactModel.getActId(), interactModel.getActTempId(), interactModel.getInteractEventType(), null);
        }
    }

    /**
     * Results are published only for the QUESTION_YES_NO event type. Code 200 maps to success with
     * an empty message, and any other code maps to failure with POST_ANSWER_EXCEPTION.
     */
    private void dealPostAnswerResult(int resultCode){
        if(interactModel.getInteractEventType() == InteractEventType.QUESTION_YES_NO){

            PostAnswerResult postAnswerResult = new PostAnswerResult();
            postAnswerResult.isSuccess = resultCode==200;
            postAnswerResult.message = resultCode==200?"":POST_ANSWER_EXCEPTION;
            LiveDataManager.getInstance().setLiveDataValueInMainThread(postAnswerResultLiveData,postAnswerResult);
        }
    }

    /**
     * Holder read by the fragment's observer; message is empty on success.
     */
    public static class PostAnswerResult{
        public boolean isSuccess;
        public String message;
    }
}
