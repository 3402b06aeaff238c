/*
 * Declares the presenter contract for the tutor private chat: sending text and voice bundles,
 * handling each send's boolean result, requesting history with a message bundle, playing a voice
 * clip, and the start and destroy lifecycle calls.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;

public interface ITutorPrivateMessagePresenter extends IBasePresenter {
    void sendTextMessage(IMessageBundle normalMessageBundle);

    void sendVoiceMessage(ChatVoiceMessageBundle chatVoiceMessageBundle);

    void dealSendMessageResult(IMessageBundle messageBundle, boolean result);

    void getHistoryMessage(IMessageBundle messageBundle);

    void playVoice(ChatVoiceMessageBundle chatVoiceMessageBundle);

    void destroy();

    void start();
}
