/*
 * Abstract course-detail contract: subclasses supply id, name, time, date, address, type and
 * lecturer data, and a nested abstract type describes each lecturer.
 */
package com.elbevio.jazhanghui.dto;

import com.elbevio.jazhanghui.beans.ClassType;

import java.util.List;

/**
 * 课程详情基类
 *
 */
public abstract class ClassInfoBaseEntity {

    /**
     * Size tokens matched as substrings inside image paths; CrossClassInfoItem.initAvatarUrl uses
     * them to sort comma-separated avatar parts into big, middle and small URLs.
     */
    public static final String	IMAGE_TYPE_BIG	= "big";
    public static final String	IMAGE_TYPE_MIDDLE	= "middle";
    public static final String	IMAGE_TYPE_SMALL	= "small";

	/** 课程的ID */
	public abstract String classId();

	/** 课程的名字  */
	public abstract String className();

	/** 课程的时间  */
	public abstract String classTime();

	/** 课程的日期  */
	public abstract String classDate();

	/** 课程的地点  */
	public abstract String classAddress();

	/** 课程类型 */
	public abstract ClassType classType();
	
	/** 授课老师姓名   */
	public abstract String lecturerName();
	
	/** 授课老师信息列表  */
	public abstract List<LecturerInfoBaseEntity> lecturerInfo();
	
	/** 授课老师信息   */
	public abstract List<LecturerInfoBaseEntity> lecturers();

    /** 老师相关基类   */
    public static abstract class LecturerInfoBaseEntity {
        /** 老师ID   */
        public abstract String id();
        /** 老师姓名   */
        public abstract String name();
        /** 性别   */
        public abstract String gender();
        /** 简介   */
        public abstract String description();
        /** 图像链接   */
        public abstract String avatarUrl();

    }

    /**
     * Checks the runtime type with isInstance before casting; for example, asking an entity for a
     * subclass it is not an instance of throws a ClassCastException naming both the actual and the
     * requested class.
     */
    public <T extends ClassInfoBaseEntity> T getRaw(Class<T> mClass) {
        if (mClass.isInstance(this)) {
            return (T) this;
        } else {
            throw new ClassCastException(this.getClass().getName() + " cannot be cast to " + mClass.getName());
        }
    }
}
