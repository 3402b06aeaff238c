/*
 * Holds the settings for one customer-service session request, assembled through the nested
 * Builder and afterwards only read through getters. A caller creates a Builder with a Context,
 * chains any setters and calls build(). build() copies every Builder field into a new instance in
 * one step, and the built object has no setters.
 */
package com.garrora.xes.business.purchase.utils;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public class SobotParamInfo implements Serializable {

    private Context context;
    private int businessType;
    /**
     * The -1 initializer is always replaced in the constructor by the Builder's value, which is 0
     * when customType() was never called.
     */
    private int customType = -1;
    private String skillId;
    private String courseInfo;
    private ArrayList<String> courseInfoList;
    private String serviceID;
    private String from;
    private String defaultSendContent;

    /**
     * Private, so instances come only from Builder.build(). The list reference is kept as given,
     * so later changes to the caller's list show through getCourseInfoList().
     */
    private SobotParamInfo(Builder builder){
        this.context = builder.context;
        this.businessType = builder.businessType;
        this.customType = builder.customType;
        this.skillId = builder.skillId;
        this.courseInfo = builder.courseInfo;
        this.defaultSendContent = builder.defaultSendContent;
        this.from = builder.from;
        this.courseInfoList = builder.courseInfoList;
        this.serviceID = builder.serviceID;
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
     * Each setter stores one value and returns the same Builder so calls can be chained. Unset
     * ints stay 0 and unset references stay null.
     */
    public static class Builder {
        private Context context;
        private int businessType;
        private int customType;
        private String skillId;
        private String courseInfo;
        private ArrayList<String> courseInfoList;
        private String serviceID;
        private String from;
        private String defaultSendContent;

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
         * Can be called more than once. Each call makes a new instance from the Builder's current
         * values.
         */
        public SobotParamInfo build(){
            return new SobotParamInfo(this);
        }
    }
}
