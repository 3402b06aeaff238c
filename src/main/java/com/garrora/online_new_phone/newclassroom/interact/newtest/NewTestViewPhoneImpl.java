/*
 * Phone version of the new test view. It names the exam layout and binds the frame, label, pager,
 * overlay and top bar children found there. It also supplies phone implementations of the five
 * commit-state views. Each setCommit method creates its view on the first call and returns the
 * same instance on every later call, so the base class reuses one view per state instead of
 * building new ones.
 */
package com.garrora.online_new_phone.newclassroom.interact.newtest;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitAllSureViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitAutoViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitFailViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitLoadingViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitSuccessViewPhoneImpl;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAllSureView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAutoView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitFailView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitLoadingView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitSuccessView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractLabelView;
import com.garrora.xol.newclass.interact.newquestion.view.OverlayView;
import com.garrora.xol.newclass.interact.newtest.view.AbstractNewTestView;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

public class NewTestViewPhoneImpl extends AbstractNewTestView {

    public NewTestViewPhoneImpl(Context context) {
        super(context);
    }

    public NewTestViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewTestViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_new_exam;
    }

    @Override
    protected void initView() {
        // Each cast assumes the view at that id extends the named type. A mismatch throws
        // ClassCastException during initView, and a missing id leaves the field null.
        frameView = (AbstractFrameView) mRootView.findViewById(R.id.frameView);
        labelView = (AbstractLabelView) mRootView.findViewById(R.id.labelView);
        viewPager = (CustomViewPager) mRootView.findViewById(R.id.viewPager);
        overlayView = (OverlayView) mRootView.findViewById(R.id.overlayView);
        topBarView = (AbstractTopBarView) mRootView.findViewById(R.id.topBarView);
    }

    /**
     * Creates the all-sure commit view with mContext on the first request and caches it in
     * commitAllSureView. A field that is already non-null is returned unchanged, whoever assigned
     * it.
     */
    @Override
    protected AbstractCommitAllSureView setCommitAllSureView() {
        if (commitAllSureView == null){
            commitAllSureView = new QuestionCommitAllSureViewPhoneImpl(mContext);
        }
        return commitAllSureView;
    }

    /**
     * Same lazy pattern for loadingView. Once it is created, every call returns that one instance.
     */
    @Override
    protected AbstractCommitLoadingView setCommitLoadingView() {
        if (loadingView == null){
            loadingView = new QuestionCommitLoadingViewPhoneImpl(mContext);
        }
        return loadingView;
    }

    /**
     * Auto commit view, created on the first call and cached in commitAutoView.
     */
    @Override
    protected AbstractCommitAutoView setCommitAutoView() {
        if (commitAutoView == null){
            commitAutoView = new QuestionCommitAutoViewPhoneImpl(mContext);
        }
        return commitAutoView;
    }

    /**
     * Success commit view, created on the first call and cached in commitSuccessView.
     */
    @Override
    protected AbstractCommitSuccessView setCommitSuccessView() {
        if (commitSuccessView == null){
            commitSuccessView = new QuestionCommitSuccessViewPhoneImpl(mContext);
        }
        return commitSuccessView;
    }

    /**
     * Fail commit view, created on the first call and cached in commitFailView. None of these five
     * getters is synchronized.
     */
    @Override
    protected AbstractCommitFailView setCommitFailView() {
        if (commitFailView == null){
            commitFailView = new QuestionCommitFailViewPhoneImpl(mContext);
        }
        return commitFailView;
    }

}
