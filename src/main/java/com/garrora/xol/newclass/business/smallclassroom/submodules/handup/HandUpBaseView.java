package com.garrora.xol.newclass.business.smallclassroom.submodules.handup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.widge.CountDownTimerButton;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.handup.HandUpEvent;
import com.garrora.xol.newclass.newclassroom.handup.HandUpState;
import com.garrora.xol.newclass.newclassroom.handup.HandUpVewModel;
import com.garrora.xol.newclass.newclassroom.handup.OnlineNetCallBack;

/**
 * The student's hand-up button. A tap raises the hand, or puts it down when it is up; the state
 * changes once the server has taken the request. The seat messages ("HAND_UP_STATE") set the
 * state too (the teacher puts hands down) and may bring a tip, shown for its time. While an
 * interaction runs the button is hidden. Subclasses inflate their layout in initView, assign the
 * views and then call setClickOption.
 */
public abstract class HandUpBaseView extends FrameLayout implements HandUpEvent {

    protected View rootView;
    protected FrameLayout handUpLayout;
    protected ImageView ivHandUp;
    protected CountDownTimerButton tvTips;

    private HandUpVewModel handUpVewModel;
    private boolean interactStart;
    private boolean requesting;

    public HandUpBaseView(Context context) {
        this(context, null);
    }

    public HandUpBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandUpBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract void initView();

    protected void setClickOption() {
        if (handUpLayout != null) {
            handUpLayout.setOnClickListener(v -> toggleHand());
        }
    }

    private HandUpVewModel getViewModel() {
        if (handUpVewModel == null && getContext() instanceof FragmentActivity) {
            handUpVewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(HandUpVewModel.class);
        }
        return handUpVewModel;
    }

    private void toggleHand() {
        final HandUpVewModel viewModel = getViewModel();
        if (viewModel == null || requesting) {
            return;
        }
        final String target = viewModel.isHandUp() ? HAND_DOWN : HAND_UP;
        requesting = true;
        viewModel.handUdOrDown(target, new OnlineNetCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                post(() -> {
                    requesting = false;
                    viewModel.handState = target;
                    showHandState(target);
                });
            }

            @Override
            public void onError(Throwable data, String msg) {
                post(() -> requesting = false);
            }
        });
    }

    private void showHandState(String state) {
        if (ivHandUp != null) {
            ivHandUp.setSelected(TextUtils.equals(state, HAND_UP));
        }
    }

    public void setmLifecycleOwner(LifecycleOwner lifecycleOwner) {
        LiveDataBus.get().with(HAND_UP_STATE_KEY, HandUpState.class).observe(lifecycleOwner, handUpState -> {
            if (handUpState == null) {
                return;
            }
            String state = TextUtils.equals(handUpState.state, HAND_UP) ? HAND_UP : HAND_DOWN;
            HandUpVewModel viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.handState = state;
            }
            showHandState(state);
            if (handUpState.isShow && tvTips != null) {
                tvTips.showFor(handUpState.msg, handUpState.time);
            }
        });
        LiveDataBus.get().with("interact_state_boolean", InteractStatus.class).observe(lifecycleOwner, interactStatus -> {
            if (interactStatus == null || InteractUtility.isFilterInteract(interactStatus)) {
                return;
            }
            interactStart = interactStatus.isStart;
            setVisibility(interactStart ? INVISIBLE : VISIBLE);
        });
    }

    public boolean isInteractStart() {
        return interactStart;
    }
}
