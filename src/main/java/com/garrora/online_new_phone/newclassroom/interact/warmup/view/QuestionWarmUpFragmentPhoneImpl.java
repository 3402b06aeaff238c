/*
 * Shows a warm-up question set on phone screens, using a multi-question view when there is more
 * than one question bundle and a single-question view otherwise. Starting or reverting a set
 * records the chosen kind in mPaperType, fills the matching view with the bundles and the view
 * model, makes the root visible and starts that view. Later stop, finish and destroy calls go only
 * to the view that mPaperType names. Both views report closing through a callback that hides the
 * root once and then finishes the interaction.
 */
package com.garrora.online_new_phone.newclassroom.interact.warmup.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentQuestionWarmupBinding;
import com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview.MultiPaperPhoneView;
import com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview.SinglePaperPhoneView;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.newclass.interact.questionwarmup.mode.PaperQuestionType;
import com.garrora.xol.newclass.interact.questionwarmup.view.AbstractQuestionWarmUpFragment;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.List;
import java.util.Map;

public class QuestionWarmUpFragmentPhoneImpl extends AbstractQuestionWarmUpFragment<OnlineXolscPhoneFragmentQuestionWarmupBinding> {

    /**
     * Used when a set has two or more questions; only this view gets the score-visibility flag and
     * the report card.
     */
    private MultiPaperPhoneView mMultiPaperView;
    /**
     * Used when a set has exactly one question.
     */
    private SinglePaperPhoneView mSinglePaperView;

    /**
     * Shows a still start image for mAnimTime before the paper view starts.
     */
    private ImageView mImgLottie;

    @Override
    protected void startWarmInteract(Map data, int type, List<BaseQuestionBundle> listData, boolean isShowStartAnim) {
        // An absent context or an empty or null list is logged and ignored, so the root stays
        // hidden and mPaperType keeps its old value.
        if (getContext() == null || listData == null || listData.size() == 0) {
            AliyunLogManager.logger().addMainModule("QuestionWarmUpFragment").addSubModule("startWarmInteract").addContent("data->exception").log();
            return;
        }
        viewModel.processCommitBtn(listData);
        // For example, three bundles choose MULTI and one bundle chooses SINGLE.
        if (listData.size() > 1) {
            mPaperType = PaperQuestionType.MULTI;
            mMultiPaperView.setData(listData, type, viewModel);
        } else {
            mPaperType = PaperQuestionType.SINGLE;
            mSinglePaperView.setData(listData, type, viewModel);
        }
        //打开view
        mRootView.setVisibility(View.VISIBLE);
        // When true, the view starts at once; when false, the start image is shown first and the
        // view starts only after the delay.
        if (isShowStartAnim) {
            switch (mPaperType) {
                case MULTI:
                    mMultiPaperView.start();
                    break;
                case SINGLE:
                    mSinglePaperView.start();
                    break;
            }
        } else {
            mImgLottie.setVisibility(View.VISIBLE);
            ImageManager.getInstance(getContext()).setCompressBitmap(mImgLottie, R.drawable.online_image_question_warmup_start);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The bitmap is cleared after hiding so the image does not keep holding it.
                    mImgLottie.setVisibility(View.GONE);
                    mImgLottie.setImageBitmap(null);
                    // mPaperType is read when the delay ends, so a later call that changes it
                    // decides which view starts.
                    switch (mPaperType) {
                        case MULTI:
                            mMultiPaperView.start();
                            break;
                        case SINGLE:
                            mSinglePaperView.start();
                            break;
                    }
                }
            }, mAnimTime);
        }
    }

    @Override
    protected void onIsShowScore(boolean isShow) {
        if (mMultiPaperView != null) mMultiPaperView.setShowScore(isShow);
    }

    @Override
    protected void onRevertQuestionSuccess(Map data, int type, List<BaseQuestionBundle> listData) {
        // Passes true, so a restored question set starts at once without the start image.
        startWarmInteract(data, type, listData, true);
    }

    @Override
    protected void onRevertAnswer(Map data, int type, int subType, List<BaseQuestionBundle> listData) {
        revertWarmInteract(type, subType, listData);
    }

    @Override
    protected void onRevertAnswerEnd(int type, List<BaseQuestionBundle> listData) {
        //打开view
        mRootView.setVisibility(View.VISIBLE);
        // Uses a subType of 0, and for a multi-question set then opens the report card with -1.
        revertWarmInteract(type, 0, listData);
        if (mPaperType == PaperQuestionType.MULTI) {
            mMultiPaperView.showReportCardView(-1);
        }
    }

    // 根据题目数量恢复单题或多题视图
    private void revertWarmInteract(int type, int subType, List<BaseQuestionBundle> warmUpResult) {
        //打开view
        mRootView.setVisibility(View.VISIBLE);
        viewModel.processCommitBtn(warmUpResult);
        // Unlike startWarmInteract, this has no empty or null check, and the single view ignores
        // subType.
        if (warmUpResult.size() > 1) {
            mPaperType = PaperQuestionType.MULTI;
            mMultiPaperView.setData(warmUpResult, type, subType, viewModel);
            mMultiPaperView.start();
        } else {
            mPaperType = PaperQuestionType.SINGLE;
            mSinglePaperView.setData(warmUpResult, type, viewModel);
            mSinglePaperView.start();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the view used by the last started or reverted set is destroyed.
        switch (mPaperType) {
            case MULTI:
                mMultiPaperView.destroy();
                break;
            case SINGLE:
                mSinglePaperView.destroy();
                break;
        }
    }

    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        mSinglePaperView = mRootView.findViewById(R.id.single_view);
        mImgLottie = mRootView.findViewById(R.id.img);

        // Either view closing routes to hideView, which finishes the interaction.
        mSinglePaperView.setCallBack(new SinglePaperPhoneView.CallBack() {
            @Override
            public void paperHide() {
                QuestionWarmUpFragmentPhoneImpl.this.hideView();
            }
        });
        //多题
        mMultiPaperView = mRootView.findViewById(R.id.multi_view);
        mMultiPaperView.setCallBack(new MultiPaperPhoneView.CallBack() {
            @Override
            public void paperHide() {
                QuestionWarmUpFragmentPhoneImpl.this.hideView();
            }
        });
    }

    @Override
    protected void hideView() {
        // The visibility check makes repeated close callbacks finish the interaction only once.
        if (mRootView.getVisibility() == View.VISIBLE) {
            mRootView.setVisibility(View.GONE);
            interactFinish();
        }
    }

    @Override
    protected void interactStop() {
        switch (mPaperType) {
            case MULTI:
                mMultiPaperView.stop();
                break;
            case SINGLE:
                mSinglePaperView.stop();
                break;
        }
    }

    @Override
    protected void interactFinish() {
        switch (mPaperType) {
            case MULTI:
                mMultiPaperView.finish();
                break;
            case SINGLE:
                mSinglePaperView.finish();
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_small_fragment_question_warmup;
    }

    @Override
    protected OnlineXolscPhoneFragmentQuestionWarmupBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated without the container, so it is not attached to a parent here.
        return OnlineXolscPhoneFragmentQuestionWarmupBinding.inflate(inflater);
    }
}
