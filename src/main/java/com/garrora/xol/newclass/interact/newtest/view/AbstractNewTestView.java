/*
 * Abstract question view for a timed test in which each question has its own countdown. setData
 * starts at question 0. revert either shows the submitted result or resumes the running question
 * with its remaining time. When a question's timer ends, that question is committed and the view
 * moves on, or submits everything after the last one. Subclasses supply the success and fail
 * overlays. Either result leaves the interaction three seconds later through the
 * "live_leave_interact" bus channel.
 */
package com.garrora.xol.newclass.interact.newtest.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitFailView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitSuccessView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractQuestionView;
import com.garrora.xol.newclass.interact.newtest.vm.QuestionNewTestVM;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questiononlinetest.model.RevertQuesBean;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

public abstract class AbstractNewTestView extends AbstractQuestionView<QuestionNewTestVM> {

    protected AbstractCommitSuccessView commitSuccessView;
    protected AbstractCommitFailView commitFailView;

    public AbstractNewTestView(@NonNull Context context) {
        this(context, null);
    }

    public AbstractNewTestView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractNewTestView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 提交成功视图
     */
    protected abstract AbstractCommitSuccessView setCommitSuccessView();

    /**
     * 提交失败视图
     */
    protected abstract AbstractCommitFailView setCommitFailView();

    @Override
    public void setData(InteractModel interactModel, List<BaseQuestionBundle> mListQuestions) {
        super.setData(interactModel, mListQuestions);

        //展示答题、设置答题倒计时
        long answerTime = this.mListQuestions.get(0).answerTime;
        //设置数据
        frameView.setData(this.mListQuestions, AbstractFrameView.State.ANSWER, interactEventType, 0, answerTime);
        //设置标签
        labelView.setData(this.mListQuestions, 0, interactEventType);
        //数据初始化,展示答题界面
        initTopBarData(answerTime, AbstractTopBarView.State.ANSWER);
        //初始化分页器数据
        initViewPager();
    }

    /**
     * Skips everything when there is no top bar, so the timer is only started when a bar exists.
     */
    private void initTopBarData(long answerTime, AbstractTopBarView.State state) {
        if(topBarView != null) {
            topBarView.initList(mListQuestions, state);
            topBarView.setClickOnlyShowToast(true);
            topBarView.setNumArrowVisible();
            topBarView.startTimer(answerTime);
            topBarView.setArrowEnableStatus();
        }
    }


    @Override
    public void revert(InteractModel interactModel, List<BaseQuestionBundle> mListQuestions) {
        super.revert(interactModel, mListQuestions);
        // Elapsed milliseconds since the activity started are divided by 1000 with integer
        // division. For example, mAnswerTime 600 and 125,400 ms elapsed give 125 and an answerTime
        // of 475. The submitted branch keeps this value for the top bar.
        long answerTime = mAnswerTime - (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - revertMode.actStartTime) / 1000;
        // An isCommitAll of 0 marks the test as already submitted. The frame then gets -1 instead
        // of a time, and the success overlay is shown at once.
        if (revertMode.isCommitAll == 0) { // 已提交
            commitAllState = AbstractQuestionView.CommitAllState.SUCCESS;
            frameView.setData(this.mListQuestions, AbstractFrameView.State.ANSWER, interactEventType, currentPosition, -1);
            commitSuccess();
        } else { //未提交
            commitAllState = AbstractQuestionView.CommitAllState.INIT;
            //获取当前题目的 动态倒计时、当前是第几题
            RevertQuesBean revertQuesBean = GetAnswerLogic.dealAnswerTime(revertMode, this.mListQuestions);
            // When time has run out, nothing further is restored: no labels, top bar, pager or
            // position.
            if (revertQuesBean.timeFinish) {
                return;
            }
            mRootView.setVisibility(View.VISIBLE);
            //设置为当前的题目
            currentPosition = revertQuesBean.curQuesIndex;
            // The remaining time is that question's own limit minus the time already spent on it.
            // For example, 60 minus 20 leaves 40.
            answerTime = this.mListQuestions.get(currentPosition).answerTime - revertQuesBean.curQuesPassTime;
            frameView.setData(this.mListQuestions, AbstractFrameView.State.ANSWER, interactEventType, currentPosition, answerTime);
        }
        //设置任务标签
        labelView.setData(this.mListQuestions, currentPosition, interactEventType);
        //设置测试题倒计时
        topBarView.startTimer(answerTime);
        //数据初始化,展示答题或解析界面
        initTopBarData(answerTime, revertMode.isCommitAll == 0 ? AbstractTopBarView.State.ANALYSIS : AbstractTopBarView.State.ANSWER);
        //初始化分页器数据
        initViewPager();
        //设置初始位置
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    protected void commitAllFail() {
        commitFail();
    }

    @Override
    protected void commitAllSuccess() {
        commitSuccess();
    }

    protected void commitFail() {
        overlayView.showView(setCommitFailView());
        // Looper.myLooper() is the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posting an empty value on this channel is the signal to leave the interaction,
                // sent 3000 ms after the overlay appears.
                LiveDataBus.get().with("live_leave_interact").setValue("");
            }
        }, 3000);
    }

    protected void commitSuccess() {
        AbstractCommitSuccessView commitSuccessView = setCommitSuccessView();
        commitSuccessView.setData(mListQuestions);
        overlayView.showView(commitSuccessView);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("live_leave_interact").setValue("");
            }
        }, 3000);
    }

    @Override
    protected void onTimerFinishCallBack() {
        // A null list, an empty list or an out-of-range position returns without committing
        // anything.
        if (mListQuestions == null) {
            return;
        }
        if (mListQuestions.size() == 0) { //没有题
            return;
        }
        if (currentPosition >= mListQuestions.size()) { //越界
            return;
        }
        LogUtil.d("QuestionPomeloLogic", "onTimerFinishCallBack() : mListQuestions = " + mListQuestions);
        LogUtil.d("QuestionPomeloLogic", "onTimerFinishCallBack() : mListQuestions.size() = " + mListQuestions.size() + "; currentPosition = " + currentPosition + " " + "commit(currentPosition)");
        // Commits the current question first. With 3 questions at position 1, question 1 is
        // committed and position 2 starts with its own time. At position 2, the last, everything
        // is submitted.
        commit(currentPosition);
        if (currentPosition < mListQuestions.size() - 1) {  // 当前不是最后一道题
            LogUtil.d("QuestionPomeloLogic", "onTimerFinishCallBack() : currentPosition++ ");
            currentPosition++;
            //分帧器
            frameView.upDateState(currentPosition);
            // The frame, top bar, label and pager all move to the new index together and restart
            // with that question's limit.
            frameView.startTimer(mListQuestions.get(currentPosition).answerTime);
            //topbar计时
            topBarView.startTimer(mListQuestions.get(currentPosition).answerTime);
            //答案标签状态
            labelView.upDateState(currentPosition);
            //切换到下一页
            viewPager.setCurrentItem(currentPosition);
        } else { // 最后一道题，全部提交
            LogUtil.d("QuestionPomeloLogic", "onTimerFinishCallBack() : commitAll(true)");
            // The state is set to SURE before the submit-all call.
            commitAllState = AbstractQuestionView.CommitAllState.SURE;
            commitAll(true);
        }
    }
}
