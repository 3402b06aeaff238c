/*
 * Phone variant of the auto-commit view, created lazily by ManyPaperChallengeViewPhoneImpl; it
 * only names its layout resource.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.vod_play.interact.newquestion.view.AbstractCommitAutoView;
import com.garrora.vod_play_phone.R;

public class QuestionCommitAutoViewPhoneImpl extends AbstractCommitAutoView {

    public QuestionCommitAutoViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitAutoViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitAutoViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int setLayout() {
        return R.layout.vod_play_phone_view_question_commit_auto;
    }

    /**
     * Binds no child views, so any inherited fields initView would normally fill keep their
     * defaults.
     */
    @Override
    protected void initView() {

    }
}
