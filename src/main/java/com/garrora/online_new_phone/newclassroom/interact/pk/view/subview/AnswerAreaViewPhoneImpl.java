/*
 * Phone layout of the PK answer area. The abstract base supplies the behaviour, and this class
 * only plugs in the phone binding. initView reads mBinding, so the base must have stored the
 * result of initBinding before it calls initView. The child views are then copied into the shared
 * base fields that the base logic works with.
 */
package com.garrora.online_new_phone.newclassroom.interact.pk.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.questionpk.view.subview.AbstractAnswerAreaView;
import com.garrora.xol.newclass.online.ui.rclayout.CornerUtil;

public class AnswerAreaViewPhoneImpl extends AbstractAnswerAreaView<OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding> {

    public AnswerAreaViewPhoneImpl(Context context) {
        super(context);
    }

    public AnswerAreaViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerAreaViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        // Each field assigned here is used by the base class, so a view dropped from the layout
        // must still be given a value here.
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

        //圆角
        CornerUtil.clipViewCornerByDp(mAnswerViewParent, DensityUtil.dip2px(mContext,5));

        //禁止滑动
        mQuestionViewPager.setSlide(false);

        //间距
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 10), 0));

        mTvQuestionType = mBinding.tvQuestionType;

    }


    /**
     * The binding is inflated with no parent, so the layout_* attributes on the XML root are not
     * turned into layout params at this point.
     */
    @Override
    protected OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding initBinding() {
        return OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding.inflate(LayoutInflater.from(mContext));
    }

}
