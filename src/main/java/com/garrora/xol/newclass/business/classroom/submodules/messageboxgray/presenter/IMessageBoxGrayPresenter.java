/*
 * Contract for the gray message box presenter: session control, answer mode, sending text or
 * prepared messages, and loading chat config and history.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;

public interface IMessageBoxGrayPresenter extends IBasePresenter{

    void reset();

    void start();

    void setAnswerMode(boolean isAnswerMode);

    boolean sendMessage(String text);

    void sendMessage(IMessage msg);

    void getChatConfig();

    void getHistoryMessage();

}
