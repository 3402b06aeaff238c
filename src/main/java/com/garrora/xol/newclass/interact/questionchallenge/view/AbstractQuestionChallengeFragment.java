/*
 * A base fragment for challenge questions that routes each interaction event (start, stop, finish,
 * timer tick, and restore after reconnect) to abstract hooks that a concrete challenge view
 * implements. It gets its view model from the fragment's ViewModelProvider and refreshes the
 * commit button before either opening or restoring the challenge. Live events and playback
 * stop/finish callbacks both end up in interactStop or interactFinish. One Handler holds the
 * pending callbacks, and finishing or destroying the fragment clears them.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view;

import android.os.Handler;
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
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questionchallenge.vm.QuestionChallengeVM;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

/**
 * Describe：QuestionChallengeFragment的基类
 */
public abstract class AbstractQuestionChallengeFragment<VB extends ViewBinding> extends BaseQuestionFragment<VB, QuestionChallengeVM> implements StopInteractPlayBackListener {

    /**
     * Starts as Single and is changed only by processCurrentType.
     */
    protected ChallengeType mCurrentType = ChallengeType.Single;//question 题型种类

    protected ViewGroup mRootView;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment. Its
     * callbacks are cleared in interactFinish and onDestroy.
     */
    protected Handler mHandler = new Handler();
    protected long mAnimTime = 3000;

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(QuestionChallengeVM.class);
    }

    @Override
    protected void initData() {

    }

    /**
     * Restores a challenge that was already running, driven by the saved interaction snapshot. A
     * null model, snapshot or curInteraction returns without doing anything.
     */
    @Override
    protected void revert(InteractModel interactModel, List<BaseQuestionBundle> list) {
        if (interactModel == null) {
            return;
        }
        aLiYunLog("revert", interactModel.toString());
        RevertInteractMessage message = interactModel.getRevertInteractMessage();
        if (message == null) {
            return;
        }
        Map actMessage = message.curInteraction;
        Map ext = message.ext;
        if (actMessage == null) {
            return;
        }
        // The "actModule" entry decides the path. START restores the saved answers into the
        // bundles and then the view. STOP ends the interaction. Any other value, or a missing one,
        // does nothing.
        String state = (String) actMessage.get("actModule");
        if (TextUtils.equals(state, InteractEventState.START.getState())) {
            RevertAnswerStateMode answerStateMode = QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(actMessage);
            // The restored answers are written into the bundles before processCommitBtn and
            // revertChallenge read them, so the button state and the restored view match what was
            // answered.
            GetAnswerLogic.getAnswerList(answerStateMode, list);
            viewModel.processCommitBtn(list);

            revertChallenge(answerStateMode, ext, list);
        } else if (TextUtils.equals(state, InteractEventState.STOP.getState())) {
            interactStop();
        }
    }

    @Override
    protected void start(InteractModel interactModel, List<BaseQuestionBundle> list) {
        // The commit button state is computed from the bundles before the challenge view opens.
        viewModel.processCommitBtn(list);
        openChallengeView(interactModel.getData(), list);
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
    protected void normal(int time) {
        // super.normal runs first, so the base class handles the tick before the subclass redraws
        // its timer.
        super.normal(time);
        updateTime(time);
    }

    /**
     * 打开推送题view
     */
    protected abstract void openChallengeView(Map data, List<BaseQuestionBundle> list);

    /**
     * 刷新时间
     */
    protected abstract void updateTime(int time);

    /**
     * 当互动stop
     */
    protected abstract void interactStop();

    /**
     * 播放回退答题情况
     */
    protected abstract void revertChallenge(RevertAnswerStateMode revertAnswerStateMode, Map ext, List<BaseQuestionBundle> list);

    /**
     * Hides the root at once and drops every pending Handler callback, so no delayed step runs
     * after the fragment is removed. mRootView must already be set by the subclass.
     */
    protected void interactFinish() {
        mRootView.setVisibility(View.GONE);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        removeFragment();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending callbacks here as well, covering a destroy that is not preceded by
        // interactFinish.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
    public enum ChallengeType {
        Single, Many, ManyPaper
    }

    /**
     * With one bundle the type is Single. With more, the first bundle's source picks ManyPaper
     * (PAPER) or Many (CONFIG). If that source is neither, mCurrentType keeps its previous value.
     */
    protected void processCurrentType(List<BaseQuestionBundle> list) {
        if (list.size() == 1) {
            mCurrentType = ChallengeType.Single;
        } else if (list.get(0).queSource == BaseQuestionBundle.QueSource.PAPER) {
            mCurrentType = ChallengeType.ManyPaper;
        } else if (list.get(0).queSource == BaseQuestionBundle.QueSource.CONFIG){
            mCurrentType = ChallengeType.Many;
        }
    }


    /**
     * Playback stop and finish reuse the same paths as live events.
     */
    @Override
    public void stopInteractPlayBack() {
        interactStop();
    }

    @Override
    public void finishInteractPlayBack() {
        interactFinish();
    }

    /**
     * Every entry is tagged with this class's name as its main module, and the caller supplies the
     * sub-module and content.
     */
    protected void aLiYunLog(String subModule, String content) {
        AliyunLogModel logModel = new AliyunLogModel();
        logModel.mainModule = "AbstractQuestionChallengeFragment";
        logModel.subModule = subModule;
        logModel.content = content;
        AliyunLogManager.log(logModel);
    }
}
