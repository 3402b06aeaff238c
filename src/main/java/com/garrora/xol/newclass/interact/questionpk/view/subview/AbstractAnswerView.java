/*
 * Hosts one round of a two-player answering contest: a title bar with both players' scores and
 * time, an answer area and an analysis view, all built from a binding that the subclass supplies.
 * showAnswerView, or revertAnwserView after a reconnect, loads a QuestionBean, resets the round
 * flags and starts a CountDownTimer, either for the whole paper or for each question. When the
 * timer runs out, the answer area is made to submit. The rival's progress arrives through
 * handleRivalSingleCommit and handleRivalCommitAll, and the player's own grading arrives through
 * hadJudgedAnswer. Either path can reach toPkResult, which works out the winner once per round and
 * reports it through OnStatusListener.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.MyStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.PkResult;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.RivalStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.PKView;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview.AnswerViewTitleView;
import com.garrora.xol.newclass.interact.ui.challenge.view.ChallengeAnalysisView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.keyboard.SubmitButtonType;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 答题页面
 */
public abstract class AbstractAnswerView<T extends ViewBinding> extends FrameLayout {
    /**
     * Created in initData on the main looper, so posted work runs on the UI thread. Pending posts
     * are removed when the view is detached.
     */
    protected Handler mHandler;
    protected Context mContext;

    protected MyStatusBean mMyStatusBean;
    protected RivalStatusBean mRivalStatusBean;
    protected QuestionBean mQuestionBean;
    protected List<BaseQuestionBundle> mQueList;
    protected AnswerViewTitleView mTitleView;//标题栏
    protected AbstractAnswerAreaView mAnswerArea;
    protected ChallengeAnalysisView mAnalysisView;

    /**
     * Holds at most one live timer, because startTimer cancels the previous one before creating
     * the next.
     */
    protected CountDownTimer mCountDownTimer; //计时器
    protected PkResult mPkResult; //结果
    protected OnStatusListener mOnStatusListener; //状态监听
    /**
     * Becomes true when the player's full submission has been graded, or on a result restore.
     * handleRivalCommitAll opens the result right away only when this is already true.
     */
    protected boolean mMyReceiveCommitAllCallBack = false; //交卷成功返回
    /**
     * Set when the whole-paper timer ends, or when updateAnswerTime drops the remaining time to
     * zero. It is one of the conditions that sends a finished player straight to the result.
     */
    protected boolean isCountDownFinished; //答题时间是否结束
    /**
     * Keeps toPkResult to one run per round. It is cleared only in clearStatus.
     */
    protected boolean hadToPkResult;
    /**
     * Set through setStopMsg. Besides forcing the result page, it turns a score tie into a draw in
     * calculatePkResult.
     */
    protected boolean gotStopMsg;
    protected boolean gotFinishMsg;

    /**
     * Added back when the remaining time is rebuilt on a reconnect. For example, answerTime 60
     * with 20000 ms passed gives 60 + 3 - 20 = 43 seconds.
     */
    protected int matchViewShowTime = 3;//VS动画时间 秒
    protected TextView mTxtLeave;
    /**
     * If initBinding returns null, the constructor skips initView, initData and initListener, so
     * every view and bean field stays null.
     */
    protected T mBinding;

    public AbstractAnswerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Called from the superclass constructor, so a subclass's own field initializers have not run
     * yet when this executes.
     */
    protected abstract T initBinding();

    /**
     * Runs before initData, so the status beans and mHandler are still null here. It must assign
     * mAnswerArea, because initListener dereferences it immediately afterwards.
     */
    protected abstract void initView();

