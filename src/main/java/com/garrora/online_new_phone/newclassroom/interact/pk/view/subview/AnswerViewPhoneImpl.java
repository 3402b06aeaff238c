/*
 * Phone layout of the full PK answer view. It inflates the phone binding and hands the base its
 * title, answer area, analysis and leave views.
 */
package com.garrora.online_new_phone.newclassroom.interact.pk.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding;
import com.garrora.xol.newclass.interact.questionpk.view.subview.AbstractAnswerView;

public class AnswerViewPhoneImpl extends AbstractAnswerView<OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding> {

    public AnswerViewPhoneImpl(Context context) {
        super(context);
    }

    public AnswerViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * This depends on mBinding already being set by initBinding. The four fields are the only
     * child views the base receives from this layout.
     */
    @Override
    protected void initView() {
        mTitleView = mBinding.titleView;
        mAnswerArea = mBinding.answerArea;
        mAnalysisView = mBinding.analysisView;
        mTxtLeave = mBinding.txtLeave;
    }

    @Override
    protected OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding initBinding() {
        return OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding.inflate(LayoutInflater.from(mContext));
    }

}
