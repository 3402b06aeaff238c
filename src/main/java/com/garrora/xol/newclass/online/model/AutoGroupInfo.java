package com.garrora.xol.newclass.online.model;

import java.io.Serializable;

/**
 * The group a student was put in (class state message, seat list): id, name, icon and the
 * group's place in the order.
 */
public class AutoGroupInfo implements Serializable {

    private int groupId;
    private String groupName;
    private String groupIcon;
    private int order;

    public AutoGroupInfo() {
    }

    public AutoGroupInfo(int groupId, String groupName, String groupIcon, int order) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.order = order;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public int getOrder() {
        return order;
    }
}
