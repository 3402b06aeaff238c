/*
 * Hosts a timed test-question view and maps the interaction lifecycle onto it. start and revert
 * show the root view and hand the question list to mTestView, and each timer tick is forwarded to
 * it. Stop, whether live or from playback, submits every answer. Finish, from the interaction, the
 * playback listener or the view's close callback, hides the root, releases the view and removes
 * the fragment. The root view and test view must be assigned before any of these callbacks run.
 */
package com.garrora.xol.newclass.interact.newtest.view;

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
import com.garrora.xol.newclass.interact.newquestion.view.AbstractQuestionView;
import com.garrora.xol.newclass.interact.newtest.vm.QuestionNewTestVM;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

public abstract class AbstractNewTestFragment<T extends ViewBinding> extends BaseQuestionFragment<T, QuestionNewTestVM> implements StopInteractPlayBackListener {

    /**
     * Used as the main module of this fragment's own log records and as the tag in its view model
     * log calls.
     */
    private final String TAG = "AbstractNewTestFragment";

    /**
     * Neither field is null-checked except in onDestroy, so start, revert, stop, finish and
     * initListener all need both fields set first.
     */
    protected ViewGroup mRootView;  //根节点
    protected AbstractNewTestView mTestView;

    @Override
    protected void initData() {

    }

    @Override
    protected void revert(InteractModel interactModel, List<BaseQuestionBundle> list) {
        // Each missing piece (model, revert message, current interaction) ends the restore quietly
        // and leaves the fragment as it is.
        if (interactModel == null) {
            return;
        }
        viewModel.aLiYunLog(TAG, "revert", interactModel.toString());
        RevertInteractMessage revertMessage = interactModel.getRevertInteractMessage();
        if (revertMessage == null) {
            return;
        }
        Map curInteraction = revertMessage.curInteraction;
        Map ext = revertMessage.ext;
        if (curInteraction == null) {
            return;
        }

        // A non-String actModule throws ClassCastException. Any value other than the START state,
        // including a missing one, means the interaction already ended, so the fragment finishes
        // instead of restoring.
        String actModule = (String) curInteraction.get("actModule");
        if (TextUtils.equals(actModule, InteractEventState.START.getState())) {
            // Runs on the same list before the view receives it, so the view restores from the
            // list this call has processed.
            GetAnswerLogic.getAnswerList(QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(curInteraction), list);
            mRootView.setVisibility(View.VISIBLE);
            mTestView.revert(interactModel, list);
            // Called after the view has its data, in both the restore path and the start path.
            mTestView.initPreView(getActivity());
        } else {
            interactFinish();
        }
    }

    @Override
    protected void start(InteractModel interactModel, List<BaseQuestionBundle> list) {
        // interactModel is not null-checked here, unlike in revert.
        viewModel.aLiYunLog(TAG, "start", interactModel.toString());

        viewModel.processCommitBtn(list);

        mRootView.setVisibility(View.VISIBLE);
        mTestView.setData(interactModel, list);
        mTestView.initPreView(getActivity());
    }


    /**
     * The view's close button leads to the same teardown as a finish event.
     */
    protected void initListener() {
        mTestView.setCallBack(new AbstractQuestionView.CallBack() {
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
    protected void normal(int totalTime) {
        super.normal(totalTime);
        // The base class handles the tick first, and the test view then gets the same total time.
        mTestView.updateTime(totalTime);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so repeated calls return the same view model instance while the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(QuestionNewTestVM.class);
    }

    protected void interactStop() {
        // Submits all answers but leaves the view shown; only interactFinish hides and removes it.
        mTestView.commitAll(true);
    }

    protected void interactFinish() {
        // The root is hidden and the view released before the fragment is removed.
        mRootView.setVisibility(View.GONE);
        mTestView.release();
        removeFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the fragment can be destroyed before a subclass assigned the view.
        if (mTestView != null) {
            mTestView.release();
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
        // The view is told after the base class has handled the close.
        super.closeFragmentEvent();
        mTestView.closeFragmentCallBack();
    }

    /**
     * 记录阿里云日志
     */
    protected void aLiYunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
