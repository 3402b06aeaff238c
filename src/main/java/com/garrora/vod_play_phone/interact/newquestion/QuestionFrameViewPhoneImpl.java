/*
 * Phone variant of the question frame view. Besides binding its layout, it sets the score area
 * from QuestionUtils.getScoreCount(list). With no positive score it hides both score texts and
 * anchors the accuracy text directly above the right-count text; with a positive score it shows
 * the score and restores the accuracy text's original constraints. Those originals are copied once
 * into fields the first time the score is hidden, so the view can switch between the two states
 * any number of times.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.garrora.vod_play.interact.newquestion.util.QuestionUtils;
import com.garrora.vod_play.interact.newquestion.view.AbstractFrameView;
import com.garrora.vod_play_phone.R;

public class QuestionFrameViewPhoneImpl extends AbstractFrameView {

    protected FrameMyItemViewPhoneImpl frameMyItemView;

    private TextView txt_score1;
    private TextView txt_right;

    /**
     * Original top margin and bottomToTop target of the accuracy text, captured on first hide.
     */
    private int accuracyTopMargin;
    private int accuracyBottomToTop;
    /**
     * Guards the saved values so later hides do not overwrite them with the already-changed
     * params.
     */
    private boolean accuracyParamsSaved;

    public QuestionFrameViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionFrameViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionFrameViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.vod_play_phone_view_question_frame;
    }

    @Override
    protected void initView() {
        ll_state1 = mRootView.findViewById(R.id.ll_state1);
        ll_state2 = mRootView.findViewById(R.id.ll_state2);

        txt_timer = mRootView.findViewById(R.id.txt_timer);
        txt_num = mRootView.findViewById(R.id.txt_num);
        txt_click = mRootView.findViewById(R.id.txt_click);

        rl_click = mRootView.findViewById(R.id.click);
        recyclerView = mRootView.findViewById(R.id.recyclerView);
        txt_score = mRootView.findViewById(R.id.txt_score);
        // The second score text comes from id txt11 and is hidden and shown together with
        // txt_score.
        txt_score1 = mRootView.findViewById(R.id.txt11);
        txt_accuracy = mRootView.findViewById(R.id.txt_accuracy);
        txt_right = mRootView.findViewById(R.id.txt_right);
        frameMyItemView = mRootView.findViewById(R.id.head);
    }

    @Override
    protected void dealTextScore() {
        int score = QuestionUtils.getScoreCount(list);
        // Zero and negative totals both count as no score.
        if(score<=0){
            // No score: hide the score texts and pin the accuracy text above the right-count text
            txt_score.setVisibility(GONE);
            txt_score1.setVisibility(GONE);
            ConstraintLayout.LayoutParams txtParams = (ConstraintLayout.LayoutParams) txt_accuracy.getLayoutParams();
            // Save only once: after the first hide the params already hold 0 and txt_right's id,
            // so saving again would lose the layout's values.
            if(!accuracyParamsSaved){
                accuracyTopMargin = txtParams.topMargin;
                accuracyBottomToTop = txtParams.bottomToTop;
                accuracyParamsSaved = true;
            }
            txtParams.topMargin = 0;
            txtParams.bottomToTop = txt_right.getId();
            // setLayoutParams makes the changed constraints take effect on the next layout pass.
            txt_accuracy.setLayoutParams(txtParams);
        }else{
            String scoreText = ""+QuestionUtils.getScoreCount(list);
            txt_score.setVisibility(VISIBLE);
            txt_score1.setVisibility(VISIBLE);
            txt_score.setText(scoreText);
            // Example: a layout topMargin of 12 is stored on first hide and set to 0; a later
            // positive score puts back 12. If no hide ever happened, the params are left
            // untouched.
            if(accuracyParamsSaved){
                ConstraintLayout.LayoutParams txtParams = (ConstraintLayout.LayoutParams) txt_accuracy.getLayoutParams();
                txtParams.topMargin = accuracyTopMargin;
                txtParams.bottomToTop = accuracyBottomToTop;
                txt_accuracy.setLayoutParams(txtParams);
            }
        }
    }

    @Override
    protected int initColumns() {
        // Column count handed to the base class, fixed at 2 on phone.
        return 2;
    }

    @Override
    public void initPreView(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void releasePreView() {

    }
}
