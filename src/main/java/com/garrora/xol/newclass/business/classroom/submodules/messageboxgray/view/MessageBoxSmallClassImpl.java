/*
 * Builds and drives the small-class chat panel. onCreateView inflates the layout and wires the
 * ChatContainerGrayView to the keyboard manager, the event bus and the presenter, then starts the
 * presenter. Presenter results (history, new messages, load errors, input mode, connection
 * changes) arrive through the overridden callbacks and are applied to chatBox. User actions on
 * chatBox, namely pull-to-refresh, send and resend, go back to the presenter. Connection state is
 * kept in isNetWorkOk so that the failure toast is shown once per drop and cleared once per
 * recovery.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.MessageBoxKeyboardManager;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.presenter.MessageBoxGrayPresenter;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.messagebox.MessageBoxView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageChat;

import java.util.List;

/**
 * 小班聊天
 */
public class MessageBoxSmallClassImpl extends AbstractMessageBox {
    /**
     * Inflated in onCreateView; chatBox is found inside it, so both stay null until then and every
     * callback that touches chatBox needs onCreateView to have run.
     */
    View mRootView;
    private ChatContainerGrayView chatBox;
    /**
     * Starts true, so a first onConnectionSucc shows nothing and only a change of state touches
     * the toast; it is read and written only inside main-looper posts.
     */
    private boolean isNetWorkOk = true;
    /**
     * Created on first use by getMainThreadHandler and bound to the main looper.
     */
    private Handler mainThreadHandler;
    
