/*
 * Abstract answer-board header that shows the current question number, the total count and a type
 * label, with previous and next controls whose look and action depend on the project id and on
 * answering versus analysis state. The constructor calls initView and then wires the click
 * listeners at once. setData supplies the question list and starting index. Clicks on the previous
 * and next controls move currentPosition through upDateState and report the new index through
 * CallBack. Every refresh reruns the private process methods, which read list, currentPosition and
 * state together.
 */
package com.garrora.vod_play.interact.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.LabelViewPad;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.utils.DelayedOnClickListener;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * 答题板样式最抽象类
 */
public abstract class LabelViewAbstract extends FrameLayout {
    /**
     * Starts in answering mode until setState is called; it decides whether the last question
     * offers the submit button and whether the detail link can show.
     */
    protected LabelViewPad.State state = LabelViewPad.State.ANSWER;
    protected Context mContext;
    protected View mRootView;
    protected TextView txt_num, txt_count, txt_type, txt_detail;
    protected TextView txt_pre, txt_next;
    protected List<BaseQuestionBundle> list;
    protected int currentPosition;
    protected CallBack callBack;
    
    public LabelViewAbstract(Context context) {
        this(context, null);
    }

    public LabelViewAbstract(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs here from the superclass constructor chain, before any subclass field
     * initializers execute, so it may only rely on values that already exist at that point.
     */
    public LabelViewAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initListener();
    }

    /**
     * Must assign txt_next, txt_pre and txt_detail, because initListener dereferences them
     * immediately afterwards; the other text views are needed as soon as setData or upDateState
     * runs.
     */
    protected abstract void initView();

