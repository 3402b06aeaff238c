/*
 * Binds one generated layout binding into the answer view base class. initBinding inflates the
 * binding from the stored context. initView copies four of its child views into fields inherited
 * from the base class, so shared base code can work on them without knowing this layout.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garrora.xol.newclass.interact.databinding.OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding;

public class AnswerViewPadImpl extends AbstractAnswerView<OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding> {

    public AnswerViewPadImpl(Context context) {
        super(context);
    }

    public AnswerViewPadImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerViewPadImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        mTitleView = mBinding.titleView;
        mAnswerArea = mBinding.answerArea;
        mAnalysisView = mBinding.analysisView;
        mTxtLeave = mBinding.txtLeave;
    }

    @Override
    protected OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding initBinding() {
        // Inflates with no parent, so the root's layout params are set by whatever later attaches
        // it.
        return OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding.inflate(LayoutInflater.from(mContext));
    }

}
