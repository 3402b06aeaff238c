/*
 * Runs one multi-question timed challenge on a phone: questions page through a view pager under a
 * countdown, with an answer-sheet overlay and a report card at the end. setData (fresh start) or
 * revert (restore) loads the activity ids, time limit and question list, starts the countdown and
 * rebuilds the pager adapter. Each time the user leaves a page, that question is committed through
 * the presenter. commitAll is reached from the answer sheet's submit, the countdown's finish or
 * stop, and the presenter reports the result back through setCommitStatus. openReportCardView
 * turns the start time, the saved or current time and the time limit into the time used and any
 * remaining analysis window.
 */
package com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.wiget.AnswerDialogListenerAdapter;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.BaseChallengeView;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.persenter.ManyChallengePresenter;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.persenter.ManyChallengePresenterable;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.view.ManyChallengeViewable;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.QuestionGameAdapter;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.AnswerSheetPhoneView;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.smallclass.AnswerSheetSmallPhoneView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.AbstractReportCardView;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.ReportCardViewPhoneImpl;
import com.garrora.xol.newclass.online.ui.prompt.PopupManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManyChallengePhoneView extends BaseChallengeView<ManyChallengePresenter> implements ManyChallengeViewable, View.OnClickListener {
    private TextView mTxtTimer;             // 倒计时UI
    private CustomViewPager mViewPager;     // 内容UI
    private LinearLayout mAnswerSheet;      // 答题卡按钮UI
    private QuestionGameAdapter mAdapter;   //适配器
    private int mCurrentPosition = 0;       // 选中卷面
    private String mActId;                  // actId
    private String mActTempId;              // actTempId
    private List<BaseQuestionBundle> mListQuestions = new ArrayList<>();    // 选择题数据源
    /**
     * Parsed from the "pointNecessary" string in ext and only passed on to the report card.
     */
    private boolean mPointNecessary = false;
    private CountDownTimer mTimer;          //  计时器
    private CallBack mCallBack;             // 声明回调函数
    private ManyChallengePresenterable mPresenter;

    private AnswerSheetSmallPhoneView mAnswerSheetView;         // 答题卡试图
    private ReportCardViewPhoneImpl mReportCardView;// 成绩单试图
    /**
     * Time limit in seconds: startTimer multiplies it by 1000, and updateAnswerTime adds whole
     * seconds to it.
     */
    private long mAnswerTime;               // 做题时间
    private TextView mTxtCurrent, mTxtAll;
    private ImageView mImgPageLeft, mImgPageRight;
    private int mCommitType = 0;//当前提交类型 0：正常退出提交 1:超时提交 2：回退提交
    /**
     * Set by the presenter through setCommitStatus; once true, commitAll no longer sends the
     * answers again. setData and revert reset it to false.
     */
    private boolean isCommitSuccess;
    /**
     * Entry time in milliseconds; used for the tracked submit duration and as the start of the
     * time used on a live report card.
     */
    private long mActInTime;
    /**
     * Start time in milliseconds; the deadline is mActStartTime + mAnswerTime * 1000.
     */
    private long mActStartTime;
    //顶部栏
    private QuestionTopBarViewPhoneImpl topBarView;
    //是否点亮开始做题动画
    private boolean isStartAnim;

    /**
     * Restored state from revert; when its isCommitAll is 0, the report card takes its start and
     * commit times from here instead of the clock.
     */
    private RevertAnswerStateMode revertMode;

    //倒计时剩余的时间
    private long timeRemaining;

    public ManyChallengePhoneView(Context context) {
        super(context);
    }

    public ManyChallengePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManyChallengePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 回调接口
     */
    public interface CallBack {
        /**
         * Invoked by finish after this view is hidden.
         */
        void close();
    }

    /**
     * 设置回调接口
     *
     * @param callBack callBack
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 设置layout
     *
     * @return layoutId
     */
    @Override
    public int setLayout() {
        return R.layout.online_xolsc_phone_small_view_question_challenge_many;
    }

    /**
     * 初始化
     */
    @Override
    public void initView() {
        mPresenter = (ManyChallengePresenterable) getPresenter();
        mViewPager = (CustomViewPager) mRootView.findViewById(R.id.viewPager);
        mAnswerSheet = (LinearLayout) mRootView.findViewById(R.id.ll_answer_sheet);
        mTxtTimer = (TextView) mRootView.findViewById(R.id.txt_timer);
        mTxtCurrent = (TextView) mRootView.findViewById(R.id.txt1);
        mTxtAll = (TextView) mRootView.findViewById(R.id.txt3);
        mAnswerSheetView = (AnswerSheetSmallPhoneView) mRootView.findViewById(R.id.answerSheetView);
        mReportCardView = (ReportCardViewPhoneImpl) mRootView.findViewById(R.id.reportCardView);
        mImgPageLeft = (ImageView) mRootView.findViewById(R.id.img_left);
        mImgPageRight = (ImageView) mRootView.findViewById(R.id.img_right);
        topBarView = (QuestionTopBarViewPhoneImpl) mRootView.findViewById(R.id.topBarView);

        mAnswerSheet.setOnClickListener(this);
        mImgPageLeft.setOnClickListener(this);
        mImgPageRight.setOnClickListener(this);

        // Gives the top bar the pager and start position so it can follow and drive paging.
        topBarView.updateView(mCurrentPosition, mViewPager);
        topBarView.setCallBack(() -> {
                    // The top bar's submit does the same thing as the answer-sheet button.
                    submitAnswer();
                }
        );

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                // A change of page commits the question being left: stop its page and keyboard,
                // commit the old position, then move mCurrentPosition. If the same position is
                // selected again, nothing is committed and only the page is restarted.
                if (position != mCurrentPosition) {
                    processRes();
                    mPresenter.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
                    mCurrentPosition = position;
                }
                mAdapter.start(mCurrentPosition);
                processSeekBar();
                topBarView.updateTopBarView(mCurrentPosition);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // The answer sheet asks for confirmation dialogs through this; each request builds a new
        // PhoneCustomDialog, stores it in customDialog and shows it.
        mAnswerSheetView.setAnswerDialogListener(new AnswerDialogListenerAdapter() {
            @Override
            public void onOpenDialog(String title, String message, String negativeText,
                                     DialogInterface.OnClickListener negativeListener,
                                     String positiveText, DialogInterface.OnClickListener positiveListener) {
                customDialog = new PhoneCustomDialog.Builder(mContext)
                        .setTitle(title)
                        .setMessage(message)
                        .setNegativeButton(negativeText, negativeListener)
                        .setPositiveButton(positiveText, positiveListener).create();
                customDialog.show();
            }
        });
        //答题卡点击事件
        mAnswerSheetView.setListener(new AnswerSheetPhoneView.ClickListener() {
            @Override
            public void onClick(int position) {
                // Ignores positions outside the list, so a stale sheet cannot move the pager out
                // of range.
                if (position >= 0 && position < mListQuestions.size()) {
                    mViewPager.setCurrentItem(position);
                    QuestionTrackLogic.clickAnswerSheetIn(mActId, position);
                }
            }

            @Override
            public void onCommit() {
                // Milliseconds from entry to the user's manual submit, sent to tracking.
                long duration = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - mActInTime;
                QuestionTrackLogic.testSubmitForward(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, duration);
                // Type 0 (normal submit) is the only type that lets the report card show a
                // countdown and analysis before the deadline.
                mCommitType = 0;
                commitAll();
            }
        });
        //关闭报答案的反馈
        mReportCardView.setCallBack(() -> {
            // Closing the report card hides the whole challenge and notifies the callback.
            finish();
        });
    }

    /**
     * @param data      json
     * @param list      type
     * @param actInTime
     */
    @Override
    public void setData(Map data, List list, String actInTime) {
        // With no questions, nothing is changed: the call is logged and ignored.
        if (list == null || list.size() == 0) {
            ChallengLog.aLiYunLog("ManyChallengeSmallPhoneView",
                    "setData error return Map :" + CommonUtils.nullableToString(data) + " list :" + CommonUtils.nullableToString(list));
            return;
        }
        // Any missing or mistyped value (no ext, a non-string answerTime, a timestamp that is not
        // a Double) is logged and aborts before the list, timer or adapter are set. Fields
        // assigned before the failing line keep their new values.
        try {
            Map mExt = (Map) data.get("ext");
            // parseBoolean gives true only for "true" in any letter case; null or any other text
            // gives false.
            mPointNecessary = Boolean.parseBoolean((String) mExt.get("pointNecessary"));
            mActId = (String) data.get("actId");
            mActTempId = (String) data.get("actTempId");
            mAnswerTime = Long.parseLong((String) mExt.get("answerTime"));
            mPresenter.setInfo(mActId, mActTempId, mExt);
            // Start and entry are the same moment on a fresh start; revert sets them separately.
            mActStartTime = mActInTime = ((Double) data.get("timestamp")).longValue();
        } catch (Exception e) {
            ChallengLog.aLiYunLog("ManyChallengeSmallPhoneView", "Exception error " + Log.getStackTraceString(e));
            return;
        }
        this.mListQuestions = list;
        // A fresh start plays the start animation, so the report card will subtract 2 s from the
        // time used.
        isStartAnim = true;
        isCommitSuccess = false;
        // Has no effect if a timer is already running, because startTimer only builds a new one
        // when mTimer is null.
        startTimer(mAnswerTime);//倒计时
        initAdapter();
        topBarView.updateList(mListQuestions);
        topBarView.setNumArrowVisible();

    }

    /**
     * 回退答题状态
     *
     * @param answerState 每个题都有自己答题状态
     * @param list        题的数据
     * @param revertMap
     * @param isStartAnim
     */
    public void revert(RevertAnswerStateMode answerState, List<BaseQuestionBundle> list, Map revertMap,
                       boolean isStartAnim) {
        // Like setData, an empty restore list is logged and ignored.
        if (list == null || list.size() == 0) {
            ChallengLog.aLiYunLog("ManyChallengeSmallPhoneView", "revert error return Map :" + CommonUtils.nullableToString(revertMap) + " list :" + CommonUtils.nullableToString(list));
            return;
        }
        try {
            revertMode = answerState;
            Map mExt = answerState.ext;
            mPointNecessary = Boolean.parseBoolean((String) mExt.get("pointNecessary"));
            mActId = answerState.actId;
            mActTempId = answerState.actTempId;
            mAnswerTime = answerState.answerTime;
            // A teacher extension recorded in the restore map is added to the saved limit, e.g.
            // 300 s saved plus 60 s gives 360 s.
            if (null != revertMap) {
                Map updateInterTime = (Map) revertMap.get("updateInteractionTime");
                if (null != updateInterTime) {
                    mAnswerTime += ((Double) updateInterTime.get("answerTime")).longValue();
                }
            }
            mPresenter.setInfo(mActId, mActTempId, mExt);
            mActStartTime = answerState.actStartTime;
            mActInTime = answerState.timestamp;
        } catch (Exception e) {
            ChallengLog.aLiYunLog("ManyChallengeSmallPhoneView", "revert Exception error " +
                    Log.getStackTraceString(e));
            return;
        }
        this.mListQuestions = list;
        this.isStartAnim = isStartAnim;
        // Not yet fully submitted: restart the countdown with the limit minus the whole seconds
        // elapsed since the start. E.g. a 360 s limit, started 100,000 ms ago, gives 260 s. A zero
        // or negative result makes CountDownTimer finish at once, which triggers commitAll.
        if (answerState.isCommitAll != 0) {
            startTimer(mAnswerTime - (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - answerState.actStartTime) / 1000);
        }
        // Already fully submitted: skip the questions and go straight to the report card.
        if (answerState.isCommitAll == 0) {
            setVisibility(VISIBLE);
            openReportCardView();
        } else {
            if (mAnswerSheetView != null) {
                mAnswerSheetView.setVisibility(GONE);
            }
            if (mReportCardView != null) {
                mReportCardView.setVisibility(GONE);
            }
            isCommitSuccess = false;
            // Resumes on the position GetAnswerLogic computes from the saved answer state, instead
            // of the first question.
            mCurrentPosition = GetAnswerLogic.getPosition(answerState, list);
            initAdapter();
        }
        topBarView.updateList(mListQuestions);
        topBarView.setNumArrowVisible();
    }

    //初始化适配器
    private void initAdapter() {
        // Creates a new adapter on every call, so pages built by an earlier call are replaced.
        setVisibility(VISIBLE);
        processSeekBar();
        mViewPager.setSlide(true);
        mAdapter = new QuestionGameAdapter(mListQuestions, getContext());
        mAdapter.setCallBack(new QuestionGameAdapter.CallBack() {
            @Override
            public void onCommit() {
                super.onCommit();
                // Protects against a stale position after the list has changed.
                if (mCurrentPosition < 0 || mCurrentPosition >= mListQuestions.size()) {
                    return;
                }
                // On the last question, commit it and open the answer sheet instead of advancing.
                if (mCurrentPosition == mListQuestions.size() - 1) {
                    mPresenter.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
                    if (mAnswerSheetView != null && !mAnswerSheetView.isShow()) {
                        mAnswerSheetView.setData(mListQuestions, mCurrentPosition);
                        mAnswerSheetView.setVisibility(VISIBLE);
                    }
                } else {
                    // On an earlier question, the sheet opens only if every question has an
                    // answer. Otherwise the pager moves ahead, and onPageSelected commits the
                    // current page.
                    if (QuestionUtils.isAllAnswer(mListQuestions)) {
                        mPresenter.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
                        if (mAnswerSheetView != null && !mAnswerSheetView.isShow()) {
                            mAnswerSheetView.setData(mListQuestions, mCurrentPosition);
                            mAnswerSheetView.setVisibility(VISIBLE);
                        }
                    } else {
                        mViewPager.setCurrentItem(mCurrentPosition + 1);
                    }
                }
                topBarView.updateTopBarView(mCurrentPosition);
            }

            @Override
            public void onDataChange() {
                super.onDataChange();
                topBarView.updateTopBarView(mCurrentPosition);
            }
        });
        mViewPager.setAdapter(mAdapter);
        // Posted so the pager has the new adapter before it is asked to select and start the page.
        // If onPageSelected fires for the same position, it skips the commit.
        mViewPager.post(new Runnable() {
            public void run() {
                mViewPager.setCurrentItem(mCurrentPosition);
                mAdapter.start(mCurrentPosition);
            }
        });
        startTeacherView();
        topBarView.updateTopBarView(mCurrentPosition);
    }

    /**
     * Stops the current page and hides the soft keyboard. The cast requires the view's context to
     * be an Activity.
     */
    public void processRes() {
        if (mAdapter != null) {
            mAdapter.stop(mCurrentPosition);
        }
        KeyBoardUtils.hintKeyBoard((Activity) getContext());
    }

    @Override
    public void onClick(View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        // While MethodAgent.trackSwitch is set, clicks are only recorded and have no effect.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (view.getId() == R.id.ll_answer_sheet) {     //答题卡按钮
            submitAnswer();
        } else if (view.getId() == R.id.img_left) {     //左边点击事件
            // Left works only from the second page on; right works only up to the second-to-last
            // page.
            if (mCurrentPosition > 0 && mCurrentPosition < mListQuestions.size()) {
                mViewPager.setCurrentItem(mCurrentPosition - 1);
            }
        } else if (view.getId() == R.id.img_right) {      //右边点击事件
            if (mCurrentPosition >= 0 && mCurrentPosition < mListQuestions.size() - 1) {
                mViewPager.setCurrentItem(mCurrentPosition + 1);
            }
        }
    }

    /**
     * 提交答案
     */
    private void submitAnswer() {
        // The current answer is committed and the sheet opened only when the sheet is hidden; the
        // tracking click is sent every time.
        if (mAnswerSheetView != null && !mAnswerSheetView.isShow()) {
            processRes();
            mPresenter.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
            mAnswerSheetView.setData(mListQuestions, mCurrentPosition);
            mAnswerSheetView.setVisibility(VISIBLE);
        }
        QuestionTrackLogic.clickAnswerSheet(mActId);
    }

    /**
     * 开始倒计时
     *
     * @param countTime
     */
    private void startTimer(long countTime) {
        // countTime is in seconds and becomes milliseconds with a 1 s tick. To restart, stopTimer
        // must be called first, because an existing timer makes this a no-op.
        if (mTimer == null) {
            mTimer = new CountDownTimer(countTime * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {      //倒计时时间，直到倒计时结束
                    // Saved so updateAnswerTime can rebuild the countdown from the time actually
                    // left.
                    timeRemaining = millisUntilFinished;
                    if (mTxtTimer != null) {
                        mTxtTimer.setText(DateUtil.timeFormat(millisUntilFinished));
                    }
                    topBarView.setCountDownTime(DateUtil.timeFormat(millisUntilFinished));
                }

                @Override
                public void onFinish() {    // 倒计时结束
                    // Timeout submit is type 1. The timer is cleared before committing, so the
                    // report card gets no timer or analysis.
                    mCommitType = 1;
                    stopTimer();
                    commitAll();
                }
            }.start();
        }
    }

    /**
     * 修改时间
     */
    public void updateAnswerTime(int seconds) {
        // seconds may be negative when time is taken away.
        long millisecond = seconds * 1000;
        // Once the report card is showing, the change goes to its timer instead of the challenge
        // countdown.
        if (mReportCardView != null && mReportCardView.isShow()) {
            mReportCardView.increaseAnswerTime(millisecond);
            return;
        }
        // The limit changes even without a running timer, which moves the report card's time cap
        // and deadline.
        mAnswerTime += seconds;
        if (mTimer == null) {
            return;
        }
        // E.g. 40,000 ms left: -50 s gives -10,000 and finishes at once; +30 s gives 70,000 and
        // restarts a 70 s countdown.
        timeRemaining = timeRemaining + millisecond;
        if (timeRemaining <= 0) {
            mTimer.cancel();
            // Calling onFinish directly runs the timeout path: type 1, stop the timer, commit all.
            mTimer.onFinish();
        } else {
            showTimeUpdateToast(seconds);
            stopTimer();
            // 这里会丢失最后一秒钟，没找到更好的方法.CountDownTimer在完成的前一个间隔达到onFinish 其实这个时间也被算作用完的时间
            //例如总时间是5s  总共分为5000/1000=5个间隔。 但是每个间隔的实际值并不准确，它是存在偏差的
            //而系统调用onTick（）这个方法的逻辑有两个 1. 倒计时结束， 2.每隔间隔回调。 所以每个间隔是1s。
            //当前后台设置 内容为1秒时，当显示1的时候立马就跳转到onFinish.
            startTimer(timeRemaining / 1000);
        }
    }

    /**
     * Builds a message such as 90 → "老师增加了1分30秒" or -45 → "老师减少了45秒"; zero falls into the "减少"
     * branch. The toast is shown centred, 50 px up, for 2000 ms.
     */
    private void showTimeUpdateToast(int seconds) {
        StringBuilder sb = new StringBuilder();
        sb.append("老师");
        if (seconds > 0) {
            sb.append("增加");
        } else {
            sb.append("减少");
        }
        sb.append("了");
        seconds = Math.abs(seconds);
        int minute = seconds / 60;
        seconds = seconds % 60;
        if (minute > 0) {
            sb.append(minute);
            sb.append("分");
        }
        sb.append(seconds).append("秒");
        CharSequence content = sb.toString();
        View contentView = View.inflate(getContext(), R.layout.online_xolsc_view_toast, null);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        PopupManager popupManager = PopupManager.getInstance();
        popupManager.showSingle(this, contentView, PopupManager.Dirextion.CENTER, 0, -50,
                true, 2000L, true);
    }

    /**
     * 停止计时器
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // Clearing the field lets the next startTimer build a new countdown.
            mTimer = null;
        }
    }

    /**
     * 设置页面
     */
    private void processSeekBar() {
        // The counter is 1-based, e.g. position 0 of 5 shows "1" and "5". With a single question,
        // the first-page branch applies.
        mTxtCurrent.setText(mCurrentPosition + 1 + "");
        mTxtAll.setText(mListQuestions.size() + "");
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
        // Lets the top bar refresh its own arrow states as well.
        topBarView.setArrowEnableStatus();
    }

    /**
     * 停止答题：关闭成绩单或全部提交
     */
    @Override
    public void stop() {
        // stop closes the report card if it is showing; otherwise it submits everything as a
        // rollback (type 2), which the report card then shows without timer or analysis.
        if (mReportCardView.isShow()) {
            mReportCardView.close();
        } else {
            mCommitType = 2;
            commitAll();
        }
    }

    /**
     * 关闭答题
     */
    @Override
    public void finish() {
        setVisibility(GONE);
        if (mCallBack != null) {
            mCallBack.close();
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        // The presenter is released first, then the base view, then the timer. The list is cleared
        // and the adapter notified so the pager drops its pages; last, the answer sheet is closed.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.destroy();
        stopTimer();
        if (mReportCardView != null) {
            mReportCardView.destroy();
        }
        if (mListQuestions != null) {
            mListQuestions.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mAnswerSheetView != null) {
            mAnswerSheetView.close();
        }
    }

    /**
     * 打开成绩单
     */
    @Override
    public void openReportCardView() {
        // The answer sheet is closed and hidden before the report card is shown.
        if (mAnswerSheetView != null && mAnswerSheetView.isShow()) {
            mAnswerSheetView.close();
            mAnswerSheetView.setVisibility(GONE);
        }
        if (mReportCardView != null) {
            mReportCardView.setVisibility(VISIBLE);
            long endTime;
            long startTime;
            // A restored, already-submitted challenge measures from the saved start to the saved
            // commit time. Otherwise it measures from entry to now.
            if (revertMode != null && revertMode.isCommitAll == 0) {
                endTime = revertMode.commitAllTime;
                startTime = revertMode.actStartTime;
            } else {
                endTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
                startTime = mActInTime;
            }

            long answerTime = endTime - startTime;
            Log.d("flag", "answerTime:" + answerTime + ",,," + SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());

            //开始做题前有个2秒动画，因此计算做题用时时减去2秒
            if (isStartAnim) {
                answerTime -= 2000;
            }

            // The time used is capped at the limit and floored at 0. E.g. a 300 s limit and
            // 305,000 ms elapsed give 300,000. With the animation, 1,500 ms elapsed gives -500,
            // which becomes 0.
            if (answerTime > mAnswerTime * 1000) {
                answerTime = mAnswerTime * 1000;
            }
            answerTime = (answerTime < 0 ? 0 : answerTime);

            mReportCardView.setDate(mListQuestions, answerTime, mPointNecessary, AbstractReportCardView.Type.Challenge_Many);
            // A normal submit before the deadline passes the milliseconds left and allows
            // analysis. E.g. start 1,000,000, limit 300 s, now 1,250,000 gives 50,000 ms.
            if (mCommitType == 0) {
                if (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() <
                        mActStartTime + mAnswerTime * 1000) {
                    mReportCardView.setTimerData(mActStartTime + mAnswerTime * 1000
                            - SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
                    mReportCardView.setIsCanShowAnalysis(true);
                } else {
                    mReportCardView.setTimerData(0L);
                    mReportCardView.setIsCanShowAnalysis(false);
                }
            } else {
                mReportCardView.setTimerData(0L);
                mReportCardView.setIsCanShowAnalysis(false);
            }
            // The challenge countdown stops once the report card owns the timing.
            stopTimer();
        }
    }

    /**
     * 全部提交按钮
     */
    private void commitAll() {
        // Answers are sent only until the presenter reports success, so a failed submit can be
        // retried; the current page is stopped every time.
        if (!isCommitSuccess) {
            mPresenter.commitAll(mListQuestions, mCurrentPosition);
        }
        processRes();

        // Posts true on the "switch_chat_open_show" bus key so the small-class screen switches to
        // chat.
        LiveDataBus.get().with("switch_chat_open_show", Boolean.class).setValue(true);//小班切换到聊天页面
    }

    @Override
    public void setCommitStatus(boolean isSuccess) {
        // The presenter's verdict controls whether the next commitAll sends the answers again.
        isCommitSuccess = isSuccess;
    }

    @Override
    protected ManyChallengePresenter createPresenter() {
        return new ManyChallengePresenter();
    }
}
