/*
 * Shared constant values for course storage: key strings, course type codes, download states (0
 * not downloaded, 1 done, 2 unfinished), save priorities and directory names. WebServerManager
 * uses COURSE_PATH as the folder under the app's files directory that it hands to the local web
 * server.
 */
package com.garrora.xol.base.business.webserver;

public class CourseConstant {
    public static final String KEY_COURSE = "course";
    public static final String KEY_COURSE2 = "course2";
    public static final String KEY_COMMON_RESOURCE_MD5 = "common_resource_md5";
    public static final String KEY_COMMON_RESOURCE_ONLINE_MD5 = "common_resource_online_md5";

    public static final String FILE_NAME = "filename";
    public static final String MD5 = "md5";
    public static final String VERSION = "version";

    public static final int COURSE_COMMON = 1;
    public static final int COURSE_BASE = 2;
    public static final int COURSE_AUDIO_AND_VIDEO = 3; // 音视频工程类型

    public static final int COURSE_LOAD_UNDONE = 2; // 未下载完成
    public static final int COURSE_LOAD_DONE = 1;   // 已下载完成
    public static final int COURSE_NOT_EXIST = 0;   // 未下载

    public static final int COURSE_ONLINE = 1;

    // 优先级区分
    public static final int COURSE_PRIORITY_COMMON = 201;                 // 公共资源模块的工程类型的保存优先级。
    public static final int COURSE_PRIORITY_BASE = 210;                   // 其余的工程类型的保存优先级。
    public static final int COURSE_PRIORITY_DEFAULE = 901;

    /**
     * This is a directory name, not a key, even though it has the same value "course" as
     * KEY_COURSE.
     */
    public static final String COURSE_PATH = "course";
    public static final String COURSE_DOWN = "downloads";

    public static final String COMMONRESOURCEMD5 = "1e91824c63150f146cce2d6097039a80";
}
