/*
 * Abstract chat-bubble panel that wires a subclass-supplied input view, message list and optional
 * image toggle, and turns what the user types or records into outgoing message bundles. The
 * constructor calls the abstract hooks in a fixed order (configView, the three getters, then
 * setMessageHolderConfig), so subclass overrides run before the subclass's own field initializers.
 * Text, voice and system-built ask-help or pat-reply messages are all stamped as STUDENT with the
 * current messageID, a synced timestamp and start-send status, and carry a user bundle built from
 * global user and group info. addMessage may pass outgoing bundles through an ICheckMessage
 * filter, notifies the callback, appends to the list and advances messageID.
 */
package com.garrora.xol.newclass.online.ui.messagebox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.view.ChatInputView;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.view.IChatInputView;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.InputMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.TextMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.VoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.MessageViewable;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.MessageAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageShowView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.NormalMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * @classDescription: 显示聊天气泡的view
 */
public abstract class MessageBoxView extends ConstraintLayout {

    /**
     * Supplied by the subclass from the view returned by configView; every input-related method
     * here delegates to it without a null check.
     */
    public IChatInputView mChatInputView;
    /**
     * Displays the bubbles; addMessage appends to its end for local input and to its start
     * otherwise.
     */
    public MessageViewable mMessageView;
    /**
     * May be null, in which case no click toggle is installed.
     */
    public ImageView mImgView;
    IMessageBoxCallback mIMessageBoxCallback;
    /**
     * Counter used as the id of the next stamped message; it starts at 0 and rises by one per
     * message added to the list, so the first message gets id "0" and the second "1".
     */
    private int messageID = 0;
    private AppCompatActivity mActivity;
    private ICheckMessage mCheckMessage;

    public MessageBoxView(Context context) {
        this(context, null);
    }

