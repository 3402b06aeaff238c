/*
 * Phone layout of the auto-commit panel. initView binds only the timer tip text.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAutoView;

public class QuestionCommitAutoViewPhoneImpl extends AbstractCommitAutoView {
    public QuestionCommitAutoViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitAutoViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitAutoViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_commit_auto;
    }

    @Override
    protected void initView() {
        // Unlike the sibling panels, this lookup calls findViewById on the view itself rather than
        // on mRootView. It therefore finds the id anywhere in this view's own hierarchy.
        txt_timer_tips = (TextView) findViewById(R.id.txt_timer_tips);
    }
}
