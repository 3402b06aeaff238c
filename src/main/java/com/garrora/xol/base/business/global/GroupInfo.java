/*
 * Describes one discussion group: its students, group ids, name and a team flag, all public and
 * mutable. Every String starts as "", and the student list starts empty rather than null.
 */
package com.garrora.xol.base.business.global;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc  : 分组讨论分组信息
 */

public class GroupInfo implements Serializable {

    /**
     * An empty ArrayList at construction, so it can be iterated without a null check unless
     * someone reassigns it.
     */
    public List<Student> mGroupStudents = new ArrayList<>();
    public String mGroupId = "";
    public String mBigGroupId = "";
    public String mGroupName = "";
    /** 是否组队，默认0 */
    public String teamFlag = "0";

    /**
     * One member; stuId is an int while the group ids above are Strings.
     */
    public static class Student implements Serializable {
        public String avatar = "";
        public int stuId;
        public String stuName = "";
        public boolean isPartner;

        @Override
        public String toString() {
            return "Student{" +
                    "avatar='" + avatar + '\'' +
                    ", stuId=" + stuId +
                    ", stuName='" + stuName + '\'' +
                    ", isPartner=" + isPartner +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GroupInfo{" +
                "mGroupStudents=" + mGroupStudents +
                ", mGroupId='" + mGroupId + '\'' +
                ", mBigGroupId='" + mBigGroupId + '\'' +
                ", mGroupName='" + mGroupName + '\'' +
                ", teamFlag='" + teamFlag + '\'' +
                '}';
    }
}
