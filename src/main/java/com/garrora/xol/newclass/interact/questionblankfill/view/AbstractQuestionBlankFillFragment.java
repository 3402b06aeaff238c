/*
 * Base screen for blank-filling questions: it binds a fragment-scoped QuestionBlankFillVM,
 * subscribes to its LiveData streams and sends each event to an overridable hook, which subclasses
 * extend to show the question, the per-blank results and the submit outcome. startPresenter takes
 * the first question id, plus actId and actTempId, from an interaction map and asks the view model
 * to load that question, which then fires the hooks. After a submission, dealIncentiveBundle
 * passes the reward that the view model stored to the incentive service. Playback stop and finish
 * calls are forwarded to the base class together with the view model's interaction model.
 */
package com.garrora.xol.newclass.interact.questionblankfill.view;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.questionblankfill.model.BlankAnswerResultBundle;
import com.garrora.xol.newclass.interact.questionblankfill.model.logics.QuestionOnceTrackLogic;
import com.garrora.xol.newclass.interact.questionblankfill.vm.QuestionBlankFillVM;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;
import java.util.Map;

public abstract class AbstractQuestionBlankFillFragment<T extends ViewBinding> extends BaseInteractFragment<T, QuestionBlankFillVM> implements StopInteractPlayBackListener {
    private static final String TAG = "AbstractQuestionBlankFillFragment";
    /**
     * Set by the host and fired by restartTeacherView; while it is null, restarting does nothing.
     */
    private OnRestartLiveListener mOnRestartLiveListener;

    public AbstractQuestionBlankFillFragment() {
    }

    @Override
    protected void initData() {
        getBaseVM().initData();
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the same view model instance comes back for this owner
        // instead of a new one being built.
        viewModel = ViewModelProviders.of(this).get(QuestionBlankFillVM.class);
    }

    @Override
    protected void initLiveData() {
        // Calls super first so the base class keeps its own registrations before the
        // question-specific ones are added.
        super.initLiveData();
        // Each observer is tied to this fragment's lifecycle, so events arrive only while it is
        // active. The String payloads of the error, right and wrong streams are dropped; only the
        // submit streams pass theirs on.
        getBaseVM().getBlankQuestionLD().observe(this, (bundle) -> onBlankQuestion(bundle));
        getBaseVM().getBlankQuestionErrLD().observe(this, (s) -> onBlankQuestionErr());
        getBaseVM().getPostBlankAnswerSuccessLD().observe(this, (s) -> onPostBlankAnswerSuccess(s));
        getBaseVM().getPostBlankAnswerErrLD().observe(this, (s) -> onPostBlankAnswerErr(s));
        getBaseVM().getBlankAnswerResultLD().observe(this, (list) -> onBlankAnswerResult(list));
        getBaseVM().getBlankRightLD().observe(this, (s) -> onBlankRight());
        getBaseVM().getBlankErrLD().observe(this, (s) -> onBlankErr());
    }

    /**
     * 收到填空题
     *
     * @param bundle
     */
    protected void onBlankQuestion(BlankQuestionBundle bundle) {
        InteractUtility.alLog(TAG, "onBlankQuestion", null);
    }

    /**
     * 收到填空题错误
     */
    protected void onBlankQuestionErr() {
        LogUtil.d("没有获取到题目信息");
        InteractUtility.alLog(TAG, "onBlackQuestionErr", null);
    }

    /**
     * 提交填空成功
     *
     * @param s
     */
    protected void onPostBlankAnswerSuccess(String s) {
        InteractUtility.alLog(TAG, "onPostBlankAnswerSuccess", null);
    }

    /**
     * 提交填空错误
     *
     * @param s
     */
    protected void onPostBlankAnswerErr(String s) {
        InteractUtility.alLog(TAG, "onPostBlankAnswerErr", null);
    }

    /**
     * 单题填空题回答提交回来之后，返回每个空的数据
     *
     * @param list
     */
    protected abstract void onBlankAnswerResult(List<BlankAnswerResultBundle> list);

    /**
     * 填空题判定为对了
     */
    protected void onBlankRight() {
        // "1" records a correct submission. The map comes from setTrackMap and is null if that was
        // never called or its cast failed.
        QuestionOnceTrackLogic.questionSubmit("1", viewModel.getTrackMap());
    }

    /**
     * 填空题判定为错误
     */
    protected void onBlankErr() {
        // "0" records a wrong submission, with the same tracking map as onBlankRight.
        QuestionOnceTrackLogic.questionSubmit("0", viewModel.getTrackMap());
    }

    /**
     * 处理奖励弹窗
     */
    protected void dealIncentiveBundle() {
        // The bundle is non-null only after a submission stored a reward; otherwise the method
        // does nothing.
        IncentiveBundle incentiveBundle = getBaseVM().getIncentiveBundle();
        if (incentiveBundle != null) {
            // Resolves the incentive service by route path through ARouter on every call and casts
            // the result to the service interface.
            IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
            incentiveManagerService.addIncentiveNumDirect(incentiveBundle, InteractEventType.QUESTION_ONCE_BLANK);
        }
    }

    /**
     * 开始答题
     *
     * @param model
     */
    protected void startPresenter(Map model, InteractEventType interactEventType) {
        // A missing or empty id list returns silently, so no question is loaded and no hook fires.
        List<String> queIds = getQuestionList(model);
        if (queIds == null || queIds.size() == 0) {
            return;
        } else {
            // Only the first question id is used; any later ids are ignored.
            String queId = queIds.get(0);
            String actTempId = (String) model.get("actTempId");
            String actId = (String) model.get("actId");
            // Passes an elapsed time of 0, so the question keeps its full configured answer time.
            getBaseVM().start(0, actId, actTempId, queId, interactEventType);
            LogUtil.d("haom", "startPresenter model " + model.toString());
        }
    }

    /**
     * 获取题目列表
     *
     * @param model
     * @return
     */
    protected List<String> getQuestionList(Map model) {
        List<String> queIds = null;
        try {
            // The cast checks only that the value is a List, not its element types; a non-list
            // value, for example a String, throws ClassCastException, which is caught and yields
            // null.
            queIds = (List<String>) model.get("queIds");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queIds;
    }

    protected boolean isAnswer(RevertInteractMessage message) {
        // Counts as answered only when upMessage exists and holds a non-null "ANSWER" entry;
        // message itself must not be null.
        if (message.upMessage != null && message.upMessage.get("ANSWER") != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void finishInteractPlayBack() {
        finish(getBaseVM().getInteractModel());
    }

    @Override
    public void stopInteractPlayBack() {
        stop(getBaseVM().getInteractModel());
    }

    public void setOnRestartLiveListener(OnRestartLiveListener listener) {
        mOnRestartLiveListener = listener;
    }

    /**
     * Meant for subclasses; it is a no-op when no listener has been set.
     */
    protected void restartTeacherView() {
        if (mOnRestartLiveListener != null) {
            mOnRestartLiveListener.onRestartLive();
        }
    }

    /**
     * 重启老师大班
     */
    public interface OnRestartLiveListener {
        void onRestartLive();
    }
    /**
     * 是否显示输入控件
     */
    public interface OnInputShowListener {
        void onInputShow(int num);

        void onInputHide();
    }

}
