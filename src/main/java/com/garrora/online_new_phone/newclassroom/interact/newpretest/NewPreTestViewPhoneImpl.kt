/*
 * Phone variant of the pre-test question view. It supplies its layout resource and phone
 * implementations of the analysis, commit-confirm, commit-loading and auto-commit subviews to
 * AbstractPreTestView. In initView it looks up the frame, label, pager, overlay and top bar from
 * the inflated root and stores them in inherited fields.
 */
package com.garrora.online_new_phone.newclassroom.interact.newpretest

import android.content.Context

import com.garrora.online_new_phone.R
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionAnalysisViewPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitAllSureViewPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitAutoViewPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitLoadingViewPhoneImpl
import com.garrora.xol.newclass.interact.newpretest.view.AbstractPreTestView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractAnalysisView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAllSureView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAutoView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitLoadingView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractLabelView
import com.garrora.xol.newclass.interact.newquestion.view.OverlayView
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager

class NewPreTestViewPhoneImpl(context: Context) : AbstractPreTestView(context) {


    /**
     * Unlike the three commit views below, which are cached, this builds a new analysis view on
     * every call.
     */
    override fun setAnalysisView(): AbstractAnalysisView {
        return QuestionAnalysisViewPhoneImpl(context)
    }

    override fun setLayout(): Int {
        return R.layout.online_xolsc_phone_view_question_new_challenge_many
    }

    /**
     * The view is created on the first call and stored in the inherited field, so later calls
     * return the same instance; the loading and auto-commit getters follow the same pattern.
     */
    override fun setCommitAllSureView(): AbstractCommitAllSureView {
        if (commitAllSureView == null)
            commitAllSureView = QuestionCommitAllSureViewPhoneImpl(context)
        return commitAllSureView!!
    }

    override fun setCommitLoadingView(): AbstractCommitLoadingView {
        if (loadingView == null)
            loadingView = QuestionCommitLoadingViewPhoneImpl(context)
        return loadingView!!
    }

    override fun setCommitAutoView(): AbstractCommitAutoView {
        if (commitAutoView == null)
            commitAutoView = QuestionCommitAutoViewPhoneImpl(context)
        return commitAutoView!!

    }

    /**
     * This expects mRootView to be inflated already from the layout named by setLayout, and each
     * id to exist in that layout, because findViewById returns null for a missing id.
     */
    override fun initView() {
        frameView = mRootView.findViewById<AbstractFrameView>(R.id.frameView)
        labelView = mRootView.findViewById<AbstractLabelView>(R.id.labelView)
        viewPager = mRootView.findViewById<CustomViewPager>(R.id.viewPager)
        overlayView = mRootView.findViewById<OverlayView>(R.id.overlayView)
        topBarView = mRootView.findViewById<AbstractTopBarView>(R.id.topBarView)
    }
}
