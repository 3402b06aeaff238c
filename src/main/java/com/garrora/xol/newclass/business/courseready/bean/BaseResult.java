/*
 * Common display data for one course-ready check row; getItemType returns the number of the row's
 * ItemType so a multi-item list adapter can choose the row layout.
 */
package com.garrora.xol.newclass.business.courseready.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseResult implements MultiItemEntity {
    public String title;

    public String desc;

    private int itemType;

    public int statusIconResId;

    public int readyIconResId;

    public String btnText;

    public String name;

    public BaseResult(ItemType type) {
        itemType = type.value;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * These numbers are what getItemType returns, so each one must stay distinct.
     */
    public enum ItemType {
        PERMISSION(0), AVAATOR(1),COURSEWARE(2),NETWORK(3),HARDWARE(4);
        public int value;
        ItemType(int type) {
            this.value = type;
        }
    }

}
