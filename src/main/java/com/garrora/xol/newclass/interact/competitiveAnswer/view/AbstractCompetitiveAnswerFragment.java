/*
 * Drives a one-press "rush to answer" button for a live interaction and shows a success tip once
 * the server confirms the rush. A subclass's initContentView supplies the views, and initView then
 * wires the Lottie button, whose click sends the request through CompetitiveAnswerVM. The view
 * model's success and error LiveData move isRushed between its three states. Start, stop, finish
 * and revert messages from the base fragment reset, hide or rebuild that state. The success tip
 * waits for both the server reply and the end of the button animation, whichever comes last.
 */
package com.garrora.xol.newclass.interact.competitiveAnswer.view;

import android.animation.Animator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.competitiveAnswer.vm.CompetitiveAnswerVM;
import com.garrora.xol.newclass.interact.utility.InteractUtility;

import java.util.List;
import java.util.Map;

/**
 * 描述:抢答玩法view
 */
public abstract class AbstractCompetitiveAnswerFragment<T extends ViewBinding> extends BaseInteractFragment<ViewBinding, CompetitiveAnswerVM> {

    private static final String TAG = "CompetitiveAnswerFragment";
    private String actId;
    private int isRushed;//抢答 0未抢 1抢答中 2抢答成功
    protected ImageView mSuccessTips;
    /**
     * True from the moment the button animation starts until it ends or is cancelled;
     * showSuccessTips() uses it to hold the tip back while the button is still animating.
     */
    private boolean mRushButtonAnimating = false;
    @Override
    protected void initView() {
        // initContentView must assign mRushButton before the next line, because initView
        // dereferences it with no null check.
        initContentView();
        mRushButton.setImageAssetsFolder("answer/images");
        mRushButton.setAnimation("answer/data.json");
        mRushButton.setOnClickListener(this::onRushButtonClickListener);
        // onAnimationEnd is one of the two routes to the success tip; the other is the success
        // observer. Each calls showSuccessTips(), which shows the tip only once both the animation
        // has ended and isRushed is 2.
        mRushButton.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mRushButtonAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mRushButtonAnimating = false;
                showSuccessTips();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel clears the flag but does not show the tip, so a rush that succeeds
                // after a cancel gets its tip from the success observer instead.
                mRushButtonAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    protected abstract void initContentView();

    /**
     * Root, button and tip background are filled in by the subclass's initContentView; the tip
     * methods skip a null background, and the button methods skip a null button.
     */
    protected View mRootView;
    protected TALLottieAnimationView mRushButton;
    protected View mSuccessTipsBg;

    @Override
    protected void initData() {

    }


    /**
     * 抢答按钮的监听
     */
    private void onRushButtonClickListener(View v) {
        // Only the idle state 0 accepts a press, so repeated taps while the request is pending (1)
        // or after success (2) send nothing.
        if (isRushed != 0) {
            return;
        }
        isRushed=1;
        // The animation and the request start together; the reply may arrive before or after the
        // animation ends, which is why showSuccessTips() checks both conditions.
        mRushButton.playAnimation();
        getBaseVM().rushToAnswer();
        TrackManager.clickTrackNew("click_studgrab", null,null,false);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Both observers are bound to this fragment's lifecycle, so they fire only while it is at
        // least started.
        getBaseVM().getOnAnswerSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                isRushed=2;
                // If the button is still animating this does nothing, and onAnimationEnd shows the
                // tip later; otherwise the tip appears now and the button is removed.
                showSuccessTips();
                InteractUtility.alLog(TAG,"sendMessage","CompetitiveAnswer success");
            }
        });
        getBaseVM().getOnAnswerErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Going back to 0 lets the student press again after a failed or unreachable
                // request.
                isRushed=0;
                InteractUtility.alLog(TAG,"sendMessage","CompetitiveAnswer fail");
                Toasty.showToast(getContext(),"抢答失败，请重试");
            }
        });
    }

    private void showSuccessTips() {
        // Example: the reply arrives mid-animation, so the flag is true and the tip is skipped; at
        // animation end the flag is false and isRushed is 2, so the tip shows with its bounce and
        // the button is hidden.
        if (!mRushButtonAnimating && isRushed == 2){
            showSuccessTips(true);
            removeRushButton();
        }
    }




    /**
     * Does nothing when mSuccessTips is null; the background is optional and is shown only if
     * present.
     */
    private void showSuccessTips(boolean showAnim) {
        if (mSuccessTips != null) {
            if (mSuccessTipsBg != null) {
                mSuccessTipsBg.setVisibility(View.VISIBLE);
            }
            mSuccessTips.setVisibility(View.VISIBLE);
            if (showAnim) {
                // Scales the tip from 20% to full size around its own centre over 800 ms, with a
                // bounce at the end.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(800);
                scaleAnimation.setInterpolator(new BounceInterpolator());
                mSuccessTips.startAnimation(scaleAnimation);
            }
        }
    }


    @Override
    protected void start(InteractModel model) {
        // Needs a model with a non-empty actId and a bound button; otherwise the message is
        // ignored and the state is left as it was.
        if (model != null && !TextUtils.isEmpty(model.getActId())  && mRushButton != null){
            actId = model.getActId();
            // Resetting to 0 opens a fresh round, even after an earlier success.
            isRushed = 0;
            getBaseVM().start(actId);
            mRushButton.setVisibility(View.VISIBLE);
            Log.d(TAG,"start消息");
        }
    }

    /**
     * 恢复互动状态
     */
    @Override
    protected void revert(InteractModel interactModel) {
        // Rebuilds the screen from the last entry in the interaction history: a START that this
        // student already answered shows the tip at once without animation, an unanswered START
        // replays start(), and STOP and FINISH replay their handlers.
        RevertInteractMessage revertInteractMessage = interactModel.getRevertInteractMessage();
        if (revertInteractMessage == null) {
            InteractUtility.alLog(TAG,"revert","revertInteractMessage == null");
            return;
        }
        try {
            // An empty interaction list makes get(-1) throw, and the catch below swallows it, so
            // nothing is restored.
            int lastIndex = revertInteractMessage.interaction.size() - 1;
            RevertInteractMessage.InteractMessage lastInteractMessage = revertInteractMessage.interaction.get(lastIndex);
            boolean answerResult = isAnswer(revertInteractMessage);
            if (lastInteractMessage.module.equals(InteractEventState.START.getState())){
                // The restored tip skips the scale animation, and the button is not made visible
                // in this branch.
                if (answerResult){
                    isRushed = 2;
                    showSuccessTips(false);
                }else {
                    start(interactModel);
                }
            }else if (lastInteractMessage.module.equals(InteractEventState.STOP.getState())){
                // Modules other than START, STOP and FINISH fall through, and the view stays as it
                // was.
                stop(interactModel);
            }else if (lastInteractMessage.module.equals(InteractEventState.FINISH.getState())){
                finish(interactModel);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the upMessage map holds an "ANSWER" map whose own "ANSWER" entry is a
     * non-empty list. A missing key, a null value or a cast failure gives false.
     */
    private boolean isAnswer(RevertInteractMessage message) {
        try {
            if (message.upMessage == null){
                return false;
            }
            Map map = (Map) message.upMessage.get("ANSWER");
            if (map == null){
                return false;
            }
            List answerList = (List) map.get("ANSWER");
            if (answerList != null && answerList.size() > 0){
                return true;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void stop(InteractModel interactModel) {
        // Stop only hides the tip and button; the fragment stays attached, whereas finish also
        // removes it.
        removeViews();
    }

    @Override
    protected void finish(InteractModel interactModel) {
        removeViews();
        removeFragment();
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this fragment, so each fragment instance gets its own
        // CompetitiveAnswerVM and rush state.
        viewModel = ViewModelProviders.of(this).get(CompetitiveAnswerVM.class);
    }

    private void  removeViews() {
        removeSuccessTips();
        removeRushButton();
    }



    private void removeSuccessTips() {
        if (mSuccessTips != null) {
            mSuccessTips.setVisibility(View.GONE);
        }
        if (mSuccessTipsBg != null) {
            mSuccessTipsBg.setVisibility(View.GONE);
        }
    }
    private void removeRushButton() {
        if (mRushButton != null){
            mRushButton.cancelAnimation();
            mRushButton.setVisibility(View.GONE);
        }
    }

}
