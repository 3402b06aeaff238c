/*
 * Title bar of the small answer-sheet window. It shows the current and total question numbers,
 * sends arrow and answer-card clicks to a PaperTitleListener, and runs an elapsed-time clock.
 * setQuestionSize must run before setCurrentQuestionNum, because a current number is only accepted
 * within 1 to the total. Arrow clicks do not change the shown number themselves. They hand the
 * listener a 0-based target index, and the display changes only when setCurrentQuestionNum is
 * called.
 */
package com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.DateUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 小窗口的答题卡标题栏
 */
public class MultiTitleSmallPhoneView extends FrameLayout {
    /**
     * 题目序号监听
     */
    private PaperTitleListener mPaperTitleListener;

    /**
     * 答题卡布局
     */
    private LinearLayout mQuestionCardView;

    /**
     * 总题目数量 1-mMaxQuestionNum
     */
    private int mMaxQuestionNum = 0;

    /**
     * 总题目数量
     */
    private TextView mTextQuestionNum;

    /**
     * 当前题目序号
     */
    private int mCurrentQuestionNum = 0;

    /**
     * 上一页
     */
    private ImageView mViewQuestionPre;

    /**
     * 下一页
     */
    private ImageView mViewQuestionNext;

    /**
     * 时间
     */
    private TextView mTvTime;

    /**
     * Built anew by every startCountDown and dropped by stopTimer; its ticks write mCurrentTime.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * 当前题目序号
     */
    private TextView mTextCurrentQuestionNum;

    /**
     * 记录当前时间
     */
    private long mCurrentTime = 0;

    /**
     * While no listener is set, all three click handlers do nothing, including their boundary
     * checks.
     */
    public void setPaperTitleListener(PaperTitleListener paperTitleListener){
        this.mPaperTitleListener = paperTitleListener;
    }

    public void setCurrentQuestionNum(int currentNum){
        // Values outside 1 to mMaxQuestionNum are dropped silently. With the default total of 0,
        // every call is rejected until setQuestionSize has run.
        if(currentNum <= mMaxQuestionNum && currentNum >= 1){
            this.mCurrentQuestionNum = currentNum;
            // 设置current
            mTextCurrentQuestionNum.setText(mCurrentQuestionNum+"");
            dealNextImageResource();
        }

    }

    /**
     * Only the total and its label change here. The arrow images are not re-evaluated until the
     * next setCurrentQuestionNum.
     */
    public void setQuestionSize(int size){
        this.mMaxQuestionNum = size;
        mTextQuestionNum.setText(mMaxQuestionNum+"");
    }

    public MultiTitleSmallPhoneView(Context context) {
        this(context, null);
    }

    public MultiTitleSmallPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTitleSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the layout to this view first, so the findViewById lookups in
        // initView can find its children.
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_phone_small_view_question_warmup_title, this, true);
        initView();
    }

    private void initView(){
        mQuestionCardView = (LinearLayout) findViewById(R.id.ll_answer_sheet);
        mTextQuestionNum = (TextView) findViewById(R.id.txt3);
        mViewQuestionPre = (ImageView) findViewById(R.id.img_left);
        mViewQuestionNext = (ImageView) findViewById(R.id.img_right);
        mTvTime = (TextView) findViewById(R.id.txt_timer);
        mTextCurrentQuestionNum = findViewById(R.id.txt1);
        // 设置点击事件
        mQuestionCardView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if(mPaperTitleListener != null){
                mPaperTitleListener.answerCardClick();
            }
        });

        // 回调参数为从0开始的题目下标
        mViewQuestionNext.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if(mPaperTitleListener != null){
                // At the last question nothing is sent. The 1-based current number passed
                // unchanged is the 0-based index of the next question: on question 3, slideNext(3)
                // targets question 4.
                if(mCurrentQuestionNum == mMaxQuestionNum){
                    return;
                }
                mPaperTitleListener.slideNext(mCurrentQuestionNum);
            }
        });

        mViewQuestionPre.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if(mPaperTitleListener != null){
                // On question 1, or while the current number is still 0, nothing is sent.
                // Subtracting 2 gives the 0-based index of the previous question: on question 3,
                // slidePre(1) targets question 2.
                if(mCurrentQuestionNum <= 1){
                    return;
                }
                mPaperTitleListener.slidePre(mCurrentQuestionNum-2);
            }
        });
    }

    /**
     * The first question gets the plain left image with the _normal right image, and the last gets
     * the _normal left with the plain right. Every other question gets both _normal images. With a
     * single question, the first-question branch wins.
     */
    private void dealNextImageResource() {
        if(mCurrentQuestionNum == 1){
            mViewQuestionPre.setImageResource(R.drawable.online_phone_image_question_challenge_left);
            mViewQuestionNext.setImageResource(R.drawable.online_phone_image_question_challenge_right_normal);
        }else if(mCurrentQuestionNum == mMaxQuestionNum){
            mViewQuestionPre.setImageResource(R.drawable.online_phone_image_question_challenge_left_normal);
            mViewQuestionNext.setImageResource(R.drawable.online_phone_image_question_challenge_right);
        } else{
            mViewQuestionPre.setImageResource(R.drawable.online_phone_image_question_challenge_left_normal);
            mViewQuestionNext.setImageResource(R.drawable.online_phone_image_question_challenge_right_normal);
        }
    }

    public interface PaperTitleListener{

        /**
         * 向前滑动
         */
        void slidePre(int preNum);

        /**
         * 向后滑动
         */
        void slideNext(int nextNum);

        /**
         * 打开答题卡
         */
        void answerCardClick();
    }

    /**
     * The clock counts up: the 24-hour CountDownTimer ticking once a second serves only as a clock
     * source. Elapsed time is 86,400,000 minus millisUntilFinished plus currentTime, in ms.
     * Example: currentTime 5000 and a tick with 86,398,000 left gives 2000 + 5000 = 7000.
     */
    public void startCountDown(int currentTime) {
        mCurrentTime = currentTime;
        setTimeContent("00:00");
        // stopTimer cancels and nulls any running timer, so the null check below always builds a
        // new one that captures this call's currentTime.
        stopTimer();
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(86400 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mCurrentTime = 86400 * 1000 - millisUntilFinished + currentTime;
                    setTimeContent(DateUtil.timeFormat(mCurrentTime));
                }

                @Override
                public void onFinish() {
                }
            };
        }
        mCountDownTimer.start();
    }

    /**
     * Returns elapsed milliseconds including the starting offset. Before the first tick, it equals
     * the value passed to startCountDown.
     */
    public long getCurrentTime(){
        return mCurrentTime;
    }

    private void setTimeContent(String timeStr) {
        if (mTvTime != null) {
            mTvTime.setText(timeStr);
        }
    }

    /**
     * Cancels and drops the timer, while mCurrentTime keeps its last value. A second call does
     * nothing.
     */
    public void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
