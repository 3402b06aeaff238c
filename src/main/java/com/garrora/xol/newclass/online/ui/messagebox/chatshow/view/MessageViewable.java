/*
 * Describes what a message list view must offer its controller. The controller inserts bundles at
 * the start, at a given position or at the end, and removes one bundle or all of them. It also
 * reports load success or errors, sets up refresh, installs the holder config and listeners,
 * reports connection success or failure, updates a sent message in place and scrolls to the
 * bottom.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view;

import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.MessageAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemconfig.AbstractMessageHolderConfig;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageShowView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;

public interface MessageViewable {

    void addStartMessage(IMessageBundle detail);

    void addMessage(int startCount, IMessageBundle detail);

    void addEndMessage(IMessageBundle detail);

    public void loadMessageSuccess(boolean isLoadingAll);

    public void loadMessageError(String errorMsg);

    public int removeMessage(IMessageBundle detail);

    public void removeAllMessage();

    void initRefresh();


    void setHolderConfig(AbstractMessageHolderConfig holderConfig);

    void setMessageListener(MessageAdapter.MessageListener t);

    void setMessageRefreshListener(ChatMessageShowView.MessageRefreshListener t);

    void onConnectionSucc();

    void onConnectionFail();

    void updateSendMessage(IMessageBundle detail);

    void scrollBottom();

}
