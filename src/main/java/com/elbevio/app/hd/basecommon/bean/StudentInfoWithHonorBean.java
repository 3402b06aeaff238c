/*
 * Pairs one student's current honor record with an honor list that is held as a raw String rather
 * than as HonorListBean objects, so any conversion into entries happens outside this class.
 * HonorListBean is Serializable, but StudentHonorBean and the outer class are not.
 */
package com.elbevio.app.hd.basecommon.bean;

import java.io.Serializable;

public class StudentInfoWithHonorBean {

    public String honorList;
    public StudentHonorBean studentHonor;

    public static class StudentHonorBean {

        public int honorLevel;
        public String stuName;
        public String stuRealName;
        public String cityCode;
        public long modifyTime;
        public int honorId;
        public String id;
        public int honorInit;
        public String studentId;
        public String highHeadFrameUrl;
        public long createTime;

        public String stuId; //和studentId是一个
        public long synTime;
        public int stuUid;

        public String avatarUrl;
        public String lowHeadFrameUrl;
    }

    /**
     * Entries name their timestamps createDate and modifyDate, while StudentHonorBean calls the
     * same kind of field createTime and modifyTime.
     */
    public static class HonorListBean implements Serializable {

        public int honorLevel;
        public String studentName;
        public String stuRealName;
        public String studentLoginName;
        public long modifyDate;
        public int honorId;
        public String id;
        public int honorNum;
        public String studentId;
        public String highHeadFrameUrl;
        public long createDate;
        public int levelNum;
        public String honorName;
        public String avatarUrl;
        public String lowHeadFrameUrl;
    }

}
