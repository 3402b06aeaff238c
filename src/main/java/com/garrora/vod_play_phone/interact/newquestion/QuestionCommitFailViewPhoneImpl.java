/*
 * Phone variant of the commit-failure view that supplies only its layout resource; it adds no
 * fields and binds no child views.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.vod_play.interact.newquestion.view.AbstractCommitFailView;
import com.garrora.vod_play_phone.R;

public class QuestionCommitFailViewPhoneImpl extends AbstractCommitFailView {

    public QuestionCommitFailViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitFailViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitFailViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int setLayout() {
        return R.layout.vod_play_phone_view_question_commit_fail;
    }

    /**
     * Nothing to look up, so inherited view fields keep their defaults.
     */
    @Override
    protected void initView() {

    }
}
