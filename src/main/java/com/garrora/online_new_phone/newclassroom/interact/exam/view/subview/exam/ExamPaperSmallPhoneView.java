/*
 * Runs a timed exam on a phone as a swipeable pager of questions, with a countdown label, an
 * answer sheet, a notes panel and a top bar that mirrors the current page and the timer. setData
 * (fresh start) or revert (restored state) loads the questions, reads the activity ids and answer
 * time, and starts both countdowns. Sliding pages, opening the answer sheet and submitting each
 * hand the current page's answer to the presenter through the pager holder's getUserData callback.
 * commitAll submits everything, and the presenter's result arrives in commitAllStatus, which calls
 * finish to hand the list to CallBack and clear state. mCurrentPosition, mListQuestions, the timer
 * fields and the shared handler tie these paths together.
 */
package com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.exam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.base.BaseChallengePhoneView;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes.NotesPhoneView;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionexam.view.subview.exam.presenter.ExamPresenter;
import com.garrora.xol.newclass.interact.questionexam.view.subview.exam.presenter.ExamPresenterable;
import com.garrora.xol.newclass.interact.questionexam.view.subview.exam.view.ExamViewable;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.AnswerSheetLoadingPhoneView;
import com.garrora.xol.newclass.interact.ui.question.paper.IQuestionPagerViewHolder;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperViewHolder;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamPaperSmallPhoneView extends BaseChallengePhoneView<ExamPresenterable>
        implements ExamViewable, View.OnClickListener {

    /**
     * Label passed to the pager holder for the per-question submit button.
     */
    private static final String SUBMIT_TEXT = "完成";
    /**
     * Index into mListQuestions of the visible question; every commit, reset and arrow move reads
     * it, so it must be updated only after the old page has been handled.
     */
    private int mCurrentPosition = 0;
    private LinearLayout mAnswerSheet;
    private TextView mTxtTimer;
    private TextView mTxtCurrent;
    private TextView mTxtAll;
    private CustomViewPager mViewPager;
    private AnswerSheetLoadingPhoneView mAnswerSheetView;
    private IQuestionPagerViewHolder mQuestionViewPagerHolder;
    private List<BaseQuestionBundle> mListQuestions = new ArrayList<>();
    private CountDownTimer mTimer;
    private ImageView mImgPageLeft;
    private ImageView mImgPageRight;
    /**
     * Answer time in seconds, including any time already added through mAddTime.
     */
    private long mAnswerTime;
    /**
     * Entry timestamp; onCommit subtracts it from the synced clock to report how long the exam
     * took.
     */
    private long mActInTime;
    private long mActStartTime;
    private String mActId;
    private String mActTempId;
    /**
     * Milliseconds left on mTimer, refreshed each tick and used by updateExamTime to restart the
     * countdown with added time.
     */
    private long timeRemaining;
    /**
     * Seconds added so far by updateExamTime; setData and revert add it to their base time so
     * extensions received before loading are kept.
     */
    private long mAddTime;
    /**
     * Starts at 3; commitAll submits only while it is 3 or 2, and finish reports it to CallBack as
     * closed only when it is 1.
     */
    private int commitStatus = 3;
    private NotesPhoneView mNotesView;
    private ImageView mImgNotes;
    private ExamPresenterable mPresenter;

    private AbstractTopBarView.State currentState = AbstractTopBarView.State.ANSWER;

    /**
     * Shared with closeRun and btnRun; removeListener sets it to null, and the null checks
     * elsewhere rely on that to skip work after teardown.
     */
    private Handler handler = new Handler();
    /**
     * Posted by commitAll one second after submitting, so the view closes even if no commit result
     * arrives; commitAllStatus removes it when one does.
     */
    private Runnable closeRun = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };
    /**
     * Posted 10 ms after the keyboard hides so button state is refreshed once the layout has
     * settled.
     */
    private Runnable btnRun = new Runnable() {
        @Override
        public void run() {
            if (mQuestionViewPagerHolder != null) {
                mQuestionViewPagerHolder.processBtnStatus(false, mCurrentPosition);
            }
        }
    };


    protected AbstractTopBarView topBarView;
    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }


    public ExamPaperSmallPhoneView(Context context) {
        super(context);
    }

    public ExamPaperSmallPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamPaperSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_phone_small_view_question_exam;
    }

    @Override
    public void initView() {
        // The presenter returned here must be an ExamPresenter, which createPresenter guarantees.
        mPresenter = (ExamPresenter) getPresenter();
        mViewPager = (CustomViewPager) mRootView.findViewById(R.id.viewPager);

        mAnswerSheet = (LinearLayout) mRootView.findViewById(R.id.ll_answer_sheet);
        mTxtTimer = (TextView) mRootView.findViewById(R.id.txt_timer);
        mTxtCurrent = (TextView) mRootView.findViewById(R.id.txt1);
        mTxtAll = (TextView) mRootView.findViewById(R.id.txt3);
        mAnswerSheetView = (AnswerSheetLoadingPhoneView) mRootView
                .findViewById(R.id.answerSheetView);
        mImgPageLeft = (ImageView) mRootView.findViewById(R.id.img_left);
        mImgPageRight = (ImageView) mRootView.findViewById(R.id.img_right);
        mNotesView = (NotesPhoneView) mRootView.findViewById(R.id.notesView1);
        mImgNotes = (ImageView) mRootView.findViewById(R.id.img_notes);
        topBarView = (AbstractTopBarView) mRootView.findViewById(R.id.topBarView);

        mAnswerSheet.setOnClickListener(this);
        mImgPageLeft.setOnClickListener(this);
        mImgPageRight.setOnClickListener(this);
        mImgNotes.setOnClickListener(this);

        mQuestionViewPagerHolder = new QuestionPaperViewHolder(mViewPager);

        mQuestionViewPagerHolder
                .setQuestionPagerListener(new QuestionPaperViewHolder.QuestionPagerListener() {
                    @Override
                    public void onPageSlide(int oldPosition, PaperQuestionBundle baseBundle) {
                        // The reported position is the page now shown; when it differs, the page
                        // being left is reset and its answer committed before mCurrentPosition
                        // moves, otherwise the new page's data would be committed instead.
                        if (oldPosition != mCurrentPosition) {
                            processRes();
                            commit(mCurrentPosition);
                            mCurrentPosition = oldPosition;
                        }
                        processSeekBar();
                        topBarView.updateTopBarView(oldPosition);
                        topBarView.setArrowEnableStatus();
                    }


                    @Override
                    public void onClickSubmit(PaperQuestionBundle paperBundleData) {
                        // Guards against an empty or stale list, e.g. after finish cleared
                        // mListQuestions.
                        if (mCurrentPosition < 0 || mCurrentPosition >= mListQuestions.size()) {
                            return;
                        }

                        // On the last question, or when every question is answered, the answer
                        // sheet opens; otherwise the pager advances one page, e.g. from 2 to 3 of
                        // 5.
                        if (mCurrentPosition == mListQuestions.size() - 1) {
                            //点击的是最后一题
                            openAnswerSheetView();
                        } else {
                            if (QuestionUtils.isAllAnswer(mListQuestions)) {
                                openAnswerSheetView();
                            } else {
                                mQuestionViewPagerHolder.setPosition(mCurrentPosition + 1);
                            }
                        }
                    }

                    @Override
                    public void onLoadFinish(int position) {
                        QuestionTrackLogic.questionLoadSuccess(QuestionTrackLogic.QuestionType.EXAM, mActId, position);
                    }
                });


        mAnswerSheetView.setListener(new AnswerSheetLoadingPhoneView.ClickListener() {
            @Override
            public void onClick(int position) {
                // Ignores positions outside the list before moving the pager to the chosen
                // question.
                if (position < 0 || position >= mListQuestions.size()) {
                    return;
                }
                mQuestionViewPagerHolder.setPosition(position);
                QuestionTrackLogic.clickAnswerSheetIn(mActId, position);
            }

            @Override
            public void onCommit() {
                // Duration uses the synced server clock minus mActInTime, so it matches the
                // timestamps received in setData or revert.
                long currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
                long duration = currentTime - mActInTime;
                QuestionTrackLogic.testSubmitForward(QuestionTrackLogic.QuestionType.EXAM, mActId, duration);
                commitAll();
            }
        });

        initTopBar();
    }

    private void initTopBar() {
        //刚进入状态
        topBarView.updateView(mCurrentPosition, mViewPager)
                .setCanCommitBlank(true);
        topBarView.setCallBack(new AbstractTopBarView.CallBack() {
            @Override
            public void submitClick() {
                //答题卡
                openAnswerSheetView();
                QuestionTrackLogic.clickAnswerSheet(mActId);
            }

            // The top bar's own countdown ending submits the exam through stop, the same path as
            // mTimer finishing.
            @Override
            public void onTimerFinish() {
                //倒计时结束
                stop();

            }

            @Override
            public void onExitInteract() {

            }

            @Override
            public void onShowAddTimeView(String content) {

            }

            @Override
            public void onItemClick(int position) {

            }

        });

    }

    @Override
    public void setData(Map mapData, List<BaseQuestionBundle> list, String type) {
        // A null or empty list leaves the view untouched and hidden.
        if (list == null || list.size() == 0) {
            return;
        }
        setVisibility(View.VISIBLE);

        // Any missing key or wrong type in mapData aborts loading before the list is stored, so a
        // bad payload shows nothing.
        try {
            Map ext = (Map) mapData.get("ext");
            mActId = (String) mapData.get("actId");
            mActTempId = (String) mapData.get("actTempId");

            // answerTime arrives as a string of seconds; e.g. "600" plus 30 seconds already in
            // mAddTime gives a 630-second countdown.
            mAnswerTime = Long.parseLong((String) ext.get("answerTime"));
            mAnswerTime += mAddTime;
            // timestamp is read as a Double, as numeric values decoded from JSON usually are.
            mActStartTime = ((Double) mapData.get("timestamp")).longValue();
            mPresenter.setInfo(mActId, mActTempId, ext);
            mActInTime = mActStartTime;
        } catch (Exception e) {
            return;
        }

        mListQuestions = list;

        processSeekBar();

        // Position is reset before the pager holder receives data so the first question is shown
        // and committed first.
        mCurrentPosition = 0;
        mViewPager.setSlide(true);
        startTimer(mAnswerTime);
        mQuestionViewPagerHolder.setData(mListQuestions, getContext(), SUBMIT_TEXT, false);
        mQuestionViewPagerHolder.setPosition(mCurrentPosition);
        // Keyboard listening starts only once questions are loaded, since its callbacks act on
        // mCurrentPosition.
        setKeyBoardListener();
        initTopBarData(mAnswerTime, currentState);
    }

    public void revert(RevertAnswerStateMode revertAnswerStateMode, List<BaseQuestionBundle> list, Map updateInteractionTime, long timeout) {
        if (list == null || list.size() == 0) {
            return;
        }


        try {
            Map ext = revertAnswerStateMode.ext;
            mActId = revertAnswerStateMode.actId;
            mActTempId = revertAnswerStateMode.actTempId;
            mAnswerTime = revertAnswerStateMode.answerTime;
            mActStartTime = revertAnswerStateMode.actStartTime;

            mAnswerTime += mAddTime;

            // Extra time sent with the restore arrives as a double under
            // updateInteractionTime.answerTime and is added to the base answer time.
            if (updateInteractionTime != null) {
                Map updateInteractionTimeMap = (Map) updateInteractionTime.get("updateInteractionTime");
                if (updateInteractionTimeMap != null) {
                    double addTime = (double) updateInteractionTimeMap.get("answerTime");
                    mAnswerTime += (long) addTime;
                }
            }
            mPresenter.setInfo(mActId, mActTempId, ext);
            mActInTime = revertAnswerStateMode.timestamp;
        } catch (Exception e) {
            return;
        }

        mListQuestions = list;

        // Only when isCommitAll is 1 is the answering UI rebuilt; the pager resumes at the
        // position GetAnswerLogic derives from the restored answers.
        if (revertAnswerStateMode.isCommitAll == 1) {
            setVisibility(View.VISIBLE);
            processSeekBar();
            mCurrentPosition = GetAnswerLogic.getPosition(revertAnswerStateMode, list);
            mViewPager.setSlide(true);
            // The countdown uses the remaining timeout plus added seconds, e.g. timeout 120 and
            // mAddTime 30 give 150 seconds.
            startTimer(mAddTime + timeout);
            mQuestionViewPagerHolder.setData(mListQuestions, getContext(), SUBMIT_TEXT, false);
            mQuestionViewPagerHolder.setPosition(mCurrentPosition);
            setKeyBoardListener();
        }
        topBarView.startTimer(timeout + mAddTime);


        // isCommitAll of 0 puts the top bar in analysis state; any other value keeps the current
        // state.
        AbstractTopBarView.State state = revertAnswerStateMode.isCommitAll == 0 ? AbstractTopBarView.State.ANALYSIS : currentState;
        initTopBarData(timeout + mAddTime, state);
    }

    /**
     * Called after the list is set so the top bar builds its items from the loaded questions.
     */
    private void initTopBarData(long time, AbstractTopBarView.State state) {
        if (topBarView != null) {
            topBarView.initList(mListQuestions, state);
            topBarView.setNumArrowVisible();
            topBarView.startTimer(time);
            topBarView.setArrowEnableStatus();
        }
    }


    /**
     * Submits everything; called when either countdown runs out.
     */
    @Override
    public void stop() {
        LogUtil.d("HB", "stop");
        commitAll();
    }

    public void close() {
        LogUtil.d("HB", "close");
        finish();
    }

    /**
     * Stops timers, hides the view and sheet, and tears down the pager before notifying CallBack.
     */
    @Override
    public void finish() {
        LogUtil.d("HB", "finish");
        stopTimer();
        mCurrentPosition = 0;
        mAnswerSheetView.close();
        mAnswerSheetView.setVisibility(View.GONE);
        setVisibility(View.GONE);
        if (mQuestionViewPagerHolder != null && mContext != null) {
            mQuestionViewPagerHolder.destroy(mContext);
        }

        if (mCallBack != null) {
            // CallBack receives the list before it is cleared below; it is told the exam closed
            // only when commitStatus is 1.
            mCallBack.close(mListQuestions, commitStatus == 1);
        }
        mListQuestions.clear();

        // Nulls the handler, so a later commitAllStatus will not call finish a second time.
        removeListener();
    }

    @Override
    public void destroy() {
        LogUtil.d("HB", "destroy");
        // Presenter is released before the base teardown, then timers and listeners are removed as
        // in finish.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.destroy();
        stopTimer();
        removeListener();

        if (mQuestionViewPagerHolder != null && mContext != null) {
            mQuestionViewPagerHolder.destroy(mContext);
        }
    }


    @Override
    public void onClick(View v) {
        // Click tracking runs first; when MethodAgent.trackSwitch is set, the click is not handled
        // further.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.ll_answer_sheet) {
            //answer_sheet
            openAnswerSheetView();
            QuestionTrackLogic.clickAnswerSheet(mActId);
        } else if (v.getId() == R.id.img_left) {
            //点击箭头
            if (mAnswerSheetView.isShow()) {
                return;
            }
            if (mCurrentPosition > 0 && mCurrentPosition < mListQuestions.size()) {
                mQuestionViewPagerHolder.setPosition(mCurrentPosition - 1);
            }
        } else if (v.getId() == R.id.img_right) {
            //点击箭头
            if (mAnswerSheetView.isShow()) {
                return;
            }
            if (mCurrentPosition >= 0 && mCurrentPosition < mListQuestions.size() - 1) {
                mQuestionViewPagerHolder.setPosition(mCurrentPosition + 1);
            }
        } else if (v.getId() == R.id.img_notes) {
            //点击笔记
            if (mAnswerSheetView.isShow()) {
                return;
            }

            // The current page is reset and the keyboard hidden before the notes panel opens over
            // it.
            processRes();

            mNotesView.show(false, mListQuestions.size(), mAnswerTime);
        }
    }

    /**
     * Does nothing while a timer already exists, so callers must stopTimer first to restart with a
     * new duration.
     */
    private void startTimer(long seconds) {
        if (mTimer == null) {
            timeRemaining = seconds * 1000;

            mTimer = new CountDownTimer(timeRemaining, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timeRemaining = millisUntilFinished;
                    if (null == mTxtTimer) {
                        return;
                    }
                    // Text colour changes by band: below 301 s down to 181 s, below 181 s down to
                    // 61 s, below 61 s, and a default above; e.g. 200000 ms falls in the first
                    // band.
                    if ((millisUntilFinished < (301 * 1000)) && (millisUntilFinished >= (181 * 1000))) {
                        mTxtTimer.setTextColor(Color.parseColor("#FAC422"));
                    } else if ((millisUntilFinished < (181 * 1000)) && (millisUntilFinished >= (61 * 1000))) {
                        mTxtTimer.setTextColor(Color.parseColor("#F25D15"));
                    } else if (millisUntilFinished < (61 * 1000)) {
                        mTxtTimer.setTextColor(Color.parseColor("#F34C4C"));
                    } else {
                        mTxtTimer.setTextColor(Color.parseColor("#ffffff"));
                    }
                    mTxtTimer.setText(DateUtil.timeFormat4(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Clears mTimer before stop so a later startTimer can create a new countdown.
                    stopTimer();
                    stop();
                }
            }.start();
        }
    }

    /**
     * Also stops the top bar timer so the two displays stop together.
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

    @Override
    public void updateExamTime(int seconds) {
        // seconds may be negative; e.g. -200 with 120000 ms left gives -80000, which finishes the
        // exam at once via onFinish.
        long milliSecond = seconds * 1000;
        mAddTime += seconds;

        // Before any timer has started, added seconds only lengthen mAnswerTime for the coming
        // countdown.
        if (mTimer == null) {
            mAnswerTime += seconds;
            return;
        }

        timeRemaining = timeRemaining + milliSecond;

        if (timeRemaining <= 0) {
            mTimer.cancel();
            mTimer.onFinish();
        } else {
            // A positive total restarts the countdown, e.g. 120000 ms plus 60 seconds restarts it
            // at 180 seconds.
            stopTimer();
            startTimer(timeRemaining / 1000);
        }

        if (topBarView != null) {
            topBarView.updateTime((int) timeRemaining / 1000);
        }
    }

    @Override
    public void commitAllStatus(int status) {
        // Stored before finish runs, since finish reads it to tell CallBack whether the exam
        // closed.
        this.commitStatus = status;
        LogUtil.d("HB", "commitAllStatus:" + status);
        if (status == 2) {
            if (mAnswerSheetView != null && mAnswerSheetView.isShow()) {
                mAnswerSheetView.setCommitStatus(false);
            }
            // closeRun is cancelled because finish runs now. A null handler means finish has
            // already run.
            if (handler != null) {
                handler.removeCallbacks(closeRun);
                finish();
            }
        } else if (status == 1) {
            if (mAnswerSheetView != null && mAnswerSheetView.isShow()) {
                mAnswerSheetView.setCommitStatus(true);
            }
            if (handler != null) {
                handler.removeCallbacks(closeRun);
                finish();
            }
        }
    }

    /**
     * Shows a 1-based index; position 0 of 5 shows "1" and "5". A single question matches the
     * first branch, so the last-question icons appear only with two or more.
     */
    private void processSeekBar() {
        mTxtCurrent.setText("" + (mCurrentPosition + 1));
        mTxtAll.setText("" + mListQuestions.size());

        if (mCurrentPosition == 0) {
            mImgPageLeft.setImageResource(R.drawable.online_phone_image_question_challenge_left);
            mImgPageRight.setImageResource(R.drawable.online_phone_image_question_challenge_right_normal);
        } else if (mCurrentPosition == mListQuestions.size() - 1) {
            mImgPageLeft
                    .setImageResource(R.drawable.online_phone_image_question_challenge_left_normal);
            mImgPageRight
                    .setImageResource(R.drawable.online_phone_image_question_challenge_right);
        } else {
            mImgPageLeft
                    .setImageResource(R.drawable.online_phone_image_question_challenge_left_normal);
            mImgPageRight
                    .setImageResource(R.drawable.online_phone_image_question_challenge_right_normal);
        }
    }

    /**
     * Resets the page and hands the current answer to the presenter before the sheet is filled, so
     * the sheet reflects that answer.
     */
    private void openAnswerSheetView() {
        processRes();

        if (mQuestionViewPagerHolder != null) {
            //缓存自己的数据
            mQuestionViewPagerHolder.getUserData(mCurrentPosition, new GetUserDataCallBack() {
                @Override
                public void userData(BaseQuestionBundle baseQuestionBundle, int position) {
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.EXAM, mActId, position);
                    if (position < 0 || position >= mListQuestions.size()) {
                        return;
                    }
                    mPresenter.commit(baseQuestionBundle, position);
                }
            });
        }

        // Data is set only when the sheet is hidden, so reopening an open sheet does not reload
        // it.
        if (mAnswerSheetView != null && !mAnswerSheetView.isShow()) {
            mAnswerSheetView.setData(mListQuestions, mCurrentPosition);
            mAnswerSheetView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Commits the given page's answer; positions outside the list are dropped in the callback.
     */
    private void commit(int position) {
        if (mQuestionViewPagerHolder != null) {
            //缓存自己的数据
            mQuestionViewPagerHolder.getUserData(position, new GetUserDataCallBack() {
                @Override
                public void userData(BaseQuestionBundle baseQuestionBundle, int pos) {
                    if (pos < 0 || pos >= mListQuestions.size()) {
                        return;
                    }
                    mPresenter.commit(baseQuestionBundle, pos);
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.EXAM, mActId, pos);
                }
            });
        }
    }

    private void commitAll() {
        LogUtil.d("HB", "commitAll    commitStatus:" + commitStatus);

        // Runs only in state 3 or 2; once the status is 1 further calls do not submit again.
        if (commitStatus == 3 || commitStatus == 2) {

            if (mQuestionViewPagerHolder != null) {
                mQuestionViewPagerHolder.getUserData(mCurrentPosition, new GetUserDataCallBack() {
                    @Override
                    public void userData(BaseQuestionBundle baseQuestionBundle, int pos) {
                        LogUtil.d("HB", "getUserData");
                        QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.EXAM, mActId, pos);
                        // The full list is submitted, then closeRun is scheduled as a one-second
                        // fallback that commitAllStatus cancels when the result arrives.
                        mPresenter.commitAll(mListQuestions, mCurrentPosition);
                        handler.postDelayed(closeRun, 1000);
                    }
                });
            }
        }
        // Runs whether or not a submission was made, so the page is always reset and the keyboard
        // hidden.
        processRes();
    }

    /**
     * Requires the view's context to be an Activity, as it is cast for hiding the keyboard.
     */
    public void processRes() {
        if (mQuestionViewPagerHolder != null) {
            mQuestionViewPagerHolder.resetPaper(mCurrentPosition);
        }
        KeyBoardUtils.hintKeyBoard((Activity) getContext());
    }

    private void setKeyBoardListener() {
        Activity activity = (Activity) getContext();
        if (activity == null) {
            return;
        }

        // The listener is static, so the previous one is removed first to keep a single
        // registration.
        SoftKeyBoardListener.removeListener();

        SoftKeyBoardListener.setListener(activity,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        if (mQuestionViewPagerHolder != null) {
                            mQuestionViewPagerHolder.processBtnStatus(true, mCurrentPosition);
                        }
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        if (mQuestionViewPagerHolder != null && handler != null) {
                            // Removing before posting collapses repeated hide events into one
                            // btnRun call.
                            handler.removeCallbacks(btnRun);
                            handler.postDelayed(btnRun, 10);
                        }
                    }

                });
    }

    private void removeListener() {
        if (handler != null) {
            // Drops pending closeRun and btnRun posts before the handler is released.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        SoftKeyBoardListener.removeListener();
    }

    @Override
    protected ExamPresenterable createPresenter() {
        return new ExamPresenter();
    }

    /**
     * Receives the question list on close and whether the submission reached status 1.
     */
    public interface CallBack {
        void close(List<BaseQuestionBundle> list, boolean isClose);
    }
}
