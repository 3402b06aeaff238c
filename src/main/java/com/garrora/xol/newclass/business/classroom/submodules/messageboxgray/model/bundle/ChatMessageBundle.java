/*
 * Represents one chat line for the message box: the sender as a UserBundle plus the text, with an
 * optional emoji id and name. Each display query from AbstractChatMessage reads the sender and
 * answers empty or false when none is set. The role checks compare the sender's id with the global
 * teacher info or with the logged-in student's id. A new bundle starts as a normal message in the
 * start-send status, while createEmptyTutorChat builds one already marked successful and sent from
 * the tutor.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

public class ChatMessageBundle extends AbstractChatMessage {
    public UserBundle mUser;
    public String mContent;
    /**
     * Colour resources for team flags 1 to 6, stored at indexes 0 to 5; getShowColor keeps its
     * index within these six entries.
     */
    private int[] teamColor = new int[]{R.color.online_message_team_flag_1_color, R.color
            .online_message_team_flag_2_color, R.color.online_message_team_flag_3_color, R
            .color.online_message_team_flag_4_color, R.color.online_message_team_flag_5_color, R
            .color.online_message_team_flag_6_color};

    public String emojiId;
    public String emojiName;

    public ChatMessageBundle() {
        messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL;
        messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND;//发送进入消息列表，变为发送中状态
    }

    @Override
    public String getEmojiId() {
        return emojiId;
    }

    @Override
    public String getEmojiName() {
        return emojiName;
    }

    @Override
    public String getSerialWinNum() {
        // With no user, this getter and the other sender getters return an empty string rather
        // than null.
        if (mUser != null) {
            return mUser.serialWinNum;
        }
        return "";
    }

    public String tag = "";

    @Override
    public String toString() {
        return "ChatMessageBundle{" +
                "mUser=" + mUser +
                ", mContent='" + mContent + '\'' +
                ", messageType=" + messageType +
                ", messageStatus=" + messageStatus +
                ", messageFromType=" + messageFromType +
                ", messageId='" + messageId + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }

    @Override
    public String getAggregationKey() {
        return null;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    @Override
    public String getName() {
        if (mUser != null) {
            return mUser.nickName;
        }
        return "";
    }

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public boolean isTutor() {
        if (mUser != null) {
            return TextUtils.equals(mUser.getUserId(), AppGlobal.getInstance().getmTeacherInfo()
                    .tutorId);
        }
        return false;
    }

    @Override
    public boolean isLecture() {
        if (mUser != null) {
            return TextUtils.equals(mUser.getUserId(), AppGlobal.getInstance().getmTeacherInfo()
                    .lecturerId);
        }
        return false;
    }

    @Override
    public String getHeadUrl() {
        if (mUser != null) {
            return mUser.getHeadIcon();
        }
        return "";
    }

    @Override
    public boolean isMyself() {
        if (mUser != null) {
            // Concatenating with an empty string turns stuId into text, so the check is a string
            // equality against the user id.
            return TextUtils.equals(mUser.getUserId(), AppGlobal.getInstance().getUserInfo().stuId
                    + "");
        }
        return false;
    }

    @Override
    public String getWinTitle() {
        if (mUser != null) {
            return mUser.tiredOutNum;
        }
        return "";
    }

    @Override
    public int getShowColor() {
        // Tutor messages and messages without a sender are white, and this is decided before the
        // team flag is parsed.
        if (isTutor() || mUser == null) {
            return R.color.online_white;
        }
        try {
            // Flags are one-based: "3" gives index 2 and the third team colour, and "0" or "7"
            // fall outside 0 to 5 and give white. A null or non-numeric flag throws
            // NumberFormatException and also ends as white.
            int num = Integer.parseInt(mUser.teamFlag) - 1;
            if (num >= 0 && num < 6) {
                return teamColor[num];
            }
            return R.color.online_white;

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return R.color.online_white;
    }


    public UserBundle getUser() {
        return mUser;
    }

    public void setUser(UserBundle user) {
        this.mUser = user;
    }

    public static ChatMessageBundle createEmptyTutorChat() {
        // Without global or teacher info the result is a plain new bundle with the normal type,
        // the start-send status and no user.
        if (AppGlobal.getInstance() == null || AppGlobal.getInstance().getmTeacherInfo() == null) {
            return new ChatMessageBundle();
        }
        TeacherInfo teacherInfo = AppGlobal.getInstance().getmTeacherInfo();
        ChatMessageBundle pCM = new ChatMessageBundle();
        pCM.setMessageFromType(MESSAGEFROMTYPE.TUTOR);
        pCM.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);
        // The id is the current time in milliseconds as text, so two calls within the same
        // millisecond produce the same id.
        pCM.setMessageId(System.currentTimeMillis() + "");
        UserBundle user = new UserBundle();
        // The sender is built from the tutor's id, name and avatar, so getName returns the tutor's
        // name.
        user.userId = teacherInfo.tutorId;
        user.nickName = teacherInfo.tutorName;
        user.headIcon = teacherInfo.tutorAvatar;
        pCM.setUser(user);
        return pCM;
    }
}