    @Override
    public void onCreate() {
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.online_xolsc_business_fragment_message_box_gray, null);
        // Order matters: the view tree must exist before initMessageBox looks up chatBox, and
        // listeners are in place before start() so the presenter's callbacks find chatBox ready.
        initMessageBox();
        getPresenter().start();
        return mRootView;
    }
    
    /**
     * Returns false only for red bag, online phone, rest class and attendance praise; any other
     * type, including null, returns true and so drives answer mode. Example: a RESTCLASS event
     * gives false and leaves answer mode unchanged.
     */
    private boolean isFilterInteract(String actType) {
        boolean isFilter = true;
        if (InteractEventType.RED_BAG.getType().equals(actType) || InteractEventType.ONLINE_PHONE.getType().equals(actType)
                || InteractEventType.RESTCLASS.getType().equals(actType) || InteractEventType.ATTENDANCEPRAISE.getType().equals(actType)) {
            isFilter = false;
        }
        return isFilter;
    }
    
    private void initMessageBox() {
        chatBox = (ChatContainerGrayView) mRootView.findViewById(R.id.message_chat_gray_box);
        // Registered here and unregistered in onDestroy, which lets the shared keyboard manager
        // hide this view's keyboard.
        MessageBoxKeyboardManager.getInstance().registerView(chatBox);
        
        //1、统一注册答题互动状态
        LiveDataBus.get().with("interact_state_boolean", InteractStatus.class)
                .observe(context, interactStatus -> {
                    if (interactStatus == null) {
                        return;
                    }
                    // Answer mode follows isStart only for the types that isFilterInteract lets
                    // through.
                    if (isFilterInteract(interactStatus.actType)) {
                        enterAnswerMode(interactStatus.isStart);
                    }
                    // Any starting interaction hides the keyboard, whatever its type.
                    if (interactStatus.isStart) {
                        MessageBoxKeyboardManager.getInstance().hideKeyBoard();
                    }
                    
                    // Online phone drives the toggle directly; other types change only the
                    // toggle's visibility, and only when InteractUtility.isFilterInteract returns
                    // false. Example: ONLINE_PHONE with isStart true skips answer mode but still
                    // calls processToggle(true).
                    if (InteractEventType.ONLINE_PHONE.getType().equals(interactStatus.actType)) {
                        chatBox.processToggle(interactStatus.isStart);
                    } else if (!InteractUtility.isFilterInteract(interactStatus)) {
                        setToggleVisibility(interactStatus.isStart);
                    }
                });
        //1、只注册导航隐藏 软键盘
        try {
            // Hides the keyboard on every navigation refresh; an exception thrown while
            // registering is swallowed so setup of the chat continues.
            LiveDataBus.get().with("navigation_refresh_void")
                    .observe(context, item -> {
                        MessageBoxKeyboardManager.getInstance().hideKeyBoard();
                    });
        } catch (Exception ee) {
        
        }
        
        // Pull-to-refresh asks the presenter for older history; nothing happens if the presenter
        // is null.
        chatBox.setOnRefreshListener(refreshLayout -> {
            MessageBoxGrayPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.getHistoryMessage();
            }
        });
        
        chatBox.setOnMessageSendListener(new ChatContainerGrayView.OnMessageSendListener() {
            @Override
            public boolean onMessageSend(String content) {
                // Hands the presenter's boolean result back to chatBox as the outcome of the send.
                return getPresenter().sendMessage(content);
            }
            
            @Override
            public void onMessageResend(IMessage message) {
                // A resend passes the existing IMessage object rather than its text.
                getPresenter().sendMessage(message);
            }
        });
    }
    
    
    @Override
    public void initMessageBoxData() {
        // The list is cleared before reset, config and history, so the history that is fetched
        // again is not appended to messages left over from before.
        chatBox.clearList();
        MessageBoxGrayPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.reset();
            presenter.getChatConfig();
            presenter.getHistoryMessage();
        }
    }
    
    @Override
    public void enterAnswerMode(boolean isAnswer) {
        MessageBoxGrayPresenter presenter = getPresenter();
        if (presenter != null) {
            // The presenter and chatBox both get the same flag, and processToggle follows it too.
            presenter.setAnswerMode(isAnswer);
        }
        chatBox.setAnswer(isAnswer);
        chatBox.processToggle(isAnswer);
    }
    
    private void setToggleVisibility(Boolean isVisible) {
        chatBox.setToggleVisibility(isVisible);
    }
    
    @Override
    public void refreshMessage(final IMessage msg) {
        // Posted to the main looper so the view update runs on the UI thread, whichever thread
        // calls this.
        getMainThreadHandler().post(() -> {
            chatBox.refreshMessage(msg);
        });
    }
    
    
    @Override
    public void insertNewMessage(IMessage message) {
        try {
            // Logging failures are swallowed so they never stop the message from being added.
            AliyunLogManager.logger().addMainModule("MessageBoxPadImpl")
                    .addSubModule("insertNewMessage")
                    .addObjContent("msg", message)
                    .log();
        } catch (Exception ee) {
        
        }
        // A message that is not an IMessageChat is always shown as coming from someone else.
        boolean isMy = false;
        if (message instanceof IMessageChat) {
            isMy = ((IMessageChat) message).isMyself();
        }
        chatBox.addMessage(message, isMy);
    }
    
    @Override
    public void onHistoryMessages(final List<IMessage> messageList, boolean hasMore) {
        // History goes to the head of the list; hasMore is passed through to the view.
        chatBox.addMessagesInHead(messageList, hasMore);
        try {
            AliyunLogManager.logger().addMainModule("MessageBoxPadImpl")
                    .addSubModule("onHistoryMessages")
                    .addObjContent("messageList", messageList)
                    .log();
        } catch (Exception ee) {
        
        }
    }
    
    @Override
    public void onLoadErr(String error) {
        try {
            AliyunLogManager.logger().addMainModule("MessageBoxPadImpl")
                    .addSubModule("onLoadErr")
                    .addObjContent("error", error)
                    .log();
        } catch (Exception ee) {
        
        }
        // On a load error chatBox gets a null list with hasMore true, so further history is still
        // treated as loadable.
        chatBox.addMessagesInHead(null, true);
    }
    
    @Override
    public void onChangeInputMode(boolean inputEnable, String hint, String toast) {
        // The view is updated before logging, so a logging failure cannot block the change of
        // input mode.
        chatBox.setInputEnable(inputEnable, hint, toast);
        try {
            AliyunLogManager.logger().addMainModule("MessageBoxPadImpl")
                    .addSubModule("onChangeInputMode")
                    .addObjContent("classInputState", inputEnable)
                    .addObjContent("hint", hint)
                    .addObjContent("toast", toast)
                    .log();
        } catch (Exception ee) {
        
        }
    }
    
    @Override
    public void clearInputMessage(MessageBoxView.ICheckMessage checkMessageInf) {
    
    }
    
    @Override
    public void hideKeyboard() {
        // Passes null to requestHideKeyboard.
        chatBox.requestHideKeyboard(null);
    }
    
    @Override
    public void showToast(String text) {
        // Every toast from the presenter uses the view's DEFAULT_TIME duration.
        chatBox.showToast(text, ChatContainerGrayView.DEFAULT_TIME);
    }
    
    @Override
    public void onConnectionSucc() {
        getMainThreadHandler().post(() -> {
            // Acts only when moving from failed to connected: it clears the toast with empty text
            // and duration 0. Example: fail, fail, succ gives one "连接失败" toast and then one clear.
            if (!isNetWorkOk) {
                try {
                    AliyunLogManager.logger().addMainModule("MessageBoxPadImpl")
                            .addSubModule("onConnectionSucc")
                            .addObjContent("isNetWorkOk", true)
                            .log();
                } catch (Exception ee) {
                
                }
                isNetWorkOk = true;
                chatBox.showToast("", 0);
            }
        });
    }
    
    @Override
    public void onConnectionFail() {
        getMainThreadHandler().post(() -> {
            // Repeated failures while already down do nothing; the first one shows "连接失败" with
            // duration -1.
            if (isNetWorkOk) {
                try {
                    AliyunLogManager.logger().addMainModule("MessageBoxPadImpl")
                            .addSubModule("onConnectionFail")
                            .addObjContent("isNetWorkOk", false)
                            .log();
                } catch (Exception ee) {
                
                }
                isNetWorkOk = false;
                chatBox.showToast("连接失败", -1);
            }
        });
    }
    
    @Override
    public MessageBoxGrayPresenter getPresenter() {
        return super.getPresenter();
    }
    
    @Override
    public void onResume() {
    }
    
    @Override
    public void onDestroy() {
        // Balances registerView in initMessageBox.
        MessageBoxKeyboardManager.getInstance().unRegisterView(chatBox);
    }
    
    /**
     * Created on first call and reused afterwards, so all posts go through one main-looper
     * handler.
     */
    public Handler getMainThreadHandler() {
        if (mainThreadHandler == null) {
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return mainThreadHandler;
    }
}