    private void initListener() {
        //监听下一个转台
        txt_next.setOnClickListener(new DelayedOnClickListener() {
            @Override
            public void doOnClick(View v) {
                if (callBack != null) {
                    // The action is picked from the button's current text, which processNextPre
                    // sets only for multiple-challenge projects: on the last question in answering
                    // mode it reads 交卷 and submits the paper; otherwise 下一题 moves forward.
                    if (TextUtils.equals(txt_next.getText(), "交卷")) {
                        callBack.onCommitAll();
                    } else if (TextUtils.equals(txt_next.getText(), "下一题")) {
                        // Example: at index 1 of 3 this becomes 2, the board is redrawn for the
                        // last question, and 2 is reported to the callback.
                        currentPosition++;
                        upDateState(currentPosition);
                        callBack.onPosition(currentPosition);
                    }
                }
            }
        });
        //上一个转台
        txt_pre.setOnClickListener(new DelayedOnClickListener() {
            @Override
            public void doOnClick(View v) {
                if (callBack != null) {
                    // Steps back without reading the button text; on the first question this
                    // button is hidden in multiple-challenge projects and made non-clickable in
                    // others.
                    currentPosition--;
                    upDateState(currentPosition);
                    callBack.onPosition(currentPosition);
                }
            }
        });
        //查看答题详情
        txt_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is set, the click is only recorded and the callback
                // is not invoked.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (callBack != null) {
                    callBack.clickAnswerDetail(currentPosition);
                }
            }
        });

    }

    //------------------------------以下为对外暴露的方法----------------------------
    //设置答题信息
    public void setData(List<BaseQuestionBundle> list, int position) {
        // Expects a non-null list with position in range, because list.get runs without the bounds
        // check that upDateState does.
        this.currentPosition = position;
        this.list = list;
        processNextPre();
        processNum();
        processQuestionType(list.get(position));
    }

    //设置状态（回答中，分析中）
    public void setState(LabelViewPad.State state) {
        // processNextPre reads list, so setData must have been called before this.
        this.state = state;
        processNextPre();
        processCorrectionDetails();
    }

    //应该传position
    public void upDateState(int currentPosition) {
        if (list == null) {
            return;
        }
        // Out-of-range indices are ignored and the board stays unchanged; for a list of 3, only 0
        // to 2 are accepted.
        if (currentPosition < 0 || currentPosition > list.size() - 1) {
            return;
        }
        this.currentPosition = currentPosition;
        processNextPre();
        processNum();
        processCorrectionDetails();
        processQuestionType(list.get(currentPosition));
    }

    //------------------------------以下为私有方法----------------------------

    private void processNextPre() {
        // A single question needs no navigation, so both buttons are hidden whatever the state.
        if (list.size() == 1) {
            txt_next.setVisibility(GONE);
            txt_pre.setVisibility(GONE);
        } else if (isMultipleChallenge()) {
            // In analysis mode the last question has no next button; in answering mode the button
            // is restyled as the submit button.
            if (currentPosition == (list.size() - 1)) {// 显示到最后一题
                if (state == LabelViewPad.State.ANALYSIS) {
                    txt_next.setVisibility(GONE);
                } else if (state == LabelViewPad.State.ANSWER) {
                    txt_next.setVisibility(VISIBLE);
                    txt_next.setTextColor(Color.parseColor("#FA9E00"));
                    txt_next.setBackgroundResource(R.drawable.online_shape_frame_click_bg);
                    txt_next.setText("交卷");
                }
                txt_pre.setVisibility(View.VISIBLE);
                txt_pre.setText("上一题");
            } else if (currentPosition == 0) {// 显示第一题
                txt_pre.setVisibility(View.GONE);
                txt_next.setVisibility(VISIBLE);
                txt_next.setTextColor(Color.parseColor("#99262626"));
                txt_next.setBackgroundResource(R.drawable.online_shape_label_next_pre_bg);
                txt_next.setText("下一题");
            } else {
                txt_pre.setVisibility(View.VISIBLE);
                txt_pre.setText("上一题");
                txt_next.setVisibility(VISIBLE);
                txt_next.setTextColor(Color.parseColor("#99262626"));
                txt_next.setBackgroundResource(R.drawable.online_shape_label_next_pre_bg);
                txt_next.setText("下一题");
            }
        } else {
            // Outside multiple-challenge projects both buttons keep their visibility, and the end
            // of the list is shown by dimming and disabling the button that would leave it.
            if (currentPosition == (list.size() - 1)) {// 显示到最后一题
                txt_pre.setTextColor(Color.parseColor("#99262626"));
                txt_pre.setClickable(true);
                txt_next.setTextColor(Color.parseColor("#66262626"));
                txt_next.setClickable(false);
            } else if (currentPosition == 0) {// 显示第一题
                txt_pre.setTextColor(Color.parseColor("#66262626"));
                txt_pre.setClickable(false);
                txt_next.setTextColor(Color.parseColor("#99262626"));
                txt_next.setClickable(true);
            } else {
                txt_pre.setTextColor(Color.parseColor("#99262626"));
                txt_pre.setClickable(true);
                txt_next.setTextColor(Color.parseColor("#99262626"));
                txt_next.setClickable(true);
            }
        }
    }

    private void processNum() {
        // Shown one-based: index 0 in a list of 5 displays 1 and 5.
        txt_num.setText("" + (currentPosition + 1));
        txt_count.setText("" + list.size());
    }

    private void processQuestionType(BaseQuestionBundle bundle) {//商用在做处理
        txt_type.setVisibility(View.VISIBLE);
        // The three choice and blank types get the same label in every project; only other types
        // depend on the project id.
        if (TextUtils.equals(bundle.queType, "multipleChoice")) {
            txt_type.setText("（多选题）");
        } else if (TextUtils.equals(bundle.queType, "singleChoice")) {
            txt_type.setText("（单选题）");
        } else if (TextUtils.equals(bundle.queType, "blankFilling")) {
            txt_type.setText("（填空题）");
        } else if (OnlineClassInit.getClassSaaSConfig().projectId == 5) {//课堂商用传来的是主观题
            if (TextUtils.equals(bundle.queType, "subjective")) {
                txt_type.setText("（解答题）");
            } else if (TextUtils.equals(bundle.queType, "compound")) {
                txt_type.setText("（复合题）");
            } else {
                txt_type.setText("（解答题）");
            }
        } else if (isMultipleChallenge()) {
            txt_type.setVisibility(GONE);
        } else {
            txt_type.setText("（主观题）");
        }
    }

    private boolean isMultipleChallenge(){
        return OnlineClassInit.getClassSaaSConfig().projectId != 5 && OnlineClassInit.getClassSaaSConfig().projectId != 4;
    }

    //显示答题详情
    private void processCorrectionDetails() {
        // The detail link exists only for project id 5, and there only in analysis mode for a
        // question that is not objective.
        if (OnlineClassInit.getClassSaaSConfig().projectId != 5) {
            txt_detail.setVisibility(GONE);
            return;
        }
        if (state == LabelViewPad.State.ANALYSIS && !list.get(currentPosition).isObjective()) {
            txt_detail.setVisibility(VISIBLE);
        } else {
            txt_detail.setVisibility(GONE);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * clickAnswerDetail has an empty default, so implementers need only the navigation and submit
     * callbacks.
     */
    public interface CallBack {

        void onPosition(int position);
        //交卷
        void onCommitAll();

        default void clickAnswerDetail(int position) {
        }
    }
}