    public MessageBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The context is cast directly, so this view can only be built from an AppCompatActivity
        // context.
        mActivity = (AppCompatActivity) context;
        initView();
    }

    private void initView() {

        // The single view returned here is passed as the parent to each of the three getters
        // below.
        View message = configView();

        mChatInputView = getChatInputView(message);

        mMessageView = getMessageView(message);

        mImgView = getImageView(message);

        setMessageHolderConfig();

        // Send clicks from the input view are routed to sendMessage, which converts the input
        // bundle and adds it as a sent message.
        mChatInputView.setOnSendClickListener(chatInputViewGroups -> sendMessage(chatInputViewGroups));
        if (mImgView != null) {
            // Tapping the image swaps it for the input view and switches the input to free mode,
            // passing null as the mode argument.
            mImgView.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                mImgView.setVisibility(View.GONE);
                mChatInputView.setVisible(View.VISIBLE);
                mChatInputView.setMode(ChatInputView.ChatInputMode.FREEDOM_MODE, null);
            });
        }
    }

    /**
     * 子类获取聊天输入view
     */
    abstract public IChatInputView getChatInputView(View parent);

    abstract public MessageViewable getMessageView(View parent);

    abstract public ImageView getImageView(View parent);

    abstract public View configView();

    abstract public void setMessageHolderConfig();

    public void setUpView(ViewGroup chatContainerView, ChatInputView.OnUpDownListener onUpDownListener) {
        mChatInputView.setViewGroup(chatContainerView, onUpDownListener);
    }

    public void setChatInputFocusable(boolean focusFlag) {
        mChatInputView.setChatInputFocusable(focusFlag);
    }

    public void closeKeyBoard() {
        mChatInputView.closeKeyBoard();
    }

    public void setMessageBoxCallback(IMessageBoxCallback IMessageBoxCallback) {
        mIMessageBoxCallback = IMessageBoxCallback;
    }

    public void sendAskHelpMessage(String msg) {
        sendMessageBySystem(msg, MESSAGEBOXTYP.MESSAGEBOXTYPE_ASK_HELP);
    }

    public void sendPatReplyMessage(String msg) {
        sendMessageBySystem(msg, MESSAGEBOXTYP.MESSAGEBOXTYPE_PAT_REPLY);
    }

    /**
     * System-built messages take the same path as typed ones: stamped as STUDENT, run through the
     * checker, sent via the callback and appended at the end of the list.
     */
    private void sendMessageBySystem(String msg, MESSAGEBOXTYP messageType) {
        NormalMessageBundle messageBundle = new NormalMessageBundle();
        setMessageInfo(messageBundle);
        messageBundle.setMessageType(messageType);
        messageBundle.setmContent(msg);
        messageBundle.setmUser(getUserBundle());
        addMessage(true, true, messageBundle);
    }

    /**
     * Matches exact classes with getClass().equals, so a subclass of TextMessageBundle or
     * VoiceMessageBundle, or any other input type, is dropped without adding anything.
     */
    private void sendMessage(InputMessageBundle inputMessageBundle) {

        if (inputMessageBundle.getClass().equals(TextMessageBundle.class)) {
            TextMessageBundle textMessageBundle = (TextMessageBundle) inputMessageBundle;
            NormalMessageBundle message = new NormalMessageBundle();
            setMessageInfo(message);
            message.setmContent(textMessageBundle.text);
            message.setmUser(getUserBundle());
            addMessage(true, true, message);
        } else if (inputMessageBundle.getClass().equals(VoiceMessageBundle.class)) {
            VoiceMessageBundle voiceMessageBundle = (VoiceMessageBundle) inputMessageBundle;
            ChatVoiceMessageBundle voiceMessageBundle1 = new ChatVoiceMessageBundle();
            setMessageInfo(voiceMessageBundle1);
            voiceMessageBundle1.setmUrl(voiceMessageBundle.mUrl);
            // The recorded URL serves as both the remote URL and the local path of the voice
            // bubble.
            voiceMessageBundle1.setLocalPath(voiceMessageBundle.mUrl);
            voiceMessageBundle1.setmVoiceLength(voiceMessageBundle.mVoiceLength);
            voiceMessageBundle1.setUser(getUserBundle());
            addMessage(true, true, voiceMessageBundle1);
        }
    }

    /**
     * Only NormalMessageBundle and ChatVoiceMessageBundle are stamped; any other bundle passes
     * through unchanged. The id taken here is the counter's value before addMessage increments it,
     * e.g. with messageID 3 the bundle gets "3" and the next one "4".
     */
    protected void setMessageInfo(IMessageBundle message) {
        if (message instanceof NormalMessageBundle) {
            NormalMessageBundle message1 = (NormalMessageBundle) message;
            message1.setMessageFromType(MESSAGEFROMTYPE.STUDENT);
            message1.setMessageId(messageID + "");
            message1.setmSendTime(SyncTimerManager.getInstance().getCurrentSecondTimeStamp());
            message1.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND);
        } else if (message instanceof ChatVoiceMessageBundle) {
            ChatVoiceMessageBundle message1 = (ChatVoiceMessageBundle) message;
            message1.setMessageFromType(MESSAGEFROMTYPE.STUDENT);
            message1.setMessageId(messageID + "");
            message1.setSendTime(SyncTimerManager.getInstance().getCurrentSecondTimeStamp());
            message1.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND);
        }
    }

    /**
     * Builds a fresh bundle on each call from the global user info, which is dereferenced directly
     * and so must already be set.
     */
    protected UserBundle getUserBundle() {
        UserBundle userBundle = new UserBundle();
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        userBundle.userId = userInfo.stuId + "";
        userBundle.nickName = userInfo.userName;
        userBundle.headIcon = userInfo.avatar;
        userBundle.serialWinNum = userInfo.winNum + "";
        // The headdress URL is set only when a student decoration exists; otherwise the bundle
        // keeps its default.
        if (StdDecorateManager.getInstance().getStudentAvant() != null) {
            userBundle.setHeadUrl(StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad());
        }
        //设置群id
        if (AppGlobal.getInstance().getmGroupInfo() != null) {
            // Only GROUP_CLASS fills the group fields; any other live type leaves them unset even
            // when group info exists.
            switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {

                case GROUP_CLASS:
                    userBundle.groupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
                    userBundle.groupName = AppGlobal.getInstance().getmGroupInfo().mGroupName;
                    // A missing team flag is sent as "0".
                    userBundle.teamFlag = AppGlobal.getInstance().getmGroupInfo().teamFlag == null ? "0" : AppGlobal.getInstance().getmGroupInfo().teamFlag;
                    break;
            }
        }
        return userBundle;
    }

    /*
     * 发送消息时改变发送状态
     */
    public void updateMessageStatus(IMessageBundle messageData) {
        mMessageView.updateSendMessage(messageData);
    }

    /**
     * 用于聊天记录加载错误的时候，提示用户刷新
     *
     * @param errorMessage 失败提示
     */
    public void loadMessageError(String errorMessage) {
        mMessageView.loadMessageError(errorMessage);
    }

    public void setMessageRefreshListener(ChatMessageShowView.MessageRefreshListener messageRefreshListener) {
        mMessageView.setMessageRefreshListener(messageRefreshListener);
    }

    public void setMessageListener(MessageAdapter.MessageListener listener) {
        mMessageView.setMessageListener(listener);
    }

    /**
     * 清空聊天列表
     */
    public void clearList() {
        mMessageView.removeAllMessage();
    }

    /**
     * 加载聊天记录结束
     */
    public void loadHistorySuccess(boolean haveMore) {
        mMessageView.loadMessageSuccess(haveMore);
    }

    public void setCheckMessage(ICheckMessage checkMessage) {
        mCheckMessage = checkMessage;
    }

    /**
     * For outgoing messages the checker may replace the bundle or veto it by returning null; a
     * veto returns before the list is touched and before messageID advances, so the next message
     * reuses the same id. Incoming messages skip both the checker and the callback.
     */
    public void addMessage(boolean fromChatInput, boolean isSender, IMessageBundle data) {
        if (isSender) {
            // the callback and the list both get the checked message
            IMessageBundle checkedData = data;
            if (mCheckMessage != null) {
                checkedData = mCheckMessage.checkMessage(data);
            }
            if (checkedData == null)
                return;

            data = checkedData;
            if (mIMessageBoxCallback != null) {
                mIMessageBoxCallback.sendMessage(data);
            }
        }
        if (fromChatInput) {
            mMessageView.addEndMessage(data);
        } else {
            mMessageView.addStartMessage(data);
        }
        // Advances only after the bundle is in the list, which keeps the id that setMessageInfo
        // stamps in step with the count of added messages.
        messageID++;
    }

    /**
     * Variant that bypasses the checker and always calls the callback for non-null data; isEnd
     * picks end or start of the list, and the counter still advances.
     */
    protected void addMessage(boolean isEnd, IMessageBundle data) {
        if (mIMessageBoxCallback != null && data != null) {
            mIMessageBoxCallback.sendMessage(data);
        }
        if (isEnd) {
            mMessageView.addEndMessage(data);
        } else {
            mMessageView.addStartMessage(data);
        }
        messageID++;
    }

    /**
     * Receives each outgoing bundle after checking and before it reaches the list.
     */
    public interface IMessageBoxCallback {
        void sendMessage(IMessageBundle message);
    }

    /**
     * Returning null cancels the send; returning another bundle makes that bundle the one sent and
     * displayed.
     */
    public interface ICheckMessage {
        IMessageBundle checkMessage(IMessageBundle message);
    }

}
