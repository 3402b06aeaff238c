/*
 * Base class for a question top bar that hosts a paged strip of numbered question buttons, left
 * and right page arrows, a completed-count label, a submit button and a countdown or count-up
 * timer. Subclasses supply the layouts and bind the views in initView, which the constructor runs
 * before initListener wires up the clicks. Callers pass the ViewPager and position through
 * updateView, then the question list through initList or updateList; updateTopBarView then derives
 * the page, feeds AnswerTopBarAdapter and recounts answers. Slot taps and arrows move the
 * ViewPager and report the global index through CallBack, and the timers report through the same
 * callback.
 */
package com.garrora.xol.newclass.interact.questiontopbar.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questiontopbar.adapter.AnswerTopBarAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTopBarView extends FrameLayout {
    protected Context mContext;

    /**
     * Special duration values for startTimer: only IS_THE_TIMING starts a count-up, while
     * TIMER_NO, RECORD_UNLIMITED and zero start no timer.
     */
    public static final long TIMER_NO = -1;
    public static final long IS_THE_TIMING = -2;
    public static final long RECORD_UNLIMITED = -3;

    protected AppCompatImageView answerLeftArrow;
    protected AppCompatImageView answerRightArrow;

    protected TextView countdownTimeTv;
    /**
     * 显示题目总数目 已经完成作答的题目数目
     */
    protected TextView answerSumSubjectTv;
    protected RecyclerView numRecyclerview;
    protected TextView submitAnswerTv;

    private AnswerTopBarAdapter answerTopBarAdapter;

    /**
     * Full question list; the adapter shows page slices taken from it.
     */
    private List<BaseQuestionBundle> mListQuestions = new ArrayList<>();

    private int mCurrentPosition;

    /**
     * Page the adapter shows. The arrows change it directly, and updateTopBarView resets it from
     * the current position.
     */
    private int mCurrentPageNum = 0;

    private boolean isCanCommitBlank = false;
    private AbstractTopBarView.State currentState = AbstractTopBarView.State.ANSWER;
    private boolean clickOnlyShowToast = false;
    /**
     * When true, the submit button is hidden for a list of one question.
     */
    public boolean isBlackSubject = true;

    public AbstractTopBarView(Context context) {
        this(context, null);
    }

    public AbstractTopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected View mRootView;

    protected abstract void initView();

    protected abstract int setLayout();

    protected abstract int setAdapterLayout();
    private ViewPager mViewPager;

    /**
     * setLayout and initView run from this super constructor, before any subclass field
     * initializer, so they must not rely on subclass fields. initView must assign every view
     * field, because initListener and later updates use them without null checks.
     */
    public AbstractTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        initListener();

    }

    /**
     * Must be called before any slot or arrow tap, since those call mViewPager.setCurrentItem. The
     * position is used by the next initList or updateList.
     */
    public AbstractTopBarView updateView(int position, ViewPager viewPager) {
        mCurrentPosition = position;

        mViewPager = viewPager;
        return this;
    }

    /**
     * The adapter is updated now if it exists; otherwise updateTopBarView passes the flag on when
     * it creates the adapter.
     */
    public AbstractTopBarView setClickOnlyShowToast(boolean clickOnlyShowToast) {
        this.clickOnlyShowToast = clickOnlyShowToast;
        if(answerTopBarAdapter != null) {
            answerTopBarAdapter.setClickOnlyShowToast(clickOnlyShowToast);
        }
        submitAnswerTv.setVisibility(GONE);
        return this;
    }

    public AbstractTopBarView updateList(List<BaseQuestionBundle> list) {
        if (list != null) {
            mListQuestions = list;
            updateTopBarView(mCurrentPosition);
        }
        return this;
    }

    public AbstractTopBarView initList(List<BaseQuestionBundle> list, AbstractTopBarView.State currentState) {
        this.currentState = currentState;
        if (list != null) {
            mListQuestions = list;
            updateTopBarView(mCurrentPosition);
        }
        return this;
    }

    /**
     * With five questions or fewer the arrows become GONE, overriding the visibility that
     * updateTopBarView sets just before.
     */
    public AbstractTopBarView setNumArrowVisible() {
        if(mListQuestions == null || mListQuestions.size() <= 5) {
            answerRightArrow.setVisibility(GONE);
            answerLeftArrow.setVisibility(GONE);
        }
        return this;
    }

    public AbstractTopBarView setCanCommitBlank(boolean canCommitBlank) {
        isCanCommitBlank = canCommitBlank;
        return this;
    }

    public AbstractTopBarView setCurrentState(AbstractTopBarView.State currentState) {
        this.currentState = currentState;
        if(answerTopBarAdapter != null) {
            answerTopBarAdapter.setCurrentState(currentState);
        }

        // When the last question may not be clicked, submit is enabled only outside INIT.
        if (!AppGlobal.getInstance().IsLastQueCanClick()) {
            submitAnswerTv.setEnabled(currentState != AbstractTopBarView.State.INIT);
        }
        return this;
    }

    /**
     * Position 7 gives page 1. The first call creates the adapter and its listener; later calls
     * only refresh it.
     */
    public void updateTopBarView(final int curItemPosition) {
        mCurrentPosition = curItemPosition;
        mCurrentPageNum = curItemPosition / AnswerTopBarAdapter.perPageNum;
        if(answerTopBarAdapter == null) {
            answerTopBarAdapter = new AnswerTopBarAdapter(setAdapterLayout(), mContext,
                    mListQuestions, curItemPosition, mCurrentPageNum, currentState);
            numRecyclerview.setAdapter(answerTopBarAdapter);
            answerTopBarAdapter.setListener(new AnswerTopBarAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // Reads mCurrentPageNum at tap time, so arrow moves are included: slot 2 on
                    // page 1 gives question 7. Blank slots past the end of the list are dropped.
                    int currentItem = position + mCurrentPageNum * AnswerTopBarAdapter.perPageNum;
                    if (currentItem < 0 || currentItem >= mListQuestions.size()) {
                        return;
                    }
                    if(null != callBack) {
                        callBack.onItemClick(currentItem);
                    }
                    mViewPager.setCurrentItem(currentItem);
                }
            });
        } else {
            answerTopBarAdapter.refresh(mListQuestions, curItemPosition, mCurrentPageNum, currentState);
        }
        int completeCount = 0;
        for (BaseQuestionBundle b:mListQuestions) {
            // Compound items count as complete for any score > -1. Other items count
            // when isAnswer is true.
            if (QuestionType.isCompoundClozeMcChoice(b.queType)) {
                if (b.userAnswerBundle != null && b.userAnswerBundle.score > -1) {
                    completeCount++;
                }
            } else {
                if(b.isAnswer()) {
                    completeCount++;
                }
            }
        }

        // The format string receives the total first and the completed count second.
        answerSumSubjectTv.setText(String.format(mContext.getString(R.string.online_business_sum_subject_complete_subject), mListQuestions.size(),completeCount));

        if (!AppGlobal.getInstance().IsLastQueCanClick()) {
            submitAnswerTv.setEnabled(currentState != AbstractTopBarView.State.INIT);
        }
        setArrowEnableStatus();
        // && binds tighter than ||, so submit is hidden for a single question when isBlackSubject
        // is set, in ANALYSIS, or in toast-only mode.
        submitAnswerTv.setVisibility(mListQuestions != null && mListQuestions.size() <= 1 && isBlackSubject || currentState == State.ANALYSIS || clickOnlyShowToast ? View.GONE : View.VISIBLE);
        boolean isSingle = mListQuestions != null && mListQuestions.size() <= 1;
        answerLeftArrow.setVisibility(isSingle ? INVISIBLE : VISIBLE);
        answerRightArrow.setVisibility(isSingle ? INVISIBLE : VISIBLE);
        numRecyclerview.setVisibility(isSingle ? INVISIBLE : VISIBLE);
        setNumArrowVisible();
        answerTopBarAdapter.setClickOnlyShowToast(clickOnlyShowToast);
    }

    /**
     * 只有一道题时的顶部栏显示
     * @param mListQuestions
     */
    public void updateSingleData(boolean isAnswer, List<BaseQuestionBundle> mListQuestions) {
        // Reads only element 0, so the list must not be empty. The isAnswer argument is
        // overwritten. Compound items count as answered for any score > -1, the same rule as
        // updateTopBarView.
        int answerCount = 0;
        BaseQuestionBundle b = mListQuestions.get(0);
        if (QuestionType.isCompoundClozeMcChoice(b.queType)) {
            isAnswer = b.userAnswerBundle != null && b.userAnswerBundle.score > -1;
        } else {
            isAnswer = b.isAnswer();
        }
        answerCount = isAnswer ? 1 : 0;

        answerSumSubjectTv.setText(String.format(mContext.getString(R.string.online_business_sum_subject_complete_subject), 1, answerCount));

        if (!AppGlobal.getInstance().IsLastQueCanClick()) {
            submitAnswerTv.setEnabled(true);
        }
        answerLeftArrow.setVisibility(INVISIBLE);
        answerRightArrow.setVisibility(INVISIBLE);
        numRecyclerview.setVisibility(INVISIBLE);
        submitAnswerTv.setVisibility(isBlackSubject ? View.GONE : View.VISIBLE);
    }

    /**
     * Submit's action is chosen by its current text: the commit string calls submitClick, the
     * go-class string calls onExitInteract, and any other text does nothing.
     */
    private void initListener() {
        submitAnswerTv.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                if (null != callBack) {
                    if (TextUtils.equals(submitAnswerTv.getText(), (getResources().getString(R.string.online_message_answer_sheet_commit)))) {
                        callBack.submitClick();
                    } else if (TextUtils.equals(submitAnswerTv.getText(), (getResources().getString(R.string.online_new_interact_go_class)))) {
                        callBack.onExitInteract();
                    }
                }
        });
        // The arrows do nothing without a callback or in INIT. Left moves to the last question of
        // the previous page: from page 2 the page becomes 1 and the jump goes to index 9. The
        // adapter keeps its page until updateTopBarView runs again.
        answerLeftArrow.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                if (null != callBack && currentState != AbstractTopBarView.State.INIT) {
                    if(clickOnlyShowToast) {
                        answerTopBarAdapter.toastTips(view);
                        return;
                    }
                    if (mCurrentPageNum > 0) {
                        mCurrentPageNum--;
                        mViewPager.setCurrentItem(((mCurrentPageNum + 1) * AnswerTopBarAdapter.perPageNum) - 1);
                        callBack.onItemClick(((mCurrentPageNum + 1) * AnswerTopBarAdapter.perPageNum) - 1);
                    }
                }
        });
        answerRightArrow.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                if (null != callBack && currentState != AbstractTopBarView.State.INIT) {
                    if(clickOnlyShowToast) {
                        answerTopBarAdapter.toastTips(view);
                        return;
                    }
                    if (mCurrentPageNum < 0) {
                        return;
                    }

                    // Right moves only when the next page has a question. With 12 questions on
                    // page 1, 10 < 12, so the page becomes 2 and the jump goes to index 10. On
                    // page 2, 15 is not below 12, so nothing happens.
                    if((mCurrentPageNum + 1) * AnswerTopBarAdapter.perPageNum < mListQuestions.size()) {
                        mViewPager.setCurrentItem((++mCurrentPageNum) * AnswerTopBarAdapter.perPageNum);
                        callBack.onItemClick(mCurrentPageNum * AnswerTopBarAdapter.perPageNum);
                    }
                }
        });
    }

    public void setCountDownTime(String time) {
        if(countdownTimeTv == null) {
            return;
        }
        // Null or empty text leaves the label unchanged.
        if (!TextUtils.isEmpty(time)) {
            countdownTimeTv.setText(time);
        }
    }

    /**
     * Pages are counted rounding up, so 12 questions give 3. Page 0 is checked first, so a
     * one-page list keeps the right arrow enabled whenever it has any question, and an empty list
     * disables both arrows. On the last page only the right arrow is disabled.
     */
    public void setArrowEnableStatus() {
        int curPage = mCurrentPosition / AnswerTopBarAdapter.perPageNum;
        int totalPage = (mListQuestions.size() / AnswerTopBarAdapter.perPageNum) + ((mListQuestions.size() % AnswerTopBarAdapter.perPageNum) > 0 ? 1 : 0);
        //左右箭头
        if (curPage == 0) {
            answerLeftArrow.setEnabled(false);
            answerRightArrow.setEnabled(totalPage > 0);
        } else if (curPage + 1 == totalPage) {
            answerLeftArrow.setEnabled(totalPage > 0);
            answerRightArrow.setEnabled(false);
        } else {
            answerLeftArrow.setEnabled(true);
            answerRightArrow.setEnabled(true);
        }
    }

    public void setLastQueCanClick(boolean clickable) {
        if (submitAnswerTv != null) {
            submitAnswerTv.setEnabled(clickable);
        }
    }

    public TextView getCountdownTimeTv() {
        return countdownTimeTv;
    }

    public TextView getSubmitAnswerTv() {
        return submitAnswerTv;
    }


    public void startTimer(long countdownDuration) {
        startTimer(countdownDuration, 0);
    }

    /**
     * countdownDuration is in seconds. currentTime is used only for a count-up and is the
     * milliseconds already elapsed.
     */
    public void startTimer(long countdownDuration, long currentTime) {
        //倒计时
        if (countdownDuration > 0) {
            dealNegativeTimer(countdownDuration);
        } else if (countdownDuration == IS_THE_TIMING) {
            //正计时
            dealPositiveTimer(currentTime);

        }
    }

    private CountDownTimer mTimer;
    private long timeRemaining;
    /**
     * True only while a countdown runs; updateTime ignores count-ups.
     */
    private boolean isCountDown;

    /**
     * time is in seconds and may be negative. With 30000 ms left and time -40 the result is
     * -10000, so the timer finishes and onTimerFinish fires. Otherwise the countdown restarts from
     * the remaining whole seconds. timeRemaining is updated only in onTick. A count-up is left
     * as it is.
     */
    public void updateTime(int time) {
        if(mTimer == null || !isCountDown) {
            return;
        }
        timeRemaining += time * 1000;
        if(timeRemaining <= 0) {
            mTimer.cancel();
            mTimer.onFinish();

        } else {
            showTimeUpdateToast(time);
            stopTimer();
            dealNegativeTimer(timeRemaining/ 1000);
        }
    }

    /**
     * Builds the text from the sign and size of time, adding the minutes and seconds parts only
     * when they are nonzero. For example, -75 gives a decrease of 1 minute 15 seconds, and 0
     * counts as a decrease with no amount. The text goes to onShowAddTimeView rather than being
     * shown here.
     */
    private void showTimeUpdateToast(int time) {
        StringBuilder toastContent = new StringBuilder();
        toastContent.append("已");
        if(time > 0) {
            toastContent.append("增加");
        } else {
            toastContent.append("减少");
        }
        time = Math.abs(time);
        int minute = time / 60;
        int second = time % 60;
        if(minute > 0) {
            toastContent.append(minute).append("分");
        }
        if(second > 0) {
            toastContent.append(second).append("秒");
        }
        toastContent.append("作答时长");

        if(callBack != null) {
            callBack.onShowAddTimeView(toastContent.toString());
        }
    }

    /**
     * Seconds are converted to milliseconds, and the label shows the full duration before the
     * first tick. timeRemaining keeps its old value until this timer's first onTick. stopTimer
     * runs first, so the null check below always passes.
     */
    public void dealNegativeTimer(long countdownDuration) {
        //倒计时
        stopTimer();
        if (mTimer == null) {
            isCountDown = true;
            countdownDuration = countdownDuration * 1000L;
            String time = DateUtil.timeFormat(countdownDuration);
            setTimerContent(time);
            mTimer = new CountDownTimer(countdownDuration, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timeRemaining = millisUntilFinished;
                    String time = DateUtil.timeFormat(millisUntilFinished);
                    setTimerContent(time);
                }

                @Override
                public void onFinish() {
                    // stopTimer clears mTimer, so a new timer can start and updateTime stops
                    // acting on this one.
                    stopTimer();
                    if (null != callBack) {
                        callBack.onTimerFinish();
                    }
                }
            }.start();
        }
    }


    private long currentTime = 0;
    /**
     * Uses a 24-hour CountDownTimer only as a one-second ticker: elapsed time is the interval
     * minus what is left, plus the starting offset. After 5000 ms with currentTime 60000, the
     * label shows 65000 ms formatted. After 24 hours the ticks stop and the label stays as it is.
     */
    private void dealPositiveTimer(long currentTime) {
        //正计时
        this.currentTime = currentTime;
        stopTimer();
        if (mTimer == null) {
            isCountDown = false;
            final long interval = 24 * 60 * 60 * 1000;
            setTimerContent("00:00");
            mTimer = new CountDownTimer(interval, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //显示时间需要加当前时间
                    String time = DateUtil.timeFormat(interval - millisUntilFinished + AbstractTopBarView.this.currentTime);
                    setTimerContent(time);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    private void setTimerContent(String time) {
        if (countdownTimeTv != null) {
            countdownTimeTv.setText(time);
        }
    }

    /**
     * Clearing mTimer is what lets dealNegativeTimer and dealPositiveTimer build a new timer.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Stops any running timer so it no longer writes to the label.
     */
    public void release() {
        stopTimer();
    }

    /**
     * INIT blocks slot and arrow taps and can disable submit. ANSWER colors slots by answered or
     * not. ANALYSIS colors them right or wrong and hides submit.
     */
    public enum State {
        INIT,
        ANSWER,
        ANALYSIS,
    }

    private CallBack callBack;

    /**
     * Only submitClick must be implemented; the other events do nothing by default. onItemClick
     * receives global question indexes.
     */
    public interface CallBack {
        void submitClick();

        default void onItemClick(int num) { }

        default void onTimerFinish() { }

        default void onExitInteract() { }

        default void onShowAddTimeView(String toastContent) {}
    }
}
