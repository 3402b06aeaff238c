/*
 * Shows a quiz result card inside a FrameLayout: a grid of per-question cells, the accuracy
 * percentage, a rating phrase, the time used, and an optional countdown bar that closes the card.
 * Subclasses supply the view binding, wire its views into the protected fields in initView, and
 * pick the grid's column count. The constructor calls initBinding and then initView, so the fields
 * are filled only when initBinding returns non-null. setDate fills the grid and the summary, and
 * setTimerData and increaseAnswerTime drive a CountDownTimer held in mTimer. close swaps that
 * timer for a three-second delay that ends in the CallBack and destroy, and each path that starts
 * a timer cancels the previous one first.
 */
package com.garrora.xol.newclass.interact.ui.question.view.reportcard;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.GetLanguageUtil;
import com.garrora.xol.base.business.utility.LanguageTranslation;
import com.garrora.xol.newclass.interact.ui.challenge.view.ChallengeAnalysisView;
import com.garrora.xol.newclass.interact.ui.challenge.view.PkSeekBar;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.ReportCardAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.widget.GridItemDecoration;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic over the binding type so each subclass can inflate its own layout while the shared logic
 * works only through the protected view fields below.
 */
public abstract class AbstractReportCardView<T extends ViewBinding> extends FrameLayout {
    protected Context mContext;
    protected T mBinding;

    protected RecyclerView mRecyclerView;
    protected ImageView mImgHead;
    protected TextView mTxtAccuracy;
    protected TextView mTxtScore;
    protected TextView mTxtTime;
    protected TextView mTxtLeave;
    protected TextView mTxtRate;
    protected View mLayoutScore;
    protected View mDiv;
    protected LinearLayout mLlSeekBar;
    protected PkSeekBar mSeekBar;
    protected PkSeekBar mSeekBarBg;
    protected TextView mSeekBarTime;
    protected ChallengeAnalysisView mAnalysisView;
    /**
     * The same list instance is cleared and refilled by setDate rather than replaced, and the
     * item-click listener reads it at click time.
     */
    protected List<BaseQuestionBundle> mList = new ArrayList<>();
    protected ReportCardAdapter mAdapter;
    protected CallBack mCallBack;
    /**
     * Checked on every grid item click; when false, tapping a cell neither opens the analysis view
     * nor sends the tracking event.
     */
    protected boolean isCanShowAnalysis = true;
    protected String actId;

    /**
     * currentTime is the elapsed milliseconds as of the last tick and totalTime the full countdown
     * length; increaseAnswerTime needs both to work out how much time remains.
     */
    protected long currentTime = 0, totalTime = 0;
    /**
     * The only timer slot: the answer countdown and the three-second close delay both live here,
     * so releaseTimer cancels whichever is running.
     */
    protected CountDownTimer mTimer;
    private Type mCurrentType;

    /**
     * Used both as the grid's span count and as the column count given to the item decoration.
     */
    protected abstract int getColumn();

    protected abstract void initView();

    protected abstract T initBinding();

    public AbstractReportCardView(Context context) {
        this(context, null);
    }

