/*
 * Carries one barrage entry's display data together with flags, for use with BarrageLayout.
 */
package com.garrora.xol.newclass.interact.voicebarrage.subview.barrage;

import java.io.Serializable;

public class BarrageItemBundle implements Serializable {
    public String stuId;// 学生id
    public String avatar;// 头像
    public String name;// 名字
    public boolean isGroupMember;// 是否是组员
    public boolean hasUpvoteMe;// 是否给我点赞
    public String content;// 文字内容
    public boolean isShowed;// 是否已经在弹幕中展示
    /**
     * BarrageLayout sets this to true when the item's view is created and clears it on the first
     * accepted click. True therefore means a like can still be given.
     */
    public boolean isClicked;// 是否已经点击给过赞
    @Override
    public String toString() {
        // Prints every field, with string values in single quotes.
        return "BarrageItemBundle{" +
                "stuId='" + stuId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", name='" + name + '\'' +
                ", isGroupMember=" + isGroupMember +
                ", hasUpvoteMe=" + hasUpvoteMe +
                ", content='" + content + '\'' +
                ", isShowed=" + isShowed +
                ", isClicked=" + isClicked +
                '}';
    }
}
