/*
 * Public-field card for one class in a course list. Every value is a String and is null until
 * assigned.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * 我的课程卡片实体
 */
public class CourseCard implements Serializable {
    /**
     * Fixed key text shared by every instance, since the field is static final.
     */
    public static final String KEY_DATA = "CourseCard";

    public String classId;
    public String className;
    public String teacher;
    public String tutor;
    public String classDate;
    public String location;
    public String classCapacityLabel; // 标签key
    public String classCapacityLabelName; // 标签解释
    public String classCapacityTypeName;//班型名字
    public String claBizType; // 业务类型
    public String classType; //试听班标识
    public String tagId; //班级标签 id
    public String tagName; //班级标签 名称
    public String courseId; // 课程id
    public String price; // 班级价格

    /**
     * A fixed serialVersionUID keeps the serialization version check stable across builds that
     * leave the class shape compatible.
     */
    public static final long serialVersionUID = 42L;
}
