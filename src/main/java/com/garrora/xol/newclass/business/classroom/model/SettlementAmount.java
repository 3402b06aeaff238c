/*
 * Serializable data holder for a settlement result: a list of per-student class entries plus one
 * personal settlement that carries score modules and team info. Every nested type is a public,
 * non-static inner class with public fields and no logic beyond toString in two of them, so each
 * nested instance holds a reference to an enclosing SettlementAmount. Counts such as pointNum are
 * kept as strings in some types and ints in others.
 */
package com.garrora.xol.newclass.business.classroom.model;

import java.io.Serializable;
import java.util.List;

public class SettlementAmount implements Serializable{
    public List<ClassSettlement> classSettlements;
    public PersonalSettlement personalSettlement;
    /**
     * The five score modules share the PersonalSettlementItem shape (points, settlement, show).
     * groupExcitationPoint is an int, while the other point totals here are strings.
     */
    public class PersonalSettlement implements Serializable{
        public String pointNum;//当前总积分
        public int groupExcitationPoint;//团队激励分
        public String medalNum;//所有勋章奖牌数量
        public String settlementPointNum;//当前总结分
        public String settlementGear;//评分档次，A-D档
        public PersonalSettlementItem interactionRate;//互动率模
        public PersonalSettlementItem likeNum;//点赞数模块
        public PersonalSettlementItem rank;//排名模块
        public PersonalSettlementItem rightRate;//正确率模块
        public PersonalSettlementItem winNum;//抢答获胜数模块
        public GroupInfo groupInfo;//组队信息
    }
    /**
     * Team result. toString prints the whole groupStudents list through each GroupStudent's own
     * toString.
     */
    public class GroupInfo implements Serializable{
        public List<GroupStudent> groupStudents;//组队学生
        public int groupTitleLevel;//组队头衔档次
        public String groupTitleName;//组队头衔名称
        public String groupTitleNameIcon;//组队头衔图标
        public int score;//组队结算得分
        public String scoreImg;//组队结算得分图标

        @Override
        public String toString() {
            return "GroupInfo{" +
                    "groupStudents=" + groupStudents +
                    ", groupTitleLevel=" + groupTitleLevel +
                    ", groupTitleName='" + groupTitleName + '\'' +
                    ", groupTitleNameIcon='" + groupTitleNameIcon + '\'' +
                    ", score=" + score +
                    ", scoreImg='" + scoreImg + '\'' +
                    '}';
        }
    }
    /**
     * Each image URL for headdress and decoration is paired with a separate Pad variant field.
     */
    public class GroupStudent implements Serializable{
        public String avatar;
        public String avatarFrame;//头像框
        public int stuId;//学生id
        public String stuName;//学生名字
        public int personalGroupExcitation;//组队结算得分
        public String headdressUrl;//头饰图像地址
        public String headdressUrlPad;//头饰平板图像地址
        public String decorationUrl;//飘窗动效图像地址
        public String decorationUrlPad;//飘窗动效平板图像地址

        @Override
        public String toString() {
            return "GroupStudent{" +
                    "avatar='" + avatar + '\'' +
                    ", avatarFrame='" + avatarFrame + '\'' +
                    ", stuId=" + stuId +
                    ", stuName='" + stuName + '\'' +
                    ", personalGroupExcitation=" + personalGroupExcitation +
                    ", headdressUrl='" + headdressUrl + '\'' +
                    ", headdressUrlPad='" + headdressUrlPad + '\'' +
                    ", decorationUrl='" + decorationUrl + '\'' +
                    ", decorationUrlPad='" + decorationUrlPad + '\'' +
                    '}';
        }
    }
    /**
     * points and settlement are strings here, unlike the int fields of SettlementBean.NumModel.
     */
    public class PersonalSettlementItem implements  Serializable{
        public String points;//得分
        public String settlement;//结算分
        public boolean show;//是否显示
    }
    /**
     * stuId is a String here, while GroupStudent holds it as an int.
     */
    public class ClassSettlement implements Serializable{
        public String stuId;//学生id
        public String pointNum;//学生当前总积分
        public String stuName;//姓名
        public String stuAvatar;
        public String honorTitle; //称号拼音
        public String honorTitleCh; //称号汉字
        public List<String> badgeList;//奖牌列表
    }

}
