/*
 * Fragment that hosts an AbstractExamView and turns interaction events into calls on it. start
 * begins a fresh exam and revert restores one that is still running, while stop and playback stop
 * commit all answers. finish, close and playback finish hide the root, release the view and remove
 * the fragment. Subclasses must set mExamView and mRootView before these callbacks run.
 */
package com.garrora.xol.newclass.interact.newexam.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseQuestionFragment;
import com.garrora.xol.newclass.interact.newexam.vm.QuestionNewExamVM;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractQuestionView;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

/**
 * 考试fragment
 */
public abstract class AbstractNewExamFragment<T extends ViewBinding> extends BaseQuestionFragment<T, QuestionNewExamVM> implements StopInteractPlayBackListener {
    private final String TAG = "AbstractNewExamFragment";

    protected AbstractExamView mExamView;
    protected ViewGroup mRootView;

    @Override
    protected void revert(InteractModel interactModel, List<BaseQuestionBundle> list) {
        // A missing model, restore message or current interaction leaves the fragment as it is
        // without finishing it.
        if (interactModel == null) {
            return;
        }
        viewModel.aLiYunLog(TAG, "revert", interactModel.toString());
        RevertInteractMessage revertInteractMessage = interactModel.getRevertInteractMessage();
        if (revertInteractMessage == null) {
            return;
        }
        Map<String, String> curInteraction = revertInteractMessage.curInteraction;
        Map<String, String> ext = revertInteractMessage.ext;
        if (curInteraction == null) {
            return;
        }
        // Only an interaction whose actModule equals the START state is restored; any other state
        // ends the interaction.
        if (TextUtils.equals(curInteraction.get("actModule"), InteractEventState.START.getState())) {
            // Saved answers are written into the bundle list first, so the exam view rebuilds with
            // them and restores the matching position.
            GetAnswerLogic.getAnswerList(QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(curInteraction), list);
            mRootView.setVisibility(View.VISIBLE);
            mExamView.revert(interactModel, list);
            mExamView.initPreView(getActivity());

        } else {
            interactFinish();
        }
    }

    @Override
    protected void start(InteractModel interactModel, List<BaseQuestionBundle> list) {
        viewModel.aLiYunLog(TAG, "start", interactModel.toString());
        // Sets up the commit button state on the list before the exam view gets it.
        viewModel.processCommitBtn(list);
        mRootView.setVisibility(View.VISIBLE);
        mExamView.setData(interactModel, list);
        mExamView.initPreView(getActivity());
    }

    @Override
    protected void initData() {

    }

    /**
     * Closing from the exam view ends the interaction the same way a finish event does.
     */
    protected void initListener() {
        mExamView.setCallBack(new AbstractQuestionView.CallBack() {
            @Override
            public void onClose() {
                interactFinish();
            }
        });
    }

    @Override
    protected void stop(InteractModel interactModel) {
        interactStop();
    }

    @Override
    protected void finish(InteractModel interactModel) {
        interactFinish();
    }

    @Override
    protected void normal(int currentTimeStamp) {
        super.normal(currentTimeStamp);
        mExamView.updateTime(currentTimeStamp);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(QuestionNewExamVM.class);
    }

    protected void interactStop() {
        // Submits every answer with the flag set to true; stop events and stopped playback both
        // come here.
        mExamView.commitAll(true);
    }

    protected void interactFinish() {
        mRootView.setVisibility(View.GONE);
        mExamView.release();
        removeFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check matters if the view was never created; after interactFinish the view gets
        // release called a second time.
        if (mExamView != null) {
            mExamView.release();
        }
    }

    @Override
    public void stopInteractPlayBack() {
        interactStop();
    }

    @Override
    public void finishInteractPlayBack() {
        interactFinish();
    }

    @Override
    public void closeFragmentEvent() {
        super.closeFragmentEvent();
        mExamView.closeFragmentCallBack();
    }

    /**
     * Sends one log record whose main module is the fragment's TAG and whose sub-module and
     * content come from the arguments.
     */
    protected void aLiYunLog(String subModule, String message) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = this.TAG;
        model.subModule = subModule;
        model.content = message;
        AliyunLogManager.log(model);
    }
}
