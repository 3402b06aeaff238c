/*
 * Drives an exam screen that first shows a notice panel with a 20-second countdown before
 * answering can begin, and otherwise relies on the shared question view machinery. setData starts
 * a fresh exam and revert rebuilds one from a saved start time. Both go through updateNotice,
 * which runs a CountDownTimer and ends in finishNotice, where the start button becomes active.
 * noticeRemainMillSeconds, currentState and mTimer are shared between these methods and the timer
 * callbacks. When everything is committed, or the answer timer runs out, an overlay is shown and a
 * leave event is posted three seconds later, with subclasses supplying the overlay views.
 */
package com.garrora.xol.newclass.interact.newexam.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.newexam.vm.QuestionNewExamVM;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitFailView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitSuccessView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractQuestionView;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public abstract class AbstractExamView extends AbstractQuestionView<QuestionNewExamVM> {
    private static final String TAG = "AbstractExamView";

    /**
     * Length of the notice countdown in milliseconds; divided by 1000 it gives the 20 seconds
     * shown on the start button.
     */
    public static final int EXAM_NOTICE_WAIT_MILLSECONDS = 20 * 1000;

    protected ViewGroup noticeView;

    /**
     * notice_view中的内容
     */
    protected TextView exam_note;
    protected TextView exam_detail;
    protected TextView camera_note;
    protected TextView camera_detail;
    protected TextView sincerity_note;
    protected TextView sincerity_detail;
    protected TextView start_exam;

    protected AbstractCommitFailView commitFailView;
    protected AbstractCommitSuccessView commitSuccessView;

    /**
     * Milliseconds left on the notice countdown. setData and revert set it, onTick lowers it, and
     * updateNotice reads it to choose between counting down and finishing at once.
     */
    private long noticeRemainMillSeconds;

    /**
     * Mirror of the state last pushed to the top bar; it stays INIT from the notice until the
     * start button is tapped, and revert passes it on to the top bar.
     */
    private AbstractTopBarView.State currentState = AbstractTopBarView.State.ANSWER;
    /**
     * Notice countdown; finishNotice and onDetachedFromWindow cancel it and set it back to null.
     */
    private CountDownTimer mTimer;

    public AbstractExamView(Context context) {
        this(context, null);
    }

    public AbstractExamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractExamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(InteractModel interactModel, List<BaseQuestionBundle> list) {
        super.setData(interactModel, list);
        // Adds 20 seconds, the notice wait, so the time given to frameView and the top-bar timer
        // also covers the notice countdown; for example 600 becomes 620.
        mAnswerTime += 20;
        noticeRemainMillSeconds = EXAM_NOTICE_WAIT_MILLSECONDS;
        LogUtil.d(TAG, "setData() : list = " + list
                + "\n state = " + AbstractFrameView.State.INIT
                + "\n interactEventType = " + interactEventType
                + "\n position = " + 0
                + "\n mAnswerTime = " + mAnswerTime
                + "\n noticeRemainMillSeconds = " + noticeRemainMillSeconds
        );
        // Without an event type nothing is set up: the error is logged and every view keeps its
        // previous content.
        if (interactEventType == null) {
            InteractUtility.alLog(TAG, "数据异常", interactModel.toString());
            return;
        }
        frameView.setData(list, AbstractFrameView.State.INIT, interactEventType, 0, mAnswerTime);
        updateNotice(list);
        labelView.setData(list, 0, interactEventType);
        initTopBarData(mAnswerTime, currentState);
        initViewPager();
    }

    /**
     * Also used by revert, which passes the remaining time and ANALYSIS or the current state;
     * skipped entirely when there is no top bar.
     */
    private void initTopBarData(long answerTime, AbstractTopBarView.State state) {
        if (topBarView != null) {
            topBarView.initList(mListQuestions, state);
            topBarView.setNumArrowVisible();
            topBarView.startTimer(answerTime);
            topBarView.setArrowEnableStatus();
        }
    }

    private void updateNotice(List<BaseQuestionBundle> list) {
        LogUtil.d(TAG, "updateNotice() : list = " + list
                + "\n mAnswerTime = " + mAnswerTime
        );
        // Integer division means anything under 1000 ms counts as zero and skips straight to
        // finishNotice; for example 999 ms gives 0, while 12000 ms gives 12.
        if ((noticeRemainMillSeconds / 1000) >= 1) {
            noticeView.setVisibility(View.VISIBLE);
            setNoteInfoFromServerConfig();
            start_exam.setTextColor(getResources().getColor(R.color.online_xolsc_new_exam_notice_wait));
            start_exam.setBackground(getResources().getDrawable(R.drawable.online_shape_frame_exam_notice_wait_bg));
            // The button is made unclickable and its listener cleared until finishNotice installs
            // the real one.
            start_exam.setClickable(false);
            start_exam.setOnClickListener(null);
            start_exam.setText(getResources().getString(R.string.online_new_interact_question_wait_exam, (noticeRemainMillSeconds / 1000)));
            currentState = AbstractTopBarView.State.INIT;
            topBarView.setCurrentState(AbstractTopBarView.State.INIT);
            LogUtil.d(TAG, "updateNotice() : list = " + list
                    + "\n mAnswerTime = " + mAnswerTime
                    + "\n start_exam = " + start_exam.getText()
            );
            // Ticks every second from the remaining time; each tick rewrites the seconds label,
            // truncating, so 19987 ms shows 19.
            mTimer = new CountDownTimer(noticeRemainMillSeconds, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    noticeRemainMillSeconds = millisUntilFinished;
                    start_exam.setText(getResources().getString(R.string.online_new_interact_question_wait_exam, (noticeRemainMillSeconds / 1000)));
                }

                @Override
                public void onFinish() {
                    finishNotice();
                }
            };
            mTimer.start();
        } else {
            finishNotice();
        }
    }

    /**
     * 从服务器配置里面获取注意事项资源
     */
    private void setNoteInfoFromServerConfig() {
        try {
            List<ServerConfig.ClassConfig.InteractQuestionExam> interactQuestionExams =
                    AppGlobal.getInstance().getServerConfig().mClassConfig.interactQuestionExams;
            // Fewer than three configured entries fall back to the built-in detail text, leaving
            // the three titles and the other two details untouched.
            if (interactQuestionExams == null || interactQuestionExams.size() < 3) {
                exam_detail.setText(getResources().getString(R.string.online_new_interact_question_exam_detail, mListQuestions.size(), mAnswerTime / 60));
                return;
            }
            exam_note.setText(interactQuestionExams.get(0).title);
            // Entry 0 fills the exam note, with the quoted "${n}" placeholder replaced by the
            // question count and "${m}" by whole minutes; for example 10 questions and 620 s give
            // 10 and 10.
            exam_detail.setText(interactQuestionExams.get(0).text
                    .replace("\"${n}\"", "" + mListQuestions.size())
                    .replace("\"${m}\"", "" + (mAnswerTime / 60))
            );
            camera_note.setText(interactQuestionExams.get(1).title);
            camera_detail.setText(interactQuestionExams.get(1).text);
            sincerity_note.setText(interactQuestionExams.get(2).title);
            sincerity_detail.setText(interactQuestionExams.get(2).text);
        } catch (Exception e) {
            // Any failure, such as a missing server config, lands here; the default detail is only
            // written when the question list exists.
            if (mListQuestions != null) {
                // 提供默认值
                exam_detail.setText(getResources().getString(R.string.online_new_interact_question_exam_detail, mListQuestions.size(), mAnswerTime / 60));
            }
            e.printStackTrace();
        }
    }

    /**
     * Reached from the timer's onFinish, from updateNotice when no whole second is left, and from
     * revert. It turns the start button active and leaves the notice visible until the button is
     * tapped.
     */
    private void finishNotice() {
        setNoteInfoFromServerConfig();
        start_exam.setTextColor(Color.parseColor("#FFFFFF"));
        start_exam.setBackground(getResources().getDrawable(R.drawable.online_shape_analysis_click_bg));
        start_exam.setText(getResources().getString(R.string.online_new_interact_question_start_exam));
        start_exam.setClickable(true);
        start_exam.setEnabled(true);
        currentState = AbstractTopBarView.State.INIT;
        topBarView.setCurrentState(currentState);
        LogUtil.d(TAG, "finishNotice() : mListQuestions = " + mListQuestions
                + "\n mAnswerTime = " + mAnswerTime
                + "\n start_exam = " + start_exam.getText()
        );
        start_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                LogUtil.d(TAG, "finishNotice() : onClick() : mListQuestions = " + mListQuestions
                        + "\n mAnswerTime = " + mAnswerTime
                        + "\n start_exam = " + start_exam.getText()
                        + "\n state = " + AbstractFrameView.State.ANSWER
                );
                // Switches the frame to answering at the current question, hides the notice, and
                // moves the top bar to ANSWER.
                frameView.setState(AbstractFrameView.State.ANSWER, currentPosition);
                noticeView.setVisibility(View.GONE);
                currentState = AbstractTopBarView.State.ANSWER;
                topBarView.setCurrentState(currentState);
            }
        });
        // Stops the countdown if it is still running, for example when revert calls this method
        // directly, and drops the reference.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void revert(InteractModel interactModel, List<BaseQuestionBundle> list) {
        super.revert(interactModel, list);
        if (revertMode == null) {
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("revert")
                    .addContent("revertMode is null").log();
            return;
        }
        // Remaining answer seconds are the full answer time minus the whole seconds since the
        // activity started on the synced clock; for example 620 s with 125000 ms elapsed gives
        // 495.
        long remainAnswerTime = mAnswerTime - (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - revertMode.actStartTime) / 1000;
        // 提交了全部提交的状态
        if (revertMode.isCommitAll == 0) {
            commitAllState = CommitAllState.SUCCESS;
            frameView.setData(list, AbstractFrameView.State.ANSWER, interactEventType, currentPosition, -1);
            commitSuccess();
        } else {
            commitAllState = CommitAllState.INIT;
            currentPosition = GetAnswerLogic.getPosition(revertMode, list);
            // Notice time left measured from the saved start; 8000 ms after the start this gives
            // 12000, and after more than 20 s it is negative.
            noticeRemainMillSeconds = EXAM_NOTICE_WAIT_MILLSECONDS + revertMode.actStartTime - SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
            noticeView.setVisibility(View.VISIBLE);
            // The frame's time adds the notice seconds still left on top of the answer time.
            frameView.setData(list, AbstractFrameView.State.INIT, interactEventType, currentPosition, mAnswerTime + (noticeRemainMillSeconds / 1000));
            // With at least one whole second left the notice countdown resumes from that value,
            // otherwise the start button is enabled straight away.
            if ((noticeRemainMillSeconds / 1000) >= 1) {
                updateNotice(list);
            } else {
                finishNotice();
            }
        }
        labelView.setData(list, currentPosition, interactEventType);
        topBarView.startTimer(remainAnswerTime);
        // A committed exam opens the top bar in ANALYSIS; otherwise it takes the state set by
        // updateNotice or finishNotice.
        initTopBarData(remainAnswerTime,
                (revertMode.isCommitAll == 0) ? AbstractTopBarView.State.ANALYSIS : currentState);
        initViewPager();
        // Jumps to the question position restored from the saved answers, or to the position
        // already held when everything was committed.
        viewPager.setCurrentItem(currentPosition);
        LogUtil.d(TAG, "revert() : interactModel = " + interactModel
                + "\n list = " + list
                + "\n interactEventType = " + interactEventType
                + "\n position = " + currentPosition
                + "\n mAnswerTime = " + mAnswerTime
                + "\n noticeRemainMillSeconds = " + noticeRemainMillSeconds
        );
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
        // The overlay stays for 3000 ms before an empty value is posted on the
        // "live_leave_interact" channel, on the looper of the calling thread.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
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
        commitAll(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the notice countdown so it stops updating the button once the view is off
        // screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    // 提交失败view
    protected abstract AbstractCommitFailView setCommitFailView();

    // 提交成功view
    protected abstract AbstractCommitSuccessView setCommitSuccessView();

}
