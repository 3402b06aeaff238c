/*
 * Callbacks from the message box presenter to its fragment. They cover history loading and errors,
 * new and refreshed messages, connection status, clearing input, answer and interaction modes,
 * tips and closing the keyboard.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view;

import com.garrora.xol.base.business.mvp.View.IBaseFragment;
import com.garrora.xol.newclass.online.ui.messagebox.MessageBoxView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;

import java.util.List;

/**
 * MessageBox接口
 */
public interface IMessageBoxGray extends IBaseFragment {
    /**
     * 加载聊天记录出错误，显示错误提示
     */
    void onLoadErr(String msg);

    /**
     * 加载聊天记录
     */
    void onHistoryMessages(List<IMessage> AllMessageBeen, boolean isBottom);

    /**
     * 显示历史消息
     */
    void initMessageBoxData();

    /**
     * 插入新消息
     */
    void insertNewMessage(IMessage message);

    /**
     * 刷新消息
     */
    void refreshMessage(IMessage message);

    /**
     * Pomelo连接成功
     */
    void onConnectionSucc();

    /**
     * Pomelo连接异常
     */
    void onConnectionFail();

    /**
     * 清除文案输入框文案
     */
    void clearInputMessage(MessageBoxView.ICheckMessage icheck);

    /**
     * 回答模式切换
     */
    void enterAnswerMode(boolean isAnswerMode);


    /**
     * Receives the interaction flag along with two text values for the new input mode.
     */
    void onChangeInputMode(boolean interaction, String stageStringByMode, String stateString);

    /**
     * 显示tips
     */
    void showToast(String msg);

    void hideKeyboard();

}