    public AbstractReportCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * mContext is assigned before initBinding because subclasses inflate from it. initView runs
     * inside this constructor, so subclass fields without initializers keep what initView assigns,
     * while a field initializer would overwrite it once this constructor returns.
     */
    public AbstractReportCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = initBinding();
        if (null != mBinding) {
            addView(mBinding.getRoot());
            initView();
        }
    }

    /**
     * Also called by the close delay when it finishes.
     */
    public void destroy() {
        releaseTimer();
        mAnalysisView.stop();
    }

    /**
     * Null or empty lists are ignored, which also keeps the percentage divisions below from
     * dividing by zero; type decides how the percentage and phrase are computed and whether the
     * leave button shows.
     */
    public void setDate(List<BaseQuestionBundle> datas, long timeUsing, boolean isShowScore, Type type) {
        if (datas == null || datas.size() == 0) return;
        mCurrentType = type;
        mList.clear();
        mList.addAll(datas);
        mAnalysisView.setVisibility(View.GONE);
        // Every bundle is switched to analysis mode with its commit control hidden before the
        // adapter sees it.
        for (BaseQuestionBundle data : mList) {
            data.isShowAnalysis = true;
            data.isShowCommit = false;
        }
        // The adapter, layout manager and decoration are created only on the first call; later
        // calls just refresh, so decorations are not stacked on repeated calls.
        if (mAdapter == null) {
            mAdapter = new ReportCardAdapter(mContext, mList);
            MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(mContext, getColumn());
            mRecyclerView.addItemDecoration(new GridItemDecoration(
                    DensityUtil.dip2px(getContext(), 12f), getColumn()));
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setListener(position -> {
                if (isCanShowAnalysis) {
                    mAnalysisView.setData(mList, position);
                    QuestionTrackLogic.clickAnalysisIn(actId, position);
                }
            });
        } else {
            mAdapter.refresh(mList);
        }

        // accuracy counts correct answers; score sums point over the correct ones only.
        int accuracy = 0;
        int score = 0;
        for (BaseQuestionBundle entity : mList) {
            if (entity.isRight) {
                accuracy++;
                score += entity.point;
            }
        }
        if (isShowScore) {
            mLayoutScore.setVisibility(VISIBLE);
            mDiv.setVisibility(VISIBLE);
            mTxtScore.setText(String.valueOf(score));
        } else {
            mLayoutScore.setVisibility(GONE);
            mDiv.setVisibility(GONE);
        }
        mTxtScore.setText(String.valueOf(score));
        String firstTip;
        float rightPercentage;
        if (mCurrentType == Type.OnLine_Test) {
            //设置题目正确率
            float rate = (float) accuracy * 100 / mList.size();
            rightPercentage = rate;
            firstTip = score + "分";
        } else {
            boolean isEnglish = GetLanguageUtil.isEnglish();
            float rateCN = (float) accuracy / mList.size() * 100;
            // Rounds up except at the edges: 2 of 3 is 66.67 and becomes 67, 199 of 200 is 99.5
            // and is held at 99 so it never reads as 100, and 1 of 200 is 0.5 and becomes 1 so any
            // correct answer shows at least 1.
            if (rateCN >= 99 && rateCN < 100) {
                rightPercentage = 99;
            } else if (rateCN > 0 && rateCN <= 1) {
                rightPercentage = 1;
            } else if (rateCN == 0) {
                rightPercentage = 0;
            } else if (rateCN == 100) {
                rightPercentage = rateCN;
            } else {
                rightPercentage = (float) Math.ceil(rateCN);
            }
            //设置评分标语
            int suPerfeat, suWonderful, suGreat, suGood, suTryHarder;
            // Lower bounds for each phrase come from the server config; any exception, such as a
            // missing node or text that is not an integer, sets all five to the defaults 100, 80,
            // 60, 1 and 0.
            try {
                suPerfeat = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFirst.down);
                suWonderful = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeSecond.down);
                suGreat = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeThird.down);
                suGood = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFourth.down);
                suTryHarder = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFifth.down);
            } catch (Exception exception) {
                suPerfeat = 100;
                suWonderful = 80;
                suGreat = 60;
                suGood = 1;
                suTryHarder = 0;
            }
            // With the defaults, 100 is perfect, 80 to 99 wonderful, 60 to 79 good job, 1 to 59
            // nice job and 0 try harder; a value that fits no band, possible with server
            // thresholds, gets the wonderful phrase.
            if (rightPercentage == suPerfeat) {
                firstTip = LanguageTranslation.PERFECT.getValue(isEnglish);
            } else if (rightPercentage >= suWonderful && rightPercentage < suPerfeat) {
                firstTip = LanguageTranslation.WONDERFUL.getValue(isEnglish);
            } else if (rightPercentage >= suGreat && rightPercentage < suWonderful) {
                firstTip = LanguageTranslation.GOOD_JOB.getValue(isEnglish);
            } else if (rightPercentage >= suGood && rightPercentage < suGreat) {
                firstTip = LanguageTranslation.NICE_JOB.getValue(isEnglish);
            } else if (rightPercentage == suTryHarder) {
                firstTip = LanguageTranslation.TRY_HARDER_NEXT_TIME.getValue(isEnglish);
            } else {
                firstTip = LanguageTranslation.WONDERFUL.getValue(isEnglish);
            }
        }
        mTxtRate.setText(firstTip);
        // Only the trailing percent sign is shrunk to 11dp.
        String suStr = (int) rightPercentage + "%";
        SpannableString suss = new SpannableString(suStr);
        suss.setSpan(new AbsoluteSizeSpan(11, true), suStr.length() - 1, suStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtAccuracy.setText(suss);

        String time = DateUtil.timeFormat1(timeUsing);
        SpannableString timeSS = new SpannableString(time);
        // Shrinks the character at index 2 and the last character of the formatted time; the
        // string from DateUtil.timeFormat1 must be at least three characters long or setSpan
        // throws.
        timeSS.setSpan(new AbsoluteSizeSpan(11, true), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeSS.setSpan(new AbsoluteSizeSpan(11, true), time.length() - 1, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtTime.setText(timeSS);
        // Leave-button visibility depends on mCurrentType, so it is refreshed on every call.
        processLeaveClick();
    }

    /**
     * 0 closes the card at once, -1 shows a full bar with no countdown, and any other value is the
     * countdown length in milliseconds.
     */
    public void setTimerData(long time) {
        if (time == 0) {
            close();
        } else if (time == -1) {
            mLlSeekBar.setVisibility(VISIBLE);
            mSeekBar.setProgress(100);
            mSeekBarBg.setProgress(100);
        } else {
            mLlSeekBar.setVisibility(VISIBLE);
            releaseTimer();
            totalTime = time;
            mTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Progress grows from 0 toward 100 as time runs out: with 60000 ms total and
                    // 45000 left, the bar is at 100 - 75 = 25.
                    currentTime = time - millisUntilFinished;
                    if (mSeekBarTime != null) {
                        mSeekBarTime.setText(DateUtil.timeFormat(millisUntilFinished));
                        int val = (int) (100 - millisUntilFinished * 100 / time);
                        mSeekBar.setProgress(val);
                        mSeekBarBg.setProgress(val);
                    }
                }

                @Override
                public void onFinish() {
                    close();
                }
            };
            mTimer.start();
        }
    }

    /**
     * Ignored when the amount is not positive or mTimer is null.
     */
    public void increaseAnswerTime(long increaseTime) {
        if (increaseTime <= 0 || mTimer == null) return;
        releaseTimer();
        totalTime += increaseTime;
        // The new countdown covers only what is left of the enlarged total: 60000 total with 20000
        // elapsed plus 30000 gives a 70000 ms timer against 90000, and the bar starts at 100 - 77
        // = 23 with long division.
        mTimer = new CountDownTimer(totalTime - currentTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                currentTime = totalTime - millisUntilFinished;
                if (mSeekBarTime != null) {
                    mSeekBarTime.setText(DateUtil.timeFormat(millisUntilFinished));
                    int val = (int) (100 - millisUntilFinished * 100 / totalTime);
                    mSeekBar.setProgress(val);
                    mSeekBarBg.setProgress(val);
                }
            }

            @Override
            public void onFinish() {
                close();
            }
        };
        mTimer.start();
    }

    /**
     * Hides the bar and, after three seconds, calls onClose and then destroy; calling it again
     * restarts the three-second wait.
     */
    public void close() {
        mLlSeekBar.setVisibility(View.GONE);
        releaseTimer();
        //计时器
        mTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (mCallBack != null) {
                    mCallBack.onClose();
                }
                destroy();
            }
        };
        mTimer.start();
    }

    public boolean isShow() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Nulling the field after cancel is what lets increaseAnswerTime tell that no timer is
     * running.
     */
    protected void releaseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void onClose();
    }

    /**
     * Layout manager that catches any exception thrown while laying out children and prints its
     * stack trace instead of letting it propagate.
     */
    public static class MyGridLayoutManager extends GridLayoutManager {
        public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跟点击 退出 按钮有关
     */
    private void processLeaveClick() {
        // The leave button is hidden for online tests and during playback; elsewhere a tap posts
        // an empty string on the live_leave_interact bus channel.
        if (mCurrentType == Type.OnLine_Test || AppGlobal.getInstance().isPlayBack()) {
            mTxtLeave.setVisibility(GONE);
        } else {
            mTxtLeave.setVisibility(VISIBLE);
            mTxtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is true, the tap stops after the two tracking
                    // calls and nothing is posted.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    LiveDataBus.get().with("live_leave_interact").setValue("");
                }
            });
        }
    }

    public void setIsCanShowAnalysis(boolean showAnalysis) {
        this.isCanShowAnalysis = showAnalysis;
    }

    public void setTrackInfo(String actId) {
        this.actId = actId;
    }

    /**
     * Only OnLine_Test is checked by name here; every other value takes the banded-phrase path and
     * shows the leave button outside playback.
     */
    public enum Type {
        Challenge_Many,
        OnLine_Test,
        Question_WarmUp,
    }
}
