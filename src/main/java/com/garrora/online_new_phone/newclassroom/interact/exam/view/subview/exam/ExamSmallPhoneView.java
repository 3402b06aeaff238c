/*
 * Runs a timed exam on a phone screen. setData or revert load the question list and the
 * interaction metadata, start a local CountDownTimer and the top bar timer, and bind the questions
 * to a ViewPager through QuestionGameAdapter. Changing page, opening the answer sheet and the
 * adapter's commit callback each send the current question to the presenter before the position
 * moves on. A full submit comes from the answer sheet button or from either countdown ending, and
 * goes through commitAll; that schedules finish one second later unless the presenter's
 * commitAllStatus reply finishes the view first.
 */
package com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.exam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes.NotesPhoneView;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.BaseChallengeView;
import com.garrora.xol.newclass.interact.questionexam.view.subview.exam.presenter.ExamPresenter;
import com.garrora.xol.newclass.interact.questionexam.view.subview.exam.presenter.ExamPresenterable;
import com.garrora.xol.newclass.interact.questionexam.view.subview.exam.view.ExamViewable;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.QuestionGameAdapter;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.AnswerSheetLoadingPhoneView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.prompt.PopupManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamSmallPhoneView extends BaseChallengeView<ExamPresenterable> implements View.OnClickListener, ExamViewable {
    private CustomViewPager mViewPager;
    //确认页面
    private LinearLayout mAnswerSheet;
    private TextView mTxtTimer, mTxtCurrent, mTxtAll;
    private AnswerSheetLoadingPhoneView mAnswerSheetView;
    private CallBack mCallBack;
    /**
     * Start time of the interaction, in the synced clock's milliseconds. The answer sheet's commit
     * subtracts it from the current synced time to get the answer duration for tracking.
     */
    private long mActInTime;
    //答题数据
    private int mCurrentPosition = 0;
    private List<BaseQuestionBundle> mListQuestions = new ArrayList<>();
    private QuestionGameAdapter mAdapter;
    /**
     * Exam length in seconds. startTimer multiplies it by 1000, and it already includes mAddTime.
     */
    private long mAnswerTime;
    /**
     * Running total of seconds passed to updateExamTime, which may be negative. setData and revert
     * add it to their time values, so a change that arrives before loading still counts.
     */
    private long mAddTime;
    private ExamPresenterable mPresenter;
    private ImageView mImgPageLeft;
    private ImageView mImgPageRight;
    private NotesPhoneView mNotesView;
    private ImageView mImgNotes;
    private String mActId;
    private String mActTempId;
    /**
     * Starts at 3 and is replaced by commitAllStatus. commitAll only sends while it is 3 or 2, and
     * finish reports a full commit to the callback only when it is 1.
     */
    private int commitStatus = 3;
    private CountDownTimer mTimer;
    // 倒计时剩余毫秒数
    private long timeRemaining;
    private boolean isClose;
    protected AbstractTopBarView topBarView;
    private AbstractTopBarView.State currentState = AbstractTopBarView.State.ANSWER;
    private long mActStartTime;
    /**
     * A Handler built with no arguments posts to the looper of the thread that constructs the
     * view. Here it runs only the delayed closeRun.
     */
    private Handler handler = new Handler();

    /**
     * Posted by commitAll with a one second delay, so the view closes even when no commitAllStatus
     * reply arrives. commitAllStatus and destroy remove it.
     */
    private Runnable closeRun = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    public ExamSmallPhoneView(Context context) {
        super(context);
    }

    public ExamSmallPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //回调数据
    public interface CallBack {
        void close(List<BaseQuestionBundle> Data, boolean isCommitAll);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }


    @Override
    public int setLayout() {
        return R.layout.online_xolsc_phone_small_view_question_exam;
    }

    @Override
    public void initView() {
        // The cast requires the presenter to be an ExamPresenter, which is what createPresenter
        // builds.
        mPresenter = (ExamPresenter) getPresenter();
        mViewPager = (CustomViewPager) mRootView.findViewById(R.id.viewPager);
        mAnswerSheet = (LinearLayout) mRootView.findViewById(R.id.ll_answer_sheet);
        mTxtTimer = (TextView) mRootView.findViewById(R.id.txt_timer);
        mTxtCurrent = (TextView) mRootView.findViewById(R.id.txt1);
        mTxtAll = (TextView) mRootView.findViewById(R.id.txt3);
        mAnswerSheetView = (AnswerSheetLoadingPhoneView) mRootView.findViewById(R.id.answerSheetView);
        mImgPageLeft = (ImageView) mRootView.findViewById(R.id.img_left);
        mImgPageRight = (ImageView) mRootView.findViewById(R.id.img_right);
        mNotesView = (NotesPhoneView) mRootView.findViewById(R.id.notesView1);
        mImgNotes = (ImageView) mRootView.findViewById(R.id.img_notes);
        topBarView = (AbstractTopBarView) mRootView.findViewById(R.id.topBarView);


        mAnswerSheet.setOnClickListener(this);
        mImgPageLeft.setOnClickListener(this);
        mImgPageRight.setOnClickListener(this);
        mImgNotes.setOnClickListener(this);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                MethodAgent.onViewPagerPageSelected(i);
                // Before the position is updated, the page being left is stopped and its question
                // committed at its old index. Reversing these steps would commit the wrong
                // question. Example: swiping from 2 to 3 commits question 2, then sets
                // mCurrentPosition to 3.
                if (i != mCurrentPosition) {
                    processRes();
                    mPresenter.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
                    mCurrentPosition = i;
                }

                // Runs even when i equals the current position, so the selected page is restarted
                // in both cases.
                mAdapter.start(mCurrentPosition);
                processSeekBar();
                topBarView.updateTopBarView(i);
                topBarView.setArrowEnableStatus();

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        mAnswerSheetView.setListener(new AnswerSheetLoadingPhoneView.ClickListener() {
            @Override
            public void onClick(int position) {
                // Positions outside the list are ignored, so a stale answer sheet index cannot
                // make the pager jump out of range.
                if (position >= 0 && position < mListQuestions.size()) {
                    mViewPager.setCurrentItem(position);
                    QuestionTrackLogic.clickAnswerSheetIn(mActId, position);
                }
            }

            @Override
            public void onCommit() {
                // Elapsed answer time in milliseconds, measured from mActInTime on the shared
                // synced clock rather than the device clock.
                long answerTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - mActInTime;
                QuestionTrackLogic.testSubmitForward(QuestionTrackLogic.QuestionType.EXAM, mActId, answerTime);
                commitAll();
            }
        });

        initTopBar();
    }


    private void initTopBar() {
        topBarView.updateView(mCurrentPosition, mViewPager).setCanCommitBlank(true);
        topBarView.setCallBack(new AbstractTopBarView.CallBack() {
            @Override
            public void onExitInteract() {

            }

            // When the top bar's own countdown ends, the same full submit runs as when the local
            // CountDownTimer ends.
            @Override
            public void onTimerFinish() {
                stop();
            }

            @Override
            public void onShowAddTimeView(String addTimeText) {
                // Passing -1 with a non-empty text shows that text instead of the built message.
                showTimeUpdateToast(-1, addTimeText);
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void submitClick() {
                openAnswerSheetView();
                QuestionTrackLogic.clickAnswerSheet(mActId);
            }
        });
    }


    /**
     * 页面数据
     *
     * @param ext           互动数据
     * @param listQuestions 题目列表
     */
    @Override
    public void setData(Map ext, List<BaseQuestionBundle> listQuestions, String type) {
        // Null or empty lists leave the view untouched. No timer or adapter is created.
        if (listQuestions == null) {
            return;
        } else if (listQuestions.size() == 0) {
            return;
        }
        setVisibility(View.VISIBLE);
        try {
            // ext must carry a nested "ext" map whose "answerTime" is a numeric string in seconds,
            // and a "timestamp" that is a Double. Any failed cast or parse returns here, before
            // the timer, adapter or top bar are set up.
            Map sign = (Map) ext.get("ext");
            mActId = (String) ext.get("actId");
            mActTempId = (String) ext.get("actTempId");
            mAnswerTime = Long.parseLong((String) sign.get("answerTime"));
            mAnswerTime += mAddTime;
            mPresenter.setInfo(mActId, mActTempId, sign);
            Double v = (Double) ext.get("timestamp");
            mActInTime = v.longValue();
            mActStartTime = mActInTime;

        } catch (Exception e) {
            return;

        }

        mPresenter.setIsLive(isLive);
        mListQuestions = listQuestions;
        // mListQuestions must be assigned before initAdapter and initTopBarData, because both read
        // it.
        startTimer(mAnswerTime);
        initAdapter();
        initTopBarData(mAnswerTime, currentState);
    }


    /**
     * 断线重连接
     */
    public void revert(RevertAnswerStateMode ext, List<BaseQuestionBundle> pages, Map map, long systemTime) {
        if (pages == null || pages.size() == 0 || null == ext) {
            return;
        }
        try {
            Map sign = ext.ext;
            mActId = ext.actId;
            mActTempId = ext.actTempId;
            mAnswerTime = ext.answerTime;
            mActStartTime = ext.actStartTime;
            mAnswerTime = mAnswerTime + mAddTime;
            if (map != null) {
                // An optional "updateInteractionTime" entry adds its answerTime seconds on top of
                // the saved answer time and mAddTime.
                Map da = (Map) map.get("updateInteractionTime");
                if (da != null) {
                    mAnswerTime += ((Double) da.get("answerTime")).longValue();
                }
            }

            mPresenter.setInfo(mActId, mActTempId, sign);
            mActInTime = ext.timestamp;

        } catch (Exception e) {
            return;
        }
        if (ext.isCommitAll == 1) {
            //重新加载答题互动
            mPresenter.setIsLive(isLive);
            mListQuestions = pages;
            setVisibility(View.VISIBLE);
            // Resumes at the question the saved answers point to, so that initAdapter opens that
            // page instead of the first one.
            mCurrentPosition = GetAnswerLogic.getPosition(ext, pages);
            // systemTime plus mAddTime is passed as seconds, the same unit startTimer takes from
            // setData.
            startTimer(systemTime + mAddTime);
            initAdapter();
        }
        topBarView.startTimer(systemTime + mAddTime);
        initTopBarData(systemTime + mAddTime,
                ext.isCommitAll == 0 ? AbstractTopBarView.State.ANALYSIS : currentState);
    }


    /**
     * Does nothing while the top bar has not been found, for example before initView has run.
     */
    private void initTopBarData(long time, AbstractTopBarView.State state) {
        if (topBarView != null) {
            topBarView.initList(mListQuestions, state);
            topBarView.setNumArrowVisible();
            topBarView.startTimer(time);
            topBarView.setArrowEnableStatus();
        }
    }

    private void initAdapter() {
        //初始化Adapter
        processSeekBar();
        mViewPager.setSlide(true);
        mAdapter = new QuestionGameAdapter(mListQuestions, getContext());
        mAdapter.setCallBack(new QuestionGameAdapter.CallBack() {
            @Override
            public void onCommit() {
                super.onCommit();
                // The adapter's commit request is handled by commit, which either moves to the
                // next page or opens the answer sheet.
                commit();
            }
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentPosition);
        mAdapter.start(mCurrentPosition);
        startTeacherView();
    }


    @Override
    public void stop() {
        commitAll();
    }


    @Override
    public void finish() {
        stopTimer();
        isClose = true;
        stopTeacherView();
        mAnswerSheetView.close();
        setVisibility(View.GONE);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mCallBack != null) {
            // Must run before the clear below. The list is the same object handed in by setData or
            // revert, so clearing first would send the callback an empty list.
            mCallBack.close(mListQuestions, commitStatus == 1);
        }
        mListQuestions.clear();
    }


    private void openAnswerSheetView() {
        // Does nothing while the sheet is already open, so repeated taps do not commit the current
        // question twice.
        if (mAnswerSheetView != null && !mAnswerSheetView.isShow()) {
            processRes();
            mPresenter.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
            mAnswerSheetView.setData(mListQuestions, mCurrentPosition);
            mAnswerSheetView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        // When MethodAgent.trackSwitch is true, the click is only recorded by MethodAgent and none
        // of the buttons act.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (view.getId() == R.id.ll_answer_sheet) {
            //确认页面
            openAnswerSheetView();
            QuestionTrackLogic.clickAnswerSheet(mActId);
        } else if (view.getId() == R.id.img_left) {
            //按钮 左
            if (mCurrentPosition > 0 && mCurrentPosition < mListQuestions.size()) {
                mViewPager.setCurrentItem(mCurrentPosition - 1);
            }
        } else if (view.getId() == R.id.img_right) {
            //按钮 右
            if (mCurrentPosition >= 0 && mCurrentPosition < mListQuestions.size() - 1) {
                mViewPager.setCurrentItem(mCurrentPosition + 1);
            }
        } else if (view.getId() == R.id.img_notes) {
            //草稿本
            mNotesView.show(false, mListQuestions.size(), mAnswerTime);
            // Stops the current page and hides the keyboard after the notes view opens.
            processRes();
        }

    }

    private void startTimer(long timer) {
        // A running timer is never replaced, so a restart must call stopTimer first, as
        // updateExamTime does. The argument is in seconds and ticks come once per second.
        if (mTimer == null) {
            timeRemaining = timer * 1000;
            mTimer = new CountDownTimer(timeRemaining, 1000L) {
                @Override
                public void onTick(long l) {
                    timeRemaining = l;
                    if (mTxtTimer == null) {
                        return;
                    }
                    // Chooses the text color by remaining milliseconds. Example: 250000 ms falls
                    // in the 181000 to 301000 band and gets the first color; 30000 ms falls under
                    // 61000 and gets the last band color.
                    if (l < 301000l && l >= 181000l) {
                        mTxtTimer.setTextColor(Color.parseColor("#FAC422"));
                    } else if (l < 181000l && l >= 61000l) {
                        mTxtTimer.setTextColor(Color.parseColor("#F25D15"));
                    } else if (l < 61000) {
                        mTxtTimer.setTextColor(Color.parseColor("#F34C4C"));
                    } else {
                        mTxtTimer.setTextColor(Color.parseColor("#ffffff"));
                    }
                    mTxtTimer.setText(DateUtil.timeFormat(l));
                }

                @Override
                public void onFinish() {
                    // Reached from the countdown expiring, or directly from updateExamTime when
                    // the remaining time drops to zero or below.
                    stop();
                }
            }.start();
        }
    }

    /**
     * Also stops the top bar timer, so finish and updateExamTime halt both countdowns together.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (topBarView != null) {
            topBarView.stopTimer();
        }
    }

    private void processSeekBar() {
        // The counter is 1-based. Position 0 of 5 shows 1 and 5.
        String seekLeft = "" + (mCurrentPosition + 1);
        String seekRight = "" + mListQuestions.size();
        mTxtCurrent.setText(seekLeft);
        mTxtAll.setText(seekRight);

        // The first page is checked before the last, so a single-question exam uses the first-page
        // icons.
        if (mCurrentPosition == 0) {
            mImgPageLeft.setImageResource(R.drawable.online_image_question_challenge_left_1);
            mImgPageRight.setImageResource(R.drawable.online_image_question_challenge_right_normal_1);
        } else if (mCurrentPosition == mListQuestions.size() - 1) {
            mImgPageLeft.setImageResource(R.drawable.online_image_question_challenge_left_normal_1);
            mImgPageRight.setImageResource(R.drawable.online_image_question_challenge_right_1);
        } else {
            mImgPageLeft.setImageResource(R.drawable.online_image_question_challenge_left_normal_1);
            mImgPageRight.setImageResource(R.drawable.online_image_question_challenge_right_normal_1);
        }

    }


    /**
     * With 5 questions, being at index 2 with some question unanswered only advances to index 3;
     * the question is committed by onPageSelected instead. On the last page, or once every
     * question is answered, the current question is committed here and the answer sheet opens.
     */
    private void commit() {
        if (mCurrentPosition >= 0 && mCurrentPosition < mListQuestions.size()) {
            if (mCurrentPosition == mListQuestions.size() - 1) {
                mPresenter.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
                if (mAnswerSheetView != null && !mAnswerSheetView.isShow()) {
                    mAnswerSheetView.setData(mListQuestions, mCurrentPosition);
                    mAnswerSheetView.setVisibility(View.VISIBLE);
                }
            } else if (QuestionUtils.isAllAnswer(mListQuestions)) {
                mPresenter.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
                if (mAnswerSheetView != null && !mAnswerSheetView.isShow()) {
                    mAnswerSheetView.setData(mListQuestions, mCurrentPosition);
                    mAnswerSheetView.setVisibility(View.VISIBLE);
                }
            } else {
                mViewPager.setCurrentItem(mCurrentPosition + 1);
            }
        }
    }

    private void commitAll() {
        // No request is sent once commitStatus is 1. The status-2 case allows the submit to be
        // sent again.
        if (commitStatus == 3 ||
                commitStatus == 2) {
            mPresenter.commitAll(mListQuestions, mCurrentPosition);
            handler.postDelayed(closeRun, 1000);
        }
        processRes();
    }

    /**
     * getContext must be an Activity, because the keyboard helper is given the context cast to
     * one.
     */
    public void processRes() {
        if (mAdapter != null) {
            mAdapter.stop(mCurrentPosition);
        }
        KeyBoardUtils.hintKeyBoard((Activity) getContext());
    }

    @Override
    protected ExamPresenterable createPresenter() {
        return new ExamPresenter();
    }


    @Override
    public void updateExamTime(int time) {

        // time is in seconds and may be negative. Example: 120000 ms remaining with time 30 gives
        // 150000 ms, and the timer restarts at 150 s. With time -200 it gives -80000 ms, which
        // ends the exam at once.
        long offset = time * 1000;
        mAddTime += time;
        // Before any timer exists, the change is folded into mAnswerTime so that the later start
        // uses it.
        if (mTimer == null) {
            mAnswerTime += time;
            return;
        }
        timeRemaining += offset;
        if (timeRemaining <= 0) {
            mTimer.cancel();
            // Calling onFinish directly is needed because cancel alone would not fire it; that
            // path calls stop, which submits everything.
            mTimer.onFinish();
        } else {
            showTimeUpdateToast(time, null);
            stopTimer();
            startTimer(timeRemaining / 1000);

        }
        if (topBarView != null) {
            topBarView.updateTime((int) timeRemaining / 1000);
        }
    }

    @Override
    public void commitAllStatus(int status) {
        commitStatus = status;
        if (status == 2) {
            if (mAnswerSheetView != null && mAnswerSheetView.isShow()) {
                mAnswerSheetView.setCommitStatus(false);
            }
            handler.removeCallbacks(closeRun);
            finish();
        } else if (status == 1) {
            if (mAnswerSheetView != null && mAnswerSheetView.isShow()) {
                mAnswerSheetView.setCommitStatus(true);
            }
            handler.removeCallbacks(closeRun);
            finish();
        }
    }

    private void showTimeUpdateToast(int delay, String addTimeText) {
        StringBuilder sb = new StringBuilder();
        sb.append("老师");
        // Zero and negative amounts both take the second word. Example: 90 seconds builds a
        // message with 1 minute and 30 seconds, and the minute part is left out when it is under
        // 60 seconds.
        if (delay > 0) {
            sb.append("增加");
        } else {
            sb.append("减少");
        }

        sb.append("了");
        delay = Math.abs(delay);
        int mins = delay / 60;
        int seconds = delay % 60;
        if (mins > 0) {
            sb.append(mins).append("分");
        }
        sb.append(seconds).append("秒");

        View toastView = View.inflate(getContext(), R.layout.online_xolsc_view_toast, null);
        TextView tvContent = toastView.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(addTimeText)) {
            tvContent.setText(addTimeText);
        } else {
            tvContent.setText(sb.toString());
        }

        // Shows the message as a centered popup, 50 pixels above the center, for 2000 ms.
        PopupManager.getInstance().showSingle(this, toastView, PopupManager.Dirextion.CENTER, 0, -50, true, 2000, true);
    }


    @Override
    public void startTeacherView() {
    }


    @Override
    public void stopTeacherView() {
    }


    @Override
    public void destroy() {
        // The presenter is destroyed before the base class teardown runs.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.destroy();  //如果还没退出教室
        // finish already stopped the teacher view, so it is stopped here only when finish never
        // ran.
        if (!isClose) {
            stopTeacherView();
        }
        // Removing the pending close keeps finish and its callback from running after the view is
        // destroyed.
        handler.removeCallbacks(closeRun);
        stopTimer();
    }
}
