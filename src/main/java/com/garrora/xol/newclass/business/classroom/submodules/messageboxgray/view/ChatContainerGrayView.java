/*
 * A chat panel that stacks a message list, a text input and an emoji area, and slides the list
 * area in and out beside a toggle button. The layout is picked by device type, and the panel
 * starts hidden because initToggleIn runs at the end of setup. Input state changes move the list
 * and emoji areas up by the keyboard height and post a flag to the layer through LiveDataBus.
 * Sends and resends go out through an OnMessageSendListener, and two ToastManager instances show
 * timed or sticky notices, one of them used while the panel is hidden.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.layer.BaseLayerMessageController;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatInputGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.EmotionView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.IInputView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.IMessageBox;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.IMessageBoxKeyboardManager;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * MessageViewContainer
 */

public class ChatContainerGrayView extends ConstraintLayout implements IMessageBox, IInputView, IMessageBoxKeyboardManager {
    /**
     * Default toast duration in milliseconds, used by the one-argument showToast.
     */
    public static long DEFAULT_TIME = 5 * 1000;
    /**
     * A negative duration makes a ToastManager notice sticky until hide runs or an empty message
     * arrives.
     */
    public static long TIME_FORVER = -1;
    private View rootView;
    private ChatMessageBoxGrayView mMessageBox;
    private ChatInputGrayView chatInput;
    private EmotionView emotionView;
    private View mToggle;
    private View mToggleBag;
    private View clBoxArea;
    /**
     * Last known keyboard height in pixels, loaded from preferences; 0 means unknown, and
     * showKeyboard then falls back to the emoji area's height.
     */
    private int mKeyBoardHeight;
    /**
     * initToggleIn sets this to HIDDEN during construction, so the initial EXPAND value never
     * reaches the screen.
     */
    private ToggleState mToggleState = ToggleState.EXPAND;
    /**
     * Saved by toggleIn in answer mode. Example: when the panel was expanded, it holds EXPAND
     * while the state becomes HIDDEN, so processToggle(false) expands the panel again; when it was
     * hidden, both values are HIDDEN and nothing happens.
     */
    private ToggleState mPreToggleState = ToggleState.EXPAND;
    private OnMessageSendListener messageSendListener;
    /**
     * Time of the last accepted toggle click, used to ignore clicks that come within 500 ms.
     */
    private long mClickToggleTime;
    private ToastManager mToastManager;
    /**
     * True while an interaction mode hides the toggle; showKeyboard then leaves the toggle's
     * visibility alone.
     */
    private boolean isInteracting;
    private ToastManager mHiddenToastManager;
    /**
     * While true, toggle clicks do nothing and toggleIn records the prior state.
     */
    private boolean isAnswer;

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }


    public ChatContainerGrayView(Context context) {
        super(context);
        init();
    }

    public ChatContainerGrayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatContainerGrayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initView();
    }


    private void initView() {
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_chat_container_gray_phone, this, true);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_chat_container_gray_pad, this, true);
        }
        // The stored height is applied to the emoji area up front, so it is sized before any
        // keyboard height event arrives.
        mKeyBoardHeight = SpUtil.getInstance(getContext()).getIntValue("mKeyBoardHeight", 0);
        mMessageBox = rootView.findViewById(R.id.chat_message_box_view);
        clBoxArea = rootView.findViewById(R.id.cl_box_area);
        emotionView = rootView.findViewById(R.id.keyboard_area);
        if (mKeyBoardHeight != 0) {
            emotionView.resizeHeight(mKeyBoardHeight);
        }
        TextView tvToast = rootView.findViewById(R.id.tv_toast);

        mToastManager = new ToastManager(tvToast);
        mHiddenToastManager = new ToastManager(rootView.findViewById(R.id.tv_hide_toast));
        mToggle = rootView.findViewById(R.id.iv_toggle);
        mToggleBag = rootView.findViewById(R.id.v_toggle_bg);
        mToggle.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // The click counts only if more than 500 ms have passed since the last click that
            // counted.
            if (System.currentTimeMillis() - mClickToggleTime > 500) {
                mClickToggleTime = System.currentTimeMillis();
                toggle();
            }

        });
        // initToggleIn needs clBoxArea, mToggle and the toast managers found above, and it hides
        // the panel as the last step of setup.
        initChatView();
        initInputView();
        initToggleIn();
        AppGlobal.getInstance().getmLiveInfo();

    }

    public void setMessageBoxHeight(int newHeight) {
        if (mMessageBox != null) {
            mMessageBox.getLayoutParams().height = newHeight;
        }
    }

    /**
     * true hides the panel; false expands it only when the state saved in answer mode differs from
     * the current one.
     */
    public void processToggle(boolean toggleIn) {
        if (toggleIn) {
            toggleIn();
        } else {
            if (mPreToggleState != mToggleState) {
                toggleOut();
            }
        }

    }

    /**
     * During interaction the toggle and list area are hidden. When interaction ends, the list area
     * returns only if the panel is expanded.
     */
    public void setToggleVisibility(boolean interaction) {
        isInteracting = interaction;
        mToggle.setVisibility(interaction ? INVISIBLE : VISIBLE);
        mToggleBag.setVisibility(interaction ? INVISIBLE : VISIBLE);
        if (interaction) {
            clBoxArea.setVisibility(GONE);
        } else if (mToggleState == ToggleState.EXPAND) {
            clBoxArea.setVisibility(VISIBLE);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initInputView() {
        chatInput = findViewById(R.id.input_view);
        emotionView.setmListener(chatInput);
        // Root clicks ask the input to drop the keyboard. The root starts non-clickable, and
        // showKeyboard makes it clickable only while the keyboard is open.
        rootView.setOnClickListener(this::requestHideKeyboard);
        rootView.setClickable(false);
        chatInput.setOnInputTextListener(new ChatInputGrayView.OnInputTextListener() {


            @Override
            public void onChange(CharSequence s) {
                if (s != null && s.length() > 0) {
                    emotionView.setHighBackTextSend(true);
                } else {
                    emotionView.setHighBackTextSend(false);
                }
            }
        });
        chatInput.setOnSendClickListener(new ChatInputGrayView.OnSendClickListener() {
            @Override
            public void onInputStart() {
                mMessageBox.scrollToBottom();
            }

            @Override
            public boolean onSendRequest(String content) {
                return messageSendListener != null && messageSendListener.onMessageSend(content);
            }

            @Override
            public void onSendRejected(String msg) {
                mToastManager.showToast(msg);
            }
        });
        chatInput.setInputListener(new ChatInputGrayView.OnInputStateChangedListener() {

            @Override
            public void onInputStateChanged(ChatInputGrayView.InputState oldState, ChatInputGrayView.InputState newState) {
                // The bus flag and the emoji visibility come from the first state argument: NONE
                // posts true and closes the keyboard, and EMOTION shows the emoji area with the
                // keyboard offset applied.
                LiveDataBus.get().with(BaseLayerMessageController.MESSAGE_BOX_KEY_BOARD_TO_LAYER).setValue(ChatInputGrayView.InputState.NONE == oldState);
                emotionView.setVisibility(ChatInputGrayView.InputState.EMOTION == oldState ? VISIBLE : INVISIBLE);
                if (oldState != ChatInputGrayView.InputState.NONE) {
                    showKeyboard(true);
                } else {
                    showKeyboard(false);
                    chatInput.clearFocus();
                }
            }

            @Override
            public void onKeyboardHeightChanged(int height) {
                // The height is kept for later showKeyboard calls; it is not written to
                // preferences here.
                emotionView.resizeHeight(height);
                mKeyBoardHeight = height;
            }

            @Override
            public void onEmotionHeightChanged() {
                // Tells the layer true and puts the panel back to its closed offsets with the
                // toggle enabled.
                LiveDataBus.get().with(BaseLayerMessageController.MESSAGE_BOX_KEY_BOARD_TO_LAYER).setValue(true);
                hideKeyboard();
            }


        });
    }

    @Override
    public void requestHideKeyboard(View v) {
        chatInput.onOutSideClickRequest();
    }

    private void initChatView() {
        mMessageBox.setResendListener(message -> {
            if (messageSendListener != null) {
                messageSendListener.onMessageResend(message);
            }
        });
    }

    private void showKeyboard(boolean open) {
        // Example: with an 800 px keyboard and dip2px(5) giving 10 px, the list area moves to -790
        // and the emoji area to -800; closing sets both back to 0.
        int value = mKeyBoardHeight == 0 ? emotionView.getHeight() : mKeyBoardHeight;
        int listH = open ? -value + DensityUtil.dip2px(getContext(), 5f) : 0;
        clBoxArea.setTranslationY(listH);
        emotionView.setTranslationY(open ? -value : 0);
        // The root intercepts clicks only while the keyboard is open, so outside taps can close it
        // without the root taking taps while closed.
        rootView.setClickable(open);
        if (!isInteracting) {
            mToggle.setVisibility(open ? INVISIBLE : VISIBLE);
            mToggleBag.setVisibility(open ? INVISIBLE : VISIBLE);
        }
        // The toggle stays disabled while the keyboard is open, even when isInteracting left its
        // visibility unchanged.
        mToggle.setEnabled(!open);
    }

    /**
     * Resets both offsets without checking isInteracting and without changing the root's clickable
     * flag.
     */
    private void hideKeyboard() {
        emotionView.setTranslationY(0);
        clBoxArea.setTranslationY(0);
        mToggle.setVisibility(VISIBLE);
        mToggleBag.setVisibility(VISIBLE);
        mToggle.setEnabled(true);
    }

    /**
     * Does nothing in answer mode; otherwise it flips between EXPAND and HIDDEN through the
     * animated methods.
     */
    private void toggle() {
        if (isAnswer) {
            return;
        }
        switch (mToggleState) {
            case EXPAND:
                toggleIn();
                break;
            case HIDDEN:
                toggleOut();
                break;
        }
    }

    /**
     * Fades the list area in while sliding it from the toggle's width back to 0 over 250 ms; does
     * nothing when the panel is already expanded.
     */
    public void toggleOut() {
        if (mToggleState != ToggleState.EXPAND) {
            mToggleState = ToggleState.EXPAND;
            clBoxArea.setVisibility(VISIBLE);
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(clBoxArea, "alpha", 0f, 1f);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(clBoxArea, "translationX", mToggle.getWidth(), 0f);
            set.setDuration(250);
            set.playTogether(objectAnimator1, objectAnimator2);
            set.start();
            mToggleBag.setBackgroundResource(R.drawable.online_business_shape_hand_up_long_press);
            mHiddenToastManager.hide();
        }
    }


    /**
     * Hides without animation during setup: the list area moves 288 dp to the right but keeps its
     * visibility, unlike toggleIn, which ends at GONE.
     */
    private void initToggleIn() {
        if (mToggleState != ToggleState.HIDDEN) {
            mToggleState = ToggleState.HIDDEN;
            clBoxArea.setTranslationX(DensityUtil.dip2px(getContext(), 288f));
            mToggleBag.setBackgroundResource(R.drawable.online_business_shape_hand_up_normal);
            ((ImageView) mToggle).setImageResource(R.drawable.online_message_toggle_hide);
            mHiddenToastManager.hide();
        }
    }

    public void toggleIn() {
        // In answer mode the state before hiding is saved so that processToggle(false) can compare
        // against it.
        if (isAnswer) {
            mPreToggleState = mToggleState;
        }
        if (mToggleState != ToggleState.HIDDEN) {
            mToggleState = ToggleState.HIDDEN;
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(clBoxArea, "alpha", 1f, 0f);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(clBoxArea, "translationX", 0, mToggle.getWidth());
            set.setDuration(250);
            set.playTogether(objectAnimator1, objectAnimator2);
            // GONE is set only when the fade ends so the animation stays visible; toggleOut sets
            // VISIBLE before it animates.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    clBoxArea.setVisibility(GONE);
                }
            });
            set.start();
            mToggleBag.setBackgroundResource(R.drawable.online_business_shape_hand_up_normal);
            ((ImageView) mToggle).setImageResource(R.drawable.online_message_toggle_hide);
            mHiddenToastManager.hide();
        }
    }

    public enum ToggleState {
        EXPAND,
        HIDDEN
    }


    @Override
    public void addMessage(IMessage message, boolean update) {
        // Scrolls to the new message when the list was already at the bottom before the add, or
        // when update is set.
        boolean isBottom = mMessageBox.isBottom();
        mMessageBox.addMessage(message, isBottom || update);
    }

    @Override
    public void addMessagesInHead(List<IMessage> list, boolean fromHistroy) {
        mMessageBox.addMessagesInHead(list, fromHistroy);
    }

    @Override
    public void refreshMessage(IMessage message) {
        mMessageBox.refreshMessage(message);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mMessageBox.setOnRefreshListener(listener);
    }


    @Override
    public void clearList() {
        mMessageBox.clearList();
    }

    public OnMessageSendListener getMessageSendLisener() {
        return messageSendListener;
    }

    public interface OnMessageSendListener {
        boolean onMessageSend(String content);

        void onMessageResend(IMessage message);
    }

    public void setOnMessageSendListener(OnMessageSendListener listener) {
        this.messageSendListener = listener;
    }

    @Override
    public void setInputEnable(boolean enable, String hint, String msg) {
        chatInput.setInputEnable(enable, hint, msg);
        // The message also goes to the hidden-panel toast only while the panel is HIDDEN, and
        // toggleOut clears that toast.
        if (!TextUtils.isEmpty(msg) && (mToggleState == ToggleState.HIDDEN)) {
            mHiddenToastManager.showToast(msg);
        }
    }

    /**
     * Duration is in milliseconds: a negative value makes the notice sticky, and zero shows
     * nothing.
     */
    public void showToast(String msg, long duration) {
        mToastManager.showToast(msg, duration);
    }


    /**
     * Toast 管理
     */
    public class ToastManager {
        TextView tv;
        /**
         * Pending auto-hide. At most one is queued, because each timed show and each hide cancels
         * the previous one.
         */
        private Runnable task;
        /**
         * Set by a negative duration; while set, timed messages are ignored until hide clears it.
         */
        private boolean sticky;
        private Handler mHandler;

        public ToastManager(TextView tvToast) {
            tv = tvToast;
            // Handler() binds to the looper of the thread that builds the view, so the auto-hide
            // runs there.
            mHandler = new Handler();

        }


        void showToast(String msg, long second) {
            // Null or empty text acts as hide.
            if (TextUtils.isEmpty(msg)) {
                hide();
                return;
            }
            // Negative shows sticky text, even over an earlier sticky notice. Zero does nothing.
            // Positive does nothing while sticky, and otherwise shows the text and hides it after
            // that many ms; for example, 5000 hides it after 5 s.
            if (second <= 0 || sticky) {
                if (second < 0) {
                    sticky = true;
                    tv.setText(msg);
                    tv.setVisibility(VISIBLE);
                }
            } else {
                tv.setVisibility(VISIBLE);
                sticky = false;
                if (task != null) {
                    // Cancelling the old timer keeps it from hiding this newer message early.
                    mHandler.removeCallbacks(task);
                }
                task = () -> {
                    hide();
                };
                mHandler.postDelayed(task, second);
                tv.setText(msg);
            }

        }


        void showToast(String msg) {
            showToast(msg, DEFAULT_TIME);
        }

        /**
         * Clears stickiness and any pending timer, so a later timed message shows normally; it can
         * also be called when the toast is already hidden.
         */
        void hide() {
            sticky = false;
            tv.setVisibility(GONE);
            if (task != null) {
                mHandler.removeCallbacks(task);
            }
            task = null;
        }
    }


}
