/*
 * Phone layout of the commit-loading panel. initView binds the single LoadingView the panel uses.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitLoadingView;
import com.garrora.xol.newclass.online.ui.loading.LoadingView;

public class QuestionCommitLoadingViewPhoneImpl extends AbstractCommitLoadingView {
    public QuestionCommitLoadingViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitLoadingViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitLoadingViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_commit_loading;
    }

    @Override
    protected void initView() {
        // The id loading must be a LoadingView in this layout. A view of another type throws
        // ClassCastException, and a missing id leaves loadingView null. This loadingView is the
        // panel's own field. It is not the field of the same name in the challenge and exam views,
        // which holds this panel itself.
        loadingView = (LoadingView) mRootView.findViewById(R.id.loading);
    }
}
