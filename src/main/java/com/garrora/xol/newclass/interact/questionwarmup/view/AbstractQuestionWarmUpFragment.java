/*
 * Base fragment for warm-up question interactions. It routes the interaction lifecycle (start,
 * revert, stop, finish, clear) to QuestionWarmUpVM and to abstract UI hooks that subclasses
 * implement. On revert, the current-interaction map is converted into a RevertAnswerStateMode and
 * passed to the view model. The view model answers through a RevertMsg LiveData, and dealRevert
 * then chooses one of three restore paths. Subclasses own the views and timing; this class
 * releases the handler, the view model and the Lottie cache on destroy.
 */
package com.garrora.xol.newclass.interact.questionwarmup.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseQuestionFragment;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;
import com.garrora.xol.newclass.interact.questionwarmup.mode.PaperQuestionType;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic;
import com.garrora.xol.newclass.interact.questionwarmup.vm.QuestionWarmUpVM;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

/**
 * 做题页面抽象类
 */
public abstract class AbstractQuestionWarmUpFragment< T extends ViewBinding> extends BaseQuestionFragment<T, QuestionWarmUpVM> {

    protected View mRootView;

    /**
     * Created without a Looper argument, so it posts to the thread that builds the fragment;
     * pending posts are dropped in onDestroy.
     */
    protected Handler mHandler = new Handler();

    /**
     * 基础时间
     */
    protected long mAnimTime = 3000;

    /**
     * 是单选还是多选
     */
    protected PaperQuestionType mPaperType = PaperQuestionType.SINGLE;

    @Override
    protected void initData() {

    }


    @Override
    protected void start(final InteractModel startEvent, List<BaseQuestionBundle> questionBundles) {
        // The interaction data is stored in the view model before starting, so later reads see it.
        // Starting always begins at question 0 without animation.
        viewModel.setInteractMap(startEvent.getData());
        startWarmInteract(startEvent.getData(), 0, questionBundles, false);
    }

    /**
     * 恢复答题
     */
    @Override
    protected void revert(InteractModel revertModel, List<BaseQuestionBundle> list) {
        // Each missing level (model, revert message, current interaction) silently skips the
        // restore without hiding anything.
        if (revertModel == null) {
            return;
        }
        RevertInteractMessage revertInteractMessage = revertModel.getRevertInteractMessage();
        if (revertInteractMessage == null) {
            return;
        }
        Map curInteraction = revertInteractMessage.curInteraction;
        if (curInteraction == null) {
            return;
        }
        String actModule = (String) curInteraction.get("actModule");
        // Answers are restored only while the interaction is still in its START module; any other
        // module hides the view.
        if(TextUtils.equals(actModule, InteractEventState.START.getState())) {
            RevertAnswerStateMode revertAnswerStateMode = QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(curInteraction);
            // A null state means the map could not be converted; nothing is restored and the view
            // stays as it is.
            if (revertAnswerStateMode != null) {
                viewModel.revert(curInteraction, revertAnswerStateMode);
            }
        }else{
            hideView();
        }


    }

    @Override
    protected void stop(InteractModel interactStop) {
        interactStop();
    }

    @Override
    protected void finish(InteractModel interactFinish) {
        // The view is hidden before the fragment is removed.
        hideView();
        removeFragment();
    }


    /**
     * 是否显示几分几分
     *
     * @param isShowScore
     */
    protected abstract void onIsShowScore(boolean isShowScore);

    /**
     * 课堂静默退出
     */
    protected abstract void interactStop();

    /**
     * 课堂测试结束退出
     */
    protected abstract void interactFinish();

    /**
     * @param extMap
     * @param usedTime     实际用时
     * @param queList      获取已做的题目列表 需要添加到
     */
    protected abstract void onRevertQuestionSuccess(final Map extMap, int usedTime, final List<BaseQuestionBundle> queList);


    /**
     * usedTime here is commitAllTime minus actStartTime, computed in dealRevert.
     */
    protected abstract void onRevertAnswerEnd(final int usedTime, final List<BaseQuestionBundle> list);

    /**
     * Despite its name, recorerQueId receives the list index of the question to resume at, not a
     * question id.
     */
    protected abstract void onRevertAnswer(final Map extMap, int usedTime, int recorerQueId, final List<BaseQuestionBundle> list);


    /**
     * 隐藏答题界面
     */
    protected abstract void hideView();

    /**
     * 开始问答题答题的时候调用 重复调用的
     *
     * @param questionBundles
     * @param mPosition
     * @param isNeedAnim
     */
    protected abstract void startWarmInteract(final Map extMap, int mPosition, final List<BaseQuestionBundle> questionBundles, boolean isNeedAnim);

    @Override
    public void onDestroy() {
        // Order: view model, then the Lottie cache (cleared and capped at one entry), then super,
        // then pending handler posts. Any exception is swallowed, which also skips the steps after
        // it.
        try {
            if (viewModel != null) {
                viewModel.destroy();
            }
            LottieCompositionFactory.clearCache(AppGlobal.application);
            LottieCompositionFactory.setMaxCacheSize(1);
            super.onDestroy();
            if(mHandler != null){
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void clear(InteractModel interactClear) {
        hideView();
        removeFragment();
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(QuestionWarmUpVM.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        //是否显示几分几分
        viewModel.getIsShowScoreLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowSCore) {
                onIsShowScore(isShowSCore);
            }
        });

        //恢复答题
        viewModel.getRevertMsgLiveData().observe(this, new Observer<BaseQuestionVM.RevertMsg>() {
            @Override
            public void onChanged(BaseQuestionVM.RevertMsg msg) {
                // A null message is ignored, so posting null does not trigger a restore.
                if(msg == null) {
                    return;
                }
                dealRevert(msg.extMap, msg.list, msg.revertAnswerStateMode);
            }
        });

    }


    private void dealRevert(Map extMap, List<BaseQuestionBundle> list, RevertAnswerStateMode revertAnswerStateMode) {
        // With no question list, nothing is restored and nothing is logged.
        if (list == null) return;
        AliyunLogManager.logger().addMainModule("QuestionWarmUpPresenter")
                .addSubModule("dealRevert").addObjContent("questionSize:" + list.size()).log();
        // The finished path is taken when isCommitAll is 0, or when the list is empty and isCommit
        // is 0. All answers are restored with analysis, and usedTime is commitAllTime minus
        // actStartTime; for example, 1,060,000 − 1,000,000 gives 60,000 in the fields' own unit.
        if (revertAnswerStateMode.isCommitAll == 0 || (list.size() == 0 && revertAnswerStateMode.isCommit == 0)) {
            int usedTime = (int) (revertAnswerStateMode.commitAllTime - revertAnswerStateMode.actStartTime);
            QuestionPaperRevertAnswerLogic.setRevertAnswerEndQuestion(list,revertAnswerStateMode);
            onRevertAnswerEnd(usedTime, list);
        } else if (revertAnswerStateMode.isCommit == 0) {
            int usedTime = (int) (revertAnswerStateMode.timestamp - revertAnswerStateMode.actStartTime);
            int index = QuestionPaperRevertAnswerLogic.setRevertAnswerQuestion(list, revertAnswerStateMode);
            onRevertAnswer(extMap, usedTime, index, list);
        } else {
            onRevertQuestionSuccess(extMap, 0, list);
        }
    }

    /**
     * 获取答案提交的时候的时间戳
     * @param data
     * @return
     */
    protected long getAnswerTime(Map data) {
       // The data map is ignored, and the value is the synced clock in seconds; subclasses may
       // override this to use the data.
       return SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
    }
}
