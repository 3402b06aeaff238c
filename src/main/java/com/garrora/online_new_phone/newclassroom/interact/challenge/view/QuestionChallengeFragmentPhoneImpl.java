/*
 * Phone fragment for a question-challenge interaction that shows one of three subviews (single,
 * many on one paper, or many) picked by mCurrentType once processCurrentType has run on the
 * question list. Open, revert, timer, stop, finish and lifecycle calls are forwarded only to the
 * subview matching the current type. initView must run first: it binds the subviews and wires each
 * close callback to hide the root and remove the fragment.
 */
package com.garrora.online_new_phone.newclassroom.interact.challenge.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallFragmentQuestionChallengeBinding;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.ManyChallengePhoneView;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.ManyPaperChallengePhoneView;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.SingleChallengePhoneView;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.newclass.interact.questionchallenge.view.AbstractQuestionChallengeFragment;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.view.AbstractBaseSingleChallengeView;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

public class QuestionChallengeFragmentPhoneImpl extends AbstractQuestionChallengeFragment<OnlineXolscPhoneSmallFragmentQuestionChallengeBinding> {


    //单个布局
    private SingleChallengePhoneView mSinglePaperView;

    //多个 一页试卷
    private ManyPaperChallengePhoneView mManyPaperView;

    //多个布局
    private ManyChallengePhoneView mManyView;

    /**
     * Start image shown before the many-question subviews appear; the single view skips it.
     */
    private ImageView mImgLottie;


    @Override
    protected void openChallengeView(Map map, List<BaseQuestionBundle> list) {
        // Logs before the empty check, so ignored calls still leave a trace.
        aLiYunLog("openChallengeView", " Map :" + CommonUtils.nullableToString(map) + " list :" + CommonUtils.nullableToString(list));
        if (list == null || list.size() == 0) {
            return;
        }
        // Must run before the switch so mCurrentType matches this list.
        processCurrentType(list);
        mRootView.setVisibility(View.VISIBLE);
        // Shown by default, then hidden right away for Single or after mAnimTime for the other
        // types.
        mImgLottie.setVisibility(View.VISIBLE);
        switch (mCurrentType) {
            case Single:
                mImgLottie.setVisibility(View.GONE);
                mSinglePaperView.setData(map, list, "单题闯关");
                break;
            case ManyPaper:
                mImgLottie.setImageResource(R.drawable.online_image_question_challenge_many_start);
                // Data reaches the subview only after the delay; until then only the start image
                // is visible.
                mHandler.postDelayed(() -> {
                    mImgLottie.setVisibility(View.GONE);
                    mManyPaperView.setData(map, list, "多题闯关");
                }, mAnimTime);
                break;
            case Many:
                mImgLottie.setImageResource(R.drawable.online_image_question_challenge_many_start);
                mHandler.postDelayed(() -> {
                    mImgLottie.setVisibility(View.GONE);
                    mManyView.setData(map, list, "多题闯关");
                }, mAnimTime);
                break;
        }
    }

    @Override
    protected void interactStop() {
        // Only the active subview is stopped; the other two are left untouched.
        switch (mCurrentType) {
            case Single:
                mSinglePaperView.stop();
                break;
            case ManyPaper:
                mManyPaperView.stop();
                break;
            case Many:
                mManyView.stop();
                break;
        }
    }

    @Override
    protected void interactFinish() {
        switch (mCurrentType) {
            case Single:
                mSinglePaperView.finish();
                break;
            case ManyPaper:
                mManyPaperView.finish();
                break;
            case Many:
                mManyView.finish();
                break;
        }
        // The subview is finished before the base class runs its own finish steps.
        super.interactFinish();
    }

