/*
 * Serializable user record holding avatar, nickname, ID, avatar frame, group name and id, team
 * flag, role and win streak. Gson fills serialWinNum from the JSON key winNum. When the object is
 * built through the implicit no-argument constructor, teamFlag and serialWinNum read "-1" rather
 * than null if nothing overwrites them.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息
 **/

public class UserBundle implements Serializable {
    //头像
    public String headIcon;
    //昵称
    public String nickName;
    //ID
    public String userId;
    //头像框
    public String headFrame;
    //组名
    public String groupName;
    //组id
    public String groupId;
    //队伍标识
    public String teamFlag = "-1";
    //角色
    public String role;
    //连赢轮数
    @SerializedName("winNum")
    public String serialWinNum = "-1";

    /**
     * Lists all nine fields, and LikeMessageBundle's toString embeds this output.
     */
    @Override
    public String toString() {
        return "UserBundle{" +
                "headIcon='" + headIcon + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userId='" + userId + '\'' +
                ", headFrame='" + headFrame + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", teamFlag='" + teamFlag + '\'' +
                ", role='" + role + '\'' +
                ", serialWinNum='" + serialWinNum + '\'' +
                '}';
    }
}
