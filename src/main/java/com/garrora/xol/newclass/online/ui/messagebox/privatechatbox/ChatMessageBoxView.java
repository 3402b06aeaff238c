/*
 * Shows a private-chat panel built on MessageBoxView. configView inflates the chat layout into
 * this view and looks up the caret and the toast container. It hands a shared toaster to the input
 * view so the input view can show short messages, and it sets a fixed title when teacher info is
 * present. show toggles the panel, remembers the view that triggered it, scrolls the messages to
 * the bottom and closes both the emoji panel and the keyboard. Each later size change moves the
 * bottom caret so it stays centred under that trigger view. Several methods use mChatInputView and
 * mMessageView, which are inherited fields, so they rely on the base class having set them first.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.MessageBoxView;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.view.IChatInputView;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.MessageViewable;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemconfig.ChatMessageHolderConfig;

/**
 * @description: 单布的私聊
 */

public class ChatMessageBoxView extends MessageBoxView {


    /**
     * 底部指针
     */
    private ImageView mIvIndicator;

    /**
     * 触发 弹出框的view
     */
    private View tutorView;
    /**
     * 提示容器
     */
    private FrameLayout flToastContainer;


    /**
     * One instance is shared by this view and its input view. It is created on first use, either
     * by the getter or by initChatInputView, so both paths return the same object.
     */
    private ChatMessageBoxToaster mChatMessageBoxToaster;

    public ChatMessageBoxToaster getChatMessageBoxToaster() {

        if (mChatMessageBoxToaster == null) {
            mChatMessageBoxToaster = new ChatMessageBoxToaster();
        }

        return mChatMessageBoxToaster;
    }

    public ChatMessageBoxView(Context context) {
        this(context, null);
    }

    public ChatMessageBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View configView() {
        // With attachToRoot set to true, inflate returns this view itself. The lookups below
        // therefore search the children that were just added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_message_box_chat, this, true);
        TextView tvTitle = view.findViewById(R.id.tv_chat_message_box_title);

        mIvIndicator = view.findViewById(R.id.iv_more_caret);
        flToastContainer = view.findViewById(R.id.fl_toast_container);
        // Wires the toaster into the input view before the base class uses it, so the input's
        // length warning and empty-send message can be shown from the start.
        initChatInputView(view);

        if (AppGlobal.getInstance().getmTeacherInfo() != null){
            tvTitle.setText("私聊助教");
        }
        return view;
    }


    void initChatInputView(View view) {
        ChatMessageInputView chatInputView = view.findViewById(R.id.input_message_box_chat);

        if (mChatMessageBoxToaster == null) {
            mChatMessageBoxToaster = new ChatMessageBoxToaster();
        }
        chatInputView.setmChatMessageBoxToaster(mChatMessageBoxToaster);
    }

    /**
     * 重新调整表情面板尺寸
     */
    public void resize() {
        // The cast assumes the view found under input_message_box_chat is a ChatMessageInputView.
        // The layout lookup in getChatInputView supplies it.
        if (mChatInputView != null) {
            ((ChatMessageInputView) mChatInputView).resizeEmojiView();
        }
    }

    /**
     * 表情面板是否显示
     */
    public boolean isShowEmotionView() {
        if (mChatInputView != null) {
            return ((ChatMessageInputView) mChatInputView).isEmotionShow();
        }
        return false;
    }

    @Override
    public IChatInputView getChatInputView(View view) {
        return view.findViewById(R.id.input_message_box_chat);
    }

    @Override
    public MessageViewable getMessageView(View view) {
        return view.findViewById(R.id.show_message_box_chat);
    }

    @Override
    public ImageView getImageView(View view) {
        // This layout has no image view for the base class, so null is returned.
        return null;
    }

    @Override
    public void setMessageHolderConfig() {
        mMessageView.setHolderConfig(new ChatMessageHolderConfig());
    }

    public void hideInputMethod() {
        mChatInputView.hideEmotionView();
        mChatInputView.processKeyBoard(false);
    }

    /**
     * 滚动到底部
     */
    public void scrollToBottom() {
        mMessageView.scrollBottom();
    }

    /**
     * 显示view
     *
     * @param view
     */
    public void show(View view) {
        tutorView = view;
        // Only VISIBLE becomes GONE. GONE or INVISIBLE both become VISIBLE, so each call flips the
        // panel.
        int visibility = getVisibility() == VISIBLE ? GONE : VISIBLE;
        setVisibility(visibility);
        scrollToBottom();
        mChatInputView.hideEmotionView();
        mChatInputView.processKeyBoard(false);
    }

    /**
     * @描述： 尺寸变化时重新测量底部箭头的位置
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // tutorView is null until show has been called. Until then the caret is not moved.
        measureIndicatorLayout(tutorView);

    }

    /**
     * @param view
     * @描述： 测量底部箭头指引的位置
     */
    private void measureIndicatorLayout(View view) {
        if (view != null) {
            // Worked example: trigger at screen x 300 with width 80 gives half 40. Caret width 20
            // gives half 10. Panel at screen x 100 gives dy 200. Margin = 200 + 40 - 10 = 230, so
            // the caret centre sits at 240 from the panel's left, which is the trigger centre (340
            // - 100).
            int triggerViewViewWidth = view.getWidth() >> 1;
            int indicatorWidth = mIvIndicator.getWidth() >> 1;
            int[] trigger = new int[2];
            view.getLocationOnScreen(trigger);
            int triggerViewXY = trigger[0];
            int[] project = new int[2];
            getLocationOnScreen(project);
            int dy = triggerViewXY - project[0];
            // The cast requires the caret's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams indicatorMarginStart = (LinearLayout.LayoutParams) mIvIndicator.getLayoutParams();
            indicatorMarginStart.setMarginStart(dy + triggerViewViewWidth - indicatorWidth);
            mIvIndicator.setLayoutParams(indicatorMarginStart);

        }
    }


    /**
     * An inner (non-static) class, so getContext refers to the enclosing panel's context.
     */
    public class ChatMessageBoxToaster {


        public void showToast(String msg) {
            Toasty.showToast(getContext(), msg);
        }

    }


}
