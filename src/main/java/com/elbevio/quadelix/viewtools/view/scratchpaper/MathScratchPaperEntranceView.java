/*
 * Entrance button for the scratch paper. A tap hides its guide bubble, asks the host for the
 * current question id through QuestionIdCallback and starts MathScratchPaperActivity with that id
 * and the student id. The bubble's visibility is read from a per-student preference flag when
 * setStudentId is called, and hiding the bubble stores false. A close listener set here is also
 * kept in a static field that the activity calls on close. Attaching the view fills that field
 * when it is empty, and detaching clears it only if it still holds this view's listener.
 */
package com.elbevio.quadelix.viewtools.view.scratchpaper;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.viewtools.R;

/**
 * 草稿纸入口，点击后打开草稿纸页面
 */
public class MathScratchPaperEntranceView extends FrameLayout implements View.OnClickListener {
    private static final String SP_IS__PAPER_ENTRANCE_BUBBLE_SHOW_KEY = "isPaperEntranceBubbleShow";
    /**
     * Preference file shared with MathScratchPaperActivity for both bubble flags.
     */
    public static final String SP_NAME = "scratchPaper";

    private TextView tvBubbleGuide;
    private Button btnEntrance;
    private Context mContext;
    private QuestionIdCallback mQuestionIdCallback;
    /**
     * Static so the activity, which holds no reference to this view, can reach it. Only one
     * listener is held at a time across all entrance views.
     */
    protected static MathScratchPaperOnClickCloseListener mOnClickCloseListener;
    private MathScratchPaperOnClickCloseListener mOwnCloseListener;

    private String studentId;

    public MathScratchPaperEntranceView(Context context) {
        super(context);
        init(context);
    }

    public MathScratchPaperEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MathScratchPaperEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.viewtools_view_scratch_paper_entrance, this);
        tvBubbleGuide = (TextView) view.findViewById(R.id.tv_bubble_guide);
        btnEntrance = (Button) view.findViewById(R.id.btn_entrance);

        tvBubbleGuide.setOnClickListener(this);
        btnEntrance.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);

        if (MethodAgent.trackSwitch) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_bubble_guide) {
            hideBubbleGuide();
        } else if (id == R.id.btn_entrance) {
            // Without a question id callback the button does nothing, not even hide the bubble.
            if (mQuestionIdCallback != null) {
                hideBubbleGuide();
                String questionId = mQuestionIdCallback.setQuestionId();
                Intent intent = new Intent(mContext, MathScratchPaperActivity.class);
                intent.putExtra("studentId", studentId);
                intent.putExtra("questionId", questionId);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * 只提示一次，点击每一次草稿纸按钮都取消提示
     */
    public void hideBubbleGuide() {
        // The key depends on studentId, so setStudentId must come first; otherwise the key starts
        // with "null".
        if (tvBubbleGuide.getVisibility() == View.VISIBLE) {
            tvBubbleGuide.setVisibility(View.GONE);
            String bubbleKey = studentId + SP_IS__PAPER_ENTRANCE_BUBBLE_SHOW_KEY;
            mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(bubbleKey, false).commit();
        }
    }

    public String getStudentId() {
        return studentId;
    }

    /**
     * Sets the bubble's first state; until this is called, the layout's visibility stands. A
     * missing flag defaults to true, so a new student sees the bubble.
     */
    public void setStudentId(String studentId) {
        this.studentId = studentId;
        String bubbleKey = studentId + SP_IS__PAPER_ENTRANCE_BUBBLE_SHOW_KEY;
        boolean isShown = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(bubbleKey, true);
        if (isShown) {
            tvBubbleGuide.setVisibility(View.VISIBLE);
        } else {
            tvBubbleGuide.setVisibility(View.GONE);
        }
    }

    public void setQuestionIdCallback(QuestionIdCallback questionIdCallback) {
        this.mQuestionIdCallback = questionIdCallback;
    }

    public interface QuestionIdCallback {
        String setQuestionId();
    }

    /**
     * Overwrites the static listener even if another entrance view set one.
     */
    public void setOnClickCloseListener(MathScratchPaperOnClickCloseListener onClickCloseListener) {
        mOwnCloseListener = onClickCloseListener;
        MathScratchPaperEntranceView.mOnClickCloseListener = onClickCloseListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Puts this view's listener back only when the static slot is empty, for example after
        // another view cleared its own on detach.
        if (mOnClickCloseListener == null && mOwnCloseListener != null) {
            mOnClickCloseListener = mOwnCloseListener;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the static slot only if it still holds this view's listener, so a listener set by
        // another view stays in place.
        if (mOnClickCloseListener == mOwnCloseListener) {
            mOnClickCloseListener = null;
        }
        super.onDetachedFromWindow();
    }

    public void setEntranceBackground(int resid) {
        btnEntrance.setBackgroundResource(resid);
    }
}
