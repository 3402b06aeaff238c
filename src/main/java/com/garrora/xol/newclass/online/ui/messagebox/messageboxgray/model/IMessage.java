/*
 * Common contract for message-box entries. The adapter groups neighbours that have an equal
 * non-empty aggregation key and picks the row layout from the first entry's item type.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model;

import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

public interface IMessage {

    MESSAGEBOXTYP getMessageType();

    MESSAGEBOXSTATUS getMessageStatus();

    /**
     * 获取消息发送时间
     */
    long getSendTime();

    int getRelativeTime();

    String getMessageId();

    String getAggregationKey();

    int getItemType();
}
