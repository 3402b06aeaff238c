/*
 * A question pager bar that shows the current question number, the total count, a multiple-choice
 * marker and previous/next buttons. setData stores the list, position and event type. upDateState
 * moves to another position and redraws the number, the type marker and the buttons, and setState
 * switches between answering and analysis. For exam, warm-up and challenge types the buttons page
 * through the list and report each new index through CallBack. On the last question in the answer
 * phase the next button turns into a submit button. The online-test type hides both buttons.
 */
package com.garrora.vod_play.interact.newquestion.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.utils.DelayedOnClickListener;

import java.util.List;

public abstract class AbstractLabelView extends FrameLayout {

    protected Context mContext;
    protected View mRootView;
    private AbstractLabelView.CallBack callBack;
    protected TextView txt_next;
    protected TextView txt_pre;
    protected TextView txt_type;

    public enum State {
        //答题页面
        ANSWER,
        //解析页面
        ANALYSIS
    }

    /**
     * As in the frame view, the subclass's initView must bind txt_next, txt_pre and the other
     * views before initListener attaches handlers to them.
     */
    public AbstractLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        initListener();
    }

    public void setCallBack(AbstractLabelView.CallBack callBack) {
        this.callBack = callBack;
    }

    public AbstractLabelView(Context context) {
        this(context, null);
    }

    public AbstractLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected abstract int setLayout();

    private InteractEventType interactEventType;
    private State state = State.ANSWER;
    protected TextView txt_num;
    protected TextView txt_count;
    private List<BaseQuestionBundle> list;

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化监听
     */
    private void initListener() {
        // The next button's action depends on its current text, which processNextPre sets: "交卷"
        // submits everything, and "下一题" advances one position and reports it. Both buttons act
        // only while a callback is set.
        txt_next.setOnClickListener(new DelayedOnClickListener() {
            @Override
            public void doOnClick(View v) {
                if (callBack != null) {
                    if (TextUtils.equals(txt_next.getText(), "交卷")) {
                        callBack.onCommitAll();
                    } else if (TextUtils.equals(txt_next.getText(), "下一题")) {
                        currentPosition++;
                        upDateState(currentPosition);
                        callBack.onPosition(currentPosition);
                    }
                }
            }
        });
        txt_pre.setOnClickListener(new DelayedOnClickListener() {
            @Override
            public void doOnClick(View v) {
                if (callBack != null) {
                    // The position is decremented before upDateState checks the bounds, and
                    // onPosition receives the decremented value.
                    currentPosition--;
                    upDateState(currentPosition);
                    callBack.onPosition(currentPosition);
                }
            }
        });
    }

    private int currentPosition;


    /**
     * currentPosition must index into list, because list.get(currentPosition) is read at the end.
     * For event types other than the four listed, the buttons are left as they were.
     */
    public void setData(List<BaseQuestionBundle> list, int currentPosition, InteractEventType interactEventType) {
        this.currentPosition = currentPosition;
        this.interactEventType = interactEventType;
        this.list = list;
        switch (interactEventType) {
            case QUESTION_EXAM:
            case QUESTION_WARM_UP:
            case QUESTION_CHALLENGE:
                processNextPre();
                break;
            case QUESTION_ONLINE_TEST:
                txt_pre.setVisibility(GONE);
                txt_next.setVisibility(GONE);
                break;
        }
        processNum();
        processQuestionType(list.get(currentPosition));
    }

    public void setState(State state) {
        this.state = state;
        processNextPreIfPaged();
    }

    /**
     * Positions outside 0 to list.size()-1 are ignored, leaving the display unchanged.
     */
    public void upDateState(int currentPosition) {
        if (currentPosition < 0 || currentPosition > list.size() - 1) {
            return;
        }
        this.currentPosition = currentPosition;
        processNextPreIfPaged();
        processNum();
        processQuestionType(list.get(this.currentPosition));
    }

    /** Only the paged types (exam, warm-up, challenge) have previous/next buttons. */
    private void processNextPreIfPaged() {
        switch (interactEventType) {
            case QUESTION_EXAM:
            case QUESTION_WARM_UP:
            case QUESTION_CHALLENGE:
                processNextPre();
                break;
        }
    }

    /**
     * With five questions: at position 0 only "下一题" shows; at positions 1 to 3 both buttons show;
     * at position 4 "上一题" shows, and the next button becomes an orange "交卷" while answering or is
     * hidden in analysis. A single-question list hides both buttons.
     */
    private void processNextPre() {
        if (list.size() == 1) {
            txt_next.setVisibility(GONE);
            txt_pre.setVisibility(GONE);
        } else {
            if (currentPosition == list.size() - 1) {
                if (state == State.ANALYSIS) {
                    txt_next.setVisibility(GONE);
                } else if (state == State.ANSWER) {
                    txt_next.setVisibility(VISIBLE);
                    txt_next.setTextColor(Color.parseColor("#FA9E00"));
                    txt_next.setBackgroundResource(R.drawable.online_shape_frame_click_bg);
                    txt_next.setText("交卷");
                }
                txt_pre.setVisibility(VISIBLE);
                txt_pre.setText("上一题");
            } else if (currentPosition == 0) {
                txt_pre.setVisibility(GONE);
                txt_next.setVisibility(VISIBLE);
                txt_next.setTextColor(Color.parseColor("#99262626"));
                txt_next.setBackgroundResource(R.drawable.online_shape_label_next_pre_bg);
                txt_next.setText("下一题");
            } else {
                txt_pre.setVisibility(VISIBLE);
                txt_pre.setText("上一题");
                txt_next.setVisibility(VISIBLE);
                txt_next.setTextColor(Color.parseColor("#99262626"));
                txt_next.setBackgroundResource(R.drawable.online_shape_label_next_pre_bg);
                txt_next.setText("下一题");
            }
        }
    }

    /**
     * The marker appears only when queType is exactly "multipleChoice".
     */
    private void processQuestionType(BaseQuestionBundle questionBundle) {
        if (TextUtils.equals(questionBundle.queType, "multipleChoice")) {
            txt_type.setVisibility(VISIBLE);
            txt_type.setText("（多选）");
        } else {
            txt_type.setVisibility(GONE);
        }
    }

    /**
     * The shown number is 1-based, so position 2 of five questions reads "3" over "5".
     */
    private void processNum() {
        txt_num.setText(currentPosition + 1 + "");
        txt_count.setText(list.size() + "");
    }

    public interface CallBack {

        //提交所有
        void onCommitAll();

        //当前位置的问题
        void onPosition(int position);
    }
}