    /**
     * Forwards the answer area's submit and page events to the outer listener, which may be null.
     * Analysis and title updates are applied directly to the sub-views.
     */
    private void initListener() {
        mAnswerArea.setOnStatusListener(new AbstractAnswerAreaView.OnStatusListener() {
            @Override
            public void commitSingle(BaseQuestionBundle bundle, int currentPosition) {
                if (mOnStatusListener != null) {
                    mOnStatusListener.commitSingle(bundle, currentPosition);
                }
            }

            @Override
            public void commitAll(QuestionBean questionBean, int currentPosition) {
                if (mOnStatusListener != null) {
                    mOnStatusListener.commitAll(questionBean, currentPosition);
                }
            }

            @Override
            public void setAnalysisViewData(List<BaseQuestionBundle> questionBundles, int timeCount) {
                mAnalysisView.setData(questionBundles, timeCount);
            }

            @Override
            public void setTitleTotalTextView(String text) {
                // Device types other than PAD and PHONE keep whatever text size the view already
                // has.
                switch (AppGlobal.getInstance().getmDeviceType()) {
                    case PAD:
                        mTitleView.getTotalTime().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        break;
                    case PHONE:
                        mTitleView.getTotalTime().setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        break;
                    default:
                        break;
                }
                mTitleView.getTotalTime().setText(text);
                // Runs on every total-time update; each run hides the leave button again and
                // replaces its click listener.
                processLeave();
            }

            @Override
            public void setViewPage(PKView.ViewPage viewPage) {
                if (mOnStatusListener != null) {
                    mOnStatusListener.setViewPage(viewPage);
                }
            }
        });
    }

