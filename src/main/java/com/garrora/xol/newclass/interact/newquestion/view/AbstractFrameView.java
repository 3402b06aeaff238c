/*
 * Base class for a question-sheet panel that shows a grid of question cells, a timer and one
 * action button. The panel moves between three modes: initial, answering and analysis. Callers
 * start with setData, which stores the list, mode, event type and selected position, updates the
 * header views, starts a countdown or count-up timer, and builds a new grid adapter. Later,
 * setState and upDateState change only the mode or the selection and refresh the existing adapter.
 * Subclasses supply the layout, bind the views in initView, and set the column count and score
 * text. User actions and timer expiry reach the host only through the CallBack.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.newquestion.adapter.FrameViewAdapter;
import com.garrora.xol.newclass.interact.newquestion.util.QuestionUtils;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public abstract class AbstractFrameView extends FrameLayout {

    /**
     * Sentinels for the timer argument of setData and startTimer. A positive value counts down and
     * IS_THE_TIMING counts up; any other value, including TIMER_NO, RECORD_UNLIMITED and 0, starts
     * no timer.
     */
    public final static long TIMER_NO = -1;
    public final static long IS_THE_TIMING = -2;
    public final static long RECORD_UNLIMITED = -3;

    protected List<BaseQuestionBundle> list;
    protected View mRootView;
    protected Context mContext;
    protected boolean isPlayback = AppGlobal.getInstance().isPlayBack();

    protected ConstraintLayout ll_state1;                //计时的ll
    protected ConstraintLayout ll_state2;                 //查看的ll

    protected TextView txt_click;
    protected TextView txt_num;                   //计时的题目数量
    protected TextView txt_score;                //查看的分数
    protected TextView txt_accuracy;              //查看的正确率
    protected TextView txt_timer;                 //计时文字

    protected RelativeLayout rl_click;       //交卷或返回课堂的按钮区域
    protected RecyclerView recyclerView;   //列表区域

    /**
     * initView runs inside the constructor, after mRootView is added. It must assign every
     * protected view field that initListener and the state methods use. Subclass field
     * initializers have not run yet at that point.
     */
    protected abstract void initView();                                //初始化view
    protected abstract int setLayout();                                //设置布局文件
    public abstract void initPreView(LifecycleOwner owner);            //初始化预览view的数据
    public abstract void releasePreView();                             //释放预览view
    protected abstract int initColumns();                              //初始列数量
    protected abstract void dealTextScore();                           //处理算分的文字

    /**
     * Milliseconds left on the running countdown, updated on each tick. updateTime adds to this
     * value and restarts the countdown from it.
     */
    private long timeRemaining;
    private int currentPosition;//当前选中的题的position
    public enum State {INIT, ANSWER, ANALYSIS}
    private State state;//当前的状态
    private InteractEventType interactEventType;//当前的题的类型 用来判断是测验类型
    private FrameViewAdapter mAdapter;
    /**
     * May be null; every place that raises an event checks it first.
     */
    private CallBack callBack;
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
    public AbstractFrameView(Context context) {
        this(context, null);
    }

    public AbstractFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates without attaching and then adds the root, so setLayout and initView are called
     * during super-construction. initListener comes last because it needs txt_click, which
     * initView binds.
     */
    public AbstractFrameView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        mRootView = LayoutInflater.from(mContext).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        initListener();
    }

    //进入对应的状态
    public void setData(List<BaseQuestionBundle> list, State state, InteractEventType interactEventType, int currentPosition, long timer) {
        this.list = list;
        this.state = state;
        this.interactEventType = interactEventType;
        this.currentPosition = currentPosition;
        // INIT and ANSWER start the timer from the given value; ANALYSIS starts none, and
        // intoAnalysisState stops any running one. The header runs before initRecyclerView, so on
        // a repeat call the old adapter is refreshed first and then replaced by a new one.
        switch (state) {
            case INIT:
                intoInitState();
                startTimer(timer);
                initRecyclerView(FrameViewAdapter.Type.INIT);
                break;
            case ANSWER:
                intoAnswerState();
                startTimer(timer);
                initRecyclerView(FrameViewAdapter.Type.ANSWER_OR_NOANSWER);
                break;
            case ANALYSIS:
                intoAnalysisState();
                initRecyclerView(FrameViewAdapter.Type.RIGHT_OR_WRONG);
                break;
        }
        // Runs after the timer has started, so the label reads 00:00 until the first tick of a new
        // timer rewrites it.
        txt_timer.setText("00:00");
    }

    //进入解析状态
    private void intoAnalysisState(){
        // Appends a percent sign to the helper's value, so a result of 80 is shown as "80%".
        String accuracy = QuestionUtils.getAccuracy(list) + "%";//更新正确率
        stopTimer();//停止计时器
        if (mAdapter != null){
            mAdapter.setType(FrameViewAdapter.Type.RIGHT_OR_WRONG);
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
        ll_state1.setVisibility(GONE);
        ll_state2.setVisibility(VISIBLE);
        dealTextScore();//更新分数

        txt_accuracy.setText(accuracy);
        // Online tests hide the action button in every mode. Otherwise analysis mode turns it into
        // the clickable back-to-class button, whose text initListener matches in order to call
        // onExitInteract.
        if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST){
            rl_click.setVisibility(GONE);
        } else {
            rl_click.setVisibility(VISIBLE);
            txt_click.setText(getResources().getString(R.string.online_new_interact_go_class));
            txt_click.setTextColor(Color.parseColor("#FA9E00"));
            txt_click.setBackgroundResource(R.drawable.online_shape_frame_click_bg);
            txt_click.setClickable(true);
        }

    }
    /**
     * Sets the same header as answering mode, but the submit button is grey and not clickable, so
     * nothing can be submitted yet.
     */
    private void intoInitState(){
        ll_state1.setVisibility(VISIBLE);
        ll_state2.setVisibility(GONE);
        String questionCount = QuestionUtils.getAnswerCount(list) + "题";
        txt_num.setText(questionCount);
        if (mAdapter != null){
            mAdapter.setType(FrameViewAdapter.Type.INIT);
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
        if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST){
            rl_click.setVisibility(GONE);
        } else {
            rl_click.setVisibility(VISIBLE);
            txt_click.setText(getResources().getString(R.string.online_new_interact_commit_all));
            txt_click.setTextColor(Color.parseColor("#33262626"));
            txt_click.setBackgroundResource(R.drawable.online_shape_frame_no_click_bg);
            txt_click.setClickable(false);
        }
    }
    //进入作答状态
    private void intoAnswerState(){
        ll_state1.setVisibility(VISIBLE);
        ll_state2.setVisibility(GONE);
        String questionCount = QuestionUtils.getAnswerCount(list) + "题";
        txt_num.setText(questionCount);
        if (mAdapter != null) {
            mAdapter.setType(FrameViewAdapter.Type.ANSWER_OR_NOANSWER);
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
        if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST){
            rl_click.setVisibility(GONE);
        } else {
            // The submit button is enabled here. Its text must equal the commit_all string exactly
            // for the click listener to route the tap to onCommitAll.
            rl_click.setVisibility(VISIBLE);
            txt_click.setText(getResources().getString(R.string.online_new_interact_commit_all));
            txt_click.setTextColor(Color.parseColor("#FA9E00"));
            txt_click.setBackgroundResource(R.drawable.online_shape_frame_click_bg);
            txt_click.setClickable(true);
        }
    }
    //设置状态
    public void setState(State state, int currentPosition) {
        this.state = state;
        this.currentPosition = currentPosition;
        switch (state) {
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

    private void initRecyclerView(FrameViewAdapter.Type type){
        //初始化列表需要的数据
        if (mAdapter == null) {
            // Adds the decoration only when no adapter exists yet, that is, on the first call.
            // RecyclerView keeps its decorations across adapter changes, so a second add would
            // double the spacing.
            recyclerView.addItemDecoration(new FrameViewAdapter.GridItemDecoration(
                    DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 5), initColumns()));
        }
        // Creates a fresh adapter and grid layout manager on every call, using initColumns for the
        // column count. Item clicks are passed to the callback unchanged.
        mAdapter = new FrameViewAdapter(mContext, list, currentPosition, type, interactEventType);
        FrameViewAdapter.MyGridLayoutManager mGridLayoutManager = new FrameViewAdapter.MyGridLayoutManager(mContext, initColumns());
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.smoothScrollToPosition(currentPosition);
        mAdapter.setListener(new FrameViewAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (callBack != null){
                    callBack.onItemClick(position);
                }
            }

            @Override
            public void itemCompoundClick(int position, int type, String str) {
                if (callBack != null){
                    callBack.onItemCompoundClick(position, type, str);
                }
            }

        });
    }

    /**
     * Changes only the selection and needs the list from setData. The count text is refreshed only
     * in ANSWER mode, where answering changes it.
     */
    public void upDateState(int position){
        // Valid positions run from 0 to size - 1; with 5 questions, both -1 and 5 are ignored.
        if (position < 0 || position >= (list.size())){
            return;
        }
        currentPosition = position;
        if (state == State.ANSWER){
            String accuracy = QuestionUtils.getAnswerCount(list) + "题";//更新题目数量
            txt_num.setText(accuracy);
        }

        if (mAdapter != null) {
            mAdapter.refresh(list, position);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
    }

    /**
     * time is a change in seconds and may be negative. Nothing happens unless a countdown is running.
     * Example: 30 s left and time = 60 restarts at 90 s. Time = -45 gives -15000 ms and finishes
     * at once. timeRemaining / 1000 truncates, so 90500 ms restarts at 90 s.
     */
    public void updateTime(int time) {
        long updateTime = time * 1000;
        if (mTimer == null || !isCountDown) return;
        timeRemaining = timeRemaining + updateTime;
        if (timeRemaining < 1000) {
            mTimer.cancel();
            // Called directly after cancel so the host still receives onTimerFinish when time is
            // cut below one second.
            mTimer.onFinish();
        } else {
            // The toast reports the requested change, not the new total. stopTimer clears mTimer,
            // so startTimer then creates a fresh countdown.
            showTimeUpdateToast(time);
            stopTimer();
            startTimer(timeRemaining / 1000);
        }
    }

    /**
     * For 90 seconds the text takes the increase word, then 1 minute and 30 seconds. For -45 it
     * takes the decrease word and only 45 seconds, because zero parts are skipped. A value of 0
     * takes the decrease word and no number.
     */
    private void showTimeUpdateToast(int seconds) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("已");
        if (seconds > 0) {
            stringBuilder.append("增加");
        } else {
            stringBuilder.append("减少");
        }
        seconds = Math.abs(seconds);
        int minute = seconds / 60;
        int second = seconds % 60;
        if (minute > 0) {
            stringBuilder.append(minute).append("分");
        }
        if (second > 0) {
            stringBuilder.append(second).append("秒");
        }
        stringBuilder.append("作答时长");
        if (callBack != null) {
            callBack.onShowAddTimeView(stringBuilder.toString());
        }
    }

    //******************************************   timer  ****************************************************
    private CountDownTimer mTimer;
    /**
     * True when the most recent timer started was a countdown. updateTime checks it together with
     * mTimer, so the count-up timer is never adjusted.
     */
    private boolean isCountDown;

    public void startTimer(long timer) {
        if (timer > 0) { //倒计时
            dealNegativeTimer(timer);//处理倒计时器
        } else if (timer == IS_THE_TIMING) {
            dealPositiveTimer();//处理正数计时器
        }
    }

    //处理倒计时器
    private void dealNegativeTimer(long timer) {
        // stopTimer sets mTimer to null, so the check below passes and any earlier timer is
        // replaced instead of running alongside the new one.
        stopTimer();
        if (mTimer == null) {
            isCountDown = true;
            // Converts seconds to milliseconds: 90 becomes 90000 ms, shown at once before the
            // first one-second tick.
            long mMillisInFuture = timer * 1000;
            long mCountDownInterval = 1000;
            setTimerContent(DateUtil.timeFormat(mMillisInFuture));
            mTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
                @Override
                public void onTick(long l) {
                    timeRemaining = l;
                    setTimerContent(DateUtil.timeFormat(l));
                }

                @Override
                public void onFinish() {
                    // Clears mTimer before notifying the host, so updateTime ignores any further
                    // changes after expiry.
                    stopTimer();
                    if (callBack != null) {
                        callBack.onTimerFinish();
                    }
                }
            }.start();
        }
    }

    //处理正记时器
    private void dealPositiveTimer() {
        stopTimer();
        if (mTimer == null) {
            isCountDown = false;
            // A 24-hour countdown (86,400,000 ms) used as a stopwatch. Elapsed time is the total
            // minus the remaining time: 86,395,000 ms left shows 5000 ms. Nothing happens when the
            // 24 hours end.
            long mMillisInFuture = 1000 * 60 * 60 * 24;
            long mCountDownInterval = 1000;
            setTimerContent("00:00");
            mTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
                @Override
                public void onTick(long l) {
                    setTimerContent(DateUtil.timeFormat(mMillisInFuture - l));
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    private void setTimerContent(String time) {
        if (txt_timer == null && !TextUtils.isEmpty(time)) {
            txt_timer.setText("00:00");
        } else {
            txt_timer.setText(time);
        }
    }

    //停止计时
    public void stopTimer() {
        // Setting mTimer to null lets both timer builders create a new timer, and makes updateTime
        // ignore later changes.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Stops the CountDownTimer so it no longer writes into this view, then lets the subclass free
     * its preview.
     */
    public void release() {
        stopTimer();
        releasePreView();
    }

    private void initListener() {
        // The action is chosen by the button's current text, compared with the same string
        // resources the state methods set. In INIT mode the button is not clickable, so neither
        // branch runs.
        txt_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                if (callBack != null) {
                    if (TextUtils.equals(txt_click.getText(), getResources().getString(R.string.online_new_interact_commit_all))){
                        callBack.onCommitAll();
                    } else  if (TextUtils.equals(txt_click.getText(), getResources().getString(R.string.online_new_interact_go_class))){
                        callBack.onExitInteract();
                    }
                }
            }
        });
    }

    /**
     * Every event the panel raises goes through these methods; none is called while no callback is
     * set.
     */
    public interface CallBack {
        void onShowAddTimeView(String text);

        void onItemClick(int position);

        void onItemCompoundClick(int position, int type, String str);

        void onTimerFinish();

        void onCommitAll();

        void onExitInteract();

    }
}
