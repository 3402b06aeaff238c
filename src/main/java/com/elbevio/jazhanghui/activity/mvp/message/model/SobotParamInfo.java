/*
 * Parameter set built through a Builder: the Builder collects values with chained setters, and
 * build() copies each of them into a new SobotParamInfo through the private constructor. Only
 * getters are exposed, so fields cannot be reassigned after build. The Context is transient, so an
 * instance that is serialized and restored returns null from getContext.
 */
package com.elbevio.jazhanghui.activity.mvp.message.model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public class SobotParamInfo implements Serializable {
    private transient Context context;
    private int businessType;
    /**
     * The constructor replaces this -1 with the Builder's value, which is 0 unless customType was
     * called.
     */
    private int customType = -1;
    private String skillId;
    private String courseInfo;
    private ArrayList<String> courseInfoList;
    private String defaultSendContent;
    private String from;
    private String serviceID;

    /**
     * Copies every Builder field; courseInfoList is the same list object the caller passed in, not
     * a copy.
     */
    private SobotParamInfo(Builder builder) {
        context = builder.context;
        businessType = builder.businessType;
        customType = builder.customType;
        skillId = builder.skillId;
        courseInfo = builder.courseInfo;
        defaultSendContent = builder.defaultSendContent;
        from = builder.from;
        courseInfoList = builder.courseInfoList;
        serviceID = builder.serviceID;
    }

    public Context getContext() {
        return context;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getCustomType() {
        return customType;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getCourseInfo() {
        return courseInfo;
    }

    public ArrayList<String> getCourseInfoList() {
        return courseInfoList;
    }

    public String getDefaultSendContent() {
        return defaultSendContent;
    }

    public String getFrom() {
        return from;
    }

    public String getServiceID() {
        return serviceID;
    }

    /**
     * Each setter returns this, so calls can be chained before build.
     */
    public static class Builder {
        private Context context;
        private int businessType;
        private int customType;
        private String skillId;
        private String courseInfo;
        private ArrayList<String> courseInfoList;
        private String defaultSendContent;
        private String from;
        private String serviceID;

        /**
         * Context is the only value given up front; every other field is optional and keeps Java's
         * default of 0 or null until set.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder businessType(int businessType) {
            this.businessType = businessType;
            return this;
        }

        public Builder customType(int customType) {
            this.customType = customType;
            return this;
        }

        public Builder skillId(String skillId) {
            this.skillId = skillId;
            return this;
        }

        public Builder courseInfo(String courseInfo) {
            this.courseInfo = courseInfo;
            return this;
        }

        public Builder defaultSendContent(String defaultSendContent) {
            this.defaultSendContent = defaultSendContent;
            return this;
        }

        public Builder courseInfoList(ArrayList<String> courseInfoList) {
            this.courseInfoList = courseInfoList;
            return this;
        }

        public Builder from(String from) {
            this.from = from;
            return this;
        }
        public Builder serviceID(String serviceID) {
            this.serviceID = serviceID;
            return this;
        }

        /**
         * Each call creates a new instance from the Builder's current values, so one Builder can
         * produce several instances.
         */
        public SobotParamInfo build() {
            return new SobotParamInfo(this);
        }
    }

}
