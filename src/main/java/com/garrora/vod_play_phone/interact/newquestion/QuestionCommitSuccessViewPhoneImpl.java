/*
 * Phone variant of the commit-success view: it names its layout and binds the header image, tip
 * text and three count texts into inherited fields.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.vod_play.interact.newquestion.view.AbstractCommitSuccessView;
import com.garrora.vod_play_phone.R;

public class QuestionCommitSuccessViewPhoneImpl extends AbstractCommitSuccessView {

    public QuestionCommitSuccessViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitSuccessViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitSuccessViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int setLayout() {
        return R.layout.vod_play_phone_view_question_commit_success;
    }

    @Override
    protected void initView() {
        img_head = mRootView.findViewById(R.id.img_head);
        txt_tips = mRootView.findViewById(R.id.txt_tips);
        // Three counter texts, answer_sum, answer_num and noanswer_num; each id must exist in the
        // layout or its field stays null.
        answer_sum = mRootView.findViewById(R.id.answer_sum);
        answer_num = mRootView.findViewById(R.id.answer_num);
        noanswer_num = mRootView.findViewById(R.id.noanswer_num);
    }
}
