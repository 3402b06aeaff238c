/*
 * Lets callers show or hide the voice input panel, receive its recording events and release it.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox;

public interface IChatMessageVoiceInputView {

    void showVoiceInputView();

    void hideVoiceInputView();

    void setVoiceListener(ChatMessageVoiceInputView.ChatVoiceListener listener);

    void destroy();
}
