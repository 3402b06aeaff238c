/*
 * Question-type fragment that passes the question bundle list to its start and revert hooks.
 * initLiveData first registers all the parent's observers, then observes two more view-model
 * streams whose values carry interactModel and queList. The single-argument start and revert are
 * overridden as no-ops, so messages on the parent's start and revert streams are logged and
 * tracked but reach nothing further.
 */
package com.garrora.xol.newclass.interact.base.view;

import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;

import java.util.List;

/**
 * 题目基类Fragment
 */
public abstract class BaseQuestionFragment<T extends ViewBinding, M extends BaseQuestionVM> extends BaseInteractFragment<T, M> {
    private static final String TAG = "BaseQuestionFragment";
    private static final boolean DEBUG = false;

    /**
     * Called for each value of the question start stream, with that value's model and question
     * list.
     */
    protected abstract void start(InteractModel interactModel, List<BaseQuestionBundle> queList);

    /**
     * Called for each non-null value of the revert question stream.
     */
    protected abstract void revert(InteractModel revertInteractModel, List<BaseQuestionBundle> queList);

    /**
     * 获取当前Fragment的ViewModel实例
     *
     * @return 返回当前的ViewModel
     */
    @Override
    public M getBaseVM() {
        return viewModel;
    }

    /**
     * 初始化LiveData
     */
    protected void initLiveData() {
        super.initLiveData();
        //开始
        getBaseVM().getQuestionInteractModel().observe(this, model -> {
            // Exposure is tracked only when isShouldWriteStartLog allows it; unlike the parent's
            // start observer, trackInteractShow1 is never called here.
            if (InteractUtility.isShouldWriteStartLog(model.interactModel)) {
                InteractUtility.alLog(TAG, "start(): show(): ", InteractModel.getJsonStringFromInteractModel(model.interactModel));
                //记录曝光埋点上报
                InteractUtility.trackInteractShow(model.interactModel);
            }
            InteractUtility.alLog(TAG, "start()", InteractModel.getJsonStringFromInteractModel(model.interactModel));
            start(model.interactModel, model.queList);
        });

        /**
         * 回看
         */
        getBaseVM().getRevertQuestionInteractModel().observe(this, model -> {
            // Null values on the revert stream are ignored.
            if (model == null) {
                return;
            }
            // Same rule as the parent: revert exposure is tracked only when the state is neither
            // STOP nor FINISH.
            if (model.interactModel.getInteractEventState() != InteractEventState.STOP && model.interactModel.getInteractEventState() != InteractEventState.FINISH) {
                //记录回看运营位曝光埋点上报
                InteractUtility.trackRevertInteractShow(model.interactModel);
            }
            InteractUtility.alLog(TAG, "revert(): show(): ", RevertInteractMessage.getJsonStringFromRevertInteractMessage(model.interactModel.getRevertInteractMessage()));
            revert(model.interactModel, model.queList);
        });

    }

    /**
     * Empty, so starts on the parent's stream stop here; question starts go through the
     * two-argument overload.
     */
    @Override
    protected void start(InteractModel interactModel) {
    }

    @Override
    protected void revert(InteractModel model) {
    }
}
