/*
 * Adds text content and the sending user to IMessageBundle for ordinary chat messages, as
 * NormalMessageBundle does.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

public interface INormalChatMessage extends IMessageBundle {
    /**
     * 传递文本聊天消息的内容
     *
     * @return 返回消息的内容
     */
    String getContent();

    /**
     * 获取用户对象
     *
     * @return
     */
    IUser getUser();
}
