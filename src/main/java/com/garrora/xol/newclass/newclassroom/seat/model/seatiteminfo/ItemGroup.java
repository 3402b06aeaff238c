/*
 * Describes a group a seat belongs to, using a numeric order, in public mutable fields. update
 * copies every field from another instance, so an existing object can be refreshed while
 * references held elsewhere keep pointing at it.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

/**
 * 分组信息
 */
public class ItemGroup {
    public int groupId;
    // 组名
    public String groupName;
    // 组队标
    public String groupIcon;
    // 排序
    public int order;

    @Override
    public String toString() {
        return "ItemGroup{" +
                "groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", order=" + order +
                '}';
    }

    public ItemGroup() {
    }

    public ItemGroup(int groupId, String groupName, String groupIcon, int order) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.order = order;
    }

    /**
     * Copies values into this object instead of replacing it. A null argument throws
     * NullPointerException on the first field read.
     */
    public void update(ItemGroup itemGroup) {
        groupId = itemGroup.groupId;
        groupName = itemGroup.groupName;
        groupIcon = itemGroup.groupIcon;
        order = itemGroup.order;
    }
}
