/*
 * Shows the top bar of a two-player answer contest: both players' avatars and names, a countdown
 * label, each side's correct count or score, a short-lived "+n" badge, a win icon and a split bar
 * drawn by BevelEdgeProgress. initStatus must run before any update method, because it stores the
 * status beans, the question bean and its question list, which those methods read and change.
 * Rival results arrive as untyped maps, either one answer at a time or as a full list, and the
 * running value is written back into the shared RivalStatusBean. My own value comes in through
 * updateCorrectNum and judgeMyProgress. Whether values count correct answers or add up scores
 * depends on the question type: NO_VOICEQUES counts, every other type adds scores.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TimeUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.MyStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.PkResult;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.RivalStatusBean;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.rclayout.CornerUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 学霸PK 顶部显示View
 */
public class AnswerViewTitleView extends FrameLayout {



    /**
     * 根布局
     */
    private View mRootView;

    /**
     * Bound to the main looper, so the delayed runnables that hide a badge and redraw a number run
     * on the UI thread.
     */
    private Handler mHandler;

    /**
     * 头像icon
     */
    private ImageView mMyselfHeadIcon;
    private ImageView mRivalHeadIcon;

    /**
     * 时间
     */
    private TextView mTotalTime;

    /**
     * 进度条父容器
     */
    private FrameLayout mProgressBarParent;
    /**
     * 进度条
     */
    private BevelEdgeProgress mProgressBar;

    private Context mContext;
    /**
     * Taken from the question bean in initStatus. Its size is the total passed to the progress
     * bar, and while it is null the progress setters return early.
     */
    private List<BaseQuestionBundle> mQueList;


    /**
     * 加分提示
     */
    private TextView mRivalAddOneTv;
    private TextView mMyAddOneTv;

    /**
     * 对题数量
     */
    public TextView mRivalRightNum;
    public TextView mMyRightNum;

    private TextView mTvMyName;
    private TextView mTvRivalName;
    private ImageView mIvMyWin;
    private ImageView mIvRivalWin;

    private TextView mRightTextViewLeft;
    private TextView mRightTextViewRight;



    /**
     * These beans are kept by reference, and the counters inside them are changed in place by the
     * update methods below.
     */
    private QuestionBean mQuestionBean;
    private MyStatusBean mMyStatusBean;
    private RivalStatusBean mRivalStatusBean;

    public int getLayout() {
        return R.layout.online_xolsc_business_view_question_game_pk_student_anwser_title_view;
    }

    public AnswerViewTitleView(Context context) {
        this(context, null);
    }

    public AnswerViewTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerViewTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mRootView = View.inflate(getContext(), getLayout(), null);
        addView(mRootView);
        mHandler = new Handler(Looper.getMainLooper());

