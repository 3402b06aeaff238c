/*
 * Holds the logged-in user's profile and a nested ClassInfo describing the current class. The role
 * is stored as a name such as "teacher", but getUserRole converts it to its numeric code through
 * ROLE_MAP. ClassInfo derives a class UUID and an institution type from its class id and
 * institution id, whose default is "0".
 */
package com.cytato.msgchannel.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserInfo {
    /**
     * 用户角色
     */
    public static final String ROLE_STUDENT = "student";
    public static final String ROLE_TEACHER = "teacher";
    public static final String ROLE_ASSISTANT = "assistant";
    public static final String ROLE_PARENT = "parent";
    /**
     * 根据角色获取的data中的number
     */
    public static final String NUMBER_STUDENT = "2";
    public static final String NUMBER_TEACHER = "1";
    public static final String NUMBER_ASSISTANT = "3";
    public static final String NUMBER_PARENT = "4";

    /**
     * Filled once in the static block below and only read afterwards, mapping each role name to
     * its numeric code.
     */
    private static final Map<String, String> ROLE_MAP = new HashMap<>();

    static {
        ROLE_MAP.put(ROLE_STUDENT, NUMBER_STUDENT);
        ROLE_MAP.put(ROLE_TEACHER, NUMBER_TEACHER);
        ROLE_MAP.put(ROLE_ASSISTANT, NUMBER_ASSISTANT);
        ROLE_MAP.put(ROLE_PARENT, NUMBER_PARENT);
    }

    private String userName;
    private String userId;
    private String userToken;
    private String userCode;
    private String avatar;
    /**
     * Because of this default, getUserRole returns "2" until another role is set.
     */
    private String userRole = ROLE_STUDENT;
    private String phoneNumber;
    private String userEmail;
    private ClassInfo classInfo;
    private boolean is51plan;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the mapped code, not the stored name: after setUserRole("teacher") it returns "1",
     * and any unmapped name or null gives null.
     */
    public String getUserRole() {
        return ROLE_MAP.get(userRole);
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public ClassInfo getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public boolean isIs51plan() {
        return is51plan;
    }

    public void setIs51plan(boolean is51plan) {
        this.is51plan = is51plan;
    }

    @Override
    public String toString() {
        // Prints the stored role name, not the numeric code that getUserRole returns.
        return "UserInfo{" +
                "userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", userToken='" + userToken + '\'' +
                ", userCode='" + userCode + '\'' +
                ", avatar='" + avatar + '\'' +
                ", userRole='" + userRole + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", classInfo=" + classInfo +
                ", is51plan=" + is51plan +
                '}';
    }

    public static class ClassInfo {
        /**
         * 一对一课堂 （没有班号，但是有课堂ID和机构ID）
         */
        public static final int TYPE_ONE_TO_ONE = 0;
        /**
         * 大班课（token）
         */
        public static final int TYPE_BIG_CLASS_TOKEN = 1;
        /**
         * 大班课（pwd）
         */
        public static final int TYPE_BIG_CLASS_PWD = 2;
        /**
         * 大一对一，小班课（pwd）
         */
        public static final int TYPE_ONE_BIG_CLASS_PWD = 5;
        /**
         * 大一对一，小班课（token）
         */
        public static final int TYPE_ONE_BIG_CLASS_TOKEN = 6;
        /**
         * 小班课（pwd）
         */
        public static final int TYPE_SMALL_CLASS = 7;
        private String teacherID;
        private String classID;
        private String courseId;
        private String classTitle;
        /**
         * The non-empty default makes getClassUUID append "_0" and getInstType return 1 unless the
         * id is cleared.
         */
        private String institutionID = "0";
        private String teacherName;
        /**
         * Stored as an int flag; isZhiboyun() treats only the value 1 as true.
         */
        private int isZhiboyun = 0;
        private String innerInstId;

        /**
         * 0 表示一对一
         */
        private int classType = TYPE_ONE_BIG_CLASS_PWD;

        public String getTeacherID() {
            return teacherID;
        }

        public void setTeacherID(String teacherID) {
            this.teacherID = teacherID;
        }

        /**
         * Returns classID as stored, while getClassUUID returns the composite id.
         */
        public String getRealClassId() {
            return classID;
        }

        /**
         * 获取uuid
         */
        public String getClassUUID() {
            // An empty or null classID gives "" whatever the institution. A null or empty
            // institutionID gives classID alone; otherwise the result is classID_institutionID, so
            // classID "123" with the default institution gives "123_0".
            if (TextUtils.isEmpty(classID)) {
                return "";
            } else {
                if (TextUtils.isEmpty(institutionID)) {
                    return classID;
                } else {
                    return String.format(Locale.ENGLISH, "%s_%s", classID, institutionID);
                }
            }
        }

        public void setClassID(String classID) {
            this.classID = classID;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getClassTitle() {
            return classTitle;
        }

        public void setClassTitle(String classTitle) {
            this.classTitle = classTitle;
        }

        public String getInstitutionID() {
            return institutionID;
        }

        public void setInstitutionID(String institutionID) {
            this.institutionID = institutionID;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * Any value other than 1, for example 2, counts as false.
         */
        public boolean isZhiboyun() {
            return isZhiboyun == 1;
        }

        public void setIsZhiboyun(int isZhiboyun) {
            this.isZhiboyun = isZhiboyun;
        }

        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public String getInnerInstId() {
            return innerInstId;
        }

        public void setInnerInstId(String innerInstId) {
            this.innerInstId = innerInstId;
        }

        /**
         * Returns 1 whenever institutionID is non-empty, including the default "0", and 0 only for
         * null or "".
         */
        public int getInstType() {
            return TextUtils.isEmpty(institutionID) ? 0 : 1;
        }

        @Override
        public String toString() {
            return "ClassInfo{" +
                    "teacherID='" + teacherID + '\'' +
                    ", classID='" + classID + '\'' +
                    ", courseId='" + courseId + '\'' +
                    ", classTitle='" + classTitle + '\'' +
                    ", institutionID='" + institutionID + '\'' +
                    ", teacherName='" + teacherName + '\'' +
                    ", isZhiboyun=" + isZhiboyun +
                    ", innerInstId='" + innerInstId + '\'' +
                    ", classType=" + classType +
                    '}';
        }
    }
}
