/*
 * Holds one seat's group record (numeric id, name, icon, and an order kept as text) in public
 * mutable fields. Callers fill it field by field after the no-argument constructor, or all at once
 * through the four-argument one. toString prints every field for logging.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

/**
 * 分组信息
 */
@Deprecated
public class ItemAutoGroup {

    public int groupId;
    // 组名
    public String groupName;
    // 组队标
    public String groupIcon;
    // 排序
    public String order;

    public ItemAutoGroup() {
    }

    public ItemAutoGroup(int groupId, String groupName, String groupIcon, String order) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.order = order;
    }

    @Override
    public String toString() {
        return "ItemAutoGroup{" +
                "groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", order='" + order + '\'' +
                '}';
    }
}
