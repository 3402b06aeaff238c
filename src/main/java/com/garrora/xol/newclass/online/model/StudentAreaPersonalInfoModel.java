package com.garrora.xol.newclass.online.model;

import java.io.Serializable;

/**
 *    描述 ： 获取当前学生的个人信息
 */
public class StudentAreaPersonalInfoModel implements Serializable{
    /**
     * Same per-student fields as StudentAreaGroupInfoModel.Student, without reportStatus but with
     * roomId, objectId and token.
     */
    public int roomId;
    public int objectId;
    public int likeNum; //点赞次数
    public int winNum;  //连对次数
    public int points; //能量值
    public int stuId;
    public String stuName;
    public String avatar;
    public String stuStreamId;//流的标示
    public float motivation; //能量计数值
    public String shieldStatus;//屏蔽状态 ShieldStatusEnum
    public String onlineStatus; //ONLINE  上线 OFFLINE 掉线
    public String token;

}
