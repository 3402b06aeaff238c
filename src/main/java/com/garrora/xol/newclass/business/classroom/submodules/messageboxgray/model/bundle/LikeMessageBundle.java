/*
 * Represents a teacher's like as a chat item whose type is fixed to the like type and whose status
 * is already successful. Almost every answer is constant: it always counts as from the tutor,
 * never as the lecturer or the current user, and it shows a fixed text, white colour and no win
 * title. Only the head URL and the serial win number come from the user field, and the name comes
 * from the global tutor name.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.online.incentive.R;

/**
 * 点赞功能
 */
public class LikeMessageBundle extends AbstractChatMessage {

    public UserBundle user;
    /**
     * 最小组标识
     */
    public String teamFlag;
    public String name;//助教名字
    public String content;

    public LikeMessageBundle() {
        super();
        messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_LIKE_MES_TYPE;
        messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
    }

    @Override
    public String getAggregationKey() {
        return null;
    }

    @Override
    public String getName() {
        // Missing global or teacher info yields an empty name, and the name field set on this
        // bundle is not read here.
        if (AppGlobal.getInstance() == null || AppGlobal.getInstance().getmTeacherInfo() == null) {
            return "";
        }
        return AppGlobal.getInstance().getmTeacherInfo().tutorName;
    }

    @Override
    public boolean isTutor() {
        return true;
    }

    @Override
    public boolean isLecture() {
        return false;
    }

    @Override
    public String getContent() {
        // The text is fixed, so the content field only shows up in toString.
        return "真棒！老师为你点个赞!";
    }

    @Override
    public String getHeadUrl() {
        if (user != null) {
            return user.getHeadIcon();
        }
        return "";
    }

    @Override
    public boolean isMyself() {
        return false;//默认是老师的赞
    }

    @Override
    public String getWinTitle() {
        return "";
    }

    @Override
    public int getShowColor() {
        // This R is the incentive package's resource class, not the one ChatMessageBundle imports.
        return R.color.online_white;
    }

    @Override
    public String getSerialWinNum() {
        if (user != null) {
            return user.serialWinNum;
        }
        return "";
    }


    @Override
    public String toString() {
        return "LikeMessageBundle{" +
                "user=" + user +
                ", teamFlag='" + teamFlag + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", messageType=" + messageType +
                ", messageStatus=" + messageStatus +
                ", messageFromType=" + messageFromType +
                ", messageId='" + messageId + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }
}
