package com.garrora.app.seaside.mvvm;

/**
 * Callbacks of the course detail page's pickers.
 */
public interface CourseInfoCallBack {

    /** A course of the package was picked; courseId is "" when none matches. */
    interface SelectCourseCallBack {
        void onSelectCourse(String courseId);
    }

    /** One option of the course picker was tapped. */
    interface SelectCourseItemCallBack {
        void onSelectPackage(String item);

        void onSelectOnlineTime(String item);

        void onSelectTextBook(String item);
    }

    /** An assistant teacher's class was picked in place of the old one. */
    interface SelectTeacherCallBack {
        void onSelectTeacherId(String oldClassId, String newClassId);
    }
}
