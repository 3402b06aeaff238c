package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.mvp.View.BaseMVPFragment;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.presenter.ITutorPrivateMessagePresenter;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.presenter.TutorPrivateMessagePresenter;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.MessageAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageBoxView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageInputView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessgeBoxPreView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IUser;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.SystemMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import java.util.List;

/**
 * 辅导老师私聊：消息框平时收起，有新消息时在预览条上提示并累计未读数；展开后清零未读。
 * 子类给出布局并找到消息框、输入框和预览条。
 */
public abstract class TutorPrivateMessageFragment extends BaseMVPFragment<ITutorPrivateMessagePresenter> implements ITutorPrivateMessageFragment {

    protected View contentView;
    protected ChatMessgeBoxPreView mChatMessgeBoxPreView;
    protected ChatMessageInputView chatMessageInputView;
    protected ChatMessageBoxView mChatMessageBoxView;
    protected View llChatMessageEmpty;

    private int unreadCount;
    private OnUnreadMessageChangedListener onUnreadMessageChangedListener;
    private View tutorChatImageView;

    public interface OnUnreadMessageChangedListener {
        void onUnreadMessageChanged(int count);
    }

    public abstract int setLayoutId();

    protected abstract void initChatMsgPreView();

    protected abstract void initChatMsgBoxView();

    @Override
    protected ITutorPrivateMessagePresenter createPresenter() {
        return new TutorPrivateMessagePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(setLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChatMsgPreView();
        initChatMsgBoxView();
        if (tutorChatImageView != null && mChatMessgeBoxPreView != null) {
            mChatMessgeBoxPreView.setTutorChatImageView(tutorChatImageView);
        }
        mChatMessageBoxView.setVisibility(View.GONE);
        mChatMessageBoxView.setMessageBoxCallback(this::sendMessage);
        mChatMessageBoxView.setMessageRefreshListener(messageBundle -> getPresenter().getHistoryMessage(messageBundle));
        mChatMessageBoxView.setMessageListener(new MessageAdapter.MessageListener() {
            @Override
            public void headClickListener(View head, IUser user) {
            }

            @Override
            public void reSendListener(IMessageBundle detail) {
                sendMessage(detail);
            }

            @Override
            public void itemClickListener(IMessageBundle message) {
                if (message instanceof ChatVoiceMessageBundle) {
                    getPresenter().playVoice((ChatVoiceMessageBundle) message);
                }
            }
        });
        if (mChatMessgeBoxPreView != null) {
            mChatMessgeBoxPreView.setPreViewCloseListener(() -> mChatMessgeBoxPreView.hide());
        }
        getPresenter().start();
        getPresenter().getHistoryMessage(null);
    }

    private void sendMessage(IMessageBundle messageBundle) {
        if (messageBundle instanceof ChatVoiceMessageBundle) {
            getPresenter().sendVoiceMessage((ChatVoiceMessageBundle) messageBundle);
        } else {
            getPresenter().sendTextMessage(messageBundle);
        }
    }

    /**
     * 以学生身份发出由系统触发的消息（求助、点赞回复）
     */
    public void sendMessageBySystem(MESSAGEBOXTYP msgType, String content) {
        if (mChatMessageBoxView == null) {
            return;
        }
        if (msgType == MESSAGEBOXTYP.MESSAGEBOXTYPE_ASK_HELP) {
            mChatMessageBoxView.sendAskHelpMessage(content);
        } else {
            mChatMessageBoxView.sendPatReplyMessage(content);
        }
        hideEmpty();
    }

    public void setOnUnreadMessageChangedListener(OnUnreadMessageChangedListener listener) {
        this.onUnreadMessageChangedListener = listener;
    }

    public void setTutorChatImageView(View view) {
        this.tutorChatImageView = view;
        if (mChatMessgeBoxPreView != null) {
            mChatMessgeBoxPreView.setTutorChatImageView(view);
        }
    }

    public boolean isShow() {
        return mChatMessageBoxView != null && mChatMessageBoxView.getVisibility() == View.VISIBLE;
    }

    /**
     * 点击入口：展开或收起消息框（消息框自己切换可见性），展开时清零未读
     */
    public void show(View preView) {
        if (mChatMessageBoxView == null) {
            return;
        }
        mChatMessageBoxView.show(preView);
        if (isShow()) {
            if (mChatMessgeBoxPreView != null) {
                mChatMessgeBoxPreView.hide();
            }
            setUnreadCount(0);
        }
    }

    public void hide() {
        if (mChatMessageBoxView == null) {
            return;
        }
        mChatMessageBoxView.closeKeyBoard();
        mChatMessageBoxView.setVisibility(View.GONE);
    }

    private void setUnreadCount(int count) {
        unreadCount = count;
        if (onUnreadMessageChangedListener != null) {
            onUnreadMessageChangedListener.onUnreadMessageChanged(count);
        }
    }

    private void hideEmpty() {
        if (llChatMessageEmpty != null) {
            llChatMessageEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageReceive(IMessageBundle messageBundle) {
        mChatMessageBoxView.addMessage(true, false, messageBundle);
        hideEmpty();
        if (!isShow()) {
            setUnreadCount(unreadCount + 1);
            if (mChatMessgeBoxPreView != null) {
                mChatMessgeBoxPreView.addMessage(messageBundle);
            }
        }
    }

    @Override
    public void onPlayStateUpdate(ChatVoiceMessageBundle chatVoiceMessageBundle) {
        mChatMessageBoxView.updateMessageStatus(chatVoiceMessageBundle);
    }

    @Override
    public void onMessageSending(IMessageBundle messageBundle) {
        mChatMessageBoxView.updateMessageStatus(messageBundle);
    }

    @Override
    public void onMessageSuccess(IMessageBundle messageBundle) {
        // 敏感词提示以系统消息的形式回来，加在列表末尾
        if (messageBundle instanceof SystemMessageBundle) {
            mChatMessageBoxView.addMessage(true, false, messageBundle);
        } else {
            mChatMessageBoxView.updateMessageStatus(messageBundle);
        }
    }

    @Override
    public void onMessageErr(IMessageBundle messageBundle) {
        mChatMessageBoxView.updateMessageStatus(messageBundle);
    }

    @Override
    public void onMessageTimeout(IMessageBundle messageBundle) {
        mChatMessageBoxView.updateMessageStatus(messageBundle);
    }

    @Override
    public void onHistoryMessages(List<IMessageBundle> messageBundles) {
        for (IMessageBundle bundle : messageBundles) {
            mChatMessageBoxView.addMessage(false, false, bundle);
        }
        hideEmpty();
        mChatMessageBoxView.loadHistorySuccess(true);
    }

    @Override
    public void onHistoryNoMore() {
        mChatMessageBoxView.loadHistorySuccess(false);
    }

    @Override
    public void onLoadErr(String reason) {
        mChatMessageBoxView.loadMessageError(reason);
    }

    @Override
    public void onDestroy() {
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
        if (mChatMessgeBoxPreView != null) {
            mChatMessgeBoxPreView.destroy();
        }
        super.onDestroy();
    }
}
