/*
 * Phone header for PK answering. It gives the base its own layout resource and sizes the two
 * correct-answer counters by how many digits they have. The more digits a count has, the smaller
 * its text, and any value of 10000 or more is shown as "9999+". Both setters use the same
 * thresholds, so a change to one should be made in the other as well.
 */
package com.garrora.online_new_phone.newclassroom.interact.pk.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview.AnswerViewTitleView;

/**
 * PK答题的头部
 */
public class AnswerTitleSmallPhoneView extends AnswerViewTitleView {


    public AnswerTitleSmallPhoneView(Context context) {
        super(context);
    }

    public AnswerTitleSmallPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerTitleSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.online_xolsc_phone_small_view_question_game_pk_student_anwser_title;
    }


    /**
     * The font steps down with digit count: one digit gets 24sp, two get 20, three get 17 and four
     * get 14. For example, 256 fails the <10 and <100 tests and is shown as "256" at 17sp. A
     * negative count takes the first branch and is shown at 24sp.
     */
    @Override
    public void setMyRightNumTextSize(int rightNum){
        if (rightNum < 10) {
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        }else if(rightNum < 100){
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        }else if(rightNum < 1000){
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        }else if (rightNum < 10000) {
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }else {
            // For 10000 and up, the return keeps the setText at the end from overwriting "9999+"
            // with the real number.
            mMyRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            mMyRightNum.setText("9999+");
            return;
        }
        mMyRightNum.setText(String.valueOf(rightNum));

    }

    /**
     * This mirrors the own-counter tiers exactly, so both sides of the header stay the same size
     * for the same count.
     */
    @Override
    public void setRivalRightNumTextSize(int rightNum){

        if (rightNum < 10) {
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        }else if(rightNum < 100){
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        }else if(rightNum < 1000){
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        }else if (rightNum < 10000) {
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }else {
            mRivalRightNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            mRivalRightNum.setText("9999+");
            return;
        }
        mRivalRightNum.setText(String.valueOf(rightNum));

    }

}
