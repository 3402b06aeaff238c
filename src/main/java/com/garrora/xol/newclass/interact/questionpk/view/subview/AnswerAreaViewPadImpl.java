/*
 * Pad layout of the answer area: it inflates its own binding and assigns the base class's view
 * fields from it. The answer area corners are rounded by 5dp, the pager is set not to slide,
 * leaving page changes to the base class's setCurrentItem and setPosition calls, and result rows
 * get a 15dp top gap.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.databinding.OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding;
import com.garrora.xol.newclass.online.ui.rclayout.CornerUtil;

public class AnswerAreaViewPadImpl extends AbstractAnswerAreaView<OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding> {


    public AnswerAreaViewPadImpl(Context context) {
        super(context);
    }

    public AnswerAreaViewPadImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerAreaViewPadImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        mRootView = mBinding.getRoot();
        mQuestionViewPager = mBinding.questionView;
        mAnswerResultParent = mBinding.clAnswerResultParent;
        mRecyclerView = mBinding.recyclerview;
        mBottomResultStatus = mBinding.tvAnswerResultStatusPrompt;
        mPromptNoVoice = mBinding.rvPromptNoVoice;
        mPromptVoice = mBinding.rvPromptVoice;
        mMyTotalCostTime = mBinding.tvPromptTotalTimeNum;
        mAnswerViewParent = mBinding.answerViewParent;
        mPageNumParent = mBinding.pageNumParent;
        mCurPageNum = mBinding.tvCurPageNum;
        mTotalPageNum = mBinding.tvTotalPageNum;
        CornerUtil.clipViewCornerByDp(mAnswerViewParent, DensityUtil.dip2px(mContext, 5.0F));
        mQuestionViewPager.setSlide(false);
        // The 15dp top offset is converted to pixels; the right offset is zero.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 15.0F), 0));
        mTvQuestionType = mBinding.tvQuestionType;
    }

    @Override
    protected OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding initBinding() {
        // Runs from the base constructor just after mContext is set; no parent is given, since the
        // base class adds the root view itself.
        return OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding.inflate(LayoutInflater.from(mContext));
    }
}
