/*
 * Base class for chat message items. It stores send time, relative time, delivery status, sender
 * kind, message type and id in public fields with plain getters and setters. By default every
 * subclass gets the same view type and an avatar chosen by whether the message is from a tutor.
 * Emoji id and name are null unless a subclass overrides them.
 */
package com.garrora.xol.newclass.online.ui.messagebox.viewbundle;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageChat;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.ChatMessageHolder;

/**
 * 消息抽象类
 */
public abstract class AbstractChatMessage implements IMessageChat {
    // 消息发送时间
    public long sendTime;

    // 消息相对发送时间
    public int relativeTime;

    public MESSAGEBOXSTATUS messageStatus;

    public MESSAGEFROMTYPE messageFromType;

    public MESSAGEBOXTYP messageType;

    public String messageId;


    @Override
    public int getItemType() {
        return ChatMessageHolder.CHAT_VIEW_TYPE;
    }


    @Override
    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public int getRelativeTime() {
        return relativeTime;
    }

    public void setRelativeTime(int relativeTime) {
        this.relativeTime = relativeTime;
    }


    public void setMessageStatus(MESSAGEBOXSTATUS messageStatus) {
        this.messageStatus = messageStatus;
    }


    @Override
    public int getHeadDefaultImg() {
        if (isTutor()) {
            // The teacher's gender is read from the global teacher info on each call. Switching on
            // a String throws NullPointerException if tutorGender is null. All three cases and the
            // default currently return the same tutor drawable.
            switch (AppGlobal.getInstance().getmTeacherInfo().tutorGender) {
                case "MALE":
                    return R.drawable.online_image_head_icon_default_tutor_rect;
                case "FEMALE":
                    return R.drawable.online_image_head_icon_default_tutor_rect;
                case "UNKNOWN":
                default:
                    return R.drawable.online_image_head_icon_default_tutor_rect;
            }
        } else {
            // Messages not from a tutor get the generic rectangle avatar.
            return R.drawable.online_image_head_icon_default_rect;
        }
    }


    @Override
    public MESSAGEBOXTYP getMessageType() {
        return messageType;
    }

    public void setMessageType(MESSAGEBOXTYP messageType) {
        this.messageType = messageType;
    }

    @Override
    public MESSAGEBOXSTATUS getMessageStatus() {
        return messageStatus;
    }

    public MESSAGEFROMTYPE getMessageFromType() {
        return messageFromType;
    }

    public void setMessageFromType(MESSAGEFROMTYPE messageFromType) {
        this.messageFromType = messageFromType;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getEmojiId() {
        // Null here means the message carries no emoji. Subclasses that show one override both
        // getEmojiId and getEmojiName.
        return null;
    }

    @Override
    public String getEmojiName() {
        return null;
    }
}
