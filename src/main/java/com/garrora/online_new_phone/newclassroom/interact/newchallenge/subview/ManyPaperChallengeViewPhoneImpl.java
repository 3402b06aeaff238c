/*
 * Phone version of the challenge view with several pages. It names its layout and binds the frame,
 * label, pager, overlay and top bar fields from that layout. It also supplies phone versions of
 * the confirm-all, loading, analysis and auto-commit panels. Each panel getter builds its panel
 * with mContext on the first call and stores it in the inherited field. Later calls return that
 * same object instead of a new one.
 */
package com.garrora.online_new_phone.newclassroom.interact.newchallenge.subview;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionAnalysisViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitAllSureViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitAutoViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitLoadingViewPhoneImpl;
import com.garrora.xol.newclass.interact.newchallenge.view.subview.AbstractManyPaperChallengeView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractAnalysisView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAllSureView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAutoView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitLoadingView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractLabelView;
import com.garrora.xol.newclass.interact.newquestion.view.OverlayView;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

public class ManyPaperChallengeViewPhoneImpl extends AbstractManyPaperChallengeView {

    public ManyPaperChallengeViewPhoneImpl(Context context) {
        super(context);
    }

    public ManyPaperChallengeViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManyPaperChallengeViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_new_challenge_many;
    }

    @Override
    protected void initView() {
        // Each lookup reads mRootView, so mRootView must already hold the inflated layout. An
        // absent id yields null, which the cast lets through, while a view of another type throws
        // ClassCastException.
        frameView =  (AbstractFrameView) mRootView.findViewById(R.id.frameView);
        labelView =  (AbstractLabelView) mRootView.findViewById(R.id.labelView);
        viewPager = (CustomViewPager) mRootView.findViewById(R.id.viewPager);
        overlayView =  (OverlayView) mRootView.findViewById(R.id.overlayView);
        topBarView =  (AbstractTopBarView) mRootView.findViewById(R.id.topBarView);
    }

    @Override
    protected AbstractCommitAllSureView setCommitAllSureView() {
        // The panel is created lazily. The first call stores a new
        // QuestionCommitAllSureViewPhoneImpl, and a second call finds the field non-null and
        // returns it unchanged.
        if (commitAllSureView == null) {
            commitAllSureView = new QuestionCommitAllSureViewPhoneImpl(mContext);
        }
        return commitAllSureView;
    }

    @Override
    protected AbstractCommitLoadingView setCommitLoadingView() {
        if (loadingView == null) {
            loadingView = new QuestionCommitLoadingViewPhoneImpl(mContext);
        }
        return loadingView;
    }

    @Override
    protected AbstractAnalysisView setAnalysisView() {
        // The analysis panel follows the same create-once rule, so any state it holds carries over
        // from one call to the next.
        if (analysisView == null) {
            analysisView = new QuestionAnalysisViewPhoneImpl(mContext);
        }
        return analysisView;
    }

    @Override
    protected AbstractCommitAutoView setCommitAutoView() {
        // If commitAutoView was already set elsewhere, that instance is returned and no phone
        // version is built.
        if (commitAutoView == null) {
            commitAutoView = new QuestionCommitAutoViewPhoneImpl(mContext);
        }
        return commitAutoView;
    }
}