    @Override
    protected void updateTime(int time) {
        // Each timer tick goes only to the subview of the current type.
        switch (mCurrentType) {
            case Single:
                mSinglePaperView.updateAnswerTime(time);
                break;
            case ManyPaper:
                mManyPaperView.updateAnswerTime(time);
                break;
            case Many:
                mManyView.updateAnswerTime(time);
                break;
        }
    }

    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        mSinglePaperView = mRootView.findViewById(R.id.singleView);
        mManyPaperView = mRootView.findViewById(R.id.manyPaperView);
        mManyView = mRootView.findViewById(R.id.manyView);
        mImgLottie = (ImageView)mRootView.findViewById(R.id.img);
        // All three close callbacks behave the same way: hide the root, then remove the fragment.
        mSinglePaperView.setCallBack(new AbstractBaseSingleChallengeView.CallBack() {
            @Override
            public void close() {
                mRootView.setVisibility(View.GONE);
                removeFragment();
            }
        });
        mManyPaperView.setCallBack(new ManyPaperChallengePhoneView.CallBack() {
            @Override
            public void close() {
                mRootView.setVisibility(View.GONE);
                removeFragment();
            }
        });
        mManyView.setCallBack(new ManyChallengePhoneView.CallBack() {
            @Override
            public void close() {
                mRootView.setVisibility(View.GONE);
                removeFragment();
            }
        });
    }

    @Override
    protected void revertChallenge(RevertAnswerStateMode revertAnswerStateMode, Map resultMapModel, List<BaseQuestionBundle> questionBundleList) {
        // An empty restore list leaves nothing to show, so the fragment is dropped.
        if (questionBundleList == null || questionBundleList.size() == 0) {
            removeFragment();
            return;
        }
        long answerTime = revertAnswerStateMode.answerTime;
        if (null != resultMapModel) {
            // Extra answer time may arrive under updateInteractionTime; its answerTime must be a
            // Double and is truncated to whole seconds before it is added.
            Map updateTimeMap = (Map) resultMapModel.get("updateInteractionTime");
            if (updateTimeMap != null) {
                answerTime += ((Double) updateTimeMap.get("answerTime")).longValue();
            }
        }

        // Remaining seconds equal total answer time minus the seconds elapsed since actStartTime
        // on the synced clock, with integer division dropping partial seconds. For example, 60
        // plus 30 extra is 90, and 100 s elapsed gives -10, so the fragment is removed.
        long diff = answerTime - (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - revertAnswerStateMode.actStartTime) / 1000;
        if(diff <= 0){
            removeFragment();
            return;
        }
        // Only reached while time is left; diff is used as a gate and is not passed on.
        processCurrentType(questionBundleList);
        switch (mCurrentType) {
            case Single:
                mRootView.setVisibility(View.VISIBLE);
                mSinglePaperView.revert(revertAnswerStateMode, resultMapModel, questionBundleList);
                break;
            case ManyPaper:
            // ManyPaper and Many share one path and differ only in which subview processAnim
            // restores.
            case Many:
                mRootView.setVisibility(View.VISIBLE);
                processAnim(revertAnswerStateMode, resultMapModel, questionBundleList);
                break;
        }
    }

    private void processAnim(RevertAnswerStateMode state, Map resultMapModel, List<BaseQuestionBundle> questionBundleList) {
        switch (mCurrentType) {
            case ManyPaper:
                mRootView.setVisibility(View.VISIBLE);
                // Argument order differs from the single view's revert: the list comes before the
                // result map, plus a false flag.
                mManyPaperView.revert(state, questionBundleList, resultMapModel, false);
                break;
            case Many:
                mRootView.setVisibility(View.VISIBLE);
                mManyView.revert(state, questionBundleList, resultMapModel, false);
                break;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Runs after the base onStop and calls processRes only on the active subview.
        switch (mCurrentType) {
            case Single:
                mSinglePaperView.processRes();
                break;
            case ManyPaper:
                mManyPaperView.processRes();
                break;
            case Many:
                mManyView.processRes();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks allow destroy to run even when initView never bound the views.
        switch (mCurrentType) {
            case Single:
                if (mSinglePaperView != null) {
                    mSinglePaperView.destroy();
                }
                break;
            case ManyPaper:
                if (mManyPaperView != null) {
                    mManyPaperView.destroy();
                }
                break;
            case Many:
                if (mManyView != null) {
                    mManyView.destroy();
                }
                break;
        }
    }

    @Override
    protected OnlineXolscPhoneSmallFragmentQuestionChallengeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The container is not passed, so the binding is inflated without a parent.
        return OnlineXolscPhoneSmallFragmentQuestionChallengeBinding.inflate(inflater);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_small_fragment_question_challenge;
    }

    @Override
    protected void aLiYunLog(String subModule, String content) {
        AliyunLogModel mAliyunLogModel = new AliyunLogModel();
        // Same mainModule as the subview logger, so fragment and subview entries are grouped
        // together.
        mAliyunLogModel.mainModule = "QuestionChallengeFragment";
        mAliyunLogModel.subModule = subModule;
        mAliyunLogModel.content = content;
        AliyunLogManager.log(mAliyunLogModel);
    }
}
