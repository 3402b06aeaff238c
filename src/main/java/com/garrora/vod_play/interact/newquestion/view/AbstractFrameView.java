/*
 * A question-navigator panel that shows a grid of questions in one of three phases, runs an
 * optional answer timer and reports user actions through CallBack. setData fills the panel and
 * picks the phase: it redraws the fixed views, starts the timer in the init and answer phases, and
 * builds a fresh grid adapter. setState and upDateState then change the phase or the highlighted
 * position without rebuilding the grid. The timer either counts down from a given number of
 * seconds or counts up from zero, and updateTime can lengthen or shorten a running countdown.
 * Subclasses supply the layout, bind the views in initView and set the column count.
 */
package com.garrora.vod_play.interact.newquestion.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.newquestion.adapter.FrameViewAdapter;
import com.garrora.vod_play.interact.newquestion.util.QuestionUtils;
import com.garrora.xol.base.business.utility.DateUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public abstract class AbstractFrameView extends FrameLayout {

    /*计时器*/
    private CountDownTimer mTimer;
    /*Adapter*/
    private FrameViewAdapter mAdapter;
    /*上下文对象*/
    protected Context mContext;
    /*跟布局*/
    protected View mRootView;
    protected boolean isPlayback = true;

    private CallBack callBack;
    private State state;
    protected List<BaseQuestionBundle> list;
    private InteractEventType interactEventType;
    private int currentPosition;

    /**
     * Runs during the superclass part of construction, so the subclass's initView must bind
     * txt_click and the other views before initListener uses them. Subclass field initializers
     * have not run yet at this point, so initView cannot rely on them.
     */
    public AbstractFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        initListener();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public AbstractFrameView(Context context) {
        this(context, null);
    }

    public AbstractFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters in each branch: the phase method runs before initRecyclerView, so on the first
     * call mAdapter is still null and only the fixed views are updated. initRecyclerView then
     * creates the adapter with the same list and position. The analysis phase starts no timer and
     * stops any running one.
     */
    public void setData(List<BaseQuestionBundle> list, State state, InteractEventType interactEventType, int currentPosition, long second) {
        this.list = list;
        this.state = state;
        this.interactEventType = interactEventType;
        this.currentPosition = currentPosition;
        switch (state) {
            case INIT:
                intoInitState();
                startTimer(second);
                initRecyclerView(FrameViewAdapter.Type.INIT);
                break;
            case ANSWER:
                intoAnswerState();
                startTimer(second);
                initRecyclerView(FrameViewAdapter.Type.ANSWER_OR_NOANSWER);
                break;
            case ANALYSIS:
                intoAnalysisState();
                initRecyclerView(FrameViewAdapter.Type.RIGHT_OR_WRONG);
                break;
        }
        txt_timer.setText("00:00");
    }

    /**
     * Accuracy comes from QuestionUtils over the whole list and is shown with a percent sign. For
     * the online-test type the action button is hidden; otherwise it becomes the clickable
     * go-to-class button that initListener maps to onExitInteract.
     */
    private void intoAnalysisState() {
        String accuracy = QuestionUtils.getAccuracy(list) + "%";
        stopTimer();
        if (mAdapter != null) {
            mAdapter.setType(FrameViewAdapter.Type.RIGHT_OR_WRONG);
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
        ll_state1.setVisibility(GONE);
        ll_state2.setVisibility(VISIBLE);
        dealTextScore();
        txt_accuracy.setText(accuracy);
        if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST) {
            rl_click.setVisibility(GONE);
        } else {
            rl_click.setVisibility(VISIBLE);
            txt_click.setText(getResources().getString(R.string.online_new_interact_go_class));
            txt_click.setTextColor(Color.parseColor("#FA9E00"));
            txt_click.setBackgroundResource(R.drawable.online_shape_frame_click_bg);
            txt_click.setClickable(true);
        }
    }


    protected abstract void dealTextScore();

    /**
     * The init phase shows the commit-all label greyed out and not clickable, so onCommitAll
     * cannot fire until the answer phase enables the same label.
     */
    private void intoInitState() {
        ll_state1.setVisibility(VISIBLE);
        ll_state2.setVisibility(GONE);
        String num = QuestionUtils.getAnswerCount(list) + "题";
        txt_num.setText(num);
        if (mAdapter != null) {
            mAdapter.setType(FrameViewAdapter.Type.INIT);
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
        if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST) {
            rl_click.setVisibility(GONE);
        } else {
            rl_click.setVisibility(VISIBLE);
            txt_click.setText(getResources().getString(R.string.online_new_interact_commit_all));
            txt_click.setTextColor(Color.parseColor("#33262626"));
            txt_click.setBackgroundResource(R.drawable.online_shape_frame_no_click_bg);
            txt_click.setClickable(false);
        }
    }

    /**
     * Same layout as the init phase, but the commit-all button is orange and clickable.
     */
    private void intoAnswerState() {
        ll_state1.setVisibility(VISIBLE);
        ll_state2.setVisibility(GONE);
        String num = QuestionUtils.getAnswerCount(list) + "题";
        txt_num.setText(num);
        if (mAdapter != null) {
            mAdapter.setType(FrameViewAdapter.Type.ANSWER_OR_NOANSWER);
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
        if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST) {
            rl_click.setVisibility(GONE);
        } else {
            rl_click.setVisibility(VISIBLE);
            txt_click.setText(getResources().getString(R.string.online_new_interact_commit_all));
            txt_click.setTextColor(Color.parseColor("#FA9E00"));
            txt_click.setBackgroundResource(R.drawable.online_shape_frame_click_bg);
            txt_click.setClickable(true);
        }
    }

    /**
     * Changes only the phase and highlighted position; the timer and the adapter instance are
     * kept, unlike setData, which rebuilds the adapter and restarts the timer.
     */
    public void setState(State state, int position) {
        this.state = state;
        this.currentPosition = position;
        switch (this.state) {
            case INIT:
                intoInitState();
                break;
            case ANSWER:
                intoAnswerState();
                break;
            case ANALYSIS:
                intoAnalysisState();
                break;
        }
    }


    protected abstract int setLayout();

    protected RecyclerView recyclerView;
    protected ImageView iv_user;

    protected TextView txt_num;
    protected TextView txt_accuracy;
    protected TextView txt_score;
    protected TextView txt_timer;
    protected TextView txt_click;
    protected RelativeLayout rl_click;

    protected ConstraintLayout ll_state1;
    protected ConstraintLayout ll_state2;

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * The item decoration is added only when no adapter exists yet, so repeated setData calls do
     * not stack spacing on the grid. The adapter and grid layout manager, however, are created
     * anew on every call. Item clicks are forwarded to onItemClick only while a callback is set.
     */
    private void initRecyclerView(FrameViewAdapter.Type type) {
        if (mAdapter == null) {
            recyclerView.addItemDecoration(new FrameViewAdapter.GridItemDecoration(
                    DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 5),
                    initColumns()));
        }
        mAdapter = new FrameViewAdapter(mContext, list, currentPosition, type, interactEventType);
        FrameViewAdapter.MyGridLayoutManager layoutManager = new FrameViewAdapter.MyGridLayoutManager(mContext, initColumns());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.smoothScrollToPosition(currentPosition);
        mAdapter.setListener(position -> {
            if (callBack != null) {
                callBack.onItemClick(position);
            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // The action is chosen by comparing the button's current text with the two string
        // resources. Whatever text the phase methods last set therefore decides between
        // onCommitAll and onExitInteract, and any other text does nothing.
        txt_click.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (callBack != null) {
                if (TextUtils.equals(txt_click.getText(), getResources().getString(R.string.online_new_interact_commit_all))) {
                    callBack.onCommitAll();
                } else if (TextUtils.equals(txt_click.getText(), getResources().getString(R.string.online_new_interact_go_class))) {
                    callBack.onExitInteract();
                }
            }
        });
    }

    protected abstract int initColumns();


    /**
     * Positions outside 0 to list.size()-1 are ignored, so list must already be set by setData.
     * The answered count is refreshed only in the answer phase.
     */
    public void upDateState(int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }

        currentPosition = position;
        if (state == State.ANSWER) {
            String num = QuestionUtils.getAnswerCount(list) + "题";
            txt_num.setText(num);
        }

        if (mAdapter != null) {
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
    }

    //是否是定时
    public static final long IS_THE_TIMING = -2;
    //不计时
    public static final long TIMER_NO = -1;
    /**
     * Milliseconds left on the countdown, updated on each tick. updateTime uses it as the base for
     * adding or removing time.
     */
    private long timeRemaining;

    /**
     * 开始计时
     */
    public void startTimer(long second) {
        // A positive value counts down, IS_THE_TIMING counts up, and any other value, including
        // TIMER_NO and zero, starts nothing and leaves a running timer untouched.
        if (second > 0) {
            dealNegativeTimer(second);
        } else if (second == IS_THE_TIMING) {
            dealPositiveTimer();
        }

    }

    /**
     * The change is applied to the last ticked remaining time and the countdown is restarted from
     * the new total. For example, 30000 ms left and second = -20 gives 10000, which shows the
     * toast and restarts with startTimer(10). With second = -30 the total is 0, so the countdown
     * ends at once. Without a running timer the call does nothing.
     */
    public void updateTime(int second) {
        long temp = second * 1000;
        //刷新定时器
        if (mTimer == null) {
            return;
        }

        timeRemaining += temp;
        // A cut that leaves less than one second ends the countdown at once through onFinish(),
        // which reports onTimerFinish().
        if (timeRemaining < 1000) {
            mTimer.cancel();
            mTimer.onFinish();
            return;
        } else {
            showTimeUpdateToast(second);
            stopTimer();
            startTimer(timeRemaining / 1000);
        }
    }

    /**
     * Builds a message such as "已增加1分30秒作答时长" for 90, or "已减少45秒作答时长" for -45. A zero minute or
     * second part is left out, and zero itself takes the 减少 wording.
     */
    private void showTimeUpdateToast(int time) {
        StringBuilder powerTip = new StringBuilder();
        powerTip.append("已");
        if (time > 0)
            powerTip.append("增加");
        else
            powerTip.append("减少");
        time = Math.abs(time);
        int minutes = time / 60;
        int seconds = time % 60;
        if (minutes > 0) {
            powerTip.append(minutes).append("分");
        }
        if (seconds > 0) {
            powerTip.append(seconds).append("秒");
        }
        powerTip.append("作答时长");
        if (callBack != null) {
            callBack.onShowAddTimeView(powerTip.toString());
        }
    }

    /**
     * 处理正数计时
     */
    private void dealPositiveTimer() {
        // Counts up with a 24-hour CountDownTimer: elapsed time is 24 h minus the remaining time,
        // so after about 5 s the remaining time is 86395000 ms and 5000 ms is shown. stopTimer
        // first clears any old timer so that the null check passes.
        stopTimer();
        if (mTimer == null) {
            String content = "00:00";
            setTimerContent(content);
            mTimer = new CountDownTimer(1000 * 60 * 60 * 24, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long millisUntilFinished1 = 1000 * 60 * 60 * 24;
                    long surplus = millisUntilFinished1 - millisUntilFinished;
                    String content = DateUtil.timeFormat(surplus);
                    setTimerContent(content);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * 处理负数计时
     */
    private void dealNegativeTimer(long second) {
        stopTimer();
        if (mTimer == null) {
            // Starts 300 ms short of the requested length, e.g. 60 s becomes 59700 ms, and that
            // value is shown right away before the first tick.
            long totalTime = second * 1000 - 300;
            String content = DateUtil.timeFormat(totalTime);
            setTimerContent(content);
            mTimer = new CountDownTimer(totalTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timeRemaining = millisUntilFinished;
                    String content = DateUtil.timeFormat(millisUntilFinished);
                    setTimerContent(content);
                }

                @Override
                public void onFinish() {
                    // Clears mTimer before reporting, so a later startTimer can create a new
                    // countdown.
                    stopTimer();
                    if (callBack != null) {
                        callBack.onTimerFinish();
                    }
                }
            }.start();
        }
    }

    /**
     * 设置计时内容
     */
    private void setTimerContent(String content) {

        if (txt_timer == null && !TextUtils.isEmpty(content)) {
            txt_timer.setText("00:00");
        } else {
            txt_timer.setText(content);
        }

    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        // Setting mTimer to null is what lets dealPositiveTimer and dealNegativeTimer build a new
        // timer, since both do so only when it is null.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Stops the timer first, then lets the subclass free its preview resources.
        stopTimer();
        releasePreView();
    }

    /**
     * 初始化预览
     *
     * @param owner 生命周期的持有者
     */
    public abstract void initPreView(LifecycleOwner owner);

    /**
     * 释放预览资源
     */
    public abstract void releasePreView();

    public interface CallBack {

        //提交所有
        void onCommitAll();

        //退出互动
        void onExitInteract();

        void onShowAddTimeView(String time);

        void onTimerFinish();

        void onItemClick(int position);
    }

    public enum State {
        //1.初始页面
        INIT,
        //2.答题页面
        ANSWER,
        //3.解析页面
        ANALYSIS
    }

}
