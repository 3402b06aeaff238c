/*
 * Phone layout for the many-paper challenge view: it supplies the layout resource and binds the
 * frame, label, pager, overlay and guide views from it. It also provides four panels: commit-all
 * tip, loading, result analysis and auto-commit. Each panel getter creates its view with mContext
 * on the first call and returns that same instance on every later call, so repeated calls never
 * build a second copy.
 */
package com.garrora.vod_play_phone.interact.newchallenge.subview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garrora.vod_play.interact.base.view.AbstractInteractResultView;
import com.garrora.vod_play.interact.dialog.InteractCommitTipView;
import com.garrora.vod_play.interact.dialog.InteractResultViewPhone;
import com.garrora.vod_play.interact.newchallenge.view.subview.AbstractChallengeView;
import com.garrora.vod_play.interact.newquestion.view.AbstractCommitAutoView;
import com.garrora.vod_play.interact.newquestion.view.AbstractCommitLoadingView;
import com.garrora.vod_play_phone.R;
import com.garrora.vod_play_phone.interact.newquestion.QuestionCommitAutoViewPhoneImpl;
import com.garrora.vod_play_phone.interact.newquestion.QuestionCommitLoadingViewPhoneImpl;

public class ManyPaperChallengeViewPhoneImpl extends AbstractChallengeView {


    public ManyPaperChallengeViewPhoneImpl(Context context) {
        super(context);
    }

    public ManyPaperChallengeViewPhoneImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ManyPaperChallengeViewPhoneImpl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        // Resource the base class inflates into mRootView; every id read in initView must exist in
        // it.
        return R.layout.vod_play_phone_view_question_new_challenge_many;
    }

    @Override
    protected void initView() {
        // Expects mRootView to already hold the inflated layout; findViewById returns null for any
        // id it lacks.
        frameView = mRootView.findViewById(R.id.frameView);
        labelView = mRootView.findViewById(R.id.labelView);
        viewPager = mRootView.findViewById(R.id.viewPager);
        overlayView = mRootView.findViewById(R.id.overlayView);
        top_guide_view = mRootView.findViewById(R.id.top_guide_view);
    }

    @Override
    protected InteractCommitTipView setCommitAllSureView() {
        // Created only while the field is null, so the tip view is built at most once per
        // challenge view.
        if (commitAllSureView == null) {
            commitAllSureView = new InteractCommitTipView(mContext);
        }
        return commitAllSureView;
    }

    @Override
    protected AbstractCommitLoadingView setCommitLoadingView() {
        // The loading panel is the phone subclass, not the shared base type.
        if (loadingView == null) {
            loadingView = new QuestionCommitLoadingViewPhoneImpl(mContext);
        }
        return loadingView;
    }

    @Override
    protected AbstractInteractResultView setAnalysisView() {
        // Analysis uses the shared InteractResultViewPhone, not QuestionAnalysisViewPhoneImpl.
        if (analysisView == null) {
            analysisView = new InteractResultViewPhone(mContext);
        }
        return analysisView;
    }

    @Override
    protected AbstractCommitAutoView setCommitAutoView() {
        // Same lazy pattern: the phone auto-commit view is built once and then reused.
        if (commitAutoView == null) {
            commitAutoView = new QuestionCommitAutoViewPhoneImpl(mContext);
        }
        return commitAutoView;
    }

}
