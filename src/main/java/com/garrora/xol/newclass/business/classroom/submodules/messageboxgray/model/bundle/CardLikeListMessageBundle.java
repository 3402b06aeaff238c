/*
 * Chat message describing the teacher's top-three like ranking, carrying a card id and a list of
 * like entries. It marks itself as a tutor message, takes the avatar from the global teacher info
 * and uses white as its display color. Name, content and win number are null, so the like list is
 * its only payload, and it sets no message type of its own.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;

import java.util.List;

/**
 * 老师点赞前三排行信息
 */
@Deprecated
public class CardLikeListMessageBundle extends AbstractChatMessage {
    // ================服务端返回字段
    public String topListId;                     //卡片标识id

    public List<LikeBundle> likeList;


    @Override
    public String getName() {
        return null;
    }

    /**
     * Reads the avatar from AppGlobal on each call rather than storing it, so it needs AppGlobal
     * to hold teacher info whenever it is called.
     */
    @Override
    public String getHeadUrl() {
        return AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
    }

    @Override
    public String getAggregationKey() {
        return null;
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
        return true;
    }

    @Override
    public String getSerialWinNum() {
        return null;
    }

    @Override
    public String getWinTitle() {
        return "";
    }

    /**
     * Lists the card fields plus the inherited type, status, origin, id and send time, for
     * logging.
     */
    @Override
    public String toString() {
        return "CardLikeListMessageBundle{" +
                "topListId='" + topListId + '\'' +
                ", likeList=" + likeList +
                ", messageType=" + messageType +
                ", messageStatus=" + messageStatus +
                ", messageFromType=" + messageFromType +
                ", messageId='" + messageId + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }

    public String getTopListId() {
        return topListId;
    }

    public void setTopListId(String topListId) {
        this.topListId = topListId;
    }

    public List<LikeBundle> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<LikeBundle> likeList) {
        this.likeList = likeList;
    }
}
