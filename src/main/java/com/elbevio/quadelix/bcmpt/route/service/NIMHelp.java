/*
 * ARouter provider contract for message state: read the unread count shown as the red dot, mark
 * every message read, or delete messages by session ids.
 */
package com.elbevio.quadelix.bcmpt.route.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface NIMHelp extends IProvider {
    /**
     * 获取未读消息个数
     * @return 当前红点，未读消息个数
     */
    int getUnreadCount();

    /**
     * 将所有消息状态标记为已读
     */
    void setAllMessageRead();

    /**
     * 批量删除消息
     * @param sessionId
     */
    void deleteMessage(List<String> sessionId);
}
