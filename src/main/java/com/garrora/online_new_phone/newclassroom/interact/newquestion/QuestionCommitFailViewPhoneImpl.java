/*
 * Phone layout of the commit-failure panel. It only names the layout resource.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitFailView;

public class QuestionCommitFailViewPhoneImpl extends AbstractCommitFailView {
    public QuestionCommitFailViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitFailViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitFailViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_commit_fail;
    }

    /**
     * No fields are bound, so the panel shows the failure layout exactly as inflated. No view in
     * it is read or changed from here.
     */
    @Override
    protected void initView() {

    }
}
