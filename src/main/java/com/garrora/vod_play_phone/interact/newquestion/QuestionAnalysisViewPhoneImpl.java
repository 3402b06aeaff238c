/*
 * Phone variant of the answer-analysis view: it names its layout resource and binds views into
 * inherited fields. These are the header image, the tip, score, accuracy and time texts with their
 * row containers, the list, and two action texts.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.vod_play.interact.newquestion.view.AbstractAnalysisView;
import com.garrora.vod_play_phone.R;

public class QuestionAnalysisViewPhoneImpl extends AbstractAnalysisView {

    public QuestionAnalysisViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionAnalysisViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionAnalysisViewPhoneImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int setLayout() {
        // The base class inflates this layout; its ids must match those read in initView.
        return R.layout.vod_play_phone_view_question_analysis;
    }

    @Override
    protected void initView() {
        img_head = mRootView.findViewById(R.id.img_head);
        txt_tips = mRootView.findViewById(R.id.txt_tips);
        txt_score = mRootView.findViewById(R.id.txt_score);
        txt_accuracy = mRootView.findViewById(R.id.txt_accuracy);
        txt_time = mRootView.findViewById(R.id.txt_time);
        recyclerView = mRootView.findViewById(R.id.recyclerView);
        txt_goClass = mRootView.findViewById(R.id.txt_goClass);
        txt_analysis = mRootView.findViewById(R.id.txt_analysis);
        // Row containers are bound apart from their texts; all eleven ids must be in the layout,
        // since findViewById gives null for a missing one.
        ll_score = mRootView.findViewById(R.id.ll_score);
        ll_accuracy = mRootView.findViewById(R.id.ll_accuracy);
        ll_time = mRootView.findViewById(R.id.ll_time);
    }
}
