/*
 * Phone version of the question top bar. It gives AbstractTopBarView one phone layout for the bar
 * and another for each item in its number list. It then fills the base class fields: the
 * countdown, the answer count, the submit button, the two arrows and the number RecyclerView.
 */
package com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;

public class QuestionTopBarViewPhoneImpl extends AbstractTopBarView {

    public QuestionTopBarViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionTopBarViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionTopBarViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_topbar;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.online_xolsc_phone_view_question_topbar_recycler_item;
    }

    @Override
    protected void initView() {
        // Every lookup reads mRootView, so mRootView must already hold a layout that contains
        // these ids. A missing id leaves its field null.
        countdownTimeTv = (TextView) mRootView.findViewById(R.id.countdown_time_tv);
        answerSumSubjectTv = (TextView) mRootView.findViewById(R.id.answer_sum_subject_tv);
        submitAnswerTv = (TextView) mRootView.findViewById(R.id.submit_answer_tv);
        answerLeftArrow = (AppCompatImageView) mRootView.findViewById(R.id.answer_left_arrow);
        answerRightArrow = (AppCompatImageView) mRootView.findViewById(R.id.answer_right_arrow);
        numRecyclerview = (RecyclerView) mRootView.findViewById(R.id.num_recyclerview);
    }
}
