/*
 * Base class for a question navigation bar showing the current number, the total, a
 * multiple-choice tag, and previous/next buttons. setData must be called first with the list,
 * starting position and event type. After that, upDateState, setState and the buttons move the
 * position and redraw the bar. The buttons appear only for challenge, exam and warm-up events. On
 * the last question in answering mode, the next button becomes a submit button. Subclasses provide
 * the layout and bind the five text views in initView.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.DelayedOnClickListener;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;

public abstract class AbstractLabelView extends FrameLayout {
    protected View mRootView;
    protected Context mContext;

    protected TextView txt_pre;                   //上一题
    protected TextView txt_next;                  //下一题
    protected TextView txt_num;                   //当前第几题
    protected TextView txt_count;                 //总共几题
    protected TextView txt_type;                 //类型

    public enum State {ANSWER, ANALYSIS}
    /**
     * Defaults to answering, so the last question shows the submit button until setState switches
     * to ANALYSIS.
     */
    private State state = State.ANSWER;
    private CallBack callBack;
    private InteractEventType interactEventType;
    private int currentPosition;
    private List<BaseQuestionBundle> list;
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected abstract void initView();

    protected abstract int setLayout();

    public AbstractLabelView(Context context) {
        this(context, null);
    }

    public AbstractLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setLayout and initView run during construction; initListener comes after them because it
     * needs txt_next and txt_pre.
     */
    public AbstractLabelView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        mRootView = LayoutInflater.from(mContext).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        initListener();
    }

    private void initListener() {
        // The next button acts on its visible text: the submit label calls onCommitAll, and the
        // next label moves forward one question and reports the new position.
        txt_next.setOnClickListener(new DelayedOnClickListener() {
            @Override
            public void doOnClick(View view) {
                if (callBack != null) {
                    if (TextUtils.equals(txt_next.getText(), "交卷")){
                        callBack.onCommitAll();
                    } else if (TextUtils.equals(txt_next.getText(), "下一题")) {
                        currentPosition += 1;
                        upDateState(currentPosition);
                        callBack.onPosition(currentPosition);
                    }
                }
            }
        });
        txt_pre.setOnClickListener(new DelayedOnClickListener() {
            @Override
            public void doOnClick(View view) {
                if (callBack != null) {
                    // Nothing happens without a callback. processNextPre hides this button at
                    // position 0, so the step back starts from position 1 or later.
                    currentPosition -= 1;
                    upDateState(currentPosition);
                    callBack.onPosition(currentPosition);
                }
            }
        });
    }

    /**
     * The list must be non-empty and currentPosition must be a valid index, because
     * list.get(currentPosition) runs without a check. Event types other than the four listed leave
     * the buttons unchanged.
     */
    public void setData(List<BaseQuestionBundle> list, int currentPosition, InteractEventType interactEventType) {
        this.currentPosition = currentPosition;
        this.interactEventType = interactEventType;
        this.list = list;

        switch (interactEventType) {
            case QUESTION_CHALLENGE:
            case QUESTION_EXAM:
            case QUESTION_WARM_UP:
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

    /**
     * Needs setData first, since processNextPre reads the list. It redraws only the buttons; on
     * the last question, ANALYSIS hides the submit button.
     */
    public void setState(State state) {
        this.state = state;
        processNextPre();
    }

    public void upDateState(int position) {
        if (position < 0 || position > list.size() - 1) {
            return;
        }
        this.currentPosition = position;
        // Online tests skip redrawing the buttons because setData already hid them.
        switch (interactEventType) {
            case QUESTION_CHALLENGE:
            case QUESTION_EXAM:
            case QUESTION_WARM_UP:
                processNextPre();
                break;
            case QUESTION_ONLINE_TEST:
                break;
        }
        processNum();
        processQuestionType(list.get(currentPosition));
    }

    /**
     * Cases are checked in order, so a one-question list hides both buttons before the
     * last-position case could show submit. With 3 questions: position 2 is the last case,
     * position 0 hides previous, and position 1 shows both.
     */
    private void processNextPre() {
        if (list.size() == 1) {
            txt_next.setVisibility(GONE);
            txt_pre.setVisibility(GONE);
        } else if (currentPosition == (list.size() - 1)) {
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

    private void processQuestionType(BaseQuestionBundle bundle) {
        // Only the exact type string multipleChoice shows the tag; any other type hides it.
        if (TextUtils.equals(bundle.queType, "multipleChoice")) {
            txt_type.setVisibility(VISIBLE);
            txt_type.setText("（多选）");
        } else {
            txt_type.setVisibility(GONE);
        }
    }

    private void processNum() {
        // Numbers are shown from 1: position 0 of a 4-item list reads 1 and 4.
        txt_num.setText((currentPosition + 1)+"");
        txt_count.setText(list.size()+"");
    }

    public interface CallBack {
        void onPosition(int position);
        void onCommitAll();
    }
}
