/*
 * Groups the study page's string and int constants into nested holder classes, so callers compare
 * against named values instead of literals.
 */
package com.elbevio.quadelix.home.coursestudy.utils;

public class ValueMap {

    public static class StudyPageDataType{
        public static final String TOOLS = "tools";
        public static final String MISSION = "xesapp_mission";
        public static final String COURSE = "course";
        public static final String EMPTY = "empty";
    }

    /**
     * These are the strings "0" to "2", not ints, so they must be compared as strings.
     */
    public static class StudyPageCourseShowStatusType{
        public static final String COMMON = "0";
        public static final String SELECT_EMPTY = "1";//筛选为空
        public static final String EMPTY = "2";//启动时就为空
    }

    public static class PYClassType{
        public static final int CLASSTYPE_ONLINE = 1;
        public static final int CLASSTYPE_SHUANGSHI = 2;//双师直播课
        public static final int CLASSTYPE_FACE = 4;//面授课
    }

    public static class TopVideoType{
        public static final String IS_SELECT_CLICK = "1";
    }
}