        initView();
    }

    private void initView() {
        mMyselfHeadIcon = mRootView.findViewById(R.id.iv_my_head_icon);
        mRivalHeadIcon = mRootView.findViewById(R.id.iv_rival_head_icon);
        mTotalTime = mRootView.findViewById(R.id.tv_time);
        mProgressBarParent = mRootView.findViewById(R.id.progress_parent);
        mProgressBar = mRootView.findViewById(R.id.progress);

        CornerUtil.clipViewCornerByDp(mProgressBarParent, DensityUtil.dip2px(mContext, 3));
        CornerUtil.clipViewCornerByDp(mProgressBar, DensityUtil.dip2px(mContext, 3));

        mRivalAddOneTv = mRootView.findViewById(R.id.tv_rival_add_one);
        mMyAddOneTv = mRootView.findViewById(R.id.tv_my_add_one);

        mRivalRightNum = mRootView.findViewById(R.id.tv_rival_right_num);
        mMyRightNum = mRootView.findViewById(R.id.tv_my_right_num);

        mTvMyName = mRootView.findViewById(R.id.tv_my_name);
        mTvRivalName = mRootView.findViewById(R.id.tv_rival_name);
        mIvMyWin = mRootView.findViewById(R.id.iv_my_win);
        mIvRivalWin = mRootView.findViewById(R.id.iv_rival_win);

        mRightTextViewLeft = mRootView.findViewById(R.id.tv_right_1);
        mRightTextViewRight = mRootView.findViewById(R.id.tv_right_2);

        CornerUtil.clipViewCornerByDp(mRightTextViewLeft, DensityUtil.dip2px(mContext, 6));
        CornerUtil.clipViewCornerByDp(mRightTextViewRight, DensityUtil.dip2px(mContext, 6));

    }


    /**
     * questionBean must be non-null because its list is read directly. Sets avatars and names,
     * picks the label "正确" when counting or "总分" when scoring, writes the starting time, resets
     * the bar and makes the view visible.
     */
    public void initStatus(MyStatusBean myStatusBean,RivalStatusBean rivalStatusBean,QuestionBean questionBean,int totalTimeSeconds){
        this.mMyStatusBean = myStatusBean;
        this.mRivalStatusBean = rivalStatusBean;
        this.mQuestionBean = questionBean;

        this.mQueList = questionBean.mQuestionBundlesList;

        // My avatar and name are set only when the decoration manager has a student avatar;
        // otherwise the layout's defaults stay.
        if(StdDecorateManager.getInstance().getStudentAvant() != null) {
            LogUtil.d("YH", "userInfo = " + AppGlobal.getInstance().getUserInfo());
            ImageManager.getInstance(mContext).showImage(mMyselfHeadIcon, StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad(), getPlaceHolder());
            mTvMyName.setText(AppGlobal.getInstance().getUserInfo().userName);
        }

        // Only an empty avatar string falls back to the default drawable. A null string still
        // passes this test and goes to the image loader.
        if (!"".equals(rivalStatusBean.rivalAvatar)){
            ImageManager.getInstance(mContext).showImage(mRivalHeadIcon,rivalStatusBean.rivalAvatar,getPlaceHolder());
        }
        else {
            ImageManager.getInstance(mContext).showImage(mRivalHeadIcon,R.drawable.online_image_head_icon_default_circle);
        }

        // A null rival name shows a fixed fallback name.
        if (rivalStatusBean.rivalName == null){
            mTvRivalName.setText("王子涵");
        }
        else {
            mTvRivalName.setText(rivalStatusBean.rivalName);
        }

        if (mQuestionBean.questionType == QuestionBean.QuestionType.NO_VOICEQUES){
            mRightTextViewLeft.setText("正确");
            mRightTextViewRight.setText("正确");
        }
        else {
            mRightTextViewLeft.setText("总分");
            mRightTextViewRight.setText("总分");
        }
        // The starting time uses formatTime, while later calls to setTotalTimeSeconds use
        // formatKeepMinuteType.
        mTotalTime.setText(TimeUtil.formatTime(totalTimeSeconds));
        mProgressBar.resetStatus();
        setVisibility(VISIBLE);
    }

    private int getPlaceHolder() {
        return R.drawable.online_image_head_icon_default_circle;

    }

    /**
     * 设置我的PK项进度条
     *
     * @param curIndex
     */
    public void setMyProgressBar(float  curIndex) {
        if (mQueList == null) {
            return;
        }
        // Counting mode moves the bar by count against the number of questions. Score mode scales
        // against the number of questions times 100 (see BevelEdgeProgress).
        if (mQuestionBean.questionType == QuestionBean.QuestionType.NO_VOICEQUES) {
            mProgressBar.setLeftNum(curIndex, mQueList.size());
        } else {
            mProgressBar.setLeftVoiceQuesNum(curIndex, mQueList.size());
        }
    }

    /**
     * 设置PK项进度条  右边一方
     *
     * @param curIndex 对方对题数或总分
     */
    public void setRivalProgressBar(float curIndex) {
        if (mQueList == null) {
            return;
        }
        if (mQuestionBean.questionType == QuestionBean.QuestionType.NO_VOICEQUES) {
            mProgressBar.setRightNum(curIndex, mQueList.size());
        } else {
            mProgressBar.setRightVoiceQuesNum(curIndex, mQueList.size());
        }


    }

    /**
     * 设置PK项总共倒计时时间
     *
     * @param time
     */
    public void setTotalTimeSeconds(int time) {
        mTotalTime.setText(TimeUtil.formatKeepMinuteType(time));
    }

    /**
     * 获取timeTextView
     *
     * @return
     */
    public TextView getTotalTime() {
        return mTotalTime;
    }

    /**
     * 设置对方 回答正确数量  获取为正确
     * @param  answer （回答）
     */
    public void setRivalCorrectNumOrScore(Map answer){
        // In counting mode the "correct" key must be present, or requireNonNull throws, and it
        // must equal "yes" to add 1. In score mode "score" must be a Double: a missing key or
        // another type fails the cast and counts as 0, still showing "+0". Example: counter 3 and
        // score 12.0 give 15 and the badge "+12", then the label shows 15 a second later.
        if (mQuestionBean.questionType == QuestionBean.QuestionType.NO_VOICEQUES) {
            if ("yes".equals((String) Objects.requireNonNull(answer.get("correct")))) {
                mRivalStatusBean.rivalCorrectNumOrScore = mRivalStatusBean.rivalCorrectNumOrScore + 1;
                mRivalAddOneTv.setText("+1");
                mRivalAddOneTv.setVisibility(VISIBLE);
                // The label reads the bean when the delay ends, so any increments that land within
                // that second are shown too.
                mHandler.postDelayed(() -> {
                    mRivalAddOneTv.setVisibility(GONE);
                    setRivalRightNumTextSize(mRivalStatusBean.rivalCorrectNumOrScore);
                }, 1000);
            }
            // The new running total is passed here; the bar itself turns it into a change against
            // the last value it stored.
            setRivalProgressBar(mRivalStatusBean.rivalCorrectNumOrScore);
        }else {
            int score;
            try {
                score = (int) ((double) answer.get("score"));
            }catch (Exception e){
                e.printStackTrace();
                LogUtil.e("Exception ,score = 0");
                score = 0;
            }
            mRivalStatusBean.rivalCorrectNumOrScore = mRivalStatusBean.rivalCorrectNumOrScore + score;
            mRivalAddOneTv.setText("+" + score);
            mRivalAddOneTv.setVisibility(VISIBLE);
            mHandler.postDelayed(() -> {
                mRivalAddOneTv.setVisibility(GONE);
                setRivalRightNumTextSize(mRivalStatusBean.rivalCorrectNumOrScore);
            }, 1000);

            setRivalProgressBar(mRivalStatusBean.rivalCorrectNumOrScore);
        }
    }

    /**
     * 设置我的对题数目TextSize
     *
     * @param rightNum
     */
    public void setMyRightNumTextSize(int rightNum) {

        // The font shrinks as the number grows: below 10 it is 54sp, below 100 it is 44sp, below
        // 1000 it is 36sp, and 1000 to 9999 is 30sp. 10000 and above shows "9999+" at 24sp.
        // Example: 250 gives 36sp. Negative values take the first branch.
        if (rightNum < 10) {
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54);
        }
        else if (rightNum < 100) {
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,44);
        }
        else if (rightNum < 1000) {
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        }
        else if (rightNum >= 10000) {
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            mMyRightNum.setText("9999+");
            return;
        }
        else {
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        }
        mMyRightNum.setText(String.valueOf(rightNum));
    }

    /**
     * 设置右侧对题数目TextSize
     *
     * @param rightNum
     */
    public void setRivalRightNumTextSize(int rightNum) {
        // Uses the same size steps as setMyRightNumTextSize, applied to the rival's label.
        if (rightNum < 10) {
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54);
        }
        else if (rightNum < 100) {
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,44);
        }
        else if (rightNum < 1000) {
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,36);
        }
        else if (rightNum >= 10000) {
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            mRivalRightNum.setText("9999+");
            return;
        }
        else {
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);
        }
        mRivalRightNum.setText(String.valueOf(rightNum));
    }

    /**
     * 设置对方 回答 全部正确数量 或 总分
     */
    public void setRivalCommitAllCorrectNumOrScore(Map rivalAnswer, List answerList) {
        // Recomputes the total from the whole list rather than adding to it. If the total differs
        // from the stored value, it shows the difference as the badge and stores the total.
        // Example: stored 2 and five "yes" entries give "+3". The progress bar is not moved here.
        if (mQuestionBean.questionType == QuestionBean.QuestionType.NO_VOICEQUES) {
            int rightCount = 0;
            for (int i = 0; i < answerList.size(); i++) {
                if ("yes".equals((String) Objects.requireNonNull(((Map) answerList.get(i)).get("correct")))) {
                    rightCount++;
                }
            }
            if (mRivalStatusBean.rivalCorrectNumOrScore != rightCount) {
                int add = rightCount - mRivalStatusBean.rivalCorrectNumOrScore;
                mRivalAddOneTv.setText("+" + add);
                mRivalStatusBean.rivalCorrectNumOrScore = rightCount;
                mRivalAddOneTv.setVisibility(VISIBLE);
                mHandler.postDelayed(() -> {
                    mRivalAddOneTv.setVisibility(GONE);
                    setRivalRightNumTextSize(mRivalStatusBean.rivalCorrectNumOrScore);
                }, 1000);
            }
        }
        else {
            int score = 0;
            for (int i = 0; i < answerList.size(); i++) {
                int singleScore;
                try {
                    singleScore = (int)((double)((Map) answerList.get(i)).get("score"));
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtil.e("Exception ,score = 0");
                    singleScore = 0;
                }
                // Negative scores are skipped. Entries that failed to parse already count as 0.
                if (singleScore > -1){
                    score = score + singleScore;
                }
            }
            if (mRivalStatusBean.rivalCorrectNumOrScore != score) {
                int add = score - mRivalStatusBean.rivalCorrectNumOrScore;
                mRivalAddOneTv.setText("+" + add);
                mRivalStatusBean.rivalCorrectNumOrScore = score;
                mRivalAddOneTv.setVisibility(VISIBLE);
                mHandler.postDelayed(() -> {
                    mRivalAddOneTv.setVisibility(GONE);
                    setRivalRightNumTextSize(mRivalStatusBean.rivalCorrectNumOrScore);
                }, 1000);
            }
        }
    }


    /**
     * The badge appears only when the value changes, but the hide and label redraw are scheduled
     * on every call. This method does not move the bar; judgeMyProgress does that.
     */
    public void updateCorrectNum(int correctNum) {
        if (mMyStatusBean.myCorrectNumOrScore != correctNum) {
            mMyAddOneTv.setText("+" + (correctNum - mMyStatusBean.myCorrectNumOrScore));
            mMyAddOneTv.setVisibility(VISIBLE);
            mMyStatusBean.myCorrectNumOrScore = correctNum;
        }
        mHandler.postDelayed(() -> {
            mMyAddOneTv.setVisibility(GONE);
            setMyRightNumTextSize(mMyStatusBean.myCorrectNumOrScore);
        }, 1000);
    }



    /**
     * 判断并setMyProgressBar
     */
    public void judgeMyProgress(){
        // Passes my stored value to the bar; setMyProgressBar chooses between count and score
        // scaling.
        if (mQuestionBean.questionType == QuestionBean.QuestionType.NO_VOICEQUES) {
            setMyProgressBar(mMyStatusBean.myCorrectNumOrScore);
        }
        else {
            setMyProgressBar(mMyStatusBean.myCorrectNumOrScore);
        }
    }



    /**
     * 重置PK状态
     */
    public void resetStatus() {
        // Sets both labels to "0" at 54sp and sizes the time label by device (12sp on phone, 15sp
        // on pad, unchanged for other types). The counters inside the status beans are left as
        // they are.
        mProgressBar.resetStatus();
        setMyRightNumTextSize(0);
        setRivalRightNumTextSize(0);

        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PHONE:
                mTotalTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            case PAD:
                mTotalTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                break;
        }

        resetWinIcon();
    }

    /**
     * 显示胜利状态
     */
    public void showWinStatus(PkResult pkResult) {
        // Clears both icons first so that at most one shows. Every result other than RivalWin
        // shows my icon.
        resetWinIcon();
        if (pkResult == PkResult.MyWin) {
            mIvMyWin.setVisibility(VISIBLE);
        } else if (pkResult == PkResult.RivalWin){
            mIvRivalWin.setVisibility(VISIBLE);
        }else{
            mIvMyWin.setVisibility(VISIBLE);
        }
    }

    private void resetWinIcon() {
        mIvMyWin.setVisibility(GONE);
        mIvRivalWin.setVisibility(GONE);
    }
}
