package com.garrora.xol.newclass.online.model;

import java.io.Serializable;
import java.util.List;

/**
 *    描述 ： 获取当前小组，以及成员
 */
public class StudentAreaGroupInfoModel implements Serializable{
    /**
     * Serializable, so the nested Student and GroupInfo types must stay Serializable too.
     * groupInfo and studentList are null until set.
     */
    public GroupInfo groupInfo;
    public List<Student> studentList;
    /**
     * Carries the same per-student fields as StudentAreaPersonalInfoModel, plus reportStatus.
     */
    public static class Student implements Serializable{
        public int likeNum; //点赞次数
        public int winNum;  //连对次数
        public int points; //能量值
        public int stuId;
        public String stuName;
        public String avatar;
        public String stuStreamId;//流的标示
        public float motivation; //能量计数值
        public String reportStatus;//举报状态 ReportStatusEnum
        public String shieldStatus;//屏蔽状态 ShieldStatusEnum
        public String onlineStatus; //ONLINE  上线 OFFLINE 掉线
    }
    public static class GroupInfo implements Serializable{
        public int roomId;
        public String groupToken;
        public int groupId; //小组ID
        public int objectId; //本组ID的唯一标识
        public int bigGroupId; //大组表 ID
        public String groupName;
        public int medalNum; //小组得到的奖章数目
        public int teamFlag; //严格按照数字传递该变量
        public int rank; //小组排名
    }

}
