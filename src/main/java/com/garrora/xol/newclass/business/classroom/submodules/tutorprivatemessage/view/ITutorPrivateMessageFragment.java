package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.view;

import com.garrora.xol.base.business.mvp.View.IBaseView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;

import java.util.List;

/**
 * 辅导私聊界面：presenter 通过它回报消息收发、历史记录和语音播放的状态
 */
public interface ITutorPrivateMessageFragment extends IBaseView {

    void onMessageReceive(IMessageBundle messageBundle);

    void onPlayStateUpdate(ChatVoiceMessageBundle chatVoiceMessageBundle);

    void onMessageSending(IMessageBundle messageBundle);

    void onMessageSuccess(IMessageBundle messageBundle);

    void onMessageErr(IMessageBundle messageBundle);

    void onMessageTimeout(IMessageBundle messageBundle);

    void onHistoryMessages(List<IMessageBundle> messageBundles);

    void onHistoryNoMore();

    void onLoadErr(String reason);
}
