/*
 * Holds a student's current honor as a nested StudentHonorBean and an honor list kept as a raw
 * String; a second nested type, HonorListBean, carries per-honor fields. Only HonorListBean
 * implements Serializable.
 */
package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;

public class StudentInfoWithHonorBean {
    public String honorList;
    public StudentHonorBean studentHonor;

    /**
     * All fields are public with no accessors; synTime, createTime and modifyTime are longs, and
     * stuUid, honorId, honorLevel and honorInit are ints.
     */
    public static class StudentHonorBean {

        public String id;
        public String stuId;
        public int stuUid;
        public String avatarUrl;
        public String stuRealName;
        public String stuName;
        public String lowHeadFrameUrl;
        public String highHeadFrameUrl;
        public int honorId;
        public int honorLevel;
        public long synTime;
        public int honorInit;
        public String cityCode;
        public long createTime;
        public long modifyTime;
        public String studentId;
    }

    public static class HonorListBean implements Serializable{

        public String avatarUrl;
        public long createDate;
        public String highHeadFrameUrl;
        public String id;
        public String lowHeadFrameUrl;
        public long modifyDate;
        public String honorName;
        public String stuRealName;
        public String studentId;
        public String studentLoginName;
        public String studentName;
        public int honorId;
        public int honorLevel;
        public int levelNum;
        public int honorNum;
    }
}
