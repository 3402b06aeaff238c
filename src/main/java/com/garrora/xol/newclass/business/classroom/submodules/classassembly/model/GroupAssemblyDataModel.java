/*
 * Serializable holder for the group assembly response, filled by Gson in GroupAssemblyModelLogic.
 * It holds a list of groups, and each group carries ids, names, a motto, a token and its student
 * list. Fields are public and have no accessors, so the JSON keys must match the field names.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.model;

import java.io.Serializable;
import java.util.List;

public class GroupAssemblyDataModel implements Serializable {

    /**
     * GroupAssemblyModelLogic treats a null groupList as a parse error.
     */
    public List<GroupAssembleInfo> groupList;

    public static class GroupAssembleInfo implements Serializable {

        @Override
        public String toString() {
            return "GroupAssembleInfo{" +
                    "bigGroupId=" + bigGroupId +
                    ", fullPinYin='" + fullPinYin + '\'' +
                    ", groupId=" + groupId +
                    ", groupMotto='" + groupMotto + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", roomId=" + roomId +
                    ", simplePinYin='" + simplePinYin + '\'' +
                    ", teamFlag=" + teamFlag +
                    ", token='" + token + '\'' +
                    ", studentList=" + studentList +
                    '}';
        }

        public int bigGroupId;
        public String fullPinYin;
        public int groupId;
        public String groupMotto;
        public String groupName;
        public int roomId;
        public String simplePinYin;
        public int teamFlag;
        public String token;
        public List<StudentListBean> studentList;
    }


    /**
     * Student entry used by GroupAssembleInfo.studentList.
     */
    public static class StudentListBean implements Serializable {

        @Override
        public String toString() {
            return "StudentListBean{" +
                    "arriveStatus='" + arriveStatus + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", avatarFrame='" + avatarFrame + '\'' +
                    ", partnerId='" + partnerId + '\'' +
                    ", stuId=" + stuId +
                    '}';
        }

        public String arriveStatus;
        public String avatar;
        public String avatarFrame;
        public String partnerId;
        public int stuId;
        public String stuName;
    }
}
