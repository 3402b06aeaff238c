/*
 * Route path strings for the home module's screens, one constant per screen, each beginning with
 * /home/.
 */
package com.elbevio.quadelix.home.utils;

/**
 * Interface fields are implicitly public, static and final, and these String constants are inlined
 * into the classes that use them, so after a value changes those classes must be recompiled.
 */
public interface HomeRoutePathConstant {
    String ACTIVITY_MAIN = "/home/mianTab";
    String ACTIVITY_VIDEO_ANSWER = "/home/videoanswer";
    String ACTIVITY_VIDEO_LOAD_BEARING = "/home/videoloadbearing";
    String ACTIVITY_COURSE_RESOURCE = "/home/CourseResourceActivity";
    String ACTIVITY_COURSE_RESOURCE_CHILD = "/home/CourseResourceChildActivity";
    String ACTIVITY_CLASS_NOTE_DETAIL = "/home/ClassNoteDetailActivity";
    String ACTIVITY_COURSE_LEARN_DETAIL = "/home/courseLearnDetailActivity";
    String ACTIVITY_LECTURE_DETAIL = "/home/lectureDetailActivity";
    String ACTIVITY_COURSE_SCHEDULE = "/home/ClassScheduleActivity";
    String ACTIVITY_COURSE_STUDY_DETAIL = "/home/courseStudyDetail";
    String ACTIVITY_COURSE_DOUBLE_TEACHE_PLAYBACK = "/home/doubleTeacherPlayback";

    String ACTIVITY_HOME_TASK_MIDDLE_PAGE = "/home/hometaskmiddlepage";

    String ACTIVITY_ALL_TASK = "/home/homealltask";
    String ACTIVITY_COURSE_DETAIL_CHILD="/home/CourseDetailChildActivity";

}
