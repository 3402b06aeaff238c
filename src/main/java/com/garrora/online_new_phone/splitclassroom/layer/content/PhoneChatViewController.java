/*
 * Drives the phone chat panel of a split classroom: it binds the chat layout's views to fields of
 * the base controller, wires clicks and pull-to-refresh, and turns view-model and bus events into
 * list updates and visibility changes. setupView must run first, because it assigns the views and
 * mViewModel that every later method uses. The shared flag chatClosed, toggled by the close
 * button, decides what the message, input and tip views show when messages or permission changes
 * arrive. Text and emoji input happen in a CustomChatInputView overlay added to the window's decor
 * view; this class is its listener and removes it after each send, cancel or reject.
 */
package com.garrora.online_new_phone.splitclassroom.layer.content;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewChatControllerBinding;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter.QuickCustomEmojiAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.CustomChatInputView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.CustomEmojiData;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageChat;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseChatViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.ChatViewModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class PhoneChatViewController extends BaseChatViewController<OnlineXolscSplitPhoneViewChatControllerBinding> implements CustomChatInputView.CustomChatInputViewListener {

    public final static String TAG = "PhoneChatViewController hzw";
    private CustomChatInputView customChatInputView;
    private LifecycleOwner mLifecycleOwner;
    private RecyclerView rvQuickCustomEmoji;
    private QuickCustomEmojiAdapter quickCustomEmojiAdapter;
    private ConstraintLayout clQuickCustomEmoji;
    /**
     * Starts true and follows chatDisabledBean.chatAuthorizeNum: 1 sets it false, 2 sets it true,
     * any other value leaves it unchanged. While it is true, "switch_chat_open_show" bus events
     * may change the input state; while false, those events are ignored.
     */
    private boolean isNotChatAuthorize = true;

    public PhoneChatViewController(ViewGroup container) {
        super(container);
    }

    @Override
    public OnlineXolscSplitPhoneViewChatControllerBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // attachToParent is true, so the inflated layout is added to container here.
        return OnlineXolscSplitPhoneViewChatControllerBinding.inflate(layoutInflater, container,true);
    }

    @Override
    public void setupView(View view) {
        mMessageBox = binding.chatMessageContentView;
        ivCloseChat = binding.ivCloseChat;
        tvChatCloseTip = binding.tvChatCloseTip;//关闭状态未开启
        clInputStatusTip = binding.clInputStatusTip;//禁言提醒
        tvChatTooQuickTip = binding.tvChatTooQuickTip;//发言提醒
        clChatInputArea = binding.clChatInputArea;//底部控件
        clQuickCustomEmoji = binding.clQuickCustomEmoji;
        rvQuickCustomEmoji = binding.rvQuickCustomEmoji;
        rlChatNotSupportOrChatEmpty = binding.rlChatNotSupportOrChatEmpty;
        ivDivider = binding.viewChatInputDivider;
        // The view fields must be assigned before initListeners and registerLiveData run, and
        // mViewModel and mLifecycleOwner before registerLiveData, since all of them are used
        // there.
        mViewModel = getSubViewModel();
        mLifecycleOwner = activity;
        // In a big class the quick-emoji list is never set up, and the emoji button opens the
        // input overlay instead, so quickCustomEmojiAdapter stays null.
        if (!(AppGlobal.getInstance().isBigClass)) {
            initQuickCustomEmoji();
        }
        initListeners();
        registerLiveData();
        registerLiveDataBus();
        ConstraintLayout csChatRoot = binding.csChatRoot;
        // For a one-on-one class whose course info has courseType 0, the whole chat root is
        // hidden. The null check keeps courseType from being read when there is no course info.
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.ONE_ON_ONE_CLASS)
                && AppGlobal.getInstance().getCourseInfo() != null
                && (AppGlobal.getInstance().getCourseInfo().courseType == 0)) {
            csChatRoot.setVisibility(View.GONE);
        }
    }

    private void initQuickCustomEmoji() {
        quickCustomEmojiAdapter = new QuickCustomEmojiAdapter(CustomEmojiData.QUICK_EMOTION_CUSTOM_EMOJI_LIST, getContext());
        // Tapping a quick emoji sends the bean as JSON, with null fields kept, as a normal chat
        // message, then closes the panel.
        quickCustomEmojiAdapter.setmListener(customEmojiBean -> {
            String sendMsg = GsonUtils.toJsonWithSerializeNulls(customEmojiBean);
            mViewModel.sendMessage(sendMsg);
            clQuickCustomEmoji.setVisibility(View.GONE);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQuickCustomEmoji.setLayoutManager(layoutManager);
        rvQuickCustomEmoji.setAdapter(quickCustomEmojiAdapter);
    }

    private void initListeners() {
        ivCloseChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is set, this and the other click handlers stop
                // after the two MethodAgent calls and change nothing.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The branch reads chatClosed before it is flipped, so a closed area is opened,
                // and the flag is then set to false.
                if (chatClosed) {
                    openChatArea();
                } else {
                    closeChatArea();
                }
                chatClosed = !chatClosed;
            }
        });//打开/关闭聊天区域
        //下拉刷新区域
        mMessageBox.setOnRefreshListener(layout -> {
            //获取历史消息
            if (mViewModel != null) {
                // The older messages arrive later through historyMessageEvent, whose observer puts
                // them at the head of the list.
                mViewModel.getHistoryMessages();
            }
        });

        //消息重发管理
        mMessageBox.setResendListener(new ChatMessageBoxGrayView.OnResendListener() {
            @Override
            public void onResend(IMessage iMessage) {
                mViewModel.sendMessage(iMessage);
            }
        });
        // 消息输入框
        binding.clChatInputArea.getViewById(R.id.btn_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // While the quick-emoji panel is open, a first tap only closes it; the next tap
                // opens the input overlay in its default state 0.
                if (clQuickCustomEmoji.getVisibility() == View.VISIBLE) {
                    clQuickCustomEmoji.setVisibility(View.GONE);
                } else {
                    showKeyBoard(0);
                }
            }
        });
        // 表情按钮
        binding.clChatInputArea.getViewById(R.id.iv_to_custom_emoji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                //大班跳转到表情界面
                if (AppGlobal.getInstance().isBigClass) {
                    showKeyBoard(1);
                    return;
                }
                clQuickCustomEmoji.setVisibility(clQuickCustomEmoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // 隐藏当前快捷表情布局
        clQuickCustomEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                clQuickCustomEmoji.setVisibility(View.GONE);
            }
        });

    }

    //数据监听
    private void registerLiveData() {
        mViewModel.historyMessageEvent.observe(mLifecycleOwner, new Observer<ChatViewModel.HistoryMessageData>() {
            @Override
            public void onChanged(ChatViewModel.HistoryMessageData historyMessageData) {
                // An empty finalLastMsgSendTime marks the first page. That page clears the list,
                // and an empty first page shows the empty view and adds nothing. A later page with
                // a non-empty time is put above the current messages without clearing them.
                if (TextUtils.isEmpty(historyMessageData.finalLastMsgSendTime)) {
                    mMessageBox.clearList();
                    if (historyMessageData.messageBundles == null || historyMessageData.messageBundles.size() == 0) {
                        showEmptyChatView();
                        return;
                    }
                    rlChatNotSupportOrChatEmpty.setVisibility(View.GONE);
                    ivCloseChat.setVisibility(View.VISIBLE);
                    mMessageBox.setVisibility(View.VISIBLE);
                }
                LogUtil.e(TAG, "onHistoryMessages... chatBox add Messages");
                //将消息放在列表上面
                mMessageBox.addMessagesInHead(historyMessageData.messageBundles, historyMessageData.hasMore);
                // A failure in remote logging is swallowed so it cannot stop message display; the
                // messages are already added above.
                try {
                    AliyunLogManager.logger().addMainModule(TAG)
                            .addSubModule("onHistoryMessages")
                            .addObjContent("messageList", historyMessageData.messageBundles)
                            .log();
                } catch (Exception e) {
                    //ignore
                }
            }
        });
        mViewModel.insertMessageEvent.observe(mLifecycleOwner, new Observer<IMessage>() {
            @Override
            public void onChanged(IMessage iMessage) {
                try {
                    AliyunLogManager.logger().addMainModule(TAG)
                            .addSubModule("insertNewMessage")
                            .addObjContent("msg", iMessage)
                            .log();
                } catch (Exception e) {
                    //ignore
                }
                // Only IMessageChat messages can count as the user's own; every other message type
                // is treated as someone else's.
                boolean isMyself = false;
                if (iMessage instanceof IMessageChat) {
                    isMyself = ((IMessageChat) iMessage).isMyself();
                }
                //是否滚动至底部
                boolean isBottom = mMessageBox.isBottom();
                //我自己发的消息，以及用户触发底部后其他发言均滚动至底部
                mMessageBox.addMessage(iMessage, isMyself || isBottom);
                // A closed chat area keeps the message box hidden even as messages arrive. An open
                // one replaces the empty placeholder with the list, because there is now at least
                // one message.
                if (chatClosed) {
                    mMessageBox.setVisibility(View.GONE);
                } else {
                    rlChatNotSupportOrChatEmpty.setVisibility(View.GONE);
                    ivCloseChat.setVisibility(View.VISIBLE);
                    mMessageBox.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewModel.refreshMessageEvent.observe(mLifecycleOwner, new Observer<IMessage>() {
            @Override
            public void onChanged(IMessage iMessage) {
                // The refresh is posted to the main-thread handler, so it runs in a later pass of
                // the main looper and not inside this observer callback.
                getMainThreadHandler().post(() -> {
                    mMessageBox.refreshMessage(iMessage);
                });
            }
        });

        mViewModel.loadErrEvent.observe(mLifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                try {
                    AliyunLogManager.logger().addMainModule(TAG)
                            .addSubModule("onLoadErr")
                            .addObjContent("error", error)
                            .log();
                } catch (Exception e) {
                    //ignore
                }
                // On a load error no messages are added, and hasMore is passed as true.
                mMessageBox.addMessagesInHead(null, true);
            }
        });

        mViewModel.chatDisableEvent.observe(mLifecycleOwner, new Observer<ChatViewModel.ChatDisabledBean>() {
            @Override
            public void onChanged(ChatViewModel.ChatDisabledBean chatDisabledBean) {
                LogUtil.e(TAG, "onChatDisable... canChat: " + chatDisabledBean.canChat + ", hintMsg: " + chatDisabledBean.hintMsg);
                if (chatDisabledBean.chatAuthorizeNum == 1) {
                    isNotChatAuthorize = false;
                } else if (chatDisabledBean.chatAuthorizeNum == 2) {
                    isNotChatAuthorize = true;
                }
                // The input state follows canChat and the hint text no matter which
                // chatAuthorizeNum arrived.
                showCannotChatView(chatDisabledBean.canChat, chatDisabledBean.hintMsg);
            }
        });

        // This observer is bound to getContext() cast to LifecycleOwner, not to mLifecycleOwner,
        // so the context must implement LifecycleOwner or the cast throws. Its empty hint string
        // is what the status tip shows when chat is turned off this way.
        LiveDataBus.get()
                .with("switch_chat_open_show", Boolean.class)
                .observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean canChat) {
                        LogUtil.e(TAG, "onChatDisable... canChat: " + canChat);
                        if (isNotChatAuthorize) {
                            showCannotChatView(canChat, "");
                        }
                    }
                });
    }


    /**
     * 显示输入框
     *
     * @param stateStart 输入框状态
     */
    private void showKeyBoard(int stateStart) {
        final View decorView = activity.getWindow().getDecorView();
        // An existing overlay is reused; hideInputView clears the field, so a fresh overlay is
        // made after each close.
        if (customChatInputView == null) {
            customChatInputView = new CustomChatInputView(getContext());
        }
        //点击表情Icon则默认选中表情界面
        if (stateStart == 1) {
            // Any other stateStart keeps the overlay's own start state. Here state 1 comes only
            // from the big-class emoji button.
            customChatInputView.setInputStateFromStart(CustomChatInputView.InputState.SYSTEM);
        }
        // The draft saved by onInputCancel is put back, so text typed before a cancel reappears.
        customChatInputView.restoreUnSendText(unSendText);
        customChatInputView.setCustomChatInputViewListener(this);
        // The overlay is detached from any current parent first, because Android's addView throws
        // when the child already has a parent. The decor view is cast to FrameLayout before it is
        // added.
        if ((customChatInputView != null) && (customChatInputView.getParent() != null)) {
            ((ViewGroup) customChatInputView.getParent()).removeView(customChatInputView);
        }
        ((FrameLayout) decorView).addView(customChatInputView);
    }

    /**
     * 开启聊天区域
     */
    private void openChatArea() {
        tvChatCloseTip.setVisibility(View.GONE);
        mMessageBox.setVisibility(View.VISIBLE);
        ivCloseChat.setImageResource(R.drawable.online_xolsc_chat_area_open);
        // INVISIBLE keeps the input area's space in the layout while chat is disabled, so the
        // status tip can show in its place. The empty placeholder is shown only when the list has
        // no data.
        if (mViewModel.getChatEnabled()) {
            clChatInputArea.setVisibility(View.VISIBLE);
            clInputStatusTip.setVisibility(View.GONE);
            if (mMessageBox.isNoDate()) {
                rlChatNotSupportOrChatEmpty.setVisibility(View.VISIBLE);
            } else {
                rlChatNotSupportOrChatEmpty.setVisibility(View.GONE);
            }

        } else {
            clChatInputArea.setVisibility(View.INVISIBLE);
            clInputStatusTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭聊天区域
     */
    private void closeChatArea() {
        // Only the closed-state tip stays visible. The input area is GONE, not INVISIBLE, so the
        // closed panel takes no space for it.
        tvChatCloseTip.setVisibility(View.VISIBLE);
        mMessageBox.setVisibility(View.GONE);
        clChatInputArea.setVisibility(View.GONE);
        ivCloseChat.setImageResource(R.drawable.online_xolsc_chat_area_closed);
        clInputStatusTip.setVisibility(View.GONE);
        rlChatNotSupportOrChatEmpty.setVisibility(View.GONE);
    }


    /**
     * 展示无消息状态
     */
    private void showEmptyChatView() {
        // Unlike the not-supported view, the close button stays visible and the input area is left
        // as it is. setTextSize(11) uses sp units.
        rlChatNotSupportOrChatEmpty.setVisibility(View.VISIBLE);
        ivCloseChat.setVisibility(View.VISIBLE);
        mMessageBox.setVisibility(View.GONE);
        ((TextView) rlChatNotSupportOrChatEmpty.findViewById(R.id.tv_not_support_or_empty_tip)).setText("快和大家打个招呼吧～");
        ((TextView) rlChatNotSupportOrChatEmpty.findViewById(R.id.tv_not_support_or_empty_tip)).setTextSize(11);
    }

    /**
     * 展示不支持评论功能
     */
    private void showChatNotSupportView() {
        // This also hides the close button and the input area, so the user cannot open the chat
        // area.
        rlChatNotSupportOrChatEmpty.setVisibility(View.VISIBLE);
        clChatInputArea.setVisibility(View.GONE);
        ivCloseChat.setVisibility(View.GONE);
        mMessageBox.setVisibility(View.GONE);
        ((TextView) rlChatNotSupportOrChatEmpty.findViewById(R.id.tv_not_support_or_empty_tip)).setText("本节课暂不支持评论功能");
        ((TextView) rlChatNotSupportOrChatEmpty.findViewById(R.id.tv_not_support_or_empty_tip)).setTextSize(11);
    }

    //展示禁言状态
    private void showCannotChatView(boolean canChat, String hintMsg) {
        // The input area and status tip appear only while the chat area is open. The hint text is
        // still set while it is closed, so opening it later shows the current text.
        if (canChat) {
            clInputStatusTip.setVisibility(View.GONE);
            if (!chatClosed) {
                clChatInputArea.setVisibility(View.VISIBLE);
            }
        } else {
            if (chatClosed) {
                clChatInputArea.setVisibility(View.GONE);
            } else {
                // INVISIBLE is used for the same reason as in openChatArea: the tip takes the
                // input area's place without a layout shift.
                clChatInputArea.setVisibility(View.INVISIBLE);
            }
            if (!chatClosed) {
                clInputStatusTip.setVisibility(View.VISIBLE);
            }
            ((TextView) clInputStatusTip.findViewById(R.id.tv_input_status_tip)).setText(hintMsg);
        }
    }

    //注册互动消息监听
    private void registerLiveDataBus() {
        LiveDataBus.get().with("interact_state_boolean", InteractStatus.class)
                .observe(mLifecycleOwner, event -> {
                    // A null event is ignored. Any started interaction, including the types
                    // isFilterInteract excludes, closes the input overlay.
                    if (event == null) {
                        return;
                    }
                    if (isFilterInteract(event.actType)) {
                        // Answer mode follows isStart only for interaction types isFilterInteract
                        // does not exclude. A red-packet start closes the input overlay but leaves
                        // answer mode unchanged.
                        mViewModel.setAnswerMode(event.isStart);
                    }
                    if(event.isStart) {
                        hideInputView();
                    }
                });

        LiveDataBus.get().with("live_answer_commit_msg", String.class)
                .observe(mLifecycleOwner, msg -> {
                    // Committing an answer always ends answer mode, whatever the payload.
                    mViewModel.setAnswerMode(false);
                });
    }

    private boolean isFilterInteract(String actType) {
        // Returns false only for the four listed types and true for every other value. A null
        // actType makes each equals call return false, so it also yields true.
        if (InteractEventType.RED_BAG.getType().equals(actType)
                || InteractEventType.ONLINE_PHONE.getType().equals(actType)
                || InteractEventType.RESTCLASS.getType().equals(actType)
                || InteractEventType.ATTENDANCEPRAISE.getType().equals(actType)
        ) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onCustomEmojiClick(CustomEmojiBean customEmojiBean) {
        // Custom emojis go out as JSON text through the same sendMessage path as typed text, and
        // the overlay then closes.
        String customEmoji = GsonUtils.toJsonWithSerializeNulls(customEmojiBean);
        mViewModel.sendMessage(customEmoji);
        hideInputView();
    }

    @Override
    public void onSendButtonClick(String attachDatas, boolean systemKeyBoardDismiss) {
        // The draft is cleared after sending, so the next overlay starts empty. The overlay is
        // closed only when the system keyboard was dismissed, and otherwise stays open for more
        // input.
        mViewModel.sendMessage(attachDatas);
        setUnSendText("");
        if (systemKeyBoardDismiss) {
            hideInputView();
        }
    }

    @Override
    public void onSendRejected(String msg) {
        hideInputView();
        tvChatTooQuickTip.setVisibility(View.VISIBLE);
        tvChatTooQuickTip.setText(msg);
        // The too-quick tip hides itself after 2000 ms. The overlay has already been removed, so
        // the tip is not covered.
        tvChatTooQuickTip.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvChatTooQuickTip.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override
    public void onInputCancel(String unSendText) {
        //存储未发送文本
        setUnSendText(unSendText);
        // The draft is stored before the overlay is removed and dropped; showKeyBoard restores it.
        hideInputView();
    }

    //删除自定义键盘
    private void hideInputView() {
        View decorView = activity.getWindow().getDecorView();
        if (customChatInputView != null) {
            // The keyboard is dismissed before the overlay is removed. Setting the field to null
            // makes this a no-op on a second call and forces a new overlay next time.
            customChatInputView.processKeyBoard(false);
            ((FrameLayout) decorView).removeView(customChatInputView);
            customChatInputView = null;
        }
    }

}
