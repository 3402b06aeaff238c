/*
 * Base fragment for question-PK screens, bound to a fragment-scoped QuestionPkVM. start pulls the
 * "ext" map from the interaction data into the view model, shows the root view and hands the data
 * to the subclass's openQuestionPkView. revert restores state from a revert message through the
 * view model. Teardown clears the live publisher's audio-record callback and destroys the view
 * model.
 */
package com.garrora.xol.newclass.interact.questionpk.view;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseQuestionFragment;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.MyStatusBean;
import com.garrora.xol.newclass.interact.questionpk.vm.QuestionPkVM;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.live.GroupLiveManager;

import java.util.List;
import java.util.Map;

public abstract class AbstractQuestionPkFragment<T extends ViewBinding> extends BaseQuestionFragment<T, QuestionPkVM> {

    /**
     * start and revert both dereference this view without a null check, so a subclass must assign
     * it before either runs.
     */
    protected View mRootView;

    @Override
    protected void initData() {

    }

    @Override
    protected void start(InteractModel model, List<BaseQuestionBundle> result) {
        Map modelData = model.getData();
        // The cast fails with ClassCastException if "ext" holds a non-Map value; a missing key
        // passes null to the view model.
        Map ext = (Map) modelData.get("ext");
        viewModel.setExtMap(ext);
        mRootView.setVisibility(View.VISIBLE);
        openQuestionPkView(modelData, result);
    }

    /**
     * Called after the view model already holds the ext map and the root view is visible.
     */
    protected abstract void openQuestionPkView(Map map, List<BaseQuestionBundle> result);

    @Override
    protected void revert(InteractModel model, List<BaseQuestionBundle> result) {
        if (model == null) {
            return;
        }
        RevertInteractMessage revertMsg = model.getRevertInteractMessage();
        if (revertMsg == null) {
            return;
        }
        // Returns without showing anything when the model, the revert message or its current
        // interaction is null. A null ext is still passed through.
        Map currMsg = revertMsg.curInteraction;
        Map ext = revertMsg.ext;
        if (currMsg == null) {
            return;
        }
        viewModel.revertPk(currMsg, ext);
        mRootView.setVisibility(View.VISIBLE);
    }

    protected void revertShowTrack(MyStatusBean bean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the audio-record callback on the shared live publisher.
        GroupLiveManager.getInstance().liveManager().publisher().setAudioRecordCallback(null);
        if (viewModel != null) {
            viewModel.destroy();
        }
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the view model is shared with anything else that asks for it
        // through this fragment.
        viewModel = ViewModelProviders.of(this).get(QuestionPkVM.class);
    }

    protected void aLiYunLog(String action, String data) {
        AliyunLogModel modeLog = new AliyunLogModel();
        // The main module is fixed to this class name for all subclasses; the caller's action and
        // data become the sub-module and content.
        modeLog.mainModule = "AbstractQuestionPkFragment";
        modeLog.subModule = action;
        modeLog.content = data;
        AliyunLogManager.log(modeLog);
    }
}
