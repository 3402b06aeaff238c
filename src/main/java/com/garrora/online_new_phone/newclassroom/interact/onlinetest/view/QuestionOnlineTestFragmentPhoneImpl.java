/*
 * Phone layout for the online test interaction. initView binds the views that every later method
 * uses, so it has to run first. openOnlineTest shows a start image for mAnimTime, builds the
 * question pages according to the question source, and starts a countdown for the current
 * question. When that countdown ends, the timer is stopped and the answers are committed.
 * openReportCardView shows the elapsed time clamped to the answer window, and revertOnlineTest
 * rebuilds the inherited list, position and ids from a saved answer state.
 */
package com.garrora.online_new_phone.newclassroom.interact.onlinetest.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questiononlinetest.model.RevertQuesBean;
import com.garrora.xol.newclass.interact.questiononlinetest.view.AbstractQuestionOnlineTestFragment;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.AbstractReportCardView;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.ReportCardViewPhoneImpl;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class QuestionOnlineTestFragmentPhoneImpl extends AbstractQuestionOnlineTestFragment<OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding> {

    /**
     * Holds the result list shown when answering ends; interactFinish nulls it, so later methods
     * check it for null first.
     */
    private ReportCardViewPhoneImpl mReportCardView; //作答结束 结果显示列表
    private ImageView mLottieView;

    /**
     * timeout is in seconds and is multiplied by 1000 for the millisecond CountDownTimer, so 30
     * gives a 30000 ms countdown that ticks once per second. A new timer is built only while
     * mTimer is null, so repeated calls after the first still restart topBarView but leave the
     * running timer alone.
     */
    @Override
    protected void startTimer(long timeout) {
        topBarView.startTimer(timeout);
        if (mTimer == null) {
            // Resets the text to white at each new timer, because a previous countdown may have
            // left it red.
            mTxtTimer.setTextColor(Color.parseColor("#ffffff"));
            mTimer = new CountDownTimer(timeout * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mTxtTimer != null) {
                        // Turns the text red once less than 4000 ms remain, so a tick at 3000 ms
                        // is red. The colour is never set back inside a tick.
                        if (millisUntilFinished < 4000) {
                            mTxtTimer.setTextColor(Color.parseColor("#F34C4C"));
                        }
                        mTxtTimer.setText(DateUtil.timeFormat(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    // The timer is stopped before the commit so the expired countdown does no
                    // further work while answers are sent.
                    stopTimer();
                    processCommit();
                }
            }.start();
        }
    }

    @Override
    protected void openOnlineTest() {
        // With no questions there is nothing to show, so the start image is not displayed at all.
        if (mListQuestions == null || mListQuestions.size() == 0) {
            return;
        }

        mLottieView.setImageResource(R.drawable.online_image_question_challenge_many_start);
        mLottieView.setVisibility(View.VISIBLE);
        // The runnable runs after mAnimTime milliseconds, hiding the start image and then building
        // the pages.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLottieView.setVisibility(View.GONE);

                processSeekBar();
                mViewPager.setSlide(false);
                // PAPER builds holders and CONFIG builds an adapter; any other source builds
                // neither.
                switch (mQueSource) {
                    case PAPER:
                        initHolder();
                        break;
                    case CONFIG:
                        initAdapter();
                        break;
                }
                // The bounds check keeps get() from throwing when the position is negative or past
                // the list end.
                if (mCurrentPosition >= 0 && mCurrentPosition < mListQuestions.size()) {
                    startTimer(mListQuestions.get(mCurrentPosition).answerTime);
                    topBarView.startTimer(mListQuestions.get(mCurrentPosition).answerTime);

                }
            }
        }, mAnimTime);
    }

    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        mViewPager = mRootView.findViewById(R.id.viewPager);
        mTxtTimer = mRootView.findViewById(R.id.txt_timer);
        mTxtCurrent = mRootView.findViewById(R.id.txt1);
        mTxtAll = mRootView.findViewById(R.id.txt3);
        mReportCardView = mRootView.findViewById(R.id.reportCardView);
        mLottieView = mRootView.findViewById(R.id.startView);
        topBarView = mRootView.findViewById(R.id.topBarView);
        // Closing the report card ends the whole interaction through interactFinish.
        mReportCardView.setCallBack(() -> interactFinish());
        mRootView.setOnClickListener(v -> MethodAgent.onViewClicked(v));
    }

    @Override
    protected void openReportCardView() {
        if (mReportCardView != null) {
            mReportCardView.setVisibility(View.VISIBLE);
            // Elapsed time is clamped to the range 0 to mAnswerTime seconds. Example: start 1000,
            // now 61000, mAnswerTime 30 gives 60000, which is cut to 30000. A synced clock behind
            // the start time gives 0.
            long reportTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - mActStartTime;
            reportTime = reportTime < 0 ? 0 : reportTime;
            reportTime = reportTime > (mAnswerTime * 1000) ? (mAnswerTime * 1000) : reportTime;
            mReportCardView.setDate(mListQuestions, reportTime, false, AbstractReportCardView.Type.OnLine_Test);
            mReportCardView.setTimerData(0);
            mReportCardView.setIsCanShowAnalysis(false);
            stopTimer();
        }
    }

    /**
     * An empty or null list returns before any state changes. If reading the saved fields throws,
     * the method returns before the view model or the question list is set.
     */
    @Override
    protected void revertOnlineTest(RevertAnswerStateMode revertAnswerStateMode, List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        try {
            mExt = revertAnswerStateMode.ext;
            mActId = revertAnswerStateMode.actId;
            mActTempId = revertAnswerStateMode.actTempId;
            mActStartTime = revertAnswerStateMode.actStartTime;
            mAnswerTime = revertAnswerStateMode.answerTime;
        } catch (Exception e) {
            return;
        }

        viewModel.setInfo(mActId, mActTempId, mExt);
        mListQuestions = list;
        // The question source is taken from the first bundle only, so the list is treated as
        // coming from one source.
        mQueSource = list.get(0).queSource;

        // Only a state with isCommitAll equal to 1 restores the position. If dealAnswerTime
        // reports the time as finished, the root view is not made visible and nothing more is
        // restored.
        if (revertAnswerStateMode.isCommitAll == 1) {
            mCurrentPosition = GetAnswerLogic.getPosition(revertAnswerStateMode, list);
            RevertQuesBean revertQuesBean = GetAnswerLogic.dealAnswerTime(revertAnswerStateMode, list);
            if (revertQuesBean.timeFinish) {
                return;
            }
            mRootView.setVisibility(View.VISIBLE);

            // The index from the RevertQuesBean is the one kept and passed to setRevertStatus and
            // the top bar.
            mCurrentPosition = revertQuesBean.curQuesIndex;
            setRevertStatus(revertQuesBean);
            topBarView.updateTopBarView(mCurrentPosition);

        }

    }

    /**
     * When the report card is showing, stopping only closes it; otherwise all answers are
     * committed.
     */
    @Override
    public void interactStop() {
        if (mReportCardView.isShow()) {
            mReportCardView.close();
        } else {
            commitAll();
        }
    }


    /**
     * The report card is destroyed and released before the base class finishes, so onDestroy and
     * openReportCardView skip it afterwards.
     */
    @Override
    protected void interactFinish() {
        if (mReportCardView != null) {
            mReportCardView.setVisibility(View.GONE);
            mReportCardView.destroy();
            mReportCardView = null;
        }
        super.interactFinish();
    }

    /**
     * Destroys the report card only if interactFinish has not already released it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mReportCardView) {
            mReportCardView.destroy();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_small_fragment_question_online_test;
    }

    /**
     * Inflates the binding without attaching it to a parent.
     */
    @Override
    protected OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding.inflate(inflater);
    }

}
