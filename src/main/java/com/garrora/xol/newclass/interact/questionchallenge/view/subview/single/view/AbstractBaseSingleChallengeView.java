/*
 * Abstract base view for a one-question timed challenge. setData for a live round, or revert for a
 * restored round, reads the activity ids and answer time, passes them to the presenter and starts
 * a countdown in seconds. It then builds either a paper view-pager holder or a config adapter,
 * chosen by the first question's source. The top-bar button, the paper submit button, the adapter
 * commit and the timer's end all lead to commitAll. commitAll resets the current question and
 * passes the answers to the presenter, which calls back showAnalysis and setCommitStatus.
 * mQueSource decides which of the holder or adapter is used everywhere, and isCommitSuccess stops
 * a second submission. topBarView, mViewPager, mTxtName and mPresenter are not assigned in this
 * class and must be set before initView, setData or revert run.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.BaseChallengeView;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.presenter.SingleChallengePresenter;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.presenter.SingleChallengePresenterable;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.QuestionGameAdapter;
import com.garrora.xol.newclass.interact.ui.question.paper.IQuestionPagerViewHolder;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperViewHolder;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 单题闯关视图基类.
 * </pre>
 */
public abstract class AbstractBaseSingleChallengeView extends BaseChallengeView<SingleChallengePresenter>
        implements SingleChallengeViewable {
    protected static final String SUBMIT_TEXT = "交题";
    /**
     * Built and used only when mQueSource is PAPER.
     */
    protected IQuestionPagerViewHolder mQuestionViewPagerHolder;
    /**
     * 单题
     */
    protected TextView mTxtName;
    protected TextView mTxtTimer;
    protected String mActId;
    protected String mActTempId;

    protected AbstractTopBarView topBarView;

    protected CallBack mCallBack;

    protected CustomViewPager mViewPager;
    /**
     * Answer time in seconds, parsed from the ext map in setData; updateAnswerTime adds its
     * seconds to it.
     */
    protected long mAnswerTime;
    protected CountDownTimer mTimer;
    /**
     * Built and used only when mQueSource is CONFIG.
     */
    protected QuestionGameAdapter mAdapter;
    /**
     * True once the presenter reports a commit, or when revert restores an already submitted
     * round; while it is true commitAll sends nothing.
     */
    protected boolean isCommitSuccess;
    /**
     * Replaced in setData and revert by the first question's source, which then decides how the
     * whole list is shown.
     */
    protected BaseQuestionBundle.QueSource mQueSource = BaseQuestionBundle.QueSource.CONFIG;

    /**
     * 剩余答题时长（毫秒）。
     */
    protected long timeRemaining;

    protected SingleChallengePresenterable mPresenter;
    protected Map<String, String> mExt;
    /**
     * Set to 2 when a paper submission is requested.
     */
    protected int departureTime = 1;

    public AbstractBaseSingleChallengeView(Context context) {
        super(context);
    }

    public AbstractBaseSingleChallengeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractBaseSingleChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void initView() {
        // Binds the top bar to page 0 and routes its submit action to commitAll.
        topBarView.updateView(0, mViewPager);
        topBarView.setCallBack(this::commitAll);
    }

    @Override
    public void setData(Map ext, final List<BaseQuestionBundle> list,
                        String defaultQuestionType) {

        // A null or empty list is logged and ignored; visibility, the presenter and the timer are
        // left untouched.
        if (list == null || list.size() == 0) {
            aLiYunLog("setData",
                    "setData error return Map :" + CommonUtils.nullableToString(ext) + " list :"
                            + CommonUtils.nullableToString(list));
            return;
        }

        // On any parse failure the error is logged and setup stops, so no timer is started.
        try {
            // A null ext, a missing "ext" entry or a non-numeric answerTime string throws here and
            // is caught below.
            mActId = (String) ext.get("actId");
            mActTempId = (String) ext.get("actTempId");

            Map map = (Map) ext.get("ext");
            mExt = map;
            mAnswerTime = Long.parseLong((String) map.get("answerTime"));
        } catch (Exception e) {
            aLiYunLog("setData", "setData Exception return " + Log.getStackTraceString(e));
            e.printStackTrace();
            return;
        }
        setVisibility(View.VISIBLE);
        // Clears the committed flag so that a new round can be submitted.
        isCommitSuccess = false;
        mTxtName.setText("单题闯关");
        // The presenter needs the ids and extras before any commit, because its commit payload is
        // built from them.
        mPresenter.setInfo(mActId, mActTempId, mExt);
        // The pager is reused across rounds, so listeners from an earlier round are removed before
        // a new holder or adapter is attached.
        mViewPager.clearOnPageChangeListeners();
        mQueSource = list.get(0).queSource;

        // The countdown starts before the questions are built; when it ends it calls stop, which
        // submits.
        startTimer(mAnswerTime);

        if (mQueSource == BaseQuestionBundle.QueSource.PAPER) {
            initPaperHolder(list);
        } else if (mQueSource == BaseQuestionBundle.QueSource.CONFIG) {
            initConfigAdapter(list);
        } else {
            // For an unknown source neither a holder nor an adapter is built, so commitAll later
            // sends nothing.
            aLiYunLog("setData", "不支持的题目类型");
        }

        topBarView.updateTopBarView(0);
        topBarView.updateSingleData(isCommitSuccess, list);
    }

    public void revert(RevertAnswerStateMode revertAnswerStateMode,
                       Map excitationMap,
                       final List<BaseQuestionBundle> list) {

        if (list == null || list.size() == 0) {
            aLiYunLog("revert",
                    "revert error return " + " Map :" + CommonUtils.nullableToString(excitationMap)
                            + " list :" + CommonUtils.nullableToString(list));
            return;
        }

        setVisibility(View.VISIBLE);
        // The ids and extras come from the saved state, so unlike setData there is no parsing here
        // that could fail.
        mActId = revertAnswerStateMode.actId;
        mActTempId = revertAnswerStateMode.actTempId;
        mExt = revertAnswerStateMode.ext;
        mPresenter.setInfo(mActId, mActTempId, mExt);

        mViewPager.clearOnPageChangeListeners();
        mQuestionViewPagerHolder = new QuestionPaperViewHolder(mViewPager);
        mTxtName.setText("单题闯关");
        long answerTime = revertAnswerStateMode.answerTime;
        // Extra answer time granted during the round sits under updateInteractionTime.answerTime
        // and must be a Double. For example, a saved 60 plus 30.0 gives 90 seconds.
        if (excitationMap != null) {
            Map map = (Map) excitationMap.get("updateInteractionTime");
            if (map != null) {
                answerTime += ((Double) map.get("answerTime")).longValue();
            }
        }
        // 剩余时长 = 答题时长 - 已用时长（秒）
        long restTime = answerTime - (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() -
                revertAnswerStateMode.actStartTime) / 1000;
        startTimer(restTime);
        mQueSource = list.get(0).queSource;
        // A saved isCommitAll of 0 is treated as already submitted.
        isCommitSuccess = revertAnswerStateMode.isCommitAll == 0;

        // The first question is flagged for analysis before the holder or adapter is built, so a
        // submitted round opens showing its analysis.
        list.get(0).isShowAnalysis = isCommitSuccess;

        if (mQueSource == BaseQuestionBundle.QueSource.PAPER) {
            initPaperHolder(list);
        } else if (mQueSource == BaseQuestionBundle.QueSource.CONFIG) {
            initConfigAdapter(list);
        } else {
            aLiYunLog("revert", "不支持的题目类型");
        }
        topBarView.updateTopBarView(0);
        topBarView.updateSingleData(isCommitSuccess, list);
    }

    protected void initPaperHolder(final List<BaseQuestionBundle> list) {
        mQuestionViewPagerHolder = new QuestionPaperViewHolder(mViewPager);
        mQuestionViewPagerHolder.setData(list, getContext(), SUBMIT_TEXT, false);

        mQuestionViewPagerHolder.setQuestionPagerListener(new QuestionPaperViewHolder.QuestionPagerListener() {
            @Override public void onClickSubmit(PaperQuestionBundle model) {
                // Taps that ClickUtils reports as too fast are dropped and logged instead of
                // submitting twice.
                if (ClickUtils.isFastClick()) {
                    aLiYunLog("commitAll", "多次提交");
                } else {
                    commitAll();
                }
            }

            @Override
            public void onLoadFinish(int position) {
                QuestionTrackLogic.questionLoadSuccess(QuestionTrackLogic.QuestionType.CHALLENGESINGLE, mActId, position);
            }

            // Refreshes the top bar whenever the paper's answers change.
            @Override public void onDataChange() {
                topBarView.updateSingleData(isCommitSuccess, list);
            }
        });
    }

    protected void initConfigAdapter(final List<BaseQuestionBundle> list) {
        mAdapter = new QuestionGameAdapter(list, getContext());
        mAdapter.setCallBack(new QuestionGameAdapter.CallBack() {
            @Override public void onCommit() {
                super.onCommit();
                commitAll();
            }
        });
        mViewPager.setAdapter(mAdapter);
        // Starts the adapter at the first and only question.
        mAdapter.start(0);

    }

    protected void startTimer(long answerTime) {

        //启动计时器
        stopTimer();
        if (mTimer == null) {
            // answerTime is in seconds and is converted to milliseconds, with a tick every second.
            // stopTimer has just cleared mTimer, so a new timer is always created.
            mTimer = new CountDownTimer(answerTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Kept so that updateAnswerTime can extend the countdown from the current
                    // remaining time.
                    timeRemaining = millisUntilFinished;
                    if (mTxtTimer != null) {
                        mTxtTimer.setText(DateUtil.timeFormat4(millisUntilFinished));
                    }
                    topBarView.setCountDownTime(DateUtil.timeFormat4(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // When time runs out the answers are submitted automatically.
                    stop();
                }
            }.start();
        }
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void stop() {
        commitAll();

        // Submits at once, then hides the view and notifies the callback 3 seconds later.
        new Handler().postDelayed(() -> finish(), 3000);

    }

    @Override
    public void finish() {
        setVisibility(View.GONE);
        if (mCallBack != null) {
            mCallBack.close();
        }
    }

    @Override
    public void destroy() {
        // The presenter is destroyed first so that any incentive from the commit gets credited.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.destroy();
        // Cancels the countdown so that no tick or auto-submit fires after teardown.
        stopTimer();
        if (mQuestionViewPagerHolder != null && mContext != null) {
            mQuestionViewPagerHolder.destroy(mContext);
        }
        if (mAdapter != null) {
            mAdapter.release();
        }
    }

    protected void commitAll() {
        // Resets the current question and hides the keyboard before the answers are collected.
        processRes();

        if (mQueSource == BaseQuestionBundle.QueSource.PAPER) {
            if (!isCommitSuccess && mQuestionViewPagerHolder != null) {
                // Paper answers arrive through an asynchronous callback; the pager data and its
                // check value go to the presenter, which accepts the commit only when check is a
                // valid index into that list.
                mQuestionViewPagerHolder.getUserData(0, new GetUserDataCallBack() {
                    @Override public void userData(BaseQuestionBundle model, int check) {
                        mPresenter.onCommit(mQuestionViewPagerHolder.getPagerData(), check);
                        QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGESINGLE, mActId, check);
                    }
                });
                departureTime = 2;
            }
        } else if (mQueSource == BaseQuestionBundle.QueSource.CONFIG) {
            if (!isCommitSuccess && mAdapter != null) {
                // Config answers are read straight from the adapter and always committed with 0.
                mPresenter.onCommit(mAdapter.getData(), 0);
                QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGESINGLE, mActId, 0);
            }

        }

        // Posted on every call, including when nothing was submitted because the round was already
        // committed.
        LiveDataBus.get().with("switch_chat_open_show", Boolean.class).setValue(true);
    }

    public void processRes() {
        // The context is cast to Activity, so the view must be hosted with an Activity context or
        // a ClassCastException follows.
        KeyBoardUtils.hintKeyBoard(((Activity) getContext()));
        //重置当前题目
        if (mQueSource == BaseQuestionBundle.QueSource.PAPER) {
            if (mQuestionViewPagerHolder != null) {
                mQuestionViewPagerHolder.resetPaper(0);
            }
        } else if (mQueSource == BaseQuestionBundle.QueSource.CONFIG) {
            if (mAdapter != null) {
                mAdapter.reset(0);
            }
        }
    }

    /**
     * 更改答题剩余时间
     *
     * @param totalSecond 时间差（秒）
     */
    public void updateAnswerTime(int totalSecond) {
        //增加时间
        int deltaTime = totalSecond * 1000;
        // mAnswerTime is kept in seconds, while timeRemaining and deltaTime are in milliseconds.
        mAnswerTime = mAnswerTime + totalSecond;
        // Without a running timer only mAnswerTime is updated.
        if (mTimer == null) {
            return;
        }
        // For example, 20,000 ms left plus 30 seconds gives 50,000 ms, and the timer restarts with
        // 50 seconds. With -30 seconds the result is -10,000, so the timer finishes at once and
        // the round is submitted.
        timeRemaining = timeRemaining + deltaTime;
        if (timeRemaining <= 0) {
            mTimer.cancel();
            // Calling onFinish directly runs stop, which submits and then closes the view.
            mTimer.onFinish();
        } else {
            showTimeUpdateToast(totalSecond);
            stopTimer();
            // The restart is in whole seconds, so a partial second is dropped; 50,500 ms restarts
            // as 50 seconds.
            startTimer(timeRemaining / 1000);
        }
    }

    protected abstract void showTimeUpdateToast(int totalSecond);

    @Override
    protected SingleChallengePresenter createPresenter() {
        return new SingleChallengePresenter();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropped on detach so that a later finish does not call back into a host that is gone.
        mCallBack = null;
    }

    @Override
    public void showAnalysis() {
        if (mQueSource == BaseQuestionBundle.QueSource.PAPER) {
            mQuestionViewPagerHolder.showPaperAnalysis(0);
        } else if (mQueSource == BaseQuestionBundle.QueSource.CONFIG) {
            mAdapter.showAnalysis(0);
        }
    }

    @Override
    public void setCommitStatus(boolean b) {
        // Disables the top-bar submit button once the answer is committed.
        isCommitSuccess = b;
        topBarView.getSubmitAnswerTv().setEnabled(!isCommitSuccess);
    }

    /**
     * Sends a log entry tagged with this class name as the main module and the given sub-module
     * and text.
     */
    protected void aLiYunLog(final String subModule, final String desc) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "AbstractBaseSingleChallengeView";
        model.subModule = subModule;
        model.content = desc;
        AliyunLogManager.log(model);
    }

    /**
     * close is called by finish after the view hides itself.
     */
    public interface CallBack {
        void close();
    }

}
