/*
 * Holds two constant path strings: one for the courseware view service and one for the courseware
 * info service.
 */
package com.garrora.xol.newclass.newclassroom.courseware.service;

/**
 * @Desc: 课件
 */
public class CourseWareServiceRouter {
	public final static String COURSE_SERVICE_PATH = "/online_new/courseware/coursewareview";
	public final static String COURSE_CHANNEL_SERVICE_PATH = "/online_new/courseware/coursewareinfo";
}
