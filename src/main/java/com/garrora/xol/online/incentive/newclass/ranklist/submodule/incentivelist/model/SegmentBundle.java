/*
 * One group row of the group ranking, filled by getSegmentBundleV2 from a stepList entry; each
 * numeric field is narrowed from the message's Double with intValue.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model;

import java.util.List;

/**
 * 分组动态榜单的业务item
 */
public class SegmentBundle {
    public int groupId;
    public String groupName;
    public int groupFlag;
    public int groupMedalCount;
    public int groupRank;
    /**
     * addBundle orders the current user's group by this value, and isNoAnswerItem treats a head
     * value of 0 or below as no answers.
     */
    public int score;
    /**
     * Never empty once in a list built by addBundle, since addBundle skips groups without members.
     */
    public List<StudentInfoDtoBundle> groupMembers;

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
