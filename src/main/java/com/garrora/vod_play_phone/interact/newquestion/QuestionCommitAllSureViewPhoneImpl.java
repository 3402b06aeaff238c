/*
 * Phone layout for the commit-all-sure view: it returns its layout resource and binds the check
 * and commit texts, a tip text, a close image and a list into fields the base class declares.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.vod_play.interact.newquestion.view.AbstractCommitAllSureView;
import com.garrora.vod_play_phone.R;

public class QuestionCommitAllSureViewPhoneImpl extends AbstractCommitAllSureView {

    public QuestionCommitAllSureViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitAllSureViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitAllSureViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int setLayout() {
        // Every id read in initView must exist in this layout, or the matching field stays null.
        return R.layout.vod_play_phone_view_question_commit_all_sure;
    }

    @Override
    protected void initView() {
        // Lookups read mRootView, so they need the layout already inflated into it.
        txt_check = mRootView.findViewById(R.id.txt_check);
        txt_commit = mRootView.findViewById(R.id.txt_commit);
        txt_tips = mRootView.findViewById(R.id.txt_tips);
        img_close = mRootView.findViewById(R.id.img_close);
        recyclerView = mRootView.findViewById(R.id.recyclerView);
    }
}
