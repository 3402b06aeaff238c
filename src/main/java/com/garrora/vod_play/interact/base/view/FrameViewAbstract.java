/*
 * Shows a question set as a panel that switches between an answering view and a result view. It
 * runs a countdown and passes user actions out through CallBack. The subclass builds the views and
 * the list adapter. setData stores the question list, the state and the selected index, enters the
 * matching state, starts the countdown for INIT and ANSWER, and then has the subclass build the
 * list. setState and upDateState later change the state or index on that stored list. The
 * countdown is cancelled on each restart, on entering a result state, and when the view leaves the
 * window.
 */
package com.garrora.vod_play.interact.base.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.FrameViewPad;
import com.garrora.vod_play.interact.FrameViewV1Adapter;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.newquestion.util.QuestionUtils;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.utility.DateUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * Subclasses must assign every view field here inside initView, because the constructor calls
 * initListener and setInitView right after it and both use those views.
 */
public abstract class FrameViewAbstract extends FrameLayout {
    protected RecyclerView recyclerView;                                //题目展示
    protected ConstraintLayout ll_state1, ll_state2;                    //提交

    protected TextView txt_click;                                       //提交  我要去上课

    protected TextView txt_timer;                                                //倒计时

    /**
     * Holds the running countdown or null; stopTimer cancels and clears it, so a non-null value
     * means a countdown is active.
     */
    protected CountDownTimer mTimer;

    protected ImageView img_head;                                       //头像

    protected TextView txt_accuracy;//  准确率
    protected View txt_xianxiazuoda, txt_offline_answer;

    protected Context mContext;

    protected FrameViewV1Adapter mAdapter;
    protected View mRootView;
    protected CallBack callBack;

    /**
     * These three fields are shared by every state method and by each adapter refresh, and they
     * are read by the subclass's initRecyclerView.
     */
    protected List<BaseQuestionBundle> list;
    protected FrameViewPad.State state;
    protected int currentPosition;

    public FrameViewAbstract(Context context) {
        this(context, null);
    }

    public FrameViewAbstract(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameViewAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // The order matters: initListener dereferences txt_click and setInitView loads into
        // img_head, so initView must create them first.
        initView();
        initListener();
        setInitView();
    }

    /**
     * Uses the default clothing drawable when projectId is 5. Otherwise it uses the decoration
     * stored for the current student id, and falls back to the default when none exists.
     */
    private void setInitView() {
//      使用服装
        if (OnlineClassInit.getClassSaaSConfig().projectId == 5) {

            showImageWithoutScaleType(getContext(), img_head, R.drawable.online_image_group_gather_user_clothing_default);
        } else {
            StudentAvatar stdDecorate = StdDecorateManager.getInstance().getStdDecorate(AppGlobal.getInstance().getUserInfo().stuId + "");
            if (stdDecorate != null) {
                showImageWithoutScaleType(getContext(), img_head, stdDecorate.getDecorationUrlPad());
            } else {
                showImageWithoutScaleType(getContext(), img_head, R.drawable.online_image_group_gather_user_clothing_default);

            }
        }
    }


    private void initListener() {
        // One button serves two roles, chosen by its current text: the init and answer states set
        // the commit-all string, while the analysis state sets the go-to-class string. Any other
        // text, or a missing callback, makes the click do nothing.
        txt_click.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);

