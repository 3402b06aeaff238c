/*
 * Award card chat message carrying a list id and two lists of win entries. Name and avatar are
 * read from the global teacher info on each call, while content and win number are null and the
 * win title is empty. It reports itself as neither tutor, lecture nor the current user.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import java.util.List;

/**
 * 获奖情况卡片信息
 */
@Deprecated
public class CardWinListMessageBundle extends AbstractChatMessage {
    //         ================服务端返回字段


    public String topListId;                     //卡片标识
    public List<SeriesWinBundle> seriesWinList;
    public List<SerialWinBean> serialWinBeanList;


    /**
     * Sets type and status explicitly, so each instance is a win-list card marked successful from
     * creation.
     */
    public CardWinListMessageBundle() {
        this.messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_CARD_WIN_LIST;
        messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
    }

    /**
     * Includes both win lists and the inherited fields, for logging.
     */
    @Override
    public String toString() {
        return "CardWinListMessageBundle{" +
                "topListId='" + topListId + '\'' +
                ", seriesWinList=" + seriesWinList +
                ", serialWinBeanList=" + serialWinBeanList +
                ", messageType=" + messageType +
                ", messageStatus=" + messageStatus +
                ", messageFromType=" + messageFromType +
                ", messageId='" + messageId + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }

    /**
     * Needs AppGlobal to hold teacher info when called, since unlike the segment list card it has
     * no empty-string fallback.
     */
    @Override
    public String getName() {
        return AppGlobal.getInstance().getmTeacherInfo().tutorName;
    }

    @Override
    public String getAggregationKey() {
        return null;
    }

    /**
     * Same requirement as getName: teacher info must be present in AppGlobal.
     */
    @Override
    public String getHeadUrl() {
        return AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
    }

    @Override
    public int getShowColor() {
        return R.color.online_white;
    }

    @Override
    public boolean isLecture() {
        return false;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public boolean isMyself() {
        return false;
    }

    @Override
    public boolean isTutor() {
        return false;
    }

    @Override
    public String getSerialWinNum() {
        return null;
    }

    @Override
    public String getWinTitle() {
        return "";
    }
}
