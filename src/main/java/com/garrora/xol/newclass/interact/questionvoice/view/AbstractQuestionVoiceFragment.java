/*
 * Base fragment for voice-evaluation interactions. It creates a QuestionVoiceVM scoped to itself,
 * observes that view model's question, question-error, submit-result and three score-tier
 * LiveData, and routes each one to a protected hook that subclasses override. The three tiers map
 * to feedback levels 4, 3 and 2. A no-answer submit error shows level 0, while any other submit
 * error shows a toast and calls close() if the view still exists. Playback stop and finish
 * requests are forwarded together with the view model's interact model.
 */
package com.garrora.xol.newclass.interact.questionvoice.view;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.manager.InteractLisenter;
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.questionvoice.vm.QuestionVoiceVM;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.online.utility.SystemHintManager;

/**
 * Description:抽象语音评测，由具体的互动页面进行实现
 */
public abstract class AbstractQuestionVoiceFragment<T extends ViewBinding> extends BaseInteractFragment<T, QuestionVoiceVM> implements StopInteractPlayBackListener {


    private static final String TAG = "AbstractQuestionVoiceFragment";

    protected String actionId;

    /**
     * Only stored by the setter; nothing in this class reads it.
     */
    private InteractLisenter interactlisenter;

    /**
     * Protected so subclasses can report when the recording area opens with its height and when it
     * closes.
     */
    protected OnInputShowListener mInputShowListener;

    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes and is separate from any other fragment's instance.
        viewModel = ViewModelProviders.of(this).get(QuestionVoiceVM.class);
    }

    @Override
    protected void initLiveData() {
        // The base observers are registered first. Using the fragment as lifecycle owner means
        // each callback below arrives only while the fragment is at least started, and observation
        // ends when it is destroyed.
        super.initLiveData();
        viewModel.getVoiceQuestionLD().observe(this, new Observer<SpeechQuestionBundle>() {
            @Override
            public void onChanged(SpeechQuestionBundle speechQuestionBundle) {
                onVoiceQuestion(speechQuestionBundle);
            }
        });
        // The error text is ignored because the view model always posts an empty string here; only
        // the event matters.
        viewModel.getVoiceQuestionErrLD().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String err) {
                onVoiceQuestionErr();
            }
        });
        // The payload is an empty marker string, so it is not passed on to the hook.
        viewModel.getPostVoiceAnswerSuccessLD().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String err) {
                onPostVoiceAnswerSuccess();
            }
        });
        // Each tier carries the view model's incentive bundle, which can be null when no reward
        // was recorded for the commit.
        viewModel.getFirstVoiceLD().observe(this, new Observer<IncentiveBundle>() {
            @Override
            public void onChanged(IncentiveBundle incentiveBundle) {
                onFirstVoiceView(incentiveBundle);
            }
        });
        viewModel.getSecondVoiceLD().observe(this, new Observer<IncentiveBundle>() {
            @Override
            public void onChanged(IncentiveBundle incentiveBundle) {
                onSecondVoiceView(incentiveBundle);
            }
        });
        viewModel.getThirdVoiceLD().observe(this, new Observer<IncentiveBundle>() {
            @Override
            public void onChanged(IncentiveBundle incentiveBundle) {
                onThirdVoiceView(incentiveBundle);
            }
        });
        viewModel.getPostVoiceAnswerErrLD().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                onPostVoiceAnswerErr(msg);
            }
        });
    }

    @Override
    public void finishInteractPlayBack() {
        // finish and stop come from the base fragment and act on the same interact model that the
        // view model holds.
        finish(viewModel.getInteractModel());
    }

    @Override
    public void stopInteractPlayBack() {
        stop(viewModel.getInteractModel());
    }

    /**
     * 设置互动事件监听，主要用于外部调用互动事件
     */
    public void setInteractlisenter(InteractLisenter interactlisenter) {
        this.interactlisenter = interactlisenter;
    }

    /**
     * 设置输入框高度监听回调
     */
    public void setOnInputShowListener(OnInputShowListener mInputShowListener) {
        this.mInputShowListener = mInputShowListener;
    }

    /**
     * 返回键
     */
    protected void close() {

    }


    /**
     * 返回语音题目信息
     */
    protected void onVoiceQuestion(SpeechQuestionBundle bundle) {

    }

    /**
     * 没有获取到题目信息
     */
    protected void onVoiceQuestionErr() {
        LogUtil.d("没有获取到题目信息");
        // Only logs by default; subclasses override this to react to a question that is missing or
        // of an unsupported type.
        InteractUtility.alLog(TAG, "onVoiceQuestionErr", null);
    }

    /**
     * 提交语音评测成功
     */
    protected void onPostVoiceAnswerSuccess() {
        LogUtil.d("onPostVoiceAnswerSuccess");
        InteractUtility.alLog(TAG, "onPostVoiceAnswerSuccess", null);
    }

    /**
     * 第一档评测结果，展示鼓励
     */
    protected void onFirstVoiceView(IncentiveBundle incentiveBundle) {
        LogUtil.d("onFirst");
        InteractUtility.alLog(TAG, "onFirstVoiceView", null);
        // The first tier uses feedback level 4, the second 3 and the third 2, so a subclass's
        // showFeedbackView receives the level and not the tier.
        showFeedbackView(4, incentiveBundle);
    }

    /**
     * 第二档评测结果，展示鼓励
     */
    protected void onSecondVoiceView(IncentiveBundle incentiveBundle) {
        LogUtil.d("onSecond");
        InteractUtility.alLog(TAG, "onSecondVoiceView", null);
        showFeedbackView(3, incentiveBundle);
    }

    /**
     * 第三档评测结果，展示鼓励
     */
    protected void onThirdVoiceView(IncentiveBundle incentiveBundle) {
        LogUtil.d("onThird");
        InteractUtility.alLog(TAG, "onThirdVoiceView", null);
        showFeedbackView(2, incentiveBundle);
    }


    /**
     * 提交语音评测出错
     */
    protected void onPostVoiceAnswerErr(String msg) {
        LogUtil.d("onPostVoiceAnswerErr" + msg);
        // An exact match with the no-answer message that the view model posts after an invalid
        // recording. That case shows feedback level 0 with no incentive instead of a toast.
        if (TextUtils.equals(msg, "未作答！")) {
            showFeedbackView(0, null);

        } else {
            // With the view already torn down, no toast is shown and close() is not called; the
            // error is only logged below.
            if (getView() != null) {
                new SystemHintManager(getView()).showToast(msg, 2000);
                close();
            }

        }
        // Logged in both branches, so the remote log records every submit error including the
        // no-answer case.
        InteractUtility.alLog(TAG, "onPostVoiceAnswerErr", "err: " + msg);
    }

    /**
     * 展示鼓励view
     */
    protected void showFeedbackView(int level, IncentiveBundle incentiveBundle) {

    }


    /**
     * 语音录制栏打开创新获取高度与关闭时的回调
     */
    public interface OnInputShowListener {

        /**
         * Called when the recording area closes.
         */
        void onInputHide();

        /**
         * Receives the recording area's height when it opens.
         */
        void onInputShow(int height);
    }

}
