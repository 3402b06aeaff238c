/*
 * Describes one group by its id, name, flag, medal count, rank, score and member list, all public
 * fields that default to zero or null. The members are StudentInfoDtoBundle entries. isRecovery
 * starts false and is left out of toString.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import java.util.List;

public class SegmentBundle {

    //组ID
    public int groupId;
    //组名字
    public String groupName;
    //组标识
    public int groupFlag;
    //  当前组奖牌个数
    public int groupMedalCount;
    //  当前组排名
    public int groupRank;
    //组分数
    public int score;

    public List<StudentInfoDtoBundle> groupMembers;

    public boolean isRecovery = false;

    @Override
    public String toString() {
        return "SegmentBundle{" +
                "groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", groupFlag=" + groupFlag +
                ", groupMedalCount=" + groupMedalCount +
                ", groupRank=" + groupRank +
                ", score=" + score +
                ", groupMembers=" + groupMembers +
                '}';
    }
}