            if (null != callBack) {
                if (TextUtils.equals(txt_click.getText(), getResources().getString(R.string.online_new_interact_commit_all))) {
                    callBack.onCommitAll();
                } else if (TextUtils.equals(txt_click.getText(), getResources().getString(R.string.online_new_interact_go_class))) {
                    callBack.onExitInteract();
                }
            }
        });
    }


    /**
     * After the common setup, a question challenge hides both offline-answer views and every other
     * event type shows them; interactEventType must not be null.
     */
    public void setData(List<BaseQuestionBundle> list, FrameViewPad.State state, int currentPosition, long totalTime, InteractEventType interactEventType) {
        setData(list, state, currentPosition, totalTime);
        if (interactEventType.getType().equals(InteractEventType.QUESTION_CHALLENGE.getType())) {
            txt_xianxiazuoda.setVisibility(View.GONE);
            txt_offline_answer.setVisibility(View.GONE);
        } else {
            txt_xianxiazuoda.setVisibility(View.VISIBLE);
            txt_offline_answer.setVisibility(View.VISIBLE);
        }

    }

    public void setData(List<BaseQuestionBundle> list, FrameViewPad.State state, int currentPosition, long totalTime) {

        // Stored before the switch, because the state methods and initRecyclerView read these
        // fields.
        this.list = list;
        this.state = state;
        this.currentPosition = currentPosition;
        switch (state) {

            // INIT and ANSWER start a countdown of totalTime milliseconds, whereas the analysis
            // states stop any countdown inside intoAnalysisState.
            case INIT:

                intoInitState();
                startTimer(totalTime);
                initRecyclerView(FrameViewV1Adapter.Type.INIT);
                break;
            case ANSWER:
                intoAnswerState();
                startTimer(totalTime);
                initRecyclerView(FrameViewV1Adapter.Type.ANSWER_OR_NOANSWER);
                break;
            case ANALYSIS_CHECK_ING:
                intoAnalysisState(FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_ING);
                initRecyclerView(FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_ING);
                break;
            case ANALYSIS_CHECK_END:
                intoAnalysisState(FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_END);
                initRecyclerView(FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_END);
                break;

            default:
                break;
        }
        // Runs after the switch in every state, so the label reads 00:00 until the first tick of a
        // countdown rewrites it.
        txt_timer.setText("00:00");

    }


    /**
     * Unlike setData, this neither rebuilds the list nor restarts the countdown. Only the panel,
     * the adapter type and the position change, and a running countdown keeps going unless the new
     * state is an analysis state.
     */
    public void setState(FrameViewPad.State state, int cIndex) {
        this.state = state;
        this.currentPosition = cIndex;

        switch (state) {
            case INIT:
                intoInitState();
                break;
            case ANSWER:
                intoAnswerState();
                break;
            case ANALYSIS_CHECK_ING:
                intoAnalysisState(FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_ING);
                break;
            case ANALYSIS_CHECK_END:
                intoAnalysisState(FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_END);
                break;

            default:


                break;
        }
    }

    private void intoAnalysisState(FrameViewV1Adapter.Type type) {
        String s;
        // While checking is under way only the objective accuracy is shown; once it ends the full
        // accuracy is shown. A returned value of 80, for example, is displayed as 80%.
        if (type == FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_ING) {
            s = QuestionUtils.getObjectiveAccuracy(list) + "%";
        } else if (type == FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_END) {
            s = QuestionUtils.getAccuracy(list) + "%";
        } else {
            //异常
            s = "0%";
        }

        // The result panel has no countdown, so any running timer is cancelled here before its
        // onFinish can call onTimerFinish.
        stopTimer();

        if (null != mAdapter) {

            mAdapter.setType(type);

            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }

        ll_state1.setVisibility(GONE);
        ll_state2.setVisibility(VISIBLE);

//        添加准确率
        txt_accuracy.setText(s);


        txt_click.setText(getResources().getString(R.string.online_new_interact_go_class));

        // The exit text is set even though the button is hidden, so if the button is shown again a
        // click calls onExitInteract.
        txt_click.setVisibility(GONE);
    }

    /**
     * Moves the selection on the stored list. A negative index or one at or past the list size is
     * ignored; with 5 questions, for example, position 5 leaves currentPosition unchanged.
     */
    public void upDateState(int position) {

        if (position < 0) {
            return;
        }

        if (position < list.size()) {

            currentPosition = position;
            if (null != mAdapter) {

                mAdapter.refresh(list, position);
                recyclerView.smoothScrollToPosition(currentPosition);
            }
        }

    }

    /**
     * Called at the end of setData with the adapter type for the state, so on the first setData
     * mAdapter may still be null and the state methods skip their refresh. Implementations are
     * expected to set up mAdapter with the given type.
     */
    protected abstract void initRecyclerView(FrameViewV1Adapter.Type init);

    private void intoAnswerState() {
        ll_state1.setVisibility(VISIBLE);
        ll_state2.setVisibility(GONE);
        if (null != mAdapter) {

            mAdapter.setType(FrameViewV1Adapter.Type.ANSWER_OR_NOANSWER);
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }

        txt_click.setText(getResources().getString(R.string.online_new_interact_commit_all));

        txt_click.setVisibility(VISIBLE);
    }


    private void startTimer(long totalTime) {

        // Cancelling first leaves mTimer null, so the check below always builds a fresh countdown.
        stopTimer();

        if (null == mTimer) {
            // Shows the full time at once, before the first tick. After that each tick of about
            // 1000 ms shows the remaining time; 90000 ms, for instance, counts down about once per
            // second to zero.
            setTimerContent(DateUtil.timeFormat(totalTime));
            mTimer = new CountDownTimer(totalTime, 1000) {
                public void onTick(long millisUntilFinished) {

                    setTimerContent(DateUtil.timeFormat(millisUntilFinished));


                }

                // On expiry the finished timer is cleared so that mTimer is null again, and then
                // the callback is told.
                public void onFinish() {

                    //答题结束
                    stopTimer();

                    if (null != callBack) callBack.onTimerFinish();
                }
            }.start();
        }
    }

    private void intoInitState() {

        ll_state1.setVisibility(VISIBLE);
        ll_state2.setVisibility(GONE);
        if (null != mAdapter) {

            mAdapter.setType(FrameViewV1Adapter.Type.INIT);
            mAdapter.refresh(list, currentPosition);
            recyclerView.smoothScrollToPosition(currentPosition);
        }
        txt_click.setText(getResources().getString(R.string.online_new_interact_commit_all));

        txt_click.setVisibility(VISIBLE);
    }


    private void setTimerContent(String s) {
        if (null == txt_timer && !TextUtils.isEmpty(s)) {
            txt_timer.setText("00:00");
        } else {

            txt_timer.setText(s);

        }
    }

    /**
     * Cancels the countdown when the view leaves the window, so its ticks stop updating this view
     * and onTimerFinish is no longer called.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    private void release() {
        stopTimer();
    }

    /**
     * Calling this when no countdown runs does nothing.
     */
    public void stopTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 头像
     */
    private void showImageWithoutScaleType(Context activity, ImageView view, String url) {
        // Only non-blank URLs are loaded; null, empty or whitespace-only values leave the current
        // image in place.
        if (null != url && url.trim().length() > 0) {

            Glide.with(activity).load(url).into(view);
        }
    }

    private void showImageWithoutScaleType(Context activity, ImageView view, int resource) {
        // 0 is never a valid Android resource id, so it is skipped.
        if (resource != 0) {

            Glide.with(activity).load(resource).into(view);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * onTimerFinish fires when the countdown ends, and onExitInteract and onCommitAll come from
     * the shared button. onShowAddTimeView has an empty default, so implementers may leave it out.
     */
    public interface CallBack {
        void onTimerFinish();

        void onExitInteract();

        void onCommitAll();

        void onItemClick(int position);

        default void onShowAddTimeView(String stuId) {
        }
    }

    /**
     * Runs from the base constructor before any other setup, so it must inflate the layout and
     * assign every protected view that initListener, setInitView and the state methods touch.
     */
    protected abstract void initView();
}
