/*
 * Holds a group's name, medal rank and observer-team flag, filled either through the
 * three-argument constructor or through the setters.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

public class GroupInfo {
    /** 小组名称 */
    private String groupName;
    /** 小组勋章号 */
    private int groupRank;
    /** 观察团标志：1：有观察团,0：没有 */
    private int teamFlag;

    /**
     * Leaves the name null and both numbers at zero, so teamFlag reads as no observer team until
     * it is set.
     */
    public GroupInfo() {
    }

    public GroupInfo(String groupName, int groupRank, int teamFlag) {
        this.groupName = groupName;
        this.groupRank = groupRank;
        this.teamFlag = teamFlag;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupRank() {
        return groupRank;
    }

    public void setGroupRank(int groupRank) {
        this.groupRank = groupRank;
    }

    public int getTeamFlag() {
        return teamFlag;
    }

    public void setTeamFlag(int teamFlag) {
        this.teamFlag = teamFlag;
    }
}
