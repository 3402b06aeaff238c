/*
 * Phone layout of the commit-success panel. initView binds the head image, a tip text, and the
 * answer_sum, answer_num and noanswer_num texts into inherited fields.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitSuccessView;

public class QuestionCommitSuccessViewPhoneImpl extends AbstractCommitSuccessView {


    public QuestionCommitSuccessViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitSuccessViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitSuccessViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_commit_success;
    }

    @Override
    protected void initView() {
        // The lookups read mRootView, so it must hold the inflated success layout. img_head and
        // txt_tips share their ids with the analysis panel, but each panel searches only its own
        // root.
        img_head = (ImageView) mRootView.findViewById(R.id.img_head);
        txt_tips = (TextView) mRootView.findViewById(R.id.txt_tips);
        answer_sum = (TextView) mRootView.findViewById(R.id.answer_sum);
        answer_num = (TextView) mRootView.findViewById(R.id.answer_num);
        noanswer_num = (TextView) mRootView.findViewById(R.id.noanswer_num);
    }
}
