/*
 * Phone version of the question frame view. It supplies the layout resource, binds the widgets
 * that the base frame view drives, sets the column count to two, and rearranges the score and
 * accuracy texts depending on whether the question list carries any score. The accuracy text's
 * original constraint values are saved once, the first time no score is found. A later list that
 * has scores can then restore them.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.newquestion.util.QuestionUtils;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView;

public class QuestionFrameViewPhoneImpl extends AbstractFrameView {

    /**
     * Header child view bound in initView. releasePreView unbinds it, so initView must run before
     * releasePreView or this field is null.
     */
    protected FrameMyItemViewPhoneImpl frameMyItemView;
    private TextView txt_score1;
    private TextView txt_right;
    /**
     * Original topMargin and bottomToTop of txt_accuracy. They only hold meaningful values once
     * accuracyParamsSaved is true.
     */
    private int accuracyTopMargin;
    private int accuracyBottomToTop;
    /**
     * Set on the first no-score layout change. Later no-score calls then cannot overwrite the
     * saved originals with the already modified values.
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
        return R.layout.online_xolsc_phone_view_question_frame;
    }

    @Override
    protected void initView() {
        ll_state1 = (ConstraintLayout) mRootView.findViewById(R.id.ll_state1);
        ll_state2 = (ConstraintLayout) mRootView.findViewById(R.id.ll_state2);
        txt_timer = (TextView) mRootView.findViewById(R.id.txt_timer);
        txt_num = (TextView) mRootView.findViewById(R.id.txt_num);
        txt_click = (TextView) mRootView.findViewById(R.id.txt_click);
        rl_click = (RelativeLayout) mRootView.findViewById(R.id.click);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        txt_score = (TextView) mRootView.findViewById(R.id.txt_score);
        // txt11 is shown and hidden together with txt_score in dealTextScore.
        txt_score1 = (TextView) mRootView.findViewById(R.id.txt11);
        txt_accuracy = (TextView) mRootView.findViewById(R.id.txt_accuracy);
        txt_right = (TextView) mRootView.findViewById(R.id.txt_right);
        // The cast requires the view at id head to be a FrameMyItemViewPhoneImpl; any other type
        // throws ClassCastException here.
        frameMyItemView = (FrameMyItemViewPhoneImpl) mRootView.findViewById(R.id.head);
    }

    @Override
    protected int initColumns() {
        // Column count handed to the base frame view, fixed at two on phone.
        return 2;
    }

    @Override
    protected void dealTextScore() {
        // A count of zero or less takes this branch. For example, a list whose getScoreCount
        // returns 0 hides both score texts.
        if (QuestionUtils.getScoreCount(list) <= 0){
            txt_score.setVisibility(GONE);
            txt_score1.setVisibility(GONE);
            // No score: hide the score texts and pin the accuracy text above txt_right
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)txt_accuracy.getLayoutParams();
            // Saving happens only on the first pass. On a second no-score call the params already
            // hold topMargin 0 and the txt_right anchor, so saving again would lose the originals.
            if (!accuracyParamsSaved) {
                accuracyTopMargin = layoutParams.topMargin;
                accuracyBottomToTop = layoutParams.bottomToTop;
                accuracyParamsSaved = true;
            }
            layoutParams.topMargin = 0;
            layoutParams.bottomToTop = txt_right.getId();
            // Reassigning the params makes the layout apply the changed constraints.
            txt_accuracy.setLayoutParams(layoutParams);
        }else {
            // getScoreCount is evaluated a second time for the text; for example, a count of 5
            // displays "5".
            String s = "" + QuestionUtils.getScoreCount(list);
            txt_score.setVisibility(VISIBLE);
            txt_score1.setVisibility(VISIBLE);
            txt_score.setText(s);
            // If the no-score branch never ran, the constraints from the layout are still intact
            // and nothing needs restoring.
            if (accuracyParamsSaved) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)txt_accuracy.getLayoutParams();
                layoutParams.topMargin = accuracyTopMargin;
                layoutParams.bottomToTop = accuracyBottomToTop;
                txt_accuracy.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Nothing to prepare on phone; the owner is ignored.
     */
    @Override
    public void initPreView(LifecycleOwner owner) {
    }

    /**
     * Unbinds the header item view that initView found under id head.
     */
    @Override
    public void releasePreView() {
        frameMyItemView.unbind();
    }

}