    public AbstractAnswerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order is binding, attach the root, initView, initData, initListener; each step relies on
     * the fields that the previous steps set.
     */
    public AbstractAnswerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = initBinding();
        if (mBinding != null) {
            addView(mBinding.getRoot());

            initView();

            initData();

            initListener();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mMyStatusBean = new MyStatusBean();
        mRivalStatusBean = new RivalStatusBean();
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 显示答题View
     *
     * @param rivalStatusBean 对手信息
     */
    public void showAnswerView(RivalStatusBean rivalStatusBean, double answerTime, QuestionBean questionBean, String actId) {
        // questionBean must not be null, because it is logged with toString before any check.
        AliyunLogManager.logger().addMainModule("PKModelStudentAnswerView")
                .addSubModule("showAnswerView")
                .addObjContent(questionBean.toString())
                .log();

        // Resets both status beans and all round flags before loading. The reset also happens when
        // the question list turns out to be null and the method returns.
        clearStatus(false);
        if (questionBean.mQuestionBundlesList == null) return;

        LogUtil.d("questionBundlesList", questionBean.mQuestionBundlesList.size() + " , " + questionBean.mQuestionBundlesList.toString());
        mQueList = questionBean.mQuestionBundlesList;
        // Fractional seconds are dropped, so 90.7 becomes 90.
        mMyStatusBean.answerTime = Double.valueOf(answerTime).intValue();
        mQuestionBean = questionBean;
        questionBean.isFromRevert = false;
        mMyStatusBean.actId = actId;
        // The freshly reset rival bean is replaced by the caller's object, so the caller's bean is
        // used from here on.
        mRivalStatusBean = rivalStatusBean;
        mQuestionBean.mRemainingTimeSeconds = (int) mMyStatusBean.answerTime;
        mTitleView.initStatus(mMyStatusBean, mRivalStatusBean, mQuestionBean, mQuestionBean.mRemainingTimeSeconds);
        //处理倒计时
        if (mQuestionBean.mTimerType == QuestionBean.TimerType.ALL_TIMER) {
            startTimer(mQuestionBean.mRemainingTimeSeconds);
        } else if (mQuestionBean.mTimerType == QuestionBean.TimerType.SINGLE_TIMER) {
            // Per-question mode times only the current question, using its own answerTime.
            // myCurrentAnswerPosition must be a valid index into mQueList.
            startTimer(mQueList.get(mMyStatusBean.myCurrentAnswerPosition).answerTime);
        }
        setCommitButtonType();
        setCommitButtonVisible();
        mAnswerArea.initStatus(mMyStatusBean, mRivalStatusBean, mQuestionBean);
        //设置第一题的页码
        mAnswerArea.setPageNum(mMyStatusBean.myCurrentAnswerPosition + 1, mQueList.size());
    }

    //总倒计时时提交按钮为交卷类型
    private void setCommitButtonType() {
        // Only whole-paper timing changes the button type; in per-question mode each bundle keeps
        // its existing type.
        if (mQuestionBean.mTimerType == QuestionBean.TimerType.ALL_TIMER) {
            for (BaseQuestionBundle item : mQueList) {
                item.submitButtonType = SubmitButtonType.Hand_in_question;
            }
        }
    }

    //单倒计时时提交按钮不显示, 总倒计时显示提交按钮
    private void setCommitButtonVisible() {
        // Timer types other than these two leave isShowCommit unchanged on every bundle.
        if (mQuestionBean.mTimerType == QuestionBean.TimerType.ALL_TIMER) {
            for (BaseQuestionBundle item : mQueList) {
                item.isShowCommit = true;
            }
        } else if (mQuestionBean.mTimerType == QuestionBean.TimerType.SINGLE_TIMER) {
            for (BaseQuestionBundle item : mQueList) {
                item.isShowCommit = false;
            }
        }
    }

    /**
     * Takes seconds, converts them to milliseconds and ticks every second. A value of 0 gives a
     * timer that finishes at once and runs onFinish.
     */
    private void startTimer(long answerTime) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(answerTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 59999 ms shows as 59 seconds.
                mQuestionBean.mRemainingTimeSeconds = (int) (millisUntilFinished / 1000);
                mTitleView.setTotalTimeSeconds(mQuestionBean.mRemainingTimeSeconds);
                mAnswerArea.setRivalRemainingNum();
            }

            @Override
            public void onFinish() {
                // When the whole paper runs out, the round is marked finished and the player's
                // answers are submitted for them if they had not yet submitted all.
                if (mQuestionBean.mTimerType == QuestionBean.TimerType.ALL_TIMER) {
                    isCountDownFinished = true;
                    mQuestionBean.mRemainingTimeSeconds = 0;
                    mAnswerArea.setRivalRemainingNum();
                    //判断答案是否提交, 没有则提交
                    if (!mMyStatusBean.isMyCommitAll) {
                        mAnswerArea.handleMyCommitAll();
                    }
                } else if (mQuestionBean.mTimerType == QuestionBean.TimerType.SINGLE_TIMER) {
                    // With 5 questions, positions 0 to 3 take this branch: the current answer is
                    // submitted for the player and the timer restarts using the answerTime at the
                    // position as it stands after that submit.
                    if (mMyStatusBean.myCurrentAnswerPosition >= 0 && mMyStatusBean.myCurrentAnswerPosition < mQueList.size() - 1) { //最后一道题, 如果已经提交, 切换展示状态, 未提交则代替提交, 切换状态. 其他 代替提交 下一题继续答
                        mAnswerArea.handleMyConfigSingleCommit();
                        startTimer(mQueList.get(mMyStatusBean.myCurrentAnswerPosition).answerTime);
                    } else if (mMyStatusBean.myCurrentAnswerPosition == mQueList.size() - 1) {
                        //清除倒计时
                        mAnswerArea.stopAdapter();
                        // On the last question the adapter is stopped, and a full submission is
                        // made only if one has not already happened.
                        if (!mMyStatusBean.isMyCommitAll) {
                            mAnswerArea.handleMyCommitAll();
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * 恢复对手状态
     */
    public void showRevertAnwserViewRivalStatus() {
        // The score text is set at once; the progress bar follows 10 ms later on mHandler, and
        // that post is dropped if the view detaches first.
        mTitleView.setRivalRightNumTextSize(mRivalStatusBean.rivalCorrectNumOrScore);
        mHandler.postDelayed(() -> mTitleView.setRivalProgressBar(mRivalStatusBean.rivalCorrectNumOrScore), 10);
    }

    /**
     * 处理对手单次提交
     *
     * @param msg 对手回答结果
     */
    public void handleRivalSingleCommit(Map msg) {
        // Once the rival has submitted everything, single results are ignored. A missing queId
        // throws NullPointerException.
        if (mRivalStatusBean.isRivalCommitAll) return;
        String queId = (String) Objects.requireNonNull(msg.get("queId"));
        if (mRivalStatusBean.rivalFinishQueList == null) {
            mRivalStatusBean.rivalFinishQueList = new ArrayList<>();
        }
        //去重
        if (mRivalStatusBean.rivalFinishQueList.contains(queId)) {
            return;
        }
        mRivalStatusBean.rivalFinishQueList.add(queId);
        mRivalStatusBean.rivalCurrentPosition++;
        mTitleView.setRivalCorrectNumOrScore(msg);
        mAnswerArea.setRivalRemainingNum();
    }

    /**
     * 处理对手全部提交
     *
     * @param data 对手回答结果
     */
    public void handleRivalCommitAll(Map data) {
        // The timestamp must be a Double in the map; it is truncated to a long. A missing or
        // differently typed value throws.
        mRivalStatusBean.rivalCommitAllTime = (long) ((Double) data.get("timestamp")).doubleValue();
        List answerList = (List) data.get("answerList");
        AliyunLogManager.logger().addMainModule("PKModelStudentAnwserView")
                .addSubModule("handleRivalCommitAll")
                .addObjContent("answerList", answerList)
                .addObjContent("mMyStatusBean.isMyCommitAll", mMyStatusBean.isMyCommitAll)
                .log();

        // With a null answerList, the commit time is stored but the rival is not marked as
        // finished.
        if (answerList == null) return;
        mTitleView.setRivalCommitAllCorrectNumOrScore(data, answerList);
        mTitleView.setRivalProgressBar(mRivalStatusBean.rivalCorrectNumOrScore);
        mRivalStatusBean.isRivalCommitAll = true;
        // If the player's own full submission is already graded, the result opens now. Otherwise
        // hadJudgedAnswer opens it later, because isRivalCommitAll is now true.
        if (mMyReceiveCommitAllCallBack) {
            toPkResult();
        }
        if (mRivalStatusBean.rivalFinishQueList == null) {
            mRivalStatusBean.rivalFinishQueList = new ArrayList<>();
        }
        // Only String entries are merged into the finished list, and strings already in it are not
        // added again.
        for (int i = 0; i < answerList.size(); i++) {
            if (answerList.get(i) instanceof String) {
                String str = (String) answerList.get(i);
                if (!mRivalStatusBean.rivalFinishQueList.contains(str)) {
                    mRivalStatusBean.rivalFinishQueList.add(str);
                }
            }
        }
        mAnswerArea.setRivalRemainingNum();
    }

    /**
     * 清除试题
     */
    public void handleClearQuestionView() {
        if (mQueList != null && mQueList.size() != 0) {
            mAnswerArea.clearQuestionView();
        }
    }

    /***
     * 恢复正常状态下pk答题结果
     *
     * @param myStatusBean 自己状态
     * @param rivalBean 对手状态
     * @param questionBean 可理解为试卷从第几题开始做
     */
    public void revertPkAnswerResult(MyStatusBean myStatusBean, RivalStatusBean rivalBean, QuestionBean questionBean) {

        // The hasPassedTime argument is filled from answerTime; the remaining time itself is
        // computed from the bean's revertHasPassedTime.
        revertAnwserView(myStatusBean, rivalBean, questionBean, myStatusBean.answerTime);
        showRevertAnwserViewRivalStatus();
        mMyReceiveCommitAllCallBack = true;
        if (rivalBean.isRivalCommitAll) {
            // The result is computed only when the rival has also finished. hadToPkResult is not
            // set here, so toPkResult can still run later.
            mPkResult = calculatePkResult();
            mAnswerArea.setHadToPkResultView(true);
        }
        showMyPkResult();
    }

    private void showResultAndjudgeToPkResultView() {
        // Called after the player's own full submission in whole-paper mode. While the rival is
        // still answering and no stop, finish or timeout has occurred, it only shows the player's
        // own answers as results and waits.
        if (!mRivalStatusBean.isRivalCommitAll && !gotStopMsg && !gotFinishMsg && !isCountDownFinished) {
            mAnswerArea.replaceAnwser2Result();
        } else {
            toPkResult();
        }

        AliyunLogManager.logger().addMainModule("PKModelStudentAnwserView").addSubModule("delayToPkResultView")
                .addObjContent("mRivalStatusBean.isRivalCommitAll", mRivalStatusBean.isRivalCommitAll)
                .addObjContent("gotStopMsg", gotStopMsg)
                .addObjContent("gotFinishMsg", gotFinishMsg)
                .addObjContent("isCountDownFinished", isCountDownFinished)
                .log();
    }

    public void toPkResult() {
        // Repeat calls, from the rival path or the own-grading path, are ignored once the result
        // has been opened.
        if (hadToPkResult) return;
        mPkResult = calculatePkResult();
        if (mOnStatusListener != null) {
            mOnStatusListener.openPkResultView(mPkResult, mMyStatusBean.myCorrectNumOrScore, mRivalStatusBean.rivalCorrectNumOrScore);
        }
        AliyunLogManager.logger().addMainModule("PKModelStudentAnwserView").addSubModule("toPkResult")
                .addObjContent("hadToPkResult", hadToPkResult)
                .addObjContent("mPkResult", mPkResult)
                .addObjContent("mMyStatusBean.myCorrectNumOrScore", mMyStatusBean.myCorrectNumOrScore)
                .addObjContent("mRivalStatusBean.rivalCorrectNumOrScore", mRivalStatusBean.rivalCorrectNumOrScore)
                .log();
        // The flag is set after the listener has been notified, so a nested call made during
        // openPkResultView would run again.
        hadToPkResult = true;
        mAnswerArea.setHadToPkResultView(true);
    }

    private void processLeave() {
        // The leave button is always hidden here. Its click posts an empty value on the
        // "live_leave_interact" channel unless trackSwitch is true.
        mTxtLeave.setVisibility(GONE);
        mTxtLeave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                LiveDataBus.get().with("live_leave_interact").setValue("");
            }
        });
    }

    /**
     * A higher score wins. On a tie, a stop message gives a draw; otherwise the earlier
     * full-submission time wins. With a tie and times of 1000 for the player and 1200 for the
     * rival, the player wins. With times of 1000 and 0, the rival's time of 0 gives a draw.
     */
    private PkResult calculatePkResult() {
        PkResult pkResult;
        if (mMyStatusBean.myCorrectNumOrScore > mRivalStatusBean.rivalCorrectNumOrScore) {
            pkResult = PkResult.MyWin;
        } else if (mMyStatusBean.myCorrectNumOrScore < mRivalStatusBean.rivalCorrectNumOrScore) {
            pkResult = PkResult.RivalWin;
        } else {
            if (gotStopMsg)
                return PkResult.Pingju;
            if (mMyStatusBean.myCommitAllTime < mRivalStatusBean.rivalCommitAllTime) {
                pkResult = PkResult.MyWin;
            } else {
                if (mRivalStatusBean.rivalCommitAllTime == 0) {
                    pkResult = PkResult.Pingju;
                } else if (mMyStatusBean.myCommitAllTime > mRivalStatusBean.rivalCommitAllTime) {
                    pkResult = PkResult.RivalWin;
                } else {
                    pkResult = PkResult.Pingju;
                }
            }
        }
        return pkResult;
    }

    public void setOnStatusListener(OnStatusListener onStatusListener) {
        mOnStatusListener = onStatusListener;
    }

    public boolean getIsCountDownFinished() {
        return isCountDownFinished;
    }

    public boolean getIsMyCommitedAll() {
        return mMyStatusBean.isMyCommitAll;
    }

    public boolean getMyReceiveCommitAllCallBack() {
        return mMyReceiveCommitAllCallBack;
    }

    /**
     * 销毁答题页面，恢复隐藏
     */
    public void clearAndCloseView() {
        // Sub-views are reset, the view is hidden and the timer is cancelled before the answer
        // area is destroyed. mQueList is the QuestionBean's own list, so clearing it also empties
        // the bean's list.
        mAnswerArea.resetStatus();
        mAnalysisView.stop();
        mTitleView.resetStatus();
        setVisibility(GONE);
        if (mQueList != null) {
            mQueList.clear();
        }
        if (mMyStatusBean.mMyAnwserNum != null) {
            mMyStatusBean.mMyAnwserNum.clear();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mAnswerArea.destroy();
    }

    /**
     * 清除状态
     *
     * @param isRevert 是否是恢复联网的情况
     */
    private void clearStatus(boolean isRevert) {
        // On a reconnect the beans are kept, because revertAnwserView replaces them with the
        // restored ones right after.
        if (!isRevert) {
            mMyStatusBean.resetStatus();
            mRivalStatusBean.resetStatus();
        }
        isCountDownFinished = false;
        hadToPkResult = false;
        // The answer area keeps its own copy of the result flag, so it is reset alongside
        // hadToPkResult.
        mAnswerArea.setHadToPkResultView(false);
        gotStopMsg = false;
        gotFinishMsg = false;
        mMyReceiveCommitAllCallBack = false;
        mTitleView.resetStatus();
    }

    /**
     * The result status in the title bar is shown only if a result has already been computed; the
     * answers are switched to result view in either case.
     */
    public void showMyPkResult() {
        mAnswerArea.replaceAnwser2Result();
        if (mPkResult != null) {
            mTitleView.showWinStatus(mPkResult);
        }
    }

    /**
     * 判断是否提交pK答案状态
     *
     * @param isSuccess 是否提交成功
     */
    public void judgePkSubmitAnswerStatus(boolean isSuccess) {
        // Only logs the outcome and changes no state.
        AliyunLogManager.logger().addMainModule("PKModelStudentAnwserView")
                .addSubModule("judgePkSubmitAnswerStatus")
                .addObjContent(isSuccess)
                .log();
    }

    /**
     * 回答后判断结果
     */
    public void hadJudgedAnswer(boolean isCommitAll) {
        if(mQuestionBean == null){
            return;
        }
        int correctNum = 0;
        // For the no-voice question type the score is the count of bundles marked right. Other
        // types add up the non-negative scores, so 3, -1 and 2 give 5.
        if (mQuestionBean.questionType == QuestionBean.QuestionType.NO_VOICEQUES) {
            for (int i = 0; i < mQueList.size(); i++) {
                if (mQueList.get(i).isRight) {
                    correctNum++;
                }
            }
            mTitleView.updateCorrectNum(correctNum);
        } else {
            int score = 0;
            try {
                for (int i = 0; i < mQueList.size(); i++) {
                    if (mQueList.get(i).userAnswerBundle != null
                            && mQueList.get(i).userAnswerBundle.score >= 0) {
                        score += mQueList.get(i).userAnswerBundle.score;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTitleView.updateCorrectNum(score);
        }
        mTitleView.judgeMyProgress();
        // In whole-paper mode the player may wait for the rival; any other timer type goes
        // straight to the result.
        if (isCommitAll) {
            mMyReceiveCommitAllCallBack = true;
            if (mQuestionBean.mTimerType == QuestionBean.TimerType.ALL_TIMER) {
                showResultAndjudgeToPkResultView();
            } else {
                toPkResult();
            }
        }
        AliyunLogManager.logger().addMainModule("PKModelStudentAnwserView")
                .addSubModule("hadJudgedAnswer")
                .addObjContent("correctNum", correctNum)
                .addObjContent("mMyStatusBean.isMyCommitAll", mMyStatusBean.isMyCommitAll)
                .log();
    }

    /**
     * 断线重连 恢复时输入信息
     *
     * @param myStatusBean 自己状态
     * @param rivalBean 对手状态
     * @param questionBean 可理解为试卷从第几题开始做
     */
    public void revertAnwserView(MyStatusBean myStatusBean, RivalStatusBean rivalBean, QuestionBean questionBean, long hasPassedTime) {
        // Clears only the round flags; the caller's beans then replace the current ones.
        clearStatus(true);

        if (questionBean.mQuestionBundlesList == null) return;

        mQueList = questionBean.mQuestionBundlesList;
        mQuestionBean = questionBean;
        mMyStatusBean = myStatusBean;
        mRivalStatusBean = rivalBean;
        // With answerTime 60 and revertHasPassedTime 70000, this gives 60 + 3 - 70 = -7, which is
        // clamped to a zero-length timer below, so the paper is submitted at once.
        mQuestionBean.mRemainingTimeSeconds = (int) (mMyStatusBean.answerTime + matchViewShowTime - (mMyStatusBean.revertHasPassedTime / 1000));
        mTitleView.initStatus(mMyStatusBean, mRivalStatusBean, mQuestionBean, mQuestionBean.mRemainingTimeSeconds);

        //添加计时器相关
        if (mQuestionBean.mTimerType == QuestionBean.TimerType.ALL_TIMER) {
            if (mQuestionBean.mRemainingTimeSeconds < 0) {
                startTimer(0);
            } else {
                startTimer(mQuestionBean.mRemainingTimeSeconds);
            }
        } else if (mQuestionBean.mTimerType == QuestionBean.TimerType.SINGLE_TIMER) {
            // Per-question mode restarts with the current question's full time, not the time that
            // question had left.
            startTimer(mQueList.get(mMyStatusBean.myCurrentAnswerPosition).answerTime);
        }
        setCommitButtonType();
        setCommitButtonVisible();
        mAnswerArea.initStatus(mMyStatusBean, mRivalStatusBean, mQuestionBean);
        //设置第一题的页码
        mAnswerArea.setPageNum(mMyStatusBean.myCurrentAnswerPosition + 1, mQueList.size());

        mTitleView.setMyRightNumTextSize(mMyStatusBean.myCorrectNumOrScore);//设置正确个数字体
        mHandler.postDelayed(() -> mTitleView.setMyProgressBar(mMyStatusBean.myCorrectNumOrScore), 10);//设置进度条
    }

    /***
     * 恢复结束时状态
     */
    public void revertStop(MyStatusBean myStatusBean, RivalStatusBean rivalBean, QuestionBean questionBean) {
        // Adopts the restored beans without resetting any flags. If the player has not submitted
        // everything, it submits for them; otherwise the listener is told that time is up.
        mMyStatusBean = myStatusBean;
        mRivalStatusBean = rivalBean;
        mQuestionBean = questionBean;
        if (!mMyStatusBean.isMyCommitAll) {
            mAnswerArea.handleMyCommitAll();
        } else {
            if (mOnStatusListener != null) {
                mOnStatusListener.timeFinished();
            }
        }
    }


    /**
     * 修改答题时间
     *
     * @param seconds 时间:单位秒
     */
    public void updateAnswerTime(int seconds) {
        // A negative value shortens the time. For example, 30 seconds left and -40 gives -10,
        // which takes the finished path and sets the remaining time to 0. The old timer is
        // cancelled first, so its onFinish does not also run.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mMyStatusBean.answerTime += seconds;
        mQuestionBean.mRemainingTimeSeconds += seconds;
        if (mQuestionBean.mRemainingTimeSeconds > 0) {
            startTimer(mQuestionBean.mRemainingTimeSeconds);
        } else {
            isCountDownFinished = true;
            mQuestionBean.mRemainingTimeSeconds = 0;
            mAnswerArea.setRivalRemainingNum();
            //判断答案是否提交, 没有则提交
            if (!mMyStatusBean.isMyCommitAll) {
                mAnswerArea.handleMyCommitAll();
            } else {
                // If the player had already submitted everything, the listener is asked to stop
                // the round instead of a new submit being made.
                if (mOnStatusListener != null) {
                    mOnStatusListener.performStop();
                }
            }
        }
    }

    public void setStopMsg() {
        gotStopMsg = true;
    }

    /**
     * 设置交卷
     */
    public void handleMyCommitAll() {
        mAnswerArea.handleMyCommitAll();
    }

    /**
     * 退出fragment事件
     */
    public void closeFragmentEvent() {
        // This is the only forwarding method here that checks mAnswerArea for null.
        if (mAnswerArea != null) {
            mAnswerArea.closeFragmentEvent();
        }
    }

    /**
     * Implemented by the host. commitSingle, commitAll and setViewPage are relayed from the answer
     * area; the others are raised by this view's own result and timer logic.
     */
    public interface OnStatusListener {
        void commitSingle(BaseQuestionBundle questionBundles, int currentPosition); //交卷一题

        void commitAll(QuestionBean questionBean, int timeCount); //交卷全部

        void openPkResultView(PkResult pkResult, int myAnwserNum, int rivalAnwserNum);

        void timeFinished();

        void performStop();

        void setViewPage(PKView.ViewPage viewPage);
    }
}
