/*
 * Data holder for one parsed overall-ranking push: the list id and the groups in display order,
 * each described by a TotalListInfo row.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model;

import java.util.List;

/**
 * 总分榜单业务更新推送类信息
 *
 */
public class CardTotalListMessageBundle {
    /**
     * Set to false only by getCardTotalListV2 when it builds the object from a live message.
     */
    public boolean isFromHistory = true;
    public List<TotalListInfo> totalListInfoList;
    public String topListId;

    @Override
    public String toString() {
        return "CardTotalListMessageBundle{" +
                "totalListInfoList=" + totalListInfoList +
                ", topListId='" + topListId + '\'' +
                '}';
    }

    /**
     * One group's row; ids and teamFlag are kept as whole-number strings, e.g. groupId 12.0 in the
     * message becomes "12", so groupId can be compared directly with the stored group id.
     */
    public static class TotalListInfo {
        public String bigGroupId;
        public String groupId;
        public String groupName;
        public String teamFlag;
        public String token;
        /**
         * Kept as a double, and getCardTotalListV2 matches ties on it with exact equality.
         */
        public double score;
        public int groupMedalCount;
        public int groupRank;
        public String rankChange;

        @Override
        public String toString() {
            return "TotalListInfo{" +
                    "bigGroupId='" + bigGroupId + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", teamFlag='" + teamFlag + '\'' +
                    ", token='" + token + '\'' +
                    ", score=" + score +
                    ", groupMedalCount=" + groupMedalCount +
                    ", groupRank=" + groupRank +
                    ", rankChange='" + rankChange + '\'' +
                    '}';
        }
    }
}
