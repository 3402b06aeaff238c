/*
 * Phone variant of the commit-loading view, created lazily by ManyPaperChallengeViewPhoneImpl; it
 * names its layout and binds a single loading indicator.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.vod_play.interact.newquestion.view.AbstractCommitLoadingView;
import com.garrora.vod_play_phone.R;

public class QuestionCommitLoadingViewPhoneImpl extends AbstractCommitLoadingView {

    public QuestionCommitLoadingViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitLoadingViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitLoadingViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int setLayout() {
        return R.layout.vod_play_phone_view_question_commit_loading;
    }

    @Override
    protected void initView() {
        // The layout id is loading, not loadingView; the inherited field is filled from that id
        // and stays null if the layout lacks it.
        loadingView = mRootView.findViewById(R.id.loading);
    }
}
