/*
 * Group-stage ranking card shown in the chat as a tutor message. It holds the list id, medal
 * counts and the group list, and sets its own type and success status in the constructor. Name and
 * avatar come from the global teacher info, falling back to an empty string. getContent turns the
 * group list into text: up to three ranked lines for groups with medals, then the remaining groups
 * joined and followed by a cheer-up line.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import java.util.List;

/**
 * 小组环节排行信息
 */
public class CardSegmentListMessageBundle extends AbstractChatMessage {
    //         ================服务端返回字段
    public String topListId;                     //小组榜单标识id
    public int stepListMaxMedalCount;            //小组环节的最大奖牌数
    public int myStepListMedalCount;
    public List<SegmentBundle> segmentList;
    public boolean isFromHistory;


    public CardSegmentListMessageBundle() {
        this.messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_CARD_SEGMENT_LIST;
        messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
        // isFromHistory starts true; only an explicit assignment makes it false.
        isFromHistory = true;
    }

    @Override
    public String toString() {
        return "CardSegmentListMessageBundle{" +
                "isFromHistory=" + isFromHistory +
                ", topListId='" + topListId + '\'' +
                ", stepListMaxMedalCount=" + stepListMaxMedalCount +
                ", segmentList=" + segmentList +
                ", messageType=" + messageType +
                ", messageStatus=" + messageStatus +
                ", messageFromType=" + messageFromType +
                ", messageId='" + messageId + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }

    @Override
    public String getName() {
        if (AppGlobal.getInstance() != null && AppGlobal.getInstance().getmTeacherInfo() != null) {
            return AppGlobal.getInstance().getmTeacherInfo().tutorName;
        }

        return "";
    }

    @Override
    public String getContent() {
        String buffer = "快来查看小组环节排名~\n";
        String[] rankArr = new String[]{
                "【第一名】 ",
                "【第二名】 ",
                "【第三名】 "
        };
        // A null list yields an empty string, without even the heading line.
        if (null == segmentList) {
            return "";
        }

        // Caps the ranked part at three because rankArr has only three labels.
        int size = Math.min(segmentList.size(), 3);


        int i = 0;
        for (i = 0; i < size; i++) {

            SegmentBundle segmentBundle = segmentList.get(i);
            // The label comes from getIndex, so a group tied with an earlier one shares its label;
            // for counts 5, 5, 3 the labels are first, first, third.
            int index = getIndex(segmentList, segmentBundle);

            // The first group with zero medals stops the ranked part and leaves i at its position;
            // for groups A, B, C with counts 4, 0, 0 the text is the heading, A as first with 4
            // medals, then "B、 C" and the cheer-up line.
            if (segmentBundle.groupMedalCount != 0) {
                String temp = String.format("%s%s %s奖章\n", rankArr[index], segmentBundle.groupName, segmentBundle.groupMedalCount);
                buffer = buffer + temp;
            } else {
                break;
            }
        }
        // 未上榜的小组依次列出
        if (segmentList.size() > i) {
            for (int j = i; j < segmentList.size(); j++) {
                String temp = String.format("%s", segmentList.get(j).groupName);
                buffer = buffer + temp;
                // The separator goes between names only, not after the last one.
                if (j != segmentList.size() - 1) {
                    String s = "、 ";
                    buffer = buffer + s;
                }
            }
            String s = "要加油了！";
            buffer = buffer + s;
        }


        return buffer;
    }

    /**
     * Returns the first position whose medal count is at most the given one; with a list sorted by
     * descending count this is the group's rank, tied groups taking the earliest position. The
     * bundle itself passes the test at its own position, so the result never exceeds that position
     * and stays within rankArr.
     */
    private int getIndex(List<SegmentBundle> list, SegmentBundle bundle) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).groupMedalCount <= bundle.groupMedalCount) {
                index = i;
                return index;
            }
        }


        return index;
    }

    @Override
    public String getHeadUrl() {
        if (AppGlobal.getInstance() != null && AppGlobal.getInstance().getmTeacherInfo() != null) {
            return AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
        }

        return "";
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

    @Override
    public String getAggregationKey() {
        return null;
    }


}
