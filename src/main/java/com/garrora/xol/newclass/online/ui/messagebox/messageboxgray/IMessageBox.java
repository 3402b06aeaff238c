/*
 * Contract for a chat message list: append, prepend, refresh or clear messages, with optional
 * scroll to the end, and a pull-to-refresh listener.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;

import java.util.List;

public interface IMessageBox {

    void addMessage(IMessage message, boolean scrollToEnd);

    //刷新单条消息
    void refreshMessage(IMessage message);

    void clearList();

    void addMessagesInHead(final List<IMessage> infoList, boolean scrollToEnd);

    void setOnRefreshListener(OnRefreshListener listener);

}
