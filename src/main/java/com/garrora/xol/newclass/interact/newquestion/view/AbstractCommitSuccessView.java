/*
 * Shows the result summary after a successful commit. `setData` writes the total number of
 * questions, the answered count and the unanswered count into three text views using formatted
 * string resources. Part of the answered and unanswered texts is coloured, and the final texts are
 * logged. Subclasses bind `answer_sum`, `answer_num` and `noanswer_num` in `initView`.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.newquestion.util.QuestionUtils;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

public abstract class AbstractCommitSuccessView extends FrameLayout {

    private static final String TAG = "AbstractCommitSuccessView";

    protected Context mContext;
    protected View mRootView;


    protected TextView txt_tips, answer_sum, answer_num, noanswer_num;
    protected ImageView img_head;

    public AbstractCommitSuccessView(Context context) {
        this(context, null);
    }

    public AbstractCommitSuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractCommitSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
    }

    /**
     * 设置布局
     *
     * @return
     */
    protected abstract int setLayout();

    /**
     * 初始化子控件
     */
    protected abstract void initView();


    /**
     * `startTime` is not used; this overload only passes the list on.
     */
    public void setData(List<BaseQuestionBundle> list,long startTime) {
        setData(list);
    }

    public void setData(List<BaseQuestionBundle> list) {
        if (list == null){
            return;
        }
        // The total is the number of top-level bundles; child tasks are not counted separately
        // here.
        String answer_sum_text = String.format(getResources().getString(R.string.online_new_interact_question_nums), list.size());
        answer_sum.setText(answer_sum_text);
        String answer_num_text = String.format(getResources().getString(R.string.online_new_interact_question_answer_num), QuestionUtils.getAnswerCount(list));
        SpannableString spanString = new SpannableString(answer_num_text);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.online_xolsc_new_exam_answer_num));
        // Colours from index 4 up to, but not including, the last character. For example, a
        // 7-character text colours indices 4 and 5, so the format must leave at least a
        // 4-character prefix and a 1-character suffix.
        spanString.setSpan(span, 4, answer_num_text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        answer_num.setText(spanString);
        // Unanswered is the list size minus `QuestionUtils.getAnswerCount`, worked out again here;
        // for example, 10 questions with 7 answered gives 3.
        String noanswer_num_text = String.format(getResources().getString(R.string.online_new_interact_question_noanswer_num), list.size() - QuestionUtils.getAnswerCount(list));
        SpannableString spanString2 = new SpannableString(noanswer_num_text);
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.online_xolsc_new_exam_answer_num));
        spanString2.setSpan(span2, 4, noanswer_num_text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noanswer_num.setText(spanString2);
        // Logged after all three texts are set, so the log reads back exactly what is displayed.
        LogUtil.d(TAG,"setData() : list = " + list + "\n" +
                " answer_sum = " + answer_sum.getText() + "\n" +
                " answer_num = " + answer_num.getText() + "\n" +
                " noanswer_num = " + noanswer_num.getText());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing beyond the default detach handling happens here.
        super.onDetachedFromWindow();

    }
}
