/*
 * Runs the chat panel of phone playback. After the view is created, it copies the binding's views
 * into the base-class fields and decides from the server config whether the whole chat area is
 * disabled. It then wires click listeners, ViewModel LiveData observers and LiveDataBus events.
 * Incoming messages flow from the ViewModel's history, append, insert, refresh and error events
 * into the message box. Outgoing text and emoji travel from the inline quick-emoji list or a
 * floating CustomChatInputView to mViewModel.sendMessage. The inherited flags chatAreaDisabled and
 * chatClosed are checked by the observers and tip methods, so a disabled or user-closed chat stays
 * hidden when new events arrive.
 */
package com.garrora.online_new_phone.playback.view.layer.content.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassPlaybackChatBinding;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter.QuickCustomEmojiAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.CustomChatInputView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.CustomEmojiData;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageChat;
import com.garrora.xol.online.playback.common.BasePlayBackVm;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackChatViewController;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackChatViewModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class PhonePlaybackChatViewController extends BasePlaybackChatViewController<PhonePlaybackChatViewModel, OnlineXolscPhoneSmallClassPlaybackChatBinding> implements CustomChatInputView.CustomChatInputViewListener {
    public static final String TAG = "PhonePlaybackChatViewController";
    private ConstraintLayout clQuickCustomEmoji;
    private RecyclerView rvQuickCustomEmoji;
    private CustomChatInputView customChatInputView;

    private QuickCustomEmojiAdapter quickCustomEmojiAdapter;

    public PhonePlaybackChatViewController(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    protected PhonePlaybackChatViewModel getViewModel() {
        // Scoping to the activity makes every caller within the same activity receive one shared
        // PhonePlaybackChatViewModel instance.
        return ViewModelProviders.of(activity).get(PhonePlaybackChatViewModel.class);
    }

    @Override
    protected OnlineXolscPhoneSmallClassPlaybackChatBinding getViewBinding(LayoutInflater inflater, ViewGroup rootView) {
        // Passing true attaches the inflated layout straight into rootView, so no separate addView
        // is needed.
        return OnlineXolscPhoneSmallClassPlaybackChatBinding.inflate(inflater, rootView, true);
    }

    @Override
    protected void onCreatedView(View createdView) {
        super.onCreatedView(createdView);
        // These base-class fields must be filled before the init steps below, because every one of
        // those steps reads them.
        mMessageBox = binding.chatMessageContentView;
        ivCloseChat = binding.ivCloseChat;
        tvChatCloseTip = binding.tvChatCloseTip;
        clInputStatusTip = binding.clInputStatusTip;
        tvChatTooQuickTip = binding.tvChatTooQuickTip;
        clChatInputArea = binding.clChatInputArea;
        clQuickCustomEmoji = binding.clQuickCustomEmoji;
        rvQuickCustomEmoji = binding.rvQuickCustomEmoji;
        rlChatNotSupportOrChatEmpty = binding.rlChatNotSupportOrChatEmpty;
        ivDivider = binding.viewChatInputDivider;
        // setChatAreaStatus runs before registerLiveData so chatAreaDisabled is already final when
        // the first observer callback reads it.
        setChatAreaStatus();
        initQuickCustomEmoji();
        initListeners();
        registerLiveData();
        registerLiveDataBus();
    }

    private void setChatAreaStatus() {
        // chatAreaDisabled is overwritten only when the whole config chain is present; otherwise
        // the base-class value stands. For example, enableRecordChatArea false gives
        // chatAreaDisabled true.
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.recordChatEnable != null) {
            chatAreaDisabled = !AppGlobal.getInstance().getServerConfig().mClassConfig.recordChatEnable.enableRecordChatArea;
        }

        if (chatAreaDisabled) {
            showChatNotSupportView();
        }
    }

    private void initQuickCustomEmoji() {
        // The list is the fixed QUICK_EMOTION_CUSTOM_EMOJI_LIST, so the panel never reloads its
        // items.
        quickCustomEmojiAdapter = new QuickCustomEmojiAdapter(CustomEmojiData.QUICK_EMOTION_CUSTOM_EMOJI_LIST, getContext());
        quickCustomEmojiAdapter.setmListener(new QuickCustomEmojiAdapter.OnItemClickListener() {
            @Override
            public void onClick(CustomEmojiBean customEmojiBean) {
                // The emoji is sent as message text: its bean serialised to JSON with null fields
                // kept. The panel closes whether or not checkCustomEmojiSend allowed the send.
                String content = GsonUtils.toJsonWithSerializeNulls(customEmojiBean);
                if (checkCustomEmojiSend()) {
                    mViewModel.sendMessage(content);
                }
                clQuickCustomEmoji.setVisibility(View.GONE);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvQuickCustomEmoji.setLayoutManager(layoutManager);
        rvQuickCustomEmoji.setAdapter(quickCustomEmojiAdapter);
    }

    private void initListeners() {
        // 聊天开关
        ivCloseChat.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent and
            // no chat action runs; the other click handlers follow the same pattern.
            if (MethodAgent.trackSwitch) {
                return;
            }
            // The open or close helper runs against the old flag value; chatClosed is flipped only
            // afterwards.
            if (chatClosed) {
                openChatArea();
            } else {
                closeChatArea();
            }
            chatClosed = !chatClosed;
        });

        mMessageBox.setOnRefreshListener(refreshLayout -> {
        });
        mMessageBox.setResendListener(new ChatMessageBoxGrayView.OnResendListener() {
            @Override
            public void onResend(IMessage msg) {
                mViewModel.sendMessage(msg);
            }
        });
        binding.clChatInputArea.getViewById(R.id.btn_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // If the quick-emoji panel is showing, the first tap only hides it. The next tap
                // opens the floating input in mode 0, which keeps that view's current input state.
                if (clQuickCustomEmoji.getVisibility() == View.VISIBLE) {
                    clQuickCustomEmoji.setVisibility(View.GONE);
                } else {
                    showKeyBoard(0);
                }
            }
        });
        binding.clChatInputArea.getViewById(R.id.iv_to_custom_emoji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Big classes use the floating input started in SYSTEM state (mode 1); other
                // classes toggle the inline quick-emoji panel instead.
                if (AppGlobal.getInstance().isBigClass) {
                    showKeyBoard(1);
                } else {
                    clQuickCustomEmoji.setVisibility(clQuickCustomEmoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        clQuickCustomEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // A tap on the panel's own background dismisses it.
                clQuickCustomEmoji.setVisibility(View.GONE);
            }
        });
    }

    private void registerLiveData() {
        // 加载历史消息
        mViewModel.historyMessageEvent.observe(mLifecycleOwner, new Observer<List<IMessage>>() {
            @Override
            public void onChanged(List<IMessage> messageList) {
                // The box is cleared first, so each history delivery replaces the shown list
                // rather than adding to it.
                mMessageBox.clearList();

                // A null or empty list shows the empty-state view (unless the area is disabled)
                // and returns early, skipping the log below.
                if (messageList == null || messageList.size() == 0) {
                    if (!chatAreaDisabled) {
                        showEmptyChatView();
                    }
                    return;
                }

                if (!chatAreaDisabled) {
                    rlChatNotSupportOrChatEmpty.setVisibility(View.GONE);
                    // The box is revealed only while the user has not closed the chat, so history
                    // arriving after a close keeps it hidden.
                    if (!chatClosed) {
                        ivCloseChat.setVisibility(View.VISIBLE);
                        mMessageBox.setVisibility(View.VISIBLE);
                    }
                }

                LogUtil.e(TAG, "onHistoryMessages... chatBox add Messages");
                mMessageBox.addMessagesInHead(messageList, false);

                try {
                    // Any exception from the remote log call is caught and ignored, so it cannot
                    // stop the messages from being shown.
                    AliyunLogManager.logger().addMainModule(TAG).addSubModule("onHistoryMessages").addObjContent("messageList", messageList).log();
                } catch (Exception e) {
                }
            }
        });
        // 加载最新一页消息
        mViewModel.addNewMessagesEvent.observe(mLifecycleOwner, new Observer<List<IMessage>>() {
            @Override
            public void onChanged(List<IMessage> messageList) {
                // A newly loaded page is appended at the tail, unlike history, which goes in at
                // the head after a clear.
                mMessageBox.addMessagesInTail(messageList);
            }
        });
        // 插入一条消息
        mViewModel.insertMessageEvent.observe(mLifecycleOwner, new Observer<IMessage>() {
            @Override
            public void onChanged(IMessage iMessage) {
                try {
                    AliyunLogManager.logger().addMainModule(TAG).addSubModule("insertNewMessage").addObjContent("msg", iMessage).log();
                } catch (Exception e) {

                }
                // Only IMessageChat messages can be the user's own; every other IMessage type
                // counts as someone else's.
                boolean isMyself = false;
                if (iMessage instanceof IMessageChat) {
                    isMyself = ((IMessageChat) iMessage).isMyself();
                }
                // 自己的消息或listview在底部时滚到底部
                boolean autoScroll = isMyself || mMessageBox.isBottom();
                // The box scrolls for the user's own message whatever the position; for others it
                // scrolls only if the list is already at the bottom. For example, a message from
                // someone else while the user is scrolled up gives autoScroll false.
                mMessageBox.addMessage(iMessage, autoScroll);

                // The message is still added while the chat is closed, but the box is forced back
                // to GONE. When the chat is open, an insert also clears the empty-state view.
                if (chatClosed) {
                    mMessageBox.setVisibility(View.GONE);
                } else if (!chatAreaDisabled) {
                    rlChatNotSupportOrChatEmpty.setVisibility(View.GONE);
                    ivCloseChat.setVisibility(View.VISIBLE);
                    mMessageBox.setVisibility(View.VISIBLE);
                }
            }
        });
        // 刷新一条消息
        mViewModel.refreshMessageEvent.observe(mLifecycleOwner, new Observer<IMessage>() {
            @Override
            public void onChanged(IMessage iMessage) {
                // Posting defers the refresh to a later main-thread pass, even when onChanged
                // already runs on the main thread.
                getMainThreadHandler().post(() -> {
                    mMessageBox.refreshMessage(iMessage);
                });
            }
        });
        // 加载失败
        mViewModel.loadErrEvent.observe(mLifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                try {
                    AliyunLogManager.logger().addMainModule(TAG).addSubModule("onLoadErr").addObjContent("error", error).log();
                } catch (Exception e) {
                }
                // A load error goes through the same head-insert path with a null list and true as
                // the second argument.
                mMessageBox.addMessagesInHead(null, true);
            }
        });

        // 聊天区是否可用类型
        mViewModel.chatDisableEvent.observe(mLifecycleOwner, new Observer<BasePlaybackChatViewModel.ChatDisabledBean>() {
            @Override
            public void onChanged(BasePlaybackChatViewModel.ChatDisabledBean chatDisabledBean) {
                LogUtil.e(TAG, "onChatDisable... canChat: " + chatDisabledBean.canChat + ", hintMsg: " + chatDisabledBean.hintMsg);
                // The bean's canChat and hintMsg feed the same visibility logic used by the bus
                // events.
                showCannotChatView(chatDisabledBean.canChat, chatDisabledBean.hintMsg);
            }
        });
    }

    private void showKeyBoard(int showModel) {
        // The floating input is attached to the window's decor view, cast to FrameLayout, so it
        // overlays the whole activity.
        View parentView = activity.getWindow().getDecorView();
        if (customChatInputView == null) {
            customChatInputView = new CustomChatInputView(getContext());
        }
        // Only mode 1 forces the SYSTEM start state; any other value leaves the reused view's
        // state as it was.
        if (showModel == 1) {
            customChatInputView.setInputStateFromStart(CustomChatInputView.InputState.SYSTEM);
        }
        // The saved draft in unSendText is restored, so text from a cancelled input reappears.
        customChatInputView.restoreUnSendText(unSendText);
        customChatInputView.setCustomChatInputViewListener(this);
        try {
            // Detaching from any previous parent first is required, because addView throws when
            // the view already has a parent. Any exception in this block is ignored.
            if (customChatInputView.getParent() != null) {
                ((ViewGroup) customChatInputView.getParent()).removeView(customChatInputView);
            }
            ((FrameLayout) parentView).addView(customChatInputView);
        } catch (Exception e) {

        }

    }

    private void openChatArea() {
        tvChatCloseTip.setVisibility(View.GONE);
        mMessageBox.setVisibility(View.VISIBLE);
        ivCloseChat.setImageResource(R.drawable.online_xolsc_chat_area_open);
        // When chatting is not enabled, the input area becomes INVISIBLE, keeping its layout
        // space, and the status tip appears in its place.
        if (mViewModel.getChatEnabled()) {
            clChatInputArea.setVisibility(View.VISIBLE);
            clInputStatusTip.setVisibility(View.GONE);
        } else {
            clChatInputArea.setVisibility(View.INVISIBLE);
            clInputStatusTip.setVisibility(View.VISIBLE);
        }
    }

    private void closeChatArea() {
        // Unlike the disabled state, closing uses GONE, so the closed tip can take the freed
        // space.
        tvChatCloseTip.setVisibility(View.VISIBLE);
        mMessageBox.setVisibility(View.GONE);
        clChatInputArea.setVisibility(View.GONE);
        ivCloseChat.setImageResource(R.drawable.online_xolsc_chat_area_closed);
        clInputStatusTip.setVisibility(View.GONE);
    }

    private void showEmptyChatView() {
        // Views change only while the chat is open, but the empty text is set in every case, so it
        // is ready once the user reopens.
        if (!chatClosed) {
            rlChatNotSupportOrChatEmpty.setVisibility(View.VISIBLE);
            ivCloseChat.setVisibility(View.GONE);
            mMessageBox.setVisibility(View.GONE);
        }
        ((TextView) rlChatNotSupportOrChatEmpty.findViewById(R.id.tv_not_support_or_empty_tip)).setText("这里还没有内容哦");
    }

    private void showChatNotSupportView() {
        // This ignores chatClosed and hides the input area and close button as well, leaving only
        // the not-supported notice.
        rlChatNotSupportOrChatEmpty.setVisibility(View.VISIBLE);
        clChatInputArea.setVisibility(View.GONE);
        ivCloseChat.setVisibility(View.GONE);
        mMessageBox.setVisibility(View.GONE);
        ((TextView) rlChatNotSupportOrChatEmpty.findViewById(R.id.tv_not_support_or_empty_tip)).setText("本节课暂不支持评论功能");
    }

    /**
     * Nothing changes when the chat area is disabled. When chatting is allowed, the tip is hidden
     * and the input is shown only while the chat is open. When it is not allowed, the input is
     * GONE if closed and INVISIBLE with the tip if open. For example, canChat false with the chat
     * open gives an INVISIBLE input and a visible tip with hintMsg.
     */
    private void showCannotChatView(boolean canChat, String hintMsg) {
        if (chatAreaDisabled) {
            return;
        }
        if (canChat) {
            clInputStatusTip.setVisibility(View.GONE);
            if (!chatClosed) {
                clChatInputArea.setVisibility(View.VISIBLE);
            }
        } else {
            if (chatClosed) {
                clChatInputArea.setVisibility(View.GONE);
            } else {
                clChatInputArea.setVisibility(View.INVISIBLE);
            }
            if (!chatClosed) {
                clInputStatusTip.setVisibility(View.VISIBLE);
            }
            ((TextView) clInputStatusTip.findViewById(R.id.tv_input_status_tip)).setText(hintMsg);
        }
    }

    private void registerLiveDataBus() {
        LiveDataBus.get().with("playback_interact_start_end", String.class).observe(mLifecycleOwner, type -> {
            if (type == null) {
                return;
            }
            // Any value other than "start", including unknown strings, turns answer mode off. Only
            // "start" and "end" change the views.
            mViewModel.setAnswerMode(type.equals("start"));
            if (type.equals("start")) {
                hideInputView();
            } else if (type.equals("end")) {
                // On "end" the input is re-enabled with an empty hint through the same path as a
                // canChat event.
                showCannotChatView(true, "");
            }
        });

        // This observer is bound to the context cast to LifecycleOwner, not mLifecycleOwner. The
        // context must therefore implement LifecycleOwner, or the cast throws.
        LiveDataBus.get().with("switch_chat_open_show", Boolean.class).observe(((LifecycleOwner) getContext()), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean canChat) {
                LogUtil.e(TAG, "onChatDisable... canChat: " + canChat);
                showCannotChatView(canChat, "");
            }
        });

    }

    @Override
    public void handleInteractionStartEvent(PlayBackInteractionTimesModel interactionModel) {
        // Answer mode is switched on only for act types that isFilterInteract accepts, but the
        // floating input is closed for every interaction start.
        if (isFilterInteract(interactionModel.getActInfo().getActType())) {
            mViewModel.setAnswerMode(true);
        }
        hideInputView();
    }

    @Override
    public void handleInteractionStopEvent(BasePlayBackVm.InteractionTimesWrapper interactionWrapper) {
        // Every interaction stop turns answer mode off, whatever the act type.
        mViewModel.setAnswerMode(false);
    }

    private boolean isFilterInteract(String actType) {
        // Returns true for every act type except RED_BAG, RESTCLASS and COURSE_GAME. Those three
        // therefore do not switch on answer mode.
        if (InteractEventType.RED_BAG.getType().equals(actType) ||
                InteractEventType.RESTCLASS.getType().equals(actType) ||
                InteractEventType.COURSE_GAME.getType().equals(actType)) {
            return false;
        }
        return true;
    }

    @Override
    public void onCustomEmojiClick(CustomEmojiBean customEmojiBean) {
        // Emoji picked in the floating input are sent directly; the checkCustomEmojiSend gate used
        // by the quick panel is not applied here.
        String content = GsonUtils.toJsonWithSerializeNulls(customEmojiBean);
        mViewModel.sendMessage(content);
        hideInputView();
    }

    @Override
    public void onSendButtonClick(String content, boolean canHide) {
        mViewModel.sendMessage(content);
        // The draft is cleared after a send, so the next opening starts empty. canHide decides
        // whether the input closes as well.
        setUnSendText("");
        if (canHide) {
            hideInputView();
        }
    }

    @Override
    public void onSendRejected(String hintText) {
        // A rejected send is shown as the same temporary tip used for sending too quickly.
        showSendTooQuickTip(hintText);
    }

    @Override
    public void showSendTooQuickTip(String hintText) {
        // The floating input closes first so the tip is not covered. The tip hides itself 2000 ms
        // after each call.
        hideInputView();
        tvChatTooQuickTip.setVisibility(View.VISIBLE);
        tvChatTooQuickTip.setText(hintText);
        tvChatTooQuickTip.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvChatTooQuickTip.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override
    public void onInputCancel(String unSendText) {
        // The draft is kept here and restored the next time showKeyBoard runs.
        setUnSendText(unSendText);
        hideInputView();
    }

    private void hideInputView() {
        View parentView = activity.getWindow().getDecorView();
        // Does nothing when no input is showing. Nulling the field afterwards makes the next
        // showKeyBoard build a fresh CustomChatInputView.
        if (customChatInputView != null) {
            customChatInputView.processKeyBoard(false);
            ((FrameLayout) parentView).removeView(customChatInputView);
            customChatInputView = null;
        }
    }
}
