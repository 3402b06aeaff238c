/*
 * Phone layout of the exam view. initView binds the frame, label, pager, overlay and top bar from
 * mRootView. It also binds a notice panel, the start_exam text, and note and detail text pairs for
 * the exam, camera and sincerity sections. The panel getters cover commit success, failure,
 * confirm-all, loading and auto-commit. Each getter builds its phone panel with mContext on the
 * first call, stores it in the inherited field, and returns that stored object from then on. The
 * confirm-all, loading and auto-commit panels are the same classes the challenge view uses.
 */
package com.garrora.online_new_phone.newclassroom.interact.newexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitAllSureViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitAutoViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitFailViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitLoadingViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionCommitSuccessViewPhoneImpl;
import com.garrora.xol.newclass.interact.newexam.view.AbstractExamView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAllSureView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAutoView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitFailView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitLoadingView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitSuccessView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractLabelView;
import com.garrora.xol.newclass.interact.newquestion.view.OverlayView;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

public class NewExamViewPhoneImpl extends AbstractExamView {

    public NewExamViewPhoneImpl(Context context) {
        super(context);
    }

    public NewExamViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewExamViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected AbstractCommitSuccessView setCommitSuccessView() {
        // The success panel is created only while the field is null. If the field was already
        // filled, that object is returned as it is.
        if (commitSuccessView == null) {
            commitSuccessView = new QuestionCommitSuccessViewPhoneImpl(mContext);
        }
        return commitSuccessView;
    }

    @Override
    protected AbstractCommitFailView setCommitFailView() {
        // The failure panel follows the same create-once rule: two calls construct one
        // QuestionCommitFailViewPhoneImpl and return it both times.
        if (commitFailView == null) {
            commitFailView = new QuestionCommitFailViewPhoneImpl(mContext);
        }
        return commitFailView;
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_new_exam;
    }

    @Override
    protected void initView() {
        frameView = (AbstractFrameView) mRootView.findViewById(R.id.frameView);
        labelView = (AbstractLabelView) mRootView.findViewById(R.id.labelView);
        viewPager =  (CustomViewPager) mRootView.findViewById(R.id.viewPager);
        overlayView =  (OverlayView) mRootView.findViewById(R.id.overlayView);
        // The notice panel is cast only to ViewGroup, so any container type in the layout
        // satisfies it.
        noticeView = (ViewGroup) mRootView.findViewById(R.id.notice);
        start_exam = (TextView) mRootView.findViewById(R.id.start_exam);
        // The note and detail texts come in pairs, one pair per section. Each id must exist as a
        // TextView in the layout. Otherwise the field is left null, or the cast throws.
        exam_note = (TextView) mRootView.findViewById(R.id.exam_note);
        exam_detail = (TextView) mRootView.findViewById(R.id.exam_detail);
        camera_note = (TextView) mRootView.findViewById(R.id.camera_note);
        camera_detail = (TextView) mRootView.findViewById(R.id.camera_detail);
        sincerity_note = (TextView) mRootView.findViewById(R.id.sincerity_note);
        sincerity_detail = (TextView) mRootView.findViewById(R.id.sincerity_detail);
        // The top bar is looked up last, after the notice fields. Order does not matter here
        // because each lookup stands on its own.
        topBarView = (AbstractTopBarView) mRootView.findViewById(R.id.topBarView);

    }

    @Override
    protected AbstractCommitAllSureView setCommitAllSureView() {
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
    protected AbstractCommitAutoView setCommitAutoView() {
        // Returns the stored auto-commit panel whenever one already exists.
        if (commitAutoView == null) {
            commitAutoView = new QuestionCommitAutoViewPhoneImpl(mContext);
        }
        return commitAutoView;
    }
}
