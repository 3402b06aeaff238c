/*
 * A preview bubble that shows incoming tutor messages one at a time. A text message stays for 3
 * seconds; a voice message plays its audio under a randomly moving wave for its length plus 3
 * seconds. One pending slot holds the next message, and when the current item's delayed task fires
 * or close is tapped, the pending message is shown, or the close listener is called if none is
 * waiting. A new message replaces a text message at once but waits behind a voice message,
 * overwriting any message already waiting. It also sets a caret margin so the caret lines up under
 * the centre of a chat image view supplied from outside.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.INormalChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavView;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class ChatMessgeBoxPreView extends FrameLayout {

    /**
     * The single pending slot; a later message overwrites an earlier one that has not been shown.
     */
    private IMessageBundle mNewMessageBundle;
    /**
     * The message on screen; null means idle, so the next addMessage shows immediately.
     */
    private IMessageBundle mCurrentMessageBundle;

    private VoiceWavView wavView;
    private TextView tvMsg;
    private VoiceManager voiceManager;
    private ImageView ivClose;
    private CountDownTimer wavTimer;

    private PreViewCloseListener mListener;

    private MessageShowTextTask mTextTask;
    private MessageShowVoiceTask mVoiceTask;

    /**
     * Runs the delayed tasks that move on to the next message.
     */
    private Handler mHandler;
    private View mIvIndicator;

    public interface PreViewCloseListener {
        void closeListener();
    }

    public ChatMessgeBoxPreView(Context context) {
        this(context, null);
    }

    public ChatMessgeBoxPreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessgeBoxPreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setPreViewCloseListener(PreViewCloseListener listener) {
        mListener = listener;
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.online_xolsc_view_message_box_chat_pre, null);
        ImageView headView = view.findViewById(R.id.iv_message_box_chat_pre_head);
        TextView nameView = view.findViewById(R.id.tv_message_box_chat_pre_name);
        tvMsg = view.findViewById(R.id.tv_message_box_chat_pre_msg);
        wavView = (VoiceWavView) view.findViewById(R.id.wav_message_box_chat_pre_msg);
        ivClose = view.findViewById(R.id.iv_close);
        mIvIndicator = view.findViewById(R.id.iv_more_caret);
        addView(view);

        mHandler = new Handler();

        // Tutor avatar and name are filled in only when teacher info is available.
        if (AppGlobal.getInstance().getmTeacherInfo() != null) {
            ImageManager.getInstance(getContext()).showImage(headView, AppGlobal.getInstance().getmTeacherInfo().tutorAvatar, R.drawable.online_image_head_icon_default_tutor_rect);
            nameView.setText(AppGlobal.getInstance().getmTeacherInfo().tutorName + "老师：");
        }

        voiceManager = new PermissionVoiceManager();

        //播放语音动画
        wavTimer = new CountDownTimer(1000000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                wavView.setHeightPercent((float) Math.random());
                wavView.invalidate();
            }

            @Override
            public void onFinish() {
                wavTimer.start();
            }
        };
        wavTimer.start();

        initListener();
    }

    private void initListener() {
        ivClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Close stops playback and pending tasks, then moves the waiting message forward; with
            // nothing waiting, showMessageDelayTask calls the close listener.
            if (voiceManager.getPlayStatus() == VoiceManager.PlayStatus.PLAY) {
                voiceManager.stopPlayAudio();
            }
            release();
            mCurrentMessageBundle = mNewMessageBundle;
            mNewMessageBundle = null;
            showMessageDelayTask();
        });
    }

    /**
     * 弹消息
     */
    public void addMessage(IMessageBundle bundle) {
        // Made visible on every call, including after hide.
        setVisibility(VISIBLE);
        if (mCurrentMessageBundle == null) {
            mCurrentMessageBundle = bundle;
            showMessageDelayTask();
        } else {
            switch (mCurrentMessageBundle.getMessageType()) {
                case MESSAGEBOXTYPE_NORMAL: {
                    // The text message's 3-second task is removed so the new message replaces it
                    // right away.
                    mHandler.removeCallbacks(mTextTask);
                    mCurrentMessageBundle = bundle;
                    showMessageDelayTask();
                    break;
                }
                case MESSAGEBOXTYP_PRIVATE_CHAT_VOICE: {
                    // A voice message is not cut off; the new one waits and replaces any message
                    // already waiting.
                    mNewMessageBundle = bundle;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 显示消息
     */
    private void showMessageDelayTask() {
        // Nothing left to show, so the owner is told the preview can close.
        if (mCurrentMessageBundle == null) {
            if (mListener != null) {
                mListener.closeListener();
            }
            return;
        }
        switch (mCurrentMessageBundle.getMessageType()) {
            case MESSAGEBOXTYPE_NORMAL: {
                // A new task object is made each time so release and addMessage remove the one
                // that is actually posted.
                mTextTask = new MessageShowTextTask();
                tvMsg.setText(((INormalChatMessage) mCurrentMessageBundle).getContent());
                tvMsg.setVisibility(VISIBLE);
                wavView.setVisibility(GONE);
                mHandler.postDelayed(mTextTask, 3 * 1000);
                break;
            }
            case MESSAGEBOXTYP_PRIVATE_CHAT_VOICE: {
                tvMsg.setVisibility(GONE);
                wavView.setVisibility(VISIBLE);
                voiceManager.startPlayAudio(((IVoiceMessageBundle) mCurrentMessageBundle).getUrl());
                mVoiceTask = new MessageShowVoiceTask();
                int time = ((IVoiceMessageBundle) mCurrentMessageBundle).getVoiceLength();
                // The delay is the voice length plus 3 seconds, e.g. a length of 5 gives 8000 ms.
                mHandler.postDelayed(mVoiceTask, (time + 3) * 1000);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Clears both slots so the next addMessage starts fresh; the close listener is not called.
     */
    public void hide() {
        mCurrentMessageBundle = null;
        mNewMessageBundle = null;
        setVisibility(GONE);
        release();
    }

    /**
     * Cancels the wave timer for good, besides releasing playback and tasks.
     */
    public void destroy() {
        wavTimer.cancel();
        release();
    }

    /**
     * Stops audio and removes both delayed tasks without touching either message slot.
     */
    private void release() {
        if (voiceManager.getPlayStatus() == VoiceManager.PlayStatus.PLAY) {
            voiceManager.stopPlayAudio();
        }
        if (mTextTask != null) {
            mHandler.removeCallbacks(mTextTask);
        }
        if (mVoiceTask != null) {
            mHandler.removeCallbacks(mVoiceTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }


    /**
     * Fires after the 3-second display and moves on to the waiting message.
     */
    class MessageShowTextTask implements Runnable {
        @Override
        public void run() {
            tvMsg.setVisibility(VISIBLE);
            wavView.setVisibility(GONE);
            mCurrentMessageBundle = mNewMessageBundle;
            mNewMessageBundle = null;
            showMessageDelayTask();
        }
    }

    class MessageShowVoiceTask implements Runnable {
        @Override
        public void run() {
            tvMsg.setVisibility(GONE);
            wavView.setVisibility(VISIBLE);
            // Playback is stopped without checking its status before moving on.
            voiceManager.stopPlayAudio();
            mCurrentMessageBundle = mNewMessageBundle;
            mNewMessageBundle = null;
            showMessageDelayTask();
        }
    }

    /**
     * The view the caret should point at; it must be set before a size change for onSizeChanged to
     * use it.
     */
    private View mChatImageView;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The caret is placed again only when this view's size changes.
        measureIndicatorLayout(mChatImageView);
    }

    public void setTutorChatImageView(View view) {
        mChatImageView = view;
    }

    /**
     * Margin is the target's screen x minus this view's screen x, plus half the target's width
     * minus half the caret's width. For example, a target at x 300 with width 80, this view at x
     * 100 and a caret of width 20 give 200 + 40 - 10 = 230. The cast requires the caret's parent
     * to be a LinearLayout.
     */
    private void measureIndicatorLayout(View view) {
        if (view != null) {
            int chatImageWidth = view.getWidth() >> 1;
            int indicatorWidth = mIvIndicator.getWidth() >> 1;
            int[] id = new int[2];
            view.getLocationOnScreen(id);
            int startLocation = id[0];
            getLocationOnScreen(id);
            startLocation -= id[0];

            float margin = startLocation + (chatImageWidth - indicatorWidth);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvIndicator.getLayoutParams();
            params.setMarginStart((int) margin);
            mIvIndicator.setLayoutParams(params);
        }
    }
}
