/*
 * Data holder for one parsed group-ranking push: the list id, the groups in display order, and the
 * current student's medal count alongside the highest medal count in the group.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model;

import java.util.List;

/**
 * 分组榜单业务更新推送类信息
 */
public class CardSegmentListMessageBundle {
    /**
     * Stays true unless getSegmentBundleV2 built this object from a live message, where it is set
     * to false.
     */
    public boolean isFromHistory = true;
    public String topListId;
    public List<SegmentBundle> segmentList;
    //当前玩家个人在分组中获得的奖章数
    public int myStepListMedalCount;
    //分组内个人最大奖章数
    public int stepListMaxMedalCount;

    @Override
    public String toString() {
        return "CardSegmentListMessageBundle{" +
                "isFromHistory=" + isFromHistory +
                ", topListId='" + topListId + '\'' +
                ", stepListMaxMedalCount=" + stepListMaxMedalCount +
                ", segmentList=" + segmentList +
                '}';
    }
}
