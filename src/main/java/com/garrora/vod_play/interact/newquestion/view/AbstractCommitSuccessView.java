/*
 * Base view for the submitted state, showing how many questions there were, how many were answered
 * and how many were left. setData fills three texts from resource format strings, using counts
 * from QuestionUtils. It colors part of the answered and unanswered texts and logs the result. The
 * subclass initView must bind the text views first.
 */
package com.garrora.vod_play.interact.newquestion.view;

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

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.newquestion.util.QuestionUtils;

import java.util.List;

public abstract class AbstractCommitSuccessView extends FrameLayout {

    private static final String TAG = "AbstractCommitSuccessView";

    protected Context mContext;
    protected View mRootView;
    protected ImageView img_head;
    protected TextView txt_tips;
    protected TextView answer_sum;
    protected TextView answer_num;
    protected TextView noanswer_num;

    public AbstractCommitSuccessView(Context ctx) {
        this(ctx, null);
    }

    public AbstractCommitSuccessView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public AbstractCommitSuccessView(Context ctx, AttributeSet attrs, int def_attr) {
        super(ctx, attrs, def_attr);
        mContext = ctx;
        mRootView =
                LayoutInflater.from(mContext).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
    }

    protected abstract int setLayout();

    protected abstract void initView();

    /**
     * time is not used; this overload only forwards the list.
     */
    public void setData(List<BaseQuestionBundle> list, long time) {
        setData(list);
    }

    public void setData(List<BaseQuestionBundle> list) {
        // A null list leaves the texts as they were.
        if (list == null) return;
        String answerSumStr = String
                .format(getResources().getString(R.string.online_new_interact_question_nums), list.size());
        answer_sum.setText(answerSumStr);

        // The unanswered count is the list size minus the answered count; e.g. 12 questions with 9
        // answered give 9 and 3.
        String answerNumStr = String.format(
                getResources().getString(R.string.online_new_interact_question_answer_num),
                QuestionUtils.getAnswerCount(list));
        SpannableString answerNumSS = new SpannableString(answerNumStr);
        // Colors from the fifth character up to, but not including, the last one. The formatted
        // string must be at least five characters long, or setSpan throws.
        answerNumSS.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.online_xolsc_new_exam_answer_num)),
                4,
                answerNumStr.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        answer_num.setText(answerNumSS);

        String noanswerNumStr =
                String.format(
                        getResources()
                                .getString(R.string.online_new_interact_question_noanswer_num),
                        list.size() - QuestionUtils.getAnswerCount(list));
        SpannableString noanswerNumSS = new SpannableString(noanswerNumStr);
        noanswerNumSS.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.online_xolsc_new_exam_answer_num)),
                4,
                noanswerNumStr.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noanswer_num.setText(noanswerNumSS);

        // Logs the list and the three texts as set, for checking the shown counts.
        LogUtil.d(TAG, "setData() : list = " + list + "\n answer_sum = " + answer_sum.getText()
                + "\n answer_num = " + answer_num.getText()
                + "\n noanswer_num = " + noanswer_num.getText());
    }

    /**
     * Only calls the superclass; nothing is released here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
